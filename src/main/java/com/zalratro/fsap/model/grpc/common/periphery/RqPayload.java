package com.zalratro.fsap.model.grpc.common.periphery;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 *
 *Request Payload message.
 *
 *
 * Protobuf type {@code com.zalratro.fsap.model.grpc.common.periphery.RqPayload}
 */
public final class RqPayload extends GeneratedMessage implements RqPayloadOrBuilder {
private static final long serialVersionUID = 0L;
static {
  // Runs at class load and throws if the protobuf runtime on the classpath cannot serve code
  // generated against 4.27.3, so a mismatch fails on first use of this class rather than
  // mid-parse.
  RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 27,
      /* patch= */ 3,
      /* suffix= */ "",
      RqPayload.class.getName());
}
// Use RqPayload.newBuilder() to construct.
private RqPayload(GeneratedMessage.Builder<?> builder) {
super(builder);
}
/**
 * Used only for DEFAULT_INSTANCE: no header and every scalar at its zero value, which is what any
 * unset field reads as.
 */
private RqPayload() {
charsets_ = 0;
format_ = 0;
data_ = ByteString.EMPTY;
}

public static final Descriptors.Descriptor
    getDescriptor() {
  return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          RqPayload.class, RqPayload.Builder.class);
}

/**
 * Only bit 0x1 is used in the message, for pyheader presence. The scalar fields have no presence,
 * so an unset charsets and one set to zero look the same.
 */
private int bitField0_;
public static final int PYHEADER_FIELD_NUMBER = 1;
private RqHeader pyheader_;
/**
 *<pre>
 *Request PY Header information.
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
 * @return Whether the pyheader field is set.
 */
@Override
public boolean hasPyheader() {
  return ((bitField0_ & 0x00000001) != 0);
}
/**
 *<pre>
 *Request PY Header information.
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
 * @return The pyheader.
 */
@Override
public RqHeader getPyheader() {
  // Never returns null; an absent header reads as the RqHeader default instance, so use
  // hasPyheader to tell absent from empty.
  return pyheader_ == null ? RqHeader.getDefaultInstance() : pyheader_;
}
/**
 *<pre>
 *Request PY Header information.
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
 */
@Override
public RqHeaderOrBuilder getPyheaderOrBuilder() {
  return pyheader_ == null ? RqHeader.getDefaultInstance() : pyheader_;
}

public static final int CHARSETS_FIELD_NUMBER = 2;
private int charsets_ = 0;
/**
 *<pre>
 *Charset describe the character set of the service request payload
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
 * @return The enum numeric value on the wire for charsets.
 */
@Override public int getCharsetsValue() {
  return charsets_;
}
/**
 *<pre>
 *Charset describe the character set of the service request payload
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
 * @return The charsets.
 */
@Override public Charsets getCharsets() {
  // An enum number this code does not know stays in charsets_ and is reported as UNRECOGNIZED;
  // getCharsetsValue still gives the raw number, so it survives a re-serialize.
  Charsets result = Charsets.forNumber(charsets_);
  return result == null ? Charsets.UNRECOGNIZED : result;
}

public static final int FORMAT_FIELD_NUMBER = 3;
private int format_ = 0;
/**
 *<pre>
 *Format of the request payload
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
 * @return The enum numeric value on the wire for format.
 */
@Override public int getFormatValue() {
  return format_;
}
/**
 *<pre>
 *Format of the request payload
 *</pre>
 *
 * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
 * @return The format.
 */
@Override public Format getFormat() {
  Format result = Format.forNumber(format_);
  return result == null ? Format.UNRECOGNIZED : result;
}

public static final int DATA_FIELD_NUMBER = 4;
private ByteString data_ = ByteString.EMPTY;
/**
 *<pre>
 *information serialize in byte array
 *</pre>
 *
 * <code>bytes data = 4;</code>
 * @return The data.
 */
@Override
public ByteString getData() {
  return data_;
}

