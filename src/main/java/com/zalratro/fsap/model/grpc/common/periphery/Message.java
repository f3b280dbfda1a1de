/*
 * Holds the protobuf schema for the periphery request and response messages as a file-level
 * descriptor, plus one descriptor and one reflection accessor table for each message and map-entry
 * type in it. Static initializers run in the order they appear: first a runtime-version check,
 * then the block that builds the file descriptor from serialized schema data, with the common
 * schema's descriptor as its only dependency. That block then looks up every message type by
 * position and wraps it in a FieldAccessorTable. All of this shared state is written once during
 * class initialization and only read afterwards.
 */
package com.zalratro.fsap.model.grpc.common.periphery;

/**
 * Only static members, so the class serves purely as a holder for schema metadata and is never
 * instantiated.
 */
public final class Message {
  /**
   * The private constructor keeps callers from creating instances of a class that has no instance
   * state.
   */
  private Message() {}
  static {
    // Runs at class-load time, before the descriptor block further down. It checks that the
    // protobuf runtime on the classpath is compatible with gencode version 4.27.3 in the PUBLIC
    // domain. The class name is passed so that a failure can name this class, and a failure here
    // stops class initialization before any descriptor is built.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 27,
      /* patch= */ 3,
      /* suffix= */ "",
      Message.class.getName());
  }
  /**
   * The schema defines no extensions, so there is nothing to add and the registry is left
   * unchanged. The method still exists so callers can register every schema the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry, which is a subtype of the lite registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The explicit cast selects the lite overload above. Without it, overload resolution would
    // pick this same method and it would recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the ArrayMap message, assigned in the static block from top-level message index
   * 0.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor;
  /**
   * Reflection table for ArrayMap, pairing its descriptor with the camel-case field names used to
   * find accessor methods.
   */
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_fieldAccessorTable;
  /**
   * Descriptor of ArrayMap's map-entry type, which holds the key and value pair behind the mapAttr
   * map field.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_fieldAccessorTable;
  /**
   * Descriptor of PeripheryRequest, the top-level message at index 1. Its headers, apheader and
   * payload fields are listed in the accessor table built below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_fieldAccessorTable;
  /**
   * Map-entry descriptor for the string-to-string headers map of PeripheryRequest.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_fieldAccessorTable;
  /**
   * Descriptor of PeripheryResponse, message index 2, which has the same three field names as the
   * request.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_HeadersEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_HeadersEntry_fieldAccessorTable;
  /**
   * Map-entry descriptor for PeripheryResponse's payload map. It is the second nested type, so it
   * is looked up at nested index 1.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_fieldAccessorTable;
  /**
   * Descriptor of RqApHeader, message index 3, which carries nine fields including its own
   * apheaders map.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_ApheadersEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_ApheadersEntry_fieldAccessorTable;
  /**
   * Descriptor of RqPayload, message index 4. Its four fields are pyheader, charsets, format and
   * data.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_fieldAccessorTable;
  /**
   * Descriptor of RqHeader, message index 5, which has two nested map-entry types: attributes and
   * arrayAttr.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_AttributesEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_AttributesEntry_fieldAccessorTable;
  /**
   * Map-entry descriptor for RqHeader's arrayAttr map, whose values are ArrayMap messages rather
   * than plain strings.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_fieldAccessorTable;
  /**
   * Descriptor of RsApHeader, message index 6, which has five fields.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_ApheadersEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_ApheadersEntry_fieldAccessorTable;
  /**
   * Descriptor of RsPayload, message index 7. It has the same four field names as RqPayload but
   * points to RsHeader.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_fieldAccessorTable;
  /**
   * Descriptor of RsHeader, message index 8, the last top-level type. Like RqHeader, it has
   * attributes and arrayAttr map entries.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_AttributesEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_AttributesEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block. It is already set when the static block
   * itself calls this method, because the assignment at the top of that block comes before any
   * lookups.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but written only once, by the assignment in the static block below, and otherwise
   * only read through getDescriptor.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema descriptor, written as string literals in which each character stands
    // for one byte and joined by concatenation into a single array element. The encoded data
    // contains embedded length prefixes, so editing any chunk by hand would corrupt parsing of
    // everything after it.
    java.lang.String[] descriptorData = {
      "\n\036common/periphery/message.proto\022-com.za" +
      "lratro.fsap.model.grpc.common.periphery\032" +
      "\023common/common.proto\"\221\001\n\010ArrayMap\022U\n\007map" +
      "Attr\030\001 \003(\0132D.com.zalratro.fsap.model.grp" +
      "c.common.periphery.ArrayMap.MapAttrEntry" +
      "\032.\n\014MapAttrEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002" +
      " \001(\t:\0028\001\"\271\002\n\020PeripheryRequest\022]\n\007headers" +
      "\030\001 \003(\0132L.com.zalratro.fsap.model.grpc.co" +
      "mmon.periphery.PeripheryRequest.HeadersE" +
      "ntry\022K\n\010apheader\030\002 \001(\01329.com.zalratro.fs" +
      "ap.model.grpc.common.periphery.RqApHeade" +
      "r\022I\n\007payload\030\003 \001(\01328.com.zalratro.fsap.m" +
      "odel.grpc.common.periphery.RqPayload\032.\n\014" +
      "HeadersEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t" +
      ":\0028\001\"\272\003\n\021PeripheryResponse\022^\n\007headers\030\001 " +
      "\003(\0132M.com.zalratro.fsap.model.grpc.commo" +
      "n.periphery.PeripheryResponse.HeadersEnt" +
      "ry\022K\n\010apheader\030\002 \001(\01329.com.zalratro.fsap" +
      ".model.grpc.common.periphery.RsApHeader\022" +
      "^\n\007payload\030\003 \003(\0132M.com.zalratro.fsap.mod" +
      "el.grpc.common.periphery.PeripheryRespon" +
      "se.PayloadEntry\032.\n\014HeadersEntry\022\013\n\003key\030\001" +
      " \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032h\n\014PayloadEntry\022" +
      "\013\n\003key\030\001 \001(\003\022G\n\005value\030\002 \001(\01328.com.zalrat" +
      "ro.fsap.model.grpc.common.periphery.RsPa" +
      "yload:\0028\001\"\356\002\n\nRqApHeader\022\027\n\017x_bot_client" +
      "_id\030\001 \001(\t\022\027\n\017x_bot_server_id\030\002 \001(\t\022\030\n\020x_" +
      "bot_client_seq\030\003 \001(\t\022\027\n\017x_bot_client_dt\030" +
      "\004 \001(\t\022\030\n\020x_bot_request_id\030\005 \001(\t\022\030\n\020x_bot" +
      "_sys_syncno\030\006 \001(\t\022\033\n\023x_bot_branch_syncno" +
      "\030\007 \001(\t\022\033\n\023x_bot_rt_batch_flag\030\010 \001(\t\022[\n\ta" +
      "pheaders\030\t \003(\0132H.com.zalratro.fsap.model" +
      ".grpc.common.periphery.RqApHeader.Aphead" +
      "ersEntry\0320\n\016ApheadersEntry\022\013\n\003key\030\001 \001(\t\022" +
      "\r\n\005value\030\002 \001(\t:\0028\001\"\342\001\n\tRqPayload\022I\n\010pyhe" +
      "ader\030\001 \001(\01327.com.zalratro.fsap.model.grp" +
      "c.common.periphery.RqHeader\022?\n\010charsets\030" +
      "\002 \001(\0162-.com.zalratro.fsap.model.grpc.com" +
      "mon.Charsets\022;\n\006format\030\003 \001(\0162+.com.zalra" +
      "tro.fsap.model.grpc.common.Format\022\014\n\004dat" +
      "a\030\004 \001(\014\"\325\003\n\010RqHeader\022\r\n\005pr_id\030\001 \001(\t\022\017\n\007t" +
      "x_code\030\002 \001(\t\022\r\n\005dscpt\030\003 \001(\t\022\016\n\006rstinq\030\004 " +
      "\001(\t\022\r\n\005hcode\030\005 \001(\t\022\024\n\014txcode_fmtid\030\006 \001(\t" +
      "\022\017\n\007runtype\030\007 \001(\t\022[\n\nattributes\030\010 \003(\0132G." +
      "com.zalratro.fsap.model.grpc.common.peri" +
      "phery.RqHeader.AttributesEntry\022Y\n\tarrayA" +
      "ttr\030\t \003(\0132F.com.zalratro.fsap.model.grpc" +
      ".common.periphery.RqHeader.ArrayAttrEntr" +
      "y\0321\n\017AttributesEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005val" +
      "ue\030\002 \001(\t:\0028\001\032i\n\016ArrayAttrEntry\022\013\n\003key\030\001 " +
      "\001(\t\022F\n\005value\030\002 \001(\01327.com.zalratro.fsap.m" +
      "odel.grpc.common.periphery.ArrayMap:\0028\001\"" +
      "\376\001\n\nRsApHeader\022\027\n\017x_bot_client_id\030\001 \001(\t\022" +
      "\030\n\020x_bot_client_seq\030\002 \001(\t\022\030\n\020x_bot_reque" +
      "st_id\030\003 \001(\t\022\024\n\014x_bot_status\030\004 \001(\t\022[\n\taph" +
      "eaders\030\005 \003(\0132H.com.zalratro.fsap.model.g" +
      "rpc.common.periphery.RsApHeader.Apheader" +
      "sEntry\0320\n\016ApheadersEntry\022\013\n\003key\030\001 \001(\t\022\r\n" +
      "\005value\030\002 \001(\t:\0028\001\"\342\001\n\tRsPayload\022I\n\010pyhead" +
      "er\030\001 \001(\01327.com.zalratro.fsap.model.grpc." +
      "common.periphery.RsHeader\022?\n\010charsets\030\002 " +
      "\001(\0162-.com.zalratro.fsap.model.grpc.commo" +
      "n.Charsets\022;\n\006format\030\003 \001(\0162+.com.zalratr" +
      "o.fsap.model.grpc.common.Format\022\014\n\004data\030" +
      "\004 \001(\014\"\217\003\n\010RsHeader\022\017\n\007tx_code\030\001 \001(\t\022\r\n\005d" +
      "scpt\030\002 \001(\t\022\r\n\005msgid\030\003 \001(\t\022[\n\nattributes\030" +
      "\004 \003(\0132G.com.zalratro.fsap.model.grpc.com" +
      "mon.periphery.RsHeader.AttributesEntry\022Y" +
      "\n\tarrayAttr\030\005 \003(\0132F.com.zalratro.fsap.mo" +
      "del.grpc.common.periphery.RsHeader.Array" +
      "AttrEntry\0321\n\017AttributesEntry\022\013\n\003key\030\001 \001(" +
      "\t\022\r\n\005value\030\002 \001(\t:\0028\001\032i\n\016ArrayAttrEntry\022\013" +
      "\n\003key\030\001 \001(\t\022F\n\005value\030\002 \001(\01327.com.zalratr" +
      "o.fsap.model.grpc.common.periphery.Array" +
      "Map:\0028\001B\002P\001b\006proto3"
    };
    // Parses the serialized schema and links it to its dependency. The dependency array must
    // contain the common schema's descriptor because the payload messages refer to its Charsets
    // and Format enums. Calling Common.getDescriptor here also makes that class initialize first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.zalratro.fsap.model.grpc.common.Common.getDescriptor(),
        });
    // Top-level message types are fetched by their position in the schema. The indices 0 through 8
    // must match the declaration order ArrayMap, PeripheryRequest, PeripheryResponse, RqApHeader,
    // RqPayload, RqHeader, RsApHeader, RsPayload and RsHeader. A wrong index would silently attach
    // the wrong descriptor to a field.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array gives one camel-case name per field, in field order, so the single entry
    // "MapAttr" matches the one field mapAttr. This constructor only records the names; the
    // accessor methods are resolved later, when the table is bound to concrete message and builder
    // classes.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor,
        new java.lang.String[] { "MapAttr", });
    // Map entries are nested types of the message that owns the map, so ArrayMap's only nested
    // type sits at nested index 0.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor.getNestedTypes().get(0);
    // Every map-entry table uses the fixed pair "Key" and "Value", matching the two fields each
    // entry type declares.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // PeripheryRequest is top-level index 1. Its table lists Headers, Apheader and Payload,
    // matching field numbers 1 to 3.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor,
        new java.lang.String[] { "Headers", "Apheader", "Payload", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // PeripheryResponse is index 2. The field names are the same as the request's, but here
    // Payload is a map keyed by a 64-bit integer instead of a single message.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_descriptor,
        new java.lang.String[] { "Headers", "Apheader", "Payload", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_HeadersEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_HeadersEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_HeadersEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // PayloadEntry is declared after HeadersEntry inside PeripheryResponse, so it is fetched at
    // nested index 1. Swapping the two indices would mix up the string headers map and the payload
    // map.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_descriptor.getNestedTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // RqApHeader is index 3. The nine names follow field numbers 1 to 9, for example
    // x_bot_client_id becomes XBotClientId, and the repeated apheaders map comes last.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_descriptor,
        new java.lang.String[] { "XBotClientId", "XBotServerId", "XBotClientSeq", "XBotClientDt", "XBotRequestId", "XBotSysSyncno", "XBotBranchSyncno", "XBotRtBatchFlag", "Apheaders", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_ApheadersEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_ApheadersEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqApHeader_ApheadersEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // RqPayload is index 4, with Pyheader, Charsets, Format and Data in field order.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor,
        new java.lang.String[] { "Pyheader", "Charsets", "Format", "Data", });
    // RqHeader is index 5. Nine names, seven plain string fields followed by the Attributes and
    // ArrayAttr maps.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor,
        new java.lang.String[] { "PrId", "TxCode", "Dscpt", "Rstinq", "Hcode", "TxcodeFmtid", "Runtype", "Attributes", "ArrayAttr", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_AttributesEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_AttributesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_AttributesEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // ArrayAttrEntry is RqHeader's second nested type, after AttributesEntry, so it is fetched at
    // index 1.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor.getNestedTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // RsApHeader is index 6. It has five names, ending with its own apheaders map.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_descriptor,
        new java.lang.String[] { "XBotClientId", "XBotClientSeq", "XBotRequestId", "XBotStatus", "Apheaders", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_ApheadersEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_ApheadersEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsApHeader_ApheadersEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // RsPayload is index 7 and has the same four fields as RqPayload.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_descriptor,
        new java.lang.String[] { "Pyheader", "Charsets", "Format", "Data", });
    // RsHeader is index 8. Its five names are TxCode, Dscpt, Msgid and the two map fields, in
    // field order.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_descriptor,
        new java.lang.String[] { "TxCode", "Dscpt", "Msgid", "Attributes", "ArrayAttr", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_AttributesEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_AttributesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_AttributesEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // As with RqHeader, the arrayAttr entry is nested index 1 of RsHeader.
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_descriptor.getNestedTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Resolves the language features for every descriptor in this file and freezes them. It runs
    // after all lookups so that the descriptors handed out above end up in their final, resolved
    // state.
    descriptor.resolveAllFeaturesImmutable();
    // The returned value is discarded. The call only makes sure the common schema's class is
    // initialized by the time this class finishes initializing.
    com.zalratro.fsap.model.grpc.common.Common.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
