package com.zalratro.fsap.model.grpc.common.periphery;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

/**
 * Read-only view shared by RsApHeader and its builder. Each string field also has a bytes getter
 * that returns its UTF-8 encoding. Map entries carry no separate presence: containsApheaders tells
 * a missing key from one mapped to an empty string. getApheadersOrDefault returns the given
 * default, possibly null, for a missing key, and getApheadersOrThrow throws instead. getApheaders
 * is the deprecated form of getApheadersMap.
 */
public interface RsApHeaderOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.zalratro.fsap.model.grpc.common.periphery.RsApHeader)
    MessageOrBuilder {

  /**
   *<pre>
   *Client id
   *</pre>
   *
   * <code>string x_bot_client_id = 1;</code>
   * @return The xBotClientId.
   */
  String getXBotClientId();
  /**
   *<pre>
   *Client id
   *</pre>
   *
   * <code>string x_bot_client_id = 1;</code>
   * @return The bytes for xBotClientId.
   */
  ByteString
      getXBotClientIdBytes();

  /**
   *<pre>
   *Client request sequence
   *</pre>
   *
   * <code>string x_bot_client_seq = 2;</code>
   * @return The xBotClientSeq.
   */
  String getXBotClientSeq();
  /**
   *<pre>
   *Client request sequence
   *</pre>
   *
   * <code>string x_bot_client_seq = 2;</code>
   * @return The bytes for xBotClientSeq.
   */
  ByteString
      getXBotClientSeqBytes();

  /**
   *<pre>
   *fsap request_id
   *</pre>
   *
   * <code>string x_bot_request_id = 3;</code>
   * @return The xBotRequestId.
   */
  String getXBotRequestId();
  /**
   *<pre>
   *fsap request_id
   *</pre>
   *
   * <code>string x_bot_request_id = 3;</code>
   * @return The bytes for xBotRequestId.
   */
  ByteString
      getXBotRequestIdBytes();

  /**
   *<pre>
   *fsap status
   *</pre>
   *
   * <code>string x_bot_status = 4;</code>
   * @return The xBotStatus.
   */
  String getXBotStatus();
  /**
   *<pre>
   *fsap status
   *</pre>
   *
   * <code>string x_bot_status = 4;</code>
   * @return The bytes for xBotStatus.
   */
  ByteString
      getXBotStatusBytes();

  /**
   * <code>map&lt;string, string&gt; apheaders = 5;</code>
   */
  int getApheadersCount();
  /**
   * <code>map&lt;string, string&gt; apheaders = 5;</code>
   */
  boolean containsApheaders(
      String key);
  /**
   * Use {@link #getApheadersMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getApheaders();
  /**
   * <code>map&lt;string, string&gt; apheaders = 5;</code>
   */
  Map<String, String>
  getApheadersMap();
  /**
   * <code>map&lt;string, string&gt; apheaders = 5;</code>
   */
  /* nullable */
String getApheadersOrDefault(
      String key,
      /* nullable */
String defaultValue);
  /**
   * <code>map&lt;string, string&gt; apheaders = 5;</code>
   */
  String getApheadersOrThrow(
      String key);
}
