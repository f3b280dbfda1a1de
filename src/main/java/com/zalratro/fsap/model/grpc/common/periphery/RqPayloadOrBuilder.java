package com.zalratro.fsap.model.grpc.common.periphery;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by RqPayload and its Builder, so code can read a finished message or one
 * still being built. getPyheader never returns null and gives the RqHeader default when unset; use
 * hasPyheader for presence. The enum getters return UNRECOGNIZED for numbers outside Charsets or
 * Format, while the Value getters give the raw wire number.
 */
public interface RqPayloadOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.zalratro.fsap.model.grpc.common.periphery.RqPayload)
    MessageOrBuilder {

  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   * @return Whether the pyheader field is set.
   *
   */
  boolean hasPyheader();
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   * @return The pyheader.
   *
   */
  RqHeader getPyheader();
  /**
   *<pre>
   *Request PY Header information.
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.periphery.RqHeader pyheader = 1;</code>
   *
   */
  RqHeaderOrBuilder getPyheaderOrBuilder();

  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   * @return The enum numeric value on the wire for charsets.
   *
   */
  int getCharsetsValue();
  /**
   *<pre>
   *Charset describe the character set of the service request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Charsets charsets = 2;</code>
   *
   * @return The charsets.
   */
  Charsets getCharsets();

  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   * @return The enum numeric value on the wire for format.
   *
   */
  int getFormatValue();
  /**
   *<pre>
   *Format of the request payload
   *</pre>
   *
   * <code>.com.zalratro.fsap.model.grpc.common.Format format = 3;</code>
   *
   * @return The format.
   */
  Format getFormat();

  /**
   *<pre>
   *information serialize in byte array
   *</pre>
   *
   * <code>bytes data = 4;</code>
   * @return The data.
   */
  ByteString getData();
}
