package com.zalratro.fsap.model.grpc.common.periphery;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

/**
 * Read-only view shared by RsHeader and its builder. The tx code, dscpt and msgid are each
 * available as a String and as UTF-8 bytes. attributes maps names to strings, and array_attr maps
 * names to ArrayMap messages used to map lists of objects in the RsPayload. For both maps, the
 * contains method tells a missing key from an empty value. The OrDefault form returns the given
 * default, possibly null, for a missing key, and the OrThrow form throws instead. getAttributes
 * and getArrayAttr are deprecated forms of the Map getters.
 */
public interface RsHeaderOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.zalratro.fsap.model.grpc.common.periphery.RsHeader)
    MessageOrBuilder {

  /**
   *<pre>
   *transaction ID (Optional)
   *</pre>
   *
   * @return The tx code.
   */
  String getTxCode();
  /**
   *<pre>
   *transaction ID (Optional)
   *</pre>
   *
   * @return The bytes for tx code.
   */
  ByteString
      getTxCodeBytes();

  /**
   *<pre>
   *transaction description (Optional)
   *</pre>
   *
   * <code>string dscpt = 2;</code>
   * @return The dscpt.
   */
  String getDscpt();
  /**
   *<pre>
   *transaction description (Optional)
   *</pre>
   *
   * <code>string dscpt = 2;</code>
   * @return The bytes for dscpt.
   */
  ByteString
      getDscptBytes();

  /**
   *<pre>
   *message ID (Optional)
   *</pre>
   *
   * <code>string msgid = 3;</code>
   * @return The msgid.
   */
  String getMsgid();
  /**
   *<pre>
   *message ID (Optional)
   *</pre>
   *
   * <code>string msgid = 3;</code>
   * @return The bytes for msgid.
   */
  ByteString
      getMsgidBytes();

  /**
   * <code>map&lt;string, string&gt; attributes = 4;</code>
   */
  int getAttributesCount();
  /**
   * <code>map&lt;string, string&gt; attributes = 4;</code>
   */
  boolean containsAttributes(
      String key);
  /**
   * Use {@link #getAttributesMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getAttributes();
  /**
   * <code>map&lt;string, string&gt; attributes = 4;</code>
   */
  Map<String, String>
  getAttributesMap();
  /**
   * <code>map&lt;string, string&gt; attributes = 4;</code>
   */
  /* nullable */
String getAttributesOrDefault(
      String key,
      /* nullable */
String defaultValue);
  /**
   * <code>map&lt;string, string&gt; attributes = 4;</code>
   */
  String getAttributesOrThrow(
      String key);

  /**
   *<pre>
   *The array attribute fields are used to map
   *a list of objects in the RsPayload field
   *</pre>
   *
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; array_attr = 5;</code>
   */
  int getArrayAttrCount();
  /**
   *<pre>
   *The array attribute fields are used to map
   *a list of objects in the RsPayload field
   *</pre>
   *
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; array_attr = 5;</code>
   */
  boolean containsArrayAttr(
      String key);
  /**
   * Use {@link #getArrayAttrMap()} instead.
   */
  @Deprecated
  Map<String, ArrayMap>
  getArrayAttr();
  /**
   *<pre>
   *The array attribute fields are used to map
   *a list of objects in the RsPayload field
   *</pre>
   *
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; array_attr = 5;</code>
   */
  Map<String, ArrayMap>
  getArrayAttrMap();
  /**
   *<pre>
   *The array attribute fields are used to map
   *a list of objects in the RsPayload field
   *</pre>
   *
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; array_attr = 5;</code>
   */
  /* nullable */
ArrayMap getArrayAttrOrDefault(
      String key,
      /* nullable */
ArrayMap defaultValue);
  /**
   *<pre>
   *The array attribute fields are used to map
   *a list of objects in the RsPayload field
   *</pre>
   *
   * <code>map&lt;string, .com.zalratro.fsap.model.grpc.common.periphery.ArrayMap&gt; array_attr = 5;</code>
   */
  ArrayMap getArrayAttrOrThrow(
      String key);
}