/**
 * Tri-state cache: -1 not yet checked, 1 initialized, 0 not. This type has no required fields, so
 * the check always ends at true.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // writeTo and getSerializedSize must skip exactly the same fields under the same tests;
  // otherwise a precomputed length prefix disagrees with the bytes actually written.
  if (((bitField0_ & 0x00000001) != 0)) {
    output.writeMessage(1, getPyheader());
  }
  // A charsets number equal to that of Charsets.UTF8 is left out of the output, as are TEXT for
  // format and empty data below.
  if (charsets_ != Charsets.UTF8.getNumber()) {
    output.writeEnum(2, charsets_);
  }
  if (format_ != Format.TEXT.getNumber()) {
    output.writeEnum(3, format_);
  }
  if (!data_.isEmpty()) {
    output.writeBytes(4, data_);
  }
  // Fields that were read but not recognised are written back, so a message passed through here
  // keeps fields this schema does not list.
  getUnknownFields().writeTo(output);
}

@Override
public int getSerializedSize() {
  // The message is immutable, so the size is computed once and cached; -1 means not yet computed.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField0_ & 0x00000001) != 0)) {
    size += CodedOutputStream.computeMessageSize(1, getPyheader());
  }
  if (charsets_ != Charsets.UTF8.getNumber()) {
    size += CodedOutputStream.computeEnumSize(2, charsets_);
  }
  if (format_ != Format.TEXT.getNumber()) {
    size += CodedOutputStream.computeEnumSize(3, format_);
  }
  if (!data_.isEmpty()) {
    size += CodedOutputStream.computeBytesSize(4, data_);
  }
  size += getUnknownFields().getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof RqPayload)) {
    return super.equals(obj);
  }
  RqPayload other = (RqPayload) obj;

  // An absent header and a present but empty one are not equal.
  if (hasPyheader() != other.hasPyheader()) return false;
  if (hasPyheader()) {
    if (!getPyheader()
        .equals(other.getPyheader())) return false;
  }
  // Enum fields compare by raw number, so two different unrecognised numbers are unequal.
  if (charsets_ != other.charsets_) return false;
  if (format_ != other.format_) return false;
  if (!getData()
      .equals(other.getData())) return false;
  if (!getUnknownFields().equals(other.getUnknownFields())) return false;
  return true;
}

@Override
public int hashCode() {
  // Zero doubles as "not computed", so a hash that happens to be zero is recomputed on every call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  if (hasPyheader()) {
    hash = (37 * hash) + PYHEADER_FIELD_NUMBER;
    hash = (53 * hash) + getPyheader().hashCode();
  }
  hash = (37 * hash) + CHARSETS_FIELD_NUMBER;
  hash = (53 * hash) + charsets_;
  hash = (37 * hash) + FORMAT_FIELD_NUMBER;
  hash = (53 * hash) + format_;
  hash = (37 * hash) + DATA_FIELD_NUMBER;
  hash = (53 * hash) + getData().hashCode();
  hash = (29 * hash) + getUnknownFields().hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static RqPayload parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static RqPayload parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static RqPayload parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static RqPayload parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static RqPayload parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static RqPayload parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * Stream variants report I/O failures as IOException rather than wrapping them in a parse error.
 */
public static RqPayload parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessage
      .parseWithIOException(PARSER, input);
}
public static RqPayload parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessage
      .parseWithIOException(PARSER, input, extensionRegistry);
}

/**
 * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
 * one another on one stream.
 */
public static RqPayload parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessage
      .parseDelimitedWithIOException(PARSER, input);
}

public static RqPayload parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessage
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static RqPayload parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessage
      .parseWithIOException(PARSER, input);
}
public static RqPayload parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessage
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(RqPayload prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so the merge is skipped.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}
/**
 *<pre>
 *Request Payload message.
 *</pre>
 *
 * Protobuf type {@code com.zalratro.fsap.model.grpc.common.periphery.RqPayload}
 */
