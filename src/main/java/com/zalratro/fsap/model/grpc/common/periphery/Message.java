package com.zalratro.fsap.model.grpc.common.periphery;

public final class Message {
  private Message() {}
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 27,
      /* patch= */ 3,
      /* suffix= */ "",
      Message.class.getName());
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_fieldAccessorTable;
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
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_fieldAccessorTable;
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
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_fieldAccessorTable;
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
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_fieldAccessorTable;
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
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_fieldAccessorTable;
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

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\036common/periphery/message.proto\022(com.bo" +
      "t.fsap.model.grpc.common.periphery\032\023comm" +
      "on/common.proto\"\214\001\n\010ArrayMap\022P\n\007mapAttr\030" +
      "\001 \003(\0132?.com.bot.fsap.model.grpc.common.p" +
      "eriphery.ArrayMap.MapAttrEntry\032.\n\014MapAtt" +
      "rEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\252" +
      "\002\n\020PeripheryRequest\022X\n\007headers\030\001 \003(\0132G.c" +
      "om.bot.fsap.model.grpc.common.periphery." +
      "PeripheryRequest.HeadersEntry\022F\n\010apheade" +
      "r\030\002 \001(\01324.com.bot.fsap.model.grpc.comm" +
      "on.periphery.RqApHeader\022D\n\007payload\030\003 \001(\013" +
      "23.com.bot.fsap.model.grpc.common.periph" +
      "ery.RqPayload\032.\n\014HeadersEntry\022\013\n\003key\030\001 \001" +
      "(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\246\003\n\021PeripheryRespo" +
      "nse\022Y\n\007headers\030\001 \003(\0132H.com.bot.fsap.model" +
      ".grpc.common.periphery.PeripheryResponse." +
      "HeadersEntry\022F\n\010apheader\030\002 \001(\01324.com.bo" +
      "t.fsap.model.grpc.common.periphery.RsApHe" +
      "ader\022Y\n\007payload\030\003 \003(\0132H.com.bot.fsap.mod" +
      "el.grpc.common.periphery.PeripheryRespons" +
      "e.PayloadEntry\032.\n\014HeadersEntry\022\013\n\003key\030\001 \001" +
      "(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032c\n\014PayloadEntry\022\013\n\003" +
      "key\030\001 \001(\003\022B\n\005value\030\002 \001(\01323.com.bot.fsap.m" +
      "odel.grpc.common.periphery.RsPayload:\0028\001" +
      "\"\351\002\n\nRqApHeader\022\027\n\017x_bot_client_id\030\001 \001(\t" +
      "\022\027\n\017x_bot_server_id\030\002 \001(\t\022\030\n\020x_bot_clien" +
      "t_seq\030\003 \001(\t\022\027\n\017x_bot_client_dt\030\004 \001(\t\022\030\n\020" +
      "x_bot_request_id\030\005 \001(\t\022\030\n\020x_bot_sys_sync" +
      "no\030\006 \001(\t\022\033\n\023x_bot_branch_syncno\030\007 \001(\t\022\033\n" +
      "\023x_bot_rt_batch_flag\030\010 \001(\t\022V\n\tapheaders\030" +
      "\t \003(\0132C.com.bot.fsap.model.grpc.common.p" +
      "eriphery.RqApHeader.ApheadersEntry\0320\n\016Ap" +
      "headersEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t" +
      ":\0028\001\"\323\001\n\tRqPayload\022D\n\010pyheader\030\001 \001(\01322.c" +
      "om.bot.fsap.model.grpc.common.periphery.R" +
      "qHeader\022:\n\010charsets\030\002 \001(\0162(.com.zalratro.fsap." +
      "model.grpc.common.Charsets\0226\n\006format\030\003 \001" +
      "(\0162&.com.zalratro.fsap.model.grpc.common.Form" +
      "at\022\014\n\004data\030\004 \001(\014\"\306\003\n\010RqHeader\022\r\n\005pr_id\030\001" +
      " \001(\t\022\017\n\007tx_code\030\002 \001(\t\022\r\n\005dscpt\030\003 \001(\t\022\016\n\006r" +
      "stinq\030\004 \001(\t\022\r\n\005hcode\030\005 \001(\t\022\024\n\ftxcode_fmt" +
      "id\030\006 \001(\t\022\017\n\007runtype\030\007 \001(\t\022V\n\nattributes\030" +
      "\010 \003(\0132B.com.bot.fsap.model.grpc.common.pe" +
      "riphery.RqHeader.AttributesEntry\022T\n\tarra" +
      "yAttr\030\t \003(\0132A.com.bot.fsap.model.grpc.com" +
      "mon.periphery.RqHeader.ArrayAttrEntry\0321\n" +
      "\017AttributesEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 " +
      "\001(\t:\0028\001\032d\n\016ArrayAttrEntry\022\013\n\003key\030\001 \001(\t\022A" +
      "\n\005value\030\002 \001(\01322.com.bot.fsap.model.grpc.c" +
      "ommon.periphery.ArrayMap:\0028\001\"\371\001\n\nRsApHead" +
      "er\022\027\n\017x_bot_client_id\030\001 \001(\t\022\030\n\020x_bot_clie" +
      "nt_seq\030\002 \001(\t\022\030\n\020x_bot_request_id\030\003 \001(\t\022\024\n" +
      "\014x_bot_status\030\004 \001(\t\022V\n\tapheaders\030\005 \003(\0132C." +
      "com.zalratro.fsap.model.grpc.common.periphery." +
      "RsApHeader.ApheadersEntry\0320\n\016ApheadersEnt" +
      "ry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\323\001\n\tRs" +
      "Payload\022D\n\010pyheader\030\001 \001(\01322.com.bot.fsap" +
      ".model.grpc.common.periphery.RsHeader\022:\n\010" +
      "charsets\030\002 \001(\0162(.com.zalratro.fsap.model.grpc." +
      "common.Charsets\0226\n\006format\030\003 \001(\0162&.com.zalratro" +
      ".fsap.model.grpc.common.Format\022\014\n\004data\030\004" +
      " \001(\014\"\200\003\n\010RsHeader\022\017\n\007tx_code\030\001 \001(\t\022\r\n\005ds" +
      "cpt\030\002 \001(\t\022\r\n\005msgid\030\003 \001(\t\022V\n\nattributes\030\004" +
      " \003(\0132B.com.bot.fsap.model.grpc.common.per" +
      "iphery.RsHeader.AttributesEntry\022T\n\tarray" +
      "Attr\030\005 \003(\0132A.com.bot.fsap.model.grpc.comm" +
      "on.periphery.RsHeader.ArrayAttrEntry\0321\n\017A" +
      "ttributesEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(" +
      "\t:\0028\001\032d\n\016ArrayAttrEntry\022\013\n\003key\030\001 \001(\t\022A\n\005v" +
      "alue\030\002 \001(\01322.com.bot.fsap.model.grpc.comm" +
      "on.periphery.ArrayMap:\0028\001B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.zalratro.fsap.model.grpc.common.Common.getDescriptor(),
        });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor,
        new java.lang.String[] { "MapAttr", });
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_descriptor.getNestedTypes().get(0);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_ArrayMap_MapAttrEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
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
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_descriptor.getNestedTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryResponse_PayloadEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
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
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor,
        new java.lang.String[] { "Pyheader", "Charsets", "Format", "Data", });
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
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor.getNestedTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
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
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsPayload_descriptor,
        new java.lang.String[] { "Pyheader", "Charsets", "Format", "Data", });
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
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_descriptor =
      internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_descriptor.getNestedTypes().get(1);
    internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zalratro_fsap_model_grpc_common_periphery_RsHeader_ArrayAttrEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    descriptor.resolveAllFeaturesImmutable();
    com.zalratro.fsap.model.grpc.common.Common.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
