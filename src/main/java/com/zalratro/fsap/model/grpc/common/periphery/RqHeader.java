/*
 * Holds a request header of seven string fields and two string-keyed maps, one mapping to plain
 * strings and one to ArrayMap messages, and converts it to and from the protobuf binary wire
 * format. RqHeader exposes only getters; every change goes through the nested Builder, whose
 * bitField0_ records which fields were touched so that buildPartial copies only those into a new
 * RqHeader. Parsing runs through PARSER, which feeds a CodedInputStream into Builder.mergeFrom tag
 * by tag and then calls buildPartial. writeTo and getSerializedSize walk the fields in number
 * order and skip empty strings, and the message caches its size and hash after the first
 * computation.
 */
package com.zalratro.fsap.model.grpc.common.periphery;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Message type with no required fields, so isInitialized is true for every instance and build
 * cannot fail for a missing field; string fields hold either a String or a UTF-8 ByteString and
 * map fields may be null until a builder sets them.
 */
public final class RqHeader extends GeneratedMessage implements RqHeaderOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Used only by Builder.buildPartial; the fields keep their initializers until buildPartial0
   * copies in the fields whose bits the builder has set.
   */
  private RqHeader(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used only for DEFAULT_INSTANCE; both map fields stay null and read as empty through
   * internalGetAttributes and internalGetArrayAttr.
   */
  private RqHeader() {
    prId_ = "";
    txCode_ = "";
    dscpt_ = "";
    rstinq_ = "";
    hcode_ = "";
    txcodeFmtid_ = "";
    runtype_ = "";
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Reads the descriptor from the Message holder class; the Builder's getDescriptor and
    // getDescriptorForType return this same object.
    return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
    // Reflection reaches map fields by field number; only 8 (attributes) and 9 (arrayAttr) are
    // maps here, and any other number throws a RuntimeException naming that number.
    switch (number) {
      case 8:
        return internalGetAttributes();
      case 9:
        return internalGetArrayAttr();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and Builder on
    // the first call, then returns the same table on later calls.
    return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RqHeader.class, Builder.class);
  }

  public static final int PR_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString; the two getters below swap it to whichever form
   * was last asked for, and volatile makes the swapped reference visible to other threads reading
   * the same message.
   */
  @SuppressWarnings("serial")
  private volatile Object prId_ = "";
  /**
   * <code>string pr_id = 1;</code>
   * @return The prId.
   */
  @Override
  public String getPrId() {
    // Example: if prId_ holds the bytes of "ab", the first call decodes them, stores the String in
    // prId_ and returns it; later calls take the String branch and decode nothing.
    Object ref = prId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      prId_ = s;
      return s;
    }
  }
  /**
   * <code>string pr_id = 1;</code>
   * @return The bytes for prId.
   */
  @Override
  public ByteString
      getPrIdBytes() {
    // Reverse of getPrId: a String is UTF-8 encoded once and the ByteString cached in its place,
    // so later byte requests reuse the same bytes.
    Object ref = prId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      prId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TX_CODE_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as prId_, here for field 2.
   */
  @SuppressWarnings("serial")
  private volatile Object txCode_ = "";
  /**
   * <code>string tx_code = 2;</code>
   * @return The txCode.
   */
  @Override
  public String getTxCode() {
    // Decodes a ByteString once and caches the String, exactly as getPrId does.
    Object ref = txCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      txCode_ = s;
      return s;
    }
  }
  /**
   * <code>string tx_code = 2;</code>
   * @return The bytes for txCode.
   */
  @Override
  public ByteString
      getTxCodeBytes() {
    // Encodes and caches the bytes on first request, as getPrIdBytes does.
    Object ref = txCode_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      txCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DSCPT_FIELD_NUMBER = 3;
  /**
   * Same lazily converted storage as prId_, for field 3.
   */
  @SuppressWarnings("serial")
  private volatile Object dscpt_ = "";
  /**
   * <code>string dscpt = 3;</code>
   * @return The dscpt.
   */
  @Override
  public String getDscpt() {
    // Decodes and caches on first access, as getPrId does.
    Object ref = dscpt_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      dscpt_ = s;
      return s;
    }
  }
  /**
   * <code>string dscpt = 3;</code>
   * @return The bytes for dscpt.
   */
  @Override
  public ByteString
      getDscptBytes() {
    Object ref = dscpt_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      dscpt_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RSTINQ_FIELD_NUMBER = 4;
  /**
   * Same lazily converted storage as prId_, for field 4.
   */
  @SuppressWarnings("serial")
  private volatile Object rstinq_ = "";
  /**
   * <code>string rstinq = 4;</code>
   * @return The rstinq.
   */
  @Override
  public String getRstinq() {
    // Decodes and caches on first access, as getPrId does.
    Object ref = rstinq_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      rstinq_ = s;
      return s;
    }
  }
  /**
   * <code>string rstinq = 4;</code>
   * @return The bytes for rstinq.
   */
  @Override
  public ByteString
      getRstinqBytes() {
    Object ref = rstinq_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      rstinq_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int HCODE_FIELD_NUMBER = 5;
  /**
   * Same lazily converted storage as prId_, for field 5.
   */
  @SuppressWarnings("serial")
  private volatile Object hcode_ = "";
  /**
   * <code>string hcode = 5;</code>
   * @return The hcode.
   */
  @Override
  public String getHcode() {
    // Decodes and caches on first access, as getPrId does.
    Object ref = hcode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      hcode_ = s;
      return s;
    }
  }
  /**
   * <code>string hcode = 5;</code>
   * @return The bytes for hcode.
   */
  @Override
  public ByteString
      getHcodeBytes() {
    Object ref = hcode_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      hcode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TXCODE_FMTID_FIELD_NUMBER = 6;
  /**
   * Same lazily converted storage as prId_, for field 6.
   */
  @SuppressWarnings("serial")
  private volatile Object txcodeFmtid_ = "";
  /**
   * <code>string txcode_fmtid = 6;</code>
   * @return The txcodeFmtid.
   */
  @Override
  public String getTxcodeFmtid() {
    // Decodes and caches on first access, as getPrId does.
    Object ref = txcodeFmtid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      txcodeFmtid_ = s;
      return s;
    }
  }
  /**
   * <code>string txcode_fmtid = 6;</code>
   * @return The bytes for txcodeFmtid.
   */
  @Override
  public ByteString
      getTxcodeFmtidBytes() {
    Object ref = txcodeFmtid_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      txcodeFmtid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RUNTYPE_FIELD_NUMBER = 7;
  /**
   * Same lazily converted storage as prId_, for field 7.
   */
  @SuppressWarnings("serial")
  private volatile Object runtype_ = "";
  /**
   * <code>string runtype = 7;</code>
   * @return The runtype.
   */
  @Override
  public String getRuntype() {
    // Decodes and caches on first access, as getPrId does.
    Object ref = runtype_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      runtype_ = s;
      return s;
    }
  }
  /**
   * <code>string runtype = 7;</code>
   * @return The bytes for runtype.
   */
  @Override
  public ByteString
      getRuntypeBytes() {
    Object ref = runtype_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      runtype_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ATTRIBUTES_FIELD_NUMBER = 8;
  /**
   * Holder class defers building the default entry until the first map access, through Java's lazy
   * class initialization; the entry with string key and string value is the prototype every
   * attributes entry is written, sized and parsed through.
   */
  private static final class AttributesDefaultEntryHolder {
    static final MapEntry<
        String, String> defaultEntry =
            MapEntry.<String, String>newDefaultInstance(
                Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_AttributesEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Null until a builder sets the map; once buildPartial0 has frozen it, nothing in this message
   * changes it.
   */
  @SuppressWarnings("serial")
  private MapField<String, String> attributes_;
  /**
   * Returns a shared empty MapField when unset, so readers never see null and an empty message
   * allocates nothing for the map.
   */
  private MapField<String, String> internalGetAttributes() {
    if (attributes_ == null) {
      return MapField.emptyMapField(
          AttributesDefaultEntryHolder.defaultEntry);
    }
    return attributes_;
  }
  public int getAttributesCount() {
    // Counts the distinct keys; zero when the map was never set.
    return internalGetAttributes().getMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 8;</code>
   */
  @Override
  public boolean containsAttributes(
      String key) {
    // Null keys are rejected before the lookup, in this and every other keyed accessor, so a null
    // key throws instead of returning false.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetAttributes().getMap().containsKey(key);
  }
  /**
   * Use {@link #getAttributesMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getAttributes() {
    // Deprecated alias that returns the same map as getAttributesMap.
    return getAttributesMap();
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 8;</code>
   */
  @Override
  public java.util.Map<String, String> getAttributesMap() {
    return internalGetAttributes().getMap();
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 8;</code>
   */
  @Override
  public String getAttributesOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, String> map =
        internalGetAttributes().getMap();
    // containsKey is checked first, so a present key always wins over defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 8;</code>
   */
  @Override
  public String getAttributesOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, String> map =
        internalGetAttributes().getMap();
    if (!map.containsKey(key)) {
      // An absent key throws IllegalArgumentException with no message rather than returning null.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int ARRAYATTR_FIELD_NUMBER = 9;
  /**
   * Same lazy holder pattern as for attributes, but the value type is a message whose default is
   * ArrayMap's default instance.
   */
  private static final class ArrayAttrDefaultEntryHolder {
    static final MapEntry<
        String, ArrayMap> defaultEntry =
            MapEntry.<String, ArrayMap>newDefaultInstance(
                Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_ArrayAttrEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                ArrayMap.getDefaultInstance());
  }
  /**
   * Null until a builder sets the map; buildPartial0 assigns a freshly built MapField here.
   */
  @SuppressWarnings("serial")
  private MapField<String, ArrayMap> arrayAttr_;
  /**
   * Returns a shared empty MapField when unset, as internalGetAttributes does.
   */
  private MapField<String, ArrayMap> internalGetArrayAttr() {
    if (arrayAttr_ == null) {
      return MapField.emptyMapField(
          ArrayAttrDefaultEntryHolder.defaultEntry);
    }
    return arrayAttr_;
  }
  public int getArrayAttrCount() {
    // Counts the distinct keys; zero when the map was never set.
    return internalGetArrayAttr().getMap().size();
  }
  /**
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
   */
  @Override
  public boolean containsArrayAttr(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    // Looks the key up in the read-only view of the map.
    return internalGetArrayAttr().getMap().containsKey(key);
  }
  /**
   * Use {@link #getArrayAttrMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, ArrayMap> getArrayAttr() {
    return getArrayAttrMap();
  }
  /**
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
   */
  @Override
  public java.util.Map<String, ArrayMap> getArrayAttrMap() {
    return internalGetArrayAttr().getMap();
  }
  /**
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
   */
  @Override
  public ArrayMap getArrayAttrOrDefault(
      String key,
      ArrayMap defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, ArrayMap> map =
        internalGetArrayAttr().getMap();
    // A present key always wins over defaultValue, even when the stored message is an empty
    // ArrayMap.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
   */
  @Override
  public ArrayMap getArrayAttrOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, ArrayMap> map =
        internalGetArrayAttr().getMap();
    if (!map.containsKey(key)) {
      // An absent key throws IllegalArgumentException with no message.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * -1 means not yet computed and 1 means initialized; the only value ever stored here is 1, since
   * no field is required.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field needs checking, so the first call stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order and an empty string is skipped, so unset and
    // empty read back the same; writeString accepts either stored form, so the lazy conversion
    // does not affect the bytes.
    if (!isStringEmpty(prId_)) {
      writeString(output, 1, prId_);
    }
    if (!isStringEmpty(txCode_)) {
      writeString(output, 2, txCode_);
    }
    if (!isStringEmpty(dscpt_)) {
      writeString(output, 3, dscpt_);
    }
    if (!isStringEmpty(rstinq_)) {
      writeString(output, 4, rstinq_);
    }
    if (!isStringEmpty(hcode_)) {
      writeString(output, 5, hcode_);
    }
    if (!isStringEmpty(txcodeFmtid_)) {
      writeString(output, 6, txcodeFmtid_);
    }
    if (!isStringEmpty(runtype_)) {
      writeString(output, 7, runtype_);
    }
    // Each map entry is written as its own length-delimited entry message under field 8, built
    // from the default entry prototype.
    serializeStringMapTo(
        output,
        internalGetAttributes(),
        AttributesDefaultEntryHolder.defaultEntry,
        8);
    // Same per-entry encoding for arrayAttr under field 9, with each value written as a nested
    // ArrayMap message.
    serializeStringMapTo(
        output,
        internalGetArrayAttr(),
        ArrayAttrDefaultEntryHolder.defaultEntry,
        9);
    // Unknown fields kept from parsing are written last, so a parse-then-write round trip keeps
    // data this type does not recognize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; after one full pass the total is cached, which holds because a
    // built message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!isStringEmpty(prId_)) {
      // Worked example: prId "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so
      // computeStringSize(1, "ab") adds 4.
      size += computeStringSize(1, prId_);
    }
    if (!isStringEmpty(txCode_)) {
      size += computeStringSize(2, txCode_);
    }
    if (!isStringEmpty(dscpt_)) {
      size += computeStringSize(3, dscpt_);
    }
    if (!isStringEmpty(rstinq_)) {
      size += computeStringSize(4, rstinq_);
    }
    if (!isStringEmpty(hcode_)) {
      size += computeStringSize(5, hcode_);
    }
    if (!isStringEmpty(txcodeFmtid_)) {
      size += computeStringSize(6, txcodeFmtid_);
    }
    if (!isStringEmpty(runtype_)) {
      size += computeStringSize(7, runtype_);
    }
    // Each entry is sized by building the same entry message writeTo would emit, so the total
    // matches the bytes written. Example: key "k" and value "v" give a 6-byte entry (3 bytes per
    // string field), plus 1 tag byte and 1 length byte, adding 8.
    for (java.util.Map.Entry<String, String> entry
         : internalGetAttributes().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, String>
      attributes__ = AttributesDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(8, attributes__);
    }
    // Same per-entry sizing for arrayAttr; here the entry's value part is the nested ArrayMap's
    // own serialized size.
    for (java.util.Map.Entry<String, ArrayMap> entry
         : internalGetArrayAttr().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, ArrayMap>
      arrayAttr__ = ArrayAttrDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(9, arrayAttr__);
    }
    // Unknown fields count too, matching the final write in writeTo.
    size += getUnknownFields().getSerializedSize();
    // Cached so that writing, which typically needs the size for length prefixes, does not repeat
    // this walk.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short-cut skips the field-by-field comparison.
    if (obj == this) {
     return true;
    }
    // Any other type is handed to the superclass comparison instead of returning false straight
    // away.
    if (!(obj instanceof RqHeader)) {
      return super.equals(obj);
    }
    RqHeader other = (RqHeader) obj;

    // Strings are compared through the getters, so one side holding bytes and the other a String
    // still match when the text is equal.
    if (!getPrId()
        .equals(other.getPrId())) return false;
    if (!getTxCode()
        .equals(other.getTxCode())) return false;
    if (!getDscpt()
        .equals(other.getDscpt())) return false;
    if (!getRstinq()
        .equals(other.getRstinq())) return false;
    if (!getHcode()
        .equals(other.getHcode())) return false;
    if (!getTxcodeFmtid()
        .equals(other.getTxcodeFmtid())) return false;
    if (!getRuntype()
        .equals(other.getRuntype())) return false;
    // MapField equality compares contents, so a null map field and an empty one compare equal.
    if (!internalGetAttributes().equals(
        other.internalGetAttributes())) return false;
    if (!internalGetArrayAttr().equals(
        other.internalGetArrayAttr())) return false;
    // Unknown fields must match as well, so two messages that differ only in unrecognized data are
    // not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet cached; a hash that happens to compute to 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor hash separates this type from others with equal field values, and each field
    // mixes in its number before its value, so the same text in two different fields gives
    // different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PR_ID_FIELD_NUMBER;
    hash = (53 * hash) + getPrId().hashCode();
    hash = (37 * hash) + TX_CODE_FIELD_NUMBER;
    hash = (53 * hash) + getTxCode().hashCode();
    hash = (37 * hash) + DSCPT_FIELD_NUMBER;
    hash = (53 * hash) + getDscpt().hashCode();
    hash = (37 * hash) + RSTINQ_FIELD_NUMBER;
    hash = (53 * hash) + getRstinq().hashCode();
    hash = (37 * hash) + HCODE_FIELD_NUMBER;
    hash = (53 * hash) + getHcode().hashCode();
    hash = (37 * hash) + TXCODE_FMTID_FIELD_NUMBER;
    hash = (53 * hash) + getTxcodeFmtid().hashCode();
    hash = (37 * hash) + RUNTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRuntype().hashCode();
    // Empty maps are left out, consistent with equals treating an unset map and an empty one as
    // equal.
    if (!internalGetAttributes().getMap().isEmpty()) {
      hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
      hash = (53 * hash) + internalGetAttributes().hashCode();
    }
    if (!internalGetArrayAttr().getMap().isEmpty()) {
      hash = (37 * hash) + ARRAYATTR_FIELD_NUMBER;
      hash = (53 * hash) + internalGetArrayAttr().hashCode();
    }
    // Unknown fields are mixed in last, matching their role in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
   * malformed input or invalid UTF-8 in a string field.
   */
  public static RqHeader parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RqHeader parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RqHeader parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RqHeader parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RqHeader parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RqHeader parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants go through parseWithIOException, which lets I/O failures surface as plain
   * IOException.
   */
  public static RqHeader parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static RqHeader parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Delimited parsing first reads a varint length prefix and stops after that many bytes, so
   * several messages can share one stream.
   */
  public static RqHeader parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static RqHeader parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from the current position of an already open CodedInputStream.
   */
  public static RqHeader parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static RqHeader parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which gives an empty builder with no bits set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-empty strings and all its map entries into a fresh builder.
   */
  public static Builder newBuilder(RqHeader prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips mergeFrom and returns a bare builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builder tied to a parent, so that its onChanged calls notify the enclosing builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of RqHeader; each setter marks a bit in bitField0_ and calls onChanged,
   * and buildPartial turns the marked fields into a new message.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.zalratro.fsap.model.grpc.common.periphery.RqHeader)
      RqHeaderOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      // Read-only reflection access; for an unset map these return empty map objects that are not
      // stored in the builder.
      switch (number) {
        case 8:
          return internalGetAttributes();
        case 9:
          return internalGetArrayAttr();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      // Write access for reflection; creates the map storage on demand and marks the field's bit,
      // like the typed mutators.
      switch (number) {
        case 8:
          return internalGetMutableAttributes();
        case 9:
          return internalGetMutableArrayAttr();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RqHeader.class, Builder.class);
    }

    // Construct using com.zalratro.fsap.model.grpc.common.periphery.RqHeader.newBuilder()
    private Builder() {

    }

    /**
     * Used by newBuilderForType(BuilderParent) when this builder is nested in another one.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // bitField0_ is zeroed first, but clearing the two maps goes through the mutable accessors,
      // which set bits 0x80 and 0x100 again, so buildPartial0 still hands empty maps to the
      // result.
      super.clear();
      bitField0_ = 0;
      prId_ = "";
      txCode_ = "";
      dscpt_ = "";
      rstinq_ = "";
      hcode_ = "";
      txcodeFmtid_ = "";
      runtype_ = "";
      internalGetMutableAttributes().clear();
      internalGetMutableArrayAttr().clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      // Same descriptor object as the static getDescriptor of the message.
      return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqHeader_descriptor;
    }

    @Override
    public RqHeader getDefaultInstanceForType() {
      // Returns the shared empty message, not a copy of this builder's state.
      return RqHeader.getDefaultInstance();
    }

    @Override
    public RqHeader build() {
      // Since isInitialized holds for every RqHeader, this check passes and build returns the same
      // result buildPartial would.
      RqHeader result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RqHeader buildPartial() {
      RqHeader result = new RqHeader(this);
      // With no bits set buildPartial0 is skipped, and the result keeps its field initializers,
      // which is the empty message.
      if (bitField0_ != 0) { buildPartial0(result); }
      // onBuilt tells the superclass a message was produced from this builder.
      onBuilt();
      return result;
    }

    /**
     * Copies only the fields whose bits are set; the bits follow field order, 0x01 for pr_id
     * through 0x40 for runtype, then 0x80 for attributes and 0x100 for arrayAttr.
     */
    private void buildPartial0(RqHeader result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // String and ByteString are immutable, so the reference is shared with the result without
        // copying.
        result.prId_ = prId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.txCode_ = txCode_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.dscpt_ = dscpt_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.rstinq_ = rstinq_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.hcode_ = hcode_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.txcodeFmtid_ = txcodeFmtid_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.runtype_ = runtype_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        // The result takes this builder's MapField itself and freezes it; a later change in the
        // builder goes through internalGetMutableAttributes, which sees the map is immutable and
        // copies it first, so the built message never changes.
        result.attributes_ = internalGetAttributes();
        result.attributes_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        // build converts every stored entry, message or builder, into an ArrayMap through the
        // converter and returns a separate MapField for the result.
        result.arrayAttr_ = internalGetArrayAttr().build(ArrayAttrDefaultEntryHolder.defaultEntry);
      }
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed merge below; any other message goes through
      // descriptor-driven merging in the superclass.
      if (other instanceof RqHeader) {
        return mergeFrom((RqHeader)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RqHeader other) {
      // Merging the default instance would change nothing, so it returns at once without calling
      // onChanged.
      if (other == RqHeader.getDefaultInstance()) return this;
      // Only non-empty strings overwrite. Example: ours "x" and other "" keeps "x"; ours "x" and
      // other "y" gives "y".
      if (!other.getPrId().isEmpty()) {
        // The raw field is copied, so whichever form, String or ByteString, other holds is taken
        // over unchanged.
        prId_ = other.prId_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.getTxCode().isEmpty()) {
        txCode_ = other.txCode_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      if (!other.getDscpt().isEmpty()) {
        dscpt_ = other.dscpt_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      if (!other.getRstinq().isEmpty()) {
        rstinq_ = other.rstinq_;
        bitField0_ |= 0x00000008;
        onChanged();
      }
      if (!other.getHcode().isEmpty()) {
        hcode_ = other.hcode_;
        bitField0_ |= 0x00000010;
        onChanged();
      }
      if (!other.getTxcodeFmtid().isEmpty()) {
        txcodeFmtid_ = other.txcodeFmtid_;
        bitField0_ |= 0x00000020;
        onChanged();
      }
      if (!other.getRuntype().isEmpty()) {
        runtype_ = other.runtype_;
        bitField0_ |= 0x00000040;
        onChanged();
      }
      // Entries are merged key by key, other's value replacing ours on a duplicate key; the bit is
      // set even when other's map is empty.
      internalGetMutableAttributes().mergeFrom(
          other.internalGetAttributes());
      bitField0_ |= 0x00000080;
      // Same key-by-key merge for arrayAttr, the incoming values replacing ours on duplicate keys.
      internalGetMutableArrayAttr().mergeFrom(
          other.internalGetArrayAttr());
      bitField0_ |= 0x00000100;
      // Unknown fields from other are merged into this builder's set.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder is complete at every point.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry fails fast instead of failing later when a nested message is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as number * 8 + type; every field here
          // is length-delimited (type 2), so field 1 is 10, field 7 is 58, field 8 is 66 and field
          // 9 is 74. Tag 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 throws on invalid UTF-8; if the field appears twice the
              // later value replaces the earlier one.
              prId_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              txCode_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              dscpt_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              rstinq_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              hcode_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 50: {
              txcodeFmtid_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000020;
              break;
            } // case 50
            case 58: {
              runtype_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000040;
              break;
            } // case 58
            case 66: {
              // Each map entry arrives as its own entry message, parsed with the default entry's
              // parser.
              com.google.protobuf.MapEntry<String, String>
              attributes__ = input.readMessage(
                  AttributesDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              // put means that a key repeated in the input keeps the last value seen.
              internalGetMutableAttributes().getMutableMap().put(
                  attributes__.getKey(), attributes__.getValue());
              bitField0_ |= 0x00000080;
              break;
            } // case 66
            case 74: {
              com.google.protobuf.MapEntry<String, ArrayMap>
              arrayAttr__ = input.readMessage(
                  ArrayAttrDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              // The parsed ArrayMap goes into the builder map as a message; it is only turned into
              // a builder when putArrayAttrBuilderIfAbsent asks for one.
              internalGetMutableArrayAttr().ensureBuilderMap().put(
                  arrayAttr__.getKey(), arrayAttr__.getValue());
              bitField0_ |= 0x00000100;
              break;
            } // case 74
            default: {
              // An unrecognized field is stored among the unknown fields; false comes back only
              // for an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the parse error only wrapped
        // one, otherwise the parse error itself.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even on failure, because fields read before the error are already in the
        // builder.
        onChanged();
      } // finally
      return this;
    }
    /**
     * One bit per field, set by setters, mutators and parsing, cleared by the clear methods, and
     * read by buildPartial0 to decide what to copy.
     */
    private int bitField0_;

    /**
     * Same String-or-ByteString storage as the message field, but not volatile, so a builder
     * shared across threads gets no visibility guarantee for the cached conversion.
     */
    private Object prId_ = "";
    /**
     * <code>string pr_id = 1;</code>
     * @return The prId.
     */
    public String getPrId() {
      // Checks the ByteString case first and caches the decoded String, as the message's getPrId
      // does.
      Object ref = prId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        prId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string pr_id = 1;</code>
     * @return The bytes for prId.
     */
    public ByteString
        getPrIdBytes() {
      // Encodes and caches the bytes on first request.
      Object ref = prId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        prId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string pr_id = 1;</code>
     * @param value The prId to set.
     * @return This builder for chaining.
     */
    public Builder setPrId(
        String value) {
      // Null is rejected; clearPrId is the way to reset the field.
      if (value == null) { throw new NullPointerException(); }
      prId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string pr_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrId() {
      // Restores the default instance's value and drops the bit, so buildPartial0 leaves the
      // result's field at its initializer.
      prId_ = getDefaultInstance().getPrId();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string pr_id = 1;</code>
     * @param value The bytes for prId to set.
     * @return This builder for chaining.
     */
    public Builder setPrIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so getPrId always has decodable bytes to work with.
      checkByteStringIsUtf8(value);
      prId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Builder-side storage for field 2, with the same lazy conversion and bit 0x02.
     */
    private Object txCode_ = "";
    /**
     * <code>string tx_code = 2;</code>
     * @return The txCode.
     */
    public String getTxCode() {
      // Decodes and caches on first access, as the builder's getPrId does.
      Object ref = txCode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        txCode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string tx_code = 2;</code>
     * @return The bytes for txCode.
     */
    public ByteString
        getTxCodeBytes() {
      Object ref = txCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        txCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string tx_code = 2;</code>
     * @param value The txCode to set.
     * @return This builder for chaining.
     */
    public Builder setTxCode(
        String value) {
      // Null is rejected; clearTxCode resets the field instead.
      if (value == null) { throw new NullPointerException(); }
      txCode_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>string tx_code = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTxCode() {
      // Restores the default and drops bit 0x02.
      txCode_ = getDefaultInstance().getTxCode();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>string tx_code = 2;</code>
     * @param value The bytes for txCode to set.
     * @return This builder for chaining.
     */
    public Builder setTxCodeBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them.
      checkByteStringIsUtf8(value);
      txCode_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * Builder-side storage for field 3, with the same lazy conversion and bit 0x04.
     */
    private Object dscpt_ = "";
    /**
     * <code>string dscpt = 3;</code>
     * @return The dscpt.
     */
    public String getDscpt() {
      Object ref = dscpt_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dscpt_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string dscpt = 3;</code>
     * @return The bytes for dscpt.
     */
    public ByteString
        getDscptBytes() {
      Object ref = dscpt_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        dscpt_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string dscpt = 3;</code>
     * @param value The dscpt to set.
     * @return This builder for chaining.
     */
    public Builder setDscpt(
        String value) {
      // Null is rejected; clearDscpt resets the field instead.
      if (value == null) { throw new NullPointerException(); }
      dscpt_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>string dscpt = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDscpt() {
      // Restores the default and drops bit 0x04.
      dscpt_ = getDefaultInstance().getDscpt();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>string dscpt = 3;</code>
     * @param value The bytes for dscpt to set.
     * @return This builder for chaining.
     */
    public Builder setDscptBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them.
      checkByteStringIsUtf8(value);
      dscpt_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * Builder-side storage for field 4, with the same lazy conversion and bit 0x08.
     */
    private Object rstinq_ = "";
    /**
     * <code>string rstinq = 4;</code>
     * @return The rstinq.
     */
    public String getRstinq() {
      Object ref = rstinq_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        rstinq_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string rstinq = 4;</code>
     * @return The bytes for rstinq.
     */
    public ByteString
        getRstinqBytes() {
      Object ref = rstinq_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        rstinq_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string rstinq = 4;</code>
     * @param value The rstinq to set.
     * @return This builder for chaining.
     */
    public Builder setRstinq(
        String value) {
      // Null is rejected; clearRstinq resets the field instead.
      if (value == null) { throw new NullPointerException(); }
      rstinq_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>string rstinq = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRstinq() {
      // Restores the default and drops bit 0x08.
      rstinq_ = getDefaultInstance().getRstinq();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>string rstinq = 4;</code>
     * @param value The bytes for rstinq to set.
     * @return This builder for chaining.
     */
    public Builder setRstinqBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them.
      checkByteStringIsUtf8(value);
      rstinq_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    /**
     * Builder-side storage for field 5, with the same lazy conversion and bit 0x10.
     */
    private Object hcode_ = "";
    /**
     * <code>string hcode = 5;</code>
     * @return The hcode.
     */
    public String getHcode() {
      Object ref = hcode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        hcode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string hcode = 5;</code>
     * @return The bytes for hcode.
     */
    public ByteString
        getHcodeBytes() {
      Object ref = hcode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        hcode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string hcode = 5;</code>
     * @param value The hcode to set.
     * @return This builder for chaining.
     */
    public Builder setHcode(
        String value) {
      // Null is rejected; clearHcode resets the field instead.
      if (value == null) { throw new NullPointerException(); }
      hcode_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>string hcode = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearHcode() {
      // Restores the default and drops bit 0x10.
      hcode_ = getDefaultInstance().getHcode();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    /**
     * <code>string hcode = 5;</code>
     * @param value The bytes for hcode to set.
     * @return This builder for chaining.
     */
    public Builder setHcodeBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them.
      checkByteStringIsUtf8(value);
      hcode_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    /**
     * Builder-side storage for field 6, with the same lazy conversion and bit 0x20.
     */
    private Object txcodeFmtid_ = "";
    /**
     * <code>string txcode_fmtid = 6;</code>
     * @return The txcodeFmtid.
     */
    public String getTxcodeFmtid() {
      Object ref = txcodeFmtid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        txcodeFmtid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string txcode_fmtid = 6;</code>
     * @return The bytes for txcodeFmtid.
     */
    public ByteString
        getTxcodeFmtidBytes() {
      Object ref = txcodeFmtid_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        txcodeFmtid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string txcode_fmtid = 6;</code>
     * @param value The txcodeFmtid to set.
     * @return This builder for chaining.
     */
    public Builder setTxcodeFmtid(
        String value) {
      // Null is rejected; clearTxcodeFmtid resets the field instead.
      if (value == null) { throw new NullPointerException(); }
      txcodeFmtid_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>string txcode_fmtid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTxcodeFmtid() {
      // Restores the default and drops bit 0x20.
      txcodeFmtid_ = getDefaultInstance().getTxcodeFmtid();
      bitField0_ = (bitField0_ & ~0x00000020);
      onChanged();
      return this;
    }
    /**
     * <code>string txcode_fmtid = 6;</code>
     * @param value The bytes for txcodeFmtid to set.
     * @return This builder for chaining.
     */
    public Builder setTxcodeFmtidBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them.
      checkByteStringIsUtf8(value);
      txcodeFmtid_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    /**
     * Builder-side storage for field 7, with the same lazy conversion and bit 0x40.
     */
    private Object runtype_ = "";
    /**
     * <code>string runtype = 7;</code>
     * @return The runtype.
     */
    public String getRuntype() {
      Object ref = runtype_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        runtype_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string runtype = 7;</code>
     * @return The bytes for runtype.
     */
    public ByteString
        getRuntypeBytes() {
      Object ref = runtype_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        runtype_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string runtype = 7;</code>
     * @param value The runtype to set.
     * @return This builder for chaining.
     */
    public Builder setRuntype(
        String value) {
      // Null is rejected; clearRuntype resets the field instead.
      if (value == null) { throw new NullPointerException(); }
      runtype_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>string runtype = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRuntype() {
      // Restores the default and drops bit 0x40.
      runtype_ = getDefaultInstance().getRuntype();
      bitField0_ = (bitField0_ & ~0x00000040);
      onChanged();
      return this;
    }
    /**
     * <code>string runtype = 7;</code>
     * @param value The bytes for runtype to set.
     * @return This builder for chaining.
     */
    public Builder setRuntypeBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them.
      checkByteStringIsUtf8(value);
      runtype_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }

    /**
     * May be the very MapField a built message holds after buildPartial0; in that case it is
     * immutable until internalGetMutableAttributes copies it.
     */
    private MapField<
        String, String> attributes_;
    private MapField<String, String>
        internalGetAttributes() {
      // Read path: an unset map returns the shared empty MapField without storing anything.
      if (attributes_ == null) {
        return MapField.emptyMapField(
            AttributesDefaultEntryHolder.defaultEntry);
      }
      return attributes_;
    }
    private MapField<String, String>
        internalGetMutableAttributes() {
      // Creates the map on first write, copies it when buildPartial0 has frozen it, then marks bit
      // 0x80 and notifies; every mutation of attributes goes through here.
      if (attributes_ == null) {
        attributes_ = MapField.newMapField(
            AttributesDefaultEntryHolder.defaultEntry);
      }
      if (!attributes_.isMutable()) {
        // The copy leaves the built message's frozen map untouched while this builder keeps
        // changing its own.
        attributes_ = attributes_.copy();
      }
      bitField0_ |= 0x00000080;
      onChanged();
      return attributes_;
    }
    public int getAttributesCount() {
      // Reads through the non-creating accessor, so counting an unset map allocates nothing.
      return internalGetAttributes().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    @Override
    public boolean containsAttributes(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetAttributes().getMap().containsKey(key);
    }
    /**
     * Use {@link #getAttributesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getAttributes() {
      return getAttributesMap();
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    @Override
    public java.util.Map<String, String> getAttributesMap() {
      return internalGetAttributes().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    @Override
    public String getAttributesOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, String> map =
          internalGetAttributes().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    @Override
    public String getAttributesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, String> map =
          internalGetAttributes().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearAttributes() {
      // The bit is dropped first, but internalGetMutableAttributes sets it again, so a later build
      // passes an empty map to the result.
      bitField0_ = (bitField0_ & ~0x00000080);
      internalGetMutableAttributes().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    public Builder removeAttributes(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Removing an absent key changes nothing, but the mutable accessor still sets bit 0x80 and
      // calls onChanged.
      internalGetMutableAttributes().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, String>
        getMutableAttributes() {
      // Returns the live mutable map, so edits made through it later show up in this builder and
      // in what it builds.
      bitField0_ |= 0x00000080;
      return internalGetMutableAttributes().getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    public Builder putAttributes(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Null values are rejected as well as null keys.
      if (value == null) {
        throw new NullPointerException("map value");
      }
      internalGetMutableAttributes().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000080;
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 8;</code>
     */
    public Builder putAllAttributes(
        java.util.Map<String, String> values) {
      // Copies every entry of values; existing keys take the new values.
      internalGetMutableAttributes().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000080;
      return this;
    }

    /**
     * Turns a stored value, a built ArrayMap or an ArrayMap.Builder, into an ArrayMap and supplies
     * the default entry used when a MapField is built.
     */
    private static final class ArrayAttrConverter implements com.google.protobuf.MapFieldBuilder.Converter<String, ArrayMapOrBuilder, ArrayMap> {
      @Override
      public ArrayMap build(ArrayMapOrBuilder val) {
        // A built message is returned as it is; anything else is taken to be a builder and built.
        if (val instanceof ArrayMap) { return (ArrayMap) val; }
        return ((ArrayMap.Builder) val).build();
      }

      @Override
      public MapEntry<String, ArrayMap> defaultEntry() {
        return ArrayAttrDefaultEntryHolder.defaultEntry;
      }
    };
    /**
     * The converter keeps no state, so one shared instance serves every builder.
     */
    private static final ArrayAttrConverter arrayAttrConverter = new ArrayAttrConverter();

    /**
     * Holds values as messages or builders, so a builder handed out by putArrayAttrBuilderIfAbsent
     * can still be edited in place.
     */
    private MapFieldBuilder<
        String, ArrayMapOrBuilder,
        ArrayMap, ArrayMap.Builder> arrayAttr_;
    private MapFieldBuilder<String, ArrayMapOrBuilder, ArrayMap, ArrayMap.Builder>
        internalGetArrayAttr() {
      if (arrayAttr_ == null) {
        // An unset map yields a fresh empty MapFieldBuilder that is not stored, so reads create no
        // state.
        return new MapFieldBuilder<>(arrayAttrConverter);
      }
      return arrayAttr_;
    }
    private MapFieldBuilder<String, ArrayMapOrBuilder, ArrayMap, ArrayMap.Builder>
        internalGetMutableArrayAttr() {
      // Creates and keeps the map builder on first write, then marks bit 0x100 and notifies.
      if (arrayAttr_ == null) {
        arrayAttr_ = new MapFieldBuilder<>(arrayAttrConverter);
      }
      bitField0_ |= 0x00000100;
      onChanged();
      return arrayAttr_;
    }
    public int getArrayAttrCount() {
      // Counts entries in the builder map, whether stored as messages or as builders.
      return internalGetArrayAttr().ensureBuilderMap().size();
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    @Override
    public boolean containsArrayAttr(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetArrayAttr().ensureBuilderMap()
          .containsKey(key);
    }
    /**
     * Use {@link #getArrayAttrMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, ArrayMap> getArrayAttr() {
      return getArrayAttrMap();
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    @Override
    public java.util.Map<String, ArrayMap> getArrayAttrMap() {
      // Returns an immutable map of built ArrayMap values, so later edits to this builder do not
      // show in it.
      return internalGetArrayAttr().getImmutableMap();
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    @Override
    public ArrayMap getArrayAttrOrDefault(
        String key,
        ArrayMap defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Goes through the mutable accessor, so even a lookup stores the map builder and sets bit
      // 0x100; a value found, message or builder, is built into an ArrayMap.
      java.util.Map<String, ArrayMapOrBuilder> map = internalGetMutableArrayAttr().ensureBuilderMap();
      return map.containsKey(key) ? arrayAttrConverter.build(map.get(key)) : defaultValue;
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    @Override
    public ArrayMap getArrayAttrOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Also goes through the mutable accessor; an absent key throws IllegalArgumentException with
      // no message.
      java.util.Map<String, ArrayMapOrBuilder> map = internalGetMutableArrayAttr().ensureBuilderMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return arrayAttrConverter.build(map.get(key));
    }
    public Builder clearArrayAttr() {
      // As with attributes, the bit is dropped and then set again by the mutable accessor, leaving
      // an empty map to be built.
      bitField0_ = (bitField0_ & ~0x00000100);
      internalGetMutableArrayAttr().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    public Builder removeArrayAttr(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Removing an absent key changes nothing apart from marking the field.
      internalGetMutableArrayAttr().ensureBuilderMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, ArrayMap>
        getMutableArrayAttr() {
      bitField0_ |= 0x00000100;
      // ensureMessageMap gives a mutable map of built ArrayMap values rather than builders.
      return internalGetMutableArrayAttr().ensureMessageMap();
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    public Builder putArrayAttr(
        String key,
        ArrayMap value) {
      // Both the key and the value must be non-null before anything is stored.
      if (key == null) { throw new NullPointerException("map key"); }
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableArrayAttr().ensureBuilderMap()
          .put(key, value);
      bitField0_ |= 0x00000100;
      return this;
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    public Builder putAllArrayAttr(
        java.util.Map<String, ArrayMap> values) {
      // All entries are checked before any is inserted, so one null key or value leaves the map
      // unchanged.
      for (java.util.Map.Entry<String, ArrayMap> e : values.entrySet()) {
        if (e.getKey() == null || e.getValue() == null) {
          throw new NullPointerException();
        }
      }
      internalGetMutableArrayAttr().ensureBuilderMap()
          .putAll(values);
      bitField0_ |= 0x00000100;
      return this;
    }
    /**
     * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; arrayAttr = 9;</code>
     */
    public ArrayMap.Builder putArrayAttrBuilderIfAbsent(
        String key) {
      // Example: with no entry for key "a", a new ArrayMap.Builder is stored under "a" and
      // returned; a second call for "a" returns that same builder.
      java.util.Map<String, ArrayMapOrBuilder> builderMap = internalGetMutableArrayAttr().ensureBuilderMap();
      ArrayMapOrBuilder entry = builderMap.get(key);
      if (entry == null) {
        entry = ArrayMap.newBuilder();
        builderMap.put(key, entry);
      }
      // A stored built message is swapped for its builder, so edits on the returned builder reach
      // what this builder later builds.
      if (entry instanceof ArrayMap) {
        entry = ((ArrayMap) entry).toBuilder();
        builderMap.put(key, entry);
      }
      return (ArrayMap.Builder) entry;
    }

  }

  // @@protoc_insertion_point(class_scope:com.zalratro.fsap.model.grpc.common.periphery.RqHeader)
  private static final RqHeader DEFAULT_INSTANCE;
  static {
    // Checks that the protobuf runtime in use is compatible with this class before any instance
    // exists; if it is not, the exception stops class initialization and DEFAULT_INSTANCE is never
    // created.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        4,
        27,
        3,
        "",
        RqHeader.class.getName());
    // The empty message shared by getDefaultInstance, newBuilder and the clear methods.
    DEFAULT_INSTANCE = new RqHeader();
  }

  public static RqHeader getDefaultInstance() {
    // Always the same object, so comparing by reference, as mergeFrom does, is a valid emptiness
    // short-cut.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RqHeader>
      PARSER = new AbstractParser<RqHeader>() {
    @Override
    public RqHeader parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder, so nothing carries over between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The message read so far is attached to the exception, so callers can see what was parsed
        // before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Turned into the parser's checked exception type, with the partial message attached as
        // well.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped the same way, keeping the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial rather than build; with no required fields both produce the same message.
      return builder.buildPartial();
    }
  };

  public static Parser<RqHeader> parser() {
    // Static access to the same shared PARSER.
    return PARSER;
  }

  @Override
  public Parser<RqHeader> getParserForType() {
    // Instance access to PARSER, as the message interface expects.
    return PARSER;
  }

  @Override
  public RqHeader getDefaultInstanceForType() {
    // Returns the shared empty message for any instance.
    return DEFAULT_INSTANCE;
  }

}