public static final class Builder extends
    GeneratedMessage.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:com.zalratro.fsap.model.grpc.common.periphery.RqPayload)
    RqPayloadOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RqPayload.class, RqPayload.Builder.class);
  }

  // Construct using com.zalratro.fsap.model.grpc.common.periphery.RqPayload.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  /**
   * When GeneratedMessage.alwaysUseFieldBuilders is set, the nested header builder is created up
   * front instead of on first use.
   */
  private void maybeForceBuilderInitialization() {
    if (GeneratedMessage.alwaysUseFieldBuilders) {
      getPyheaderFieldBuilder();
    }
  }
  /**
   * dispose detaches the nested builder from this parent, so later edits made through it no longer
   * mark this builder as changed.
   */
  @Override
  public Builder clear() {
    super.clear();
    bitField0_ = 0;
    pyheader_ = null;
    if (pyheaderBuilder_ != null) {
      pyheaderBuilder_.dispose();
      pyheaderBuilder_ = null;
    }
    charsets_ = 0;
    format_ = 0;
    data_ = ByteString.EMPTY;
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_RqPayload_descriptor;
  }

  @Override
  public RqPayload getDefaultInstanceForType() {
    return RqPayload.getDefaultInstance();
  }

  @Override
  public RqPayload build() {
    RqPayload result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RqPayload buildPartial() {
    RqPayload result = new RqPayload(this);
    // No bits set means every field is still at its default, which the fresh message already
    // holds.
    if (bitField0_ != 0) { buildPartial0(result); }
    onBuilt();
    return result;
  }

  /**
   * Copies only fields whose builder bit is set. Only the header bit carries over into the
   * message, since the message tracks presence for that field alone.
   */
  private void buildPartial0(RqPayload result) {
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      // Exactly one of pyheader_ and pyheaderBuilder_ holds the header; once the nested builder
      // exists, it is the source.
      result.pyheader_ = pyheaderBuilder_ == null
          ? pyheader_
          : pyheaderBuilder_.build();
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.charsets_ = charsets_;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      result.format_ = format_;
    }
    if (((from_bitField0_ & 0x00000008) != 0)) {
      result.data_ = data_;
    }
    result.bitField0_ |= to_bitField0_;
  }

  @Override
  public Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof RqPayload) {
      return mergeFrom((RqPayload)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(RqPayload other) {
    // Identity test against the default instance, since merging it changes nothing.
    if (other == RqPayload.getDefaultInstance()) return this;
    if (other.hasPyheader()) {
      mergePyheader(other.getPyheader());
    }
    // Scalars merge by overwrite, and only when the source holds a non-zero value; a zero in other
    // never clears a value set here.
    if (other.charsets_ != 0) {
      setCharsetsValue(other.getCharsetsValue());
    }
    if (other.format_ != 0) {
      setFormatValue(other.getFormatValue());
    }
    if (other.getData() != ByteString.EMPTY) {
      setData(other.getData());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type: 10 = 1<<3|2 (length-delimited header), 16 =
        // 2<<3|0 and 24 = 3<<3|0 (varint enums), 34 = 4<<3|2 (bytes). Tag 0 marks end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            input.readMessage(
                getPyheaderFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0_ |= 0x00000001;
            break;
          } // case 10
          case 16: {
            // readEnum keeps any number, known or not; getCharsets maps unknown ones to
            // UNRECOGNIZED.
            charsets_ = input.readEnum();
            bitField0_ |= 0x00000002;
            break;
          } // case 16
          case 24: {
            format_ = input.readEnum();
            bitField0_ |= 0x00000004;
            break;
          } // case 24
          case 34: {
            data_ = input.readBytes();
            bitField0_ |= 0x00000008;
            break;
          } // case 34
          default: {
            // Unknown tags go into the unknown field set; false means an end-group tag closed this
            // message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // If the parse error wraps a real IOException, that exception is rethrown instead.
      throw e.unwrapIOException();
    } finally {
      // Runs on failure too, so a parent builder learns of fields merged before the error.
      onChanged();
    } // finally
    return this;
  }
  private int bitField0_;

  private RqHeader pyheader_;
  private SingleFieldBuilder<
      RqHeader, RqHeader.Builder, RqHeaderOrBuilder> pyheaderBuilder_;
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   * @return Whether the pyheader field is set.
   */
  @Override
  public boolean hasPyheader() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   * @return The pyheader.
   */
  @Override
  public RqHeader getPyheader() {
    if (pyheaderBuilder_ == null) {
      return pyheader_ == null ? RqHeader.getDefaultInstance() : pyheader_;
    } else {
      return pyheaderBuilder_.getMessage();
    }
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  public Builder setPyheader(RqHeader value) {
    if (pyheaderBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      pyheader_ = value;
    } else {
      pyheaderBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  public Builder setPyheader(
      RqHeader.Builder builderForValue) {
    if (pyheaderBuilder_ == null) {
      // The builder is built right away, so later edits to builderForValue do not reach this
      // field.
      pyheader_ = builderForValue.build();
    } else {
      pyheaderBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  public Builder mergePyheader(RqHeader value) {
    if (pyheaderBuilder_ == null) {
      // Merges field by field only into a header already set to something other than the default;
      // otherwise the given value simply replaces it.
      if (((bitField0_ & 0x00000001) != 0) &&
        pyheader_ != null &&
        pyheader_ != RqHeader.getDefaultInstance()) {
        getPyheaderBuilder().mergeFrom(value);
      } else {
        pyheader_ = value;
      }
    } else {
      pyheaderBuilder_.mergeFrom(value);
    }
    if (pyheader_ != null) {
      bitField0_ |= 0x00000001;
      onChanged();
    }
    return this;
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  public Builder clearPyheader() {
    bitField0_ = (bitField0_ & ~0x00000001);
    pyheader_ = null;
    if (pyheaderBuilder_ != null) {
      pyheaderBuilder_.dispose();
      pyheaderBuilder_ = null;
    }
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  public RqHeader.Builder getPyheaderBuilder() {
    // Marks the header present even if the returned builder is never touched, so an empty header
    // will then be written.
    bitField0_ |= 0x00000001;
    onChanged();
    return getPyheaderFieldBuilder().getBuilder();
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  @Override
  public RqHeaderOrBuilder getPyheaderOrBuilder() {
    if (pyheaderBuilder_ != null) {
      return pyheaderBuilder_.getMessageOrBuilder();
    } else {
      return pyheader_ == null ?
          RqHeader.getDefaultInstance() : pyheader_;
    }
  }
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   */
  private SingleFieldBuilder<
      RqHeader, RqHeader.Builder, RqHeaderOrBuilder>
      getPyheaderFieldBuilder() {
    // Created lazily from the current header; pyheader_ is then cleared so the nested builder is
    // the only holder.
    if (pyheaderBuilder_ == null) {
      pyheaderBuilder_ = new SingleFieldBuilder<
          RqHeader, RqHeader.Builder, RqHeaderOrBuilder>(
              getPyheader(),
              getParentForChildren(),
              isClean());
      pyheader_ = null;
    }
    return pyheaderBuilder_;
  }

  private int charsets_ = 0;
  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   * @return The enum numeric value on the wire for charsets.
   */
  @Override public int getCharsetsValue() {
    return charsets_;
  }
  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   * @param value The enum numeric value on the wire for charsets to set.
   * @return This builder for chaining.
   */
  public Builder setCharsetsValue(int value) {
    // No check that value is a known Charsets number; unknown numbers are stored and written as
    // they are.
    charsets_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   * @return The charsets.
   */
  @Override
  public Charsets getCharsets() {
    Charsets result = Charsets.forNumber(charsets_);
    return result == null ? Charsets.UNRECOGNIZED : result;
  }
  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   * @param value The charsets to set.
   * @return This builder for chaining.
   */
  public Builder setCharsets(Charsets value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    charsets_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearCharsets() {
    bitField0_ = (bitField0_ & ~0x00000002);
    charsets_ = 0;
    onChanged();
    return this;
  }

  private int format_ = 0;
  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   * @return The enum numeric value on the wire for format.
   */
  @Override public int getFormatValue() {
    return format_;
  }
  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   * @param value The enum numeric value on the wire for format to set.
   * @return This builder for chaining.
   */
  public Builder setFormatValue(int value) {
    format_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   * @return The format.
   */
  @Override
  public Format getFormat() {
    Format result = Format.forNumber(format_);
    return result == null ? Format.UNRECOGNIZED : result;
  }
  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   * @param value The format to set.
   * @return This builder for chaining.
   */
  public Builder setFormat(Format value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    format_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearFormat() {
    bitField0_ = (bitField0_ & ~0x00000004);
    format_ = 0;
    onChanged();
    return this;
  }

  private ByteString data_ = ByteString.EMPTY;
  /**
   *<pre>
   *information serialize in byte array
   *</pre>
   *
   * <code>bytes data = 4;</code>
   * @return The data.
   */
  @Override
  public ByteString getData() {
    return data_;
  }
  /**
   *<pre>
   *information serialize in byte array
   *</pre>
   *
   * <code>bytes data = 4;</code>
   * @param value The data to set.
   * @return This builder for chaining.
   */
  public Builder setData(ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    data_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  /**
   *<pre>
   *information serialize in byte array
   *</pre>
   *
   * <code>bytes data = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearData() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Resets to the default instance's data, the empty byte string.
    data_ = getDefaultInstance().getData();
    onChanged();
    return this;
  }

  // @@protoc_insertion_point(builder_scope:com.zalratro.fsap.model.grpc.common.periphery.RqPayload)
}

// @@protoc_insertion_point(class_scope:com.zalratro.fsap.model.grpc.common.periphery.RqPayload)
private static final RqPayload DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new RqPayload();
}

public static RqPayload getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

/**
 * Parses into a builder and, on any failure, attaches the part read so far to the thrown
 * InvalidProtocolBufferException, where getUnfinishedMessage returns it.
 */
private static final Parser<RqPayload>
    PARSER = new AbstractParser<RqPayload>() {
  @Override
  public RqPayload parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    Builder builder = newBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial, not build, so no initialization check runs; this type has none that could
    // fail.
    return builder.buildPartial();
  }
};

public static Parser<RqPayload> parser() {
  return PARSER;
}

@Override
public Parser<RqPayload> getParserForType() {
  return PARSER;
}

@Override
public RqPayload getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
