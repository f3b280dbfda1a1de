/*
 * Holds a request message with three fields, a string-to-string header map (field 1), an
 * RqApHeader (field 2) and an RqPayload (field 3), and converts it to and from protocol buffer
 * wire format. Messages are immutable once built: the nested Builder collects field values,
 * records which fields were touched in its own bit mask, then copies them into a new message in
 * buildPartial. The static PARSER reads bytes by feeding them into a fresh Builder and building
 * the result. Whether the two message fields are present, not what they hold, decides if they are
 * written, compared and hashed. The header map's default entry sits in a small holder class and is
 * shared by parsing, writing and sizing.
 */
package com.zalratro.fsap.model.grpc.common.periphery;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

/**
 * Immutable message whose fields are filled only by Builder.buildPartial0 or left null. Null
 * fields read back as empty maps or default instances.
 */
public final class PeripheryRequest extends GeneratedMessage implements PeripheryRequestOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits for this message: bit 1 marks apheader as set and bit 2 marks payload as set.
    * The header map has no bit here because an empty map and an absent map serialize the same.
    */
   private int bitField0_;
   public static final int HEADERS_FIELD_NUMBER = 1;
   /**
    * Null when no builder supplied headers; internalGetHeaders substitutes an empty map field so
    * readers never see null.
    */
   private MapField<String, String> headers_;
   public static final int APHEADER_FIELD_NUMBER = 2;
   private RqApHeader apheader_;
   public static final int PAYLOAD_FIELD_NUMBER = 3;
   private RqPayload payload_;

   private PeripheryRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
   }

   private PeripheryRequest() {
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor;
   }

   /**
    * Reflection hook for map fields; only field number 1 is a map, so any other number is rejected
    * with a RuntimeException.
    */
   protected MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
      switch (number) {
         case 1:
            return this.internalGetHeaders();
         default:
            throw new RuntimeException("Invalid map field number: " + number);
      }
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PeripheryRequest.class, PeripheryRequest.Builder.class);
   }

   /**
    * Falls back to a shared empty map field built from the default entry, so counts and lookups
    * work on messages built without headers.
    */
   private MapField<String, String> internalGetHeaders() {
      return this.headers_ == null? MapField.emptyMapField(HeadersDefaultEntryHolder.defaultEntry):this.headers_;
   }

   public int getHeadersCount() {
      return this.internalGetHeaders().getMap().size();
   }

   /**
    * Null keys are rejected up front with a NullPointerException instead of being passed to the
    * map lookup.
    */
   public boolean containsHeaders(String key) {
      if(key == null) {
         throw new NullPointerException("map key");
      } else {
         return this.internalGetHeaders().getMap().containsKey(key);
      }
   }

   @Deprecated
   public Map<String, String> getHeaders() {
      return this.getHeadersMap();
   }

   public Map<String, String> getHeadersMap() {
      return this.internalGetHeaders().getMap();
   }

   /**
    * Uses containsKey rather than checking get for null, and returns the caller's default only
    * when the key is missing.
    */
   public String getHeadersOrDefault(String key, String defaultValue) {
      if(key == null) {
         throw new NullPointerException("map key");
      } else {
         Map map = this.internalGetHeaders().getMap();
         return map.containsKey(key)?(String)map.get(key):defaultValue;
      }
   }

   /**
    * Unlike getHeadersOrDefault, a missing key is an error here: it throws
    * IllegalArgumentException, and a null key throws NullPointerException.
    */
   public String getHeadersOrThrow(String key) {
      if(key == null) {
         throw new NullPointerException("map key");
      } else {
         Map map = this.internalGetHeaders().getMap();
         if(!map.containsKey(key)) {
            throw new IllegalArgumentException();
         } else {
            return (String)map.get(key);
         }
      }
   }

   /**
    * Reports whether apheader was set, even to an empty value, which is why a set-but-empty header
    * still gets written and compared.
    */
   public boolean hasApheader() {
      return (this.bitField0_ & 1) != 0;
   }

   /**
    * Never returns null; an unset field yields the shared RqApHeader default instance, so callers
    * must use hasApheader to tell unset from empty.
    */
   public RqApHeader getApheader() {
      return this.apheader_ == null?RqApHeader.getDefaultInstance():this.apheader_;
   }

   public RqApHeaderOrBuilder getApheaderOrBuilder() {
      return this.apheader_ == null?RqApHeader.getDefaultInstance():this.apheader_;
   }

   public boolean hasPayload() {
      return (this.bitField0_ & 2) != 0;
   }

   public RqPayload getPayload() {
      return this.payload_ == null?RqPayload.getDefaultInstance():this.payload_;
   }

   public RqPayloadOrBuilder getPayloadOrBuilder() {
      return this.payload_ == null?RqPayload.getDefaultInstance():this.payload_;
   }

   /**
    * Caches the initialization check: -1 means not yet computed, 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;
   private static final PeripheryRequest DEFAULT_INSTANCE;
   private static final Parser<PeripheryRequest> PARSER;

   /**
    * The message declares no required checks, so the first call stores 1 and every call returns
    * true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in ascending number order, headers then apheader then payload, and finally any
    * unknown fields kept from parsing. getSerializedSize must count exactly the same pieces or
    * length prefixes will not match the bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Each header is written as its own length-delimited map entry message under field 1.
      GeneratedMessage.serializeStringMapTo(output, this.internalGetHeaders(), HeadersDefaultEntryHolder.defaultEntry, 1);
      if((this.bitField0_ & 1) != 0) {
         output.writeMessage(2, this.getApheader());
      }

      if((this.bitField0_ & 2) != 0) {
         output.writeMessage(3, this.getPayload());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Caches the byte count in memoizedSize, where -1 means not yet computed; safe because the
    * message never changes after building.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         MapEntry headers__;
         // Each header pair is wrapped in a temporary MapEntry so its size includes the field-1
         // tag and the length prefix, matching how writeTo emits it.
         for(Iterator iterator = this.internalGetHeaders().getMap().entrySet().iterator(); iterator.hasNext(); size += CodedOutputStream.computeMessageSize(1, headers__)) {
            Map.Entry entry = (Map.Entry)iterator.next();
            headers__ = HeadersDefaultEntryHolder.defaultEntry.newBuilderForType().setKey((String)entry.getKey()).setValue((String)entry.getValue()).build();
         }

         if((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(2, this.getApheader());
         }

         if((this.bitField0_ & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(3, this.getPayload());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares headers, then presence and value of each message field, then unknown fields,
    * stopping at the first difference. Objects of other types are handed to the superclass
    * comparison.
    */
   public boolean equals(final Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof PeripheryRequest)) {
         return super.equals(obj);
      } else {
         PeripheryRequest other = (PeripheryRequest)obj;
         if(!this.internalGetHeaders().equals(other.internalGetHeaders())) {
            return false;
         } else if(this.hasApheader() != other.hasApheader()) {
            return false;
         } else if(this.hasApheader() && !this.getApheader().equals(other.getApheader())) {
            return false;
         } else if(this.hasPayload() != other.hasPayload()) {
            return false;
         } else if(this.hasPayload() && !this.getPayload().equals(other.getPayload())) {
            return false;
         } else if(!this.getUnknownFields().equals(other.getUnknownFields())) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A stored memoizedHashCode of 0 means not yet computed; a hash that happens to come out as 0
    * is recomputed on each call.
    */
   public int hashCode() {
      if(this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Seeds the hash with the descriptor, then folds in each present field as its field
         // number times 37 followed by its value times 53, and finally the unknown fields times
         // 29. Fields that are absent or, for headers, empty add nothing, which keeps the hash
         // consistent with equals.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if(!this.internalGetHeaders().getMap().isEmpty()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.internalGetHeaders().hashCode();
         }

         if(this.hasApheader()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getApheader().hashCode();
         }

         if(this.hasPayload()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getPayload().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-source overloads throw InvalidProtocolBufferException on malformed input and return
    * the message without an initialization check.
    */
   public static PeripheryRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PeripheryRequest)PARSER.parseFrom(data);
   }

   public static PeripheryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PeripheryRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static PeripheryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PeripheryRequest)PARSER.parseFrom(data);
   }

   public static PeripheryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PeripheryRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static PeripheryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PeripheryRequest)PARSER.parseFrom(data);
   }

   public static PeripheryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PeripheryRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads let parseWithIOException surface underlying read errors as IOException
    * rather than wrapping them.
    */
   public static PeripheryRequest parseFrom(InputStream input) throws IOException {
      return (PeripheryRequest)GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static PeripheryRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PeripheryRequest)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
    * read one after another from one stream.
    */
   public static PeripheryRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (PeripheryRequest)GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
   }

   public static PeripheryRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PeripheryRequest)GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static PeripheryRequest parseFrom(CodedInputStream input) throws IOException {
      return (PeripheryRequest)GeneratedMessage.parseWithIOException(PARSER, input);
   }

   public static PeripheryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PeripheryRequest)GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public PeripheryRequest.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into an empty Builder without merging
    * anything.
    */
   public static PeripheryRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static PeripheryRequest.Builder newBuilder(PeripheryRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Skips merging for the default instance because it has no fields set; any other message is
    * copied field by field into the new Builder.
    */
   public PeripheryRequest.Builder toBuilder() {
      return this == DEFAULT_INSTANCE?new PeripheryRequest.Builder():(new PeripheryRequest.Builder()).mergeFrom(this);
   }

   /**
    * Builds a child builder tied to a parent so changes here are reported up to the enclosing
    * builder.
    */
   protected PeripheryRequest.Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      PeripheryRequest.Builder builder = new PeripheryRequest.Builder(parent);
      return builder;
   }

   public static PeripheryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PeripheryRequest> parser() {
      return PARSER;
   }

   public Parser<PeripheryRequest> getParserForType() {
      return PARSER;
   }

   public PeripheryRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 27, 3, "", PeripheryRequest.class.getName());
      DEFAULT_INSTANCE = new PeripheryRequest();
      // Parses into a fresh Builder and returns buildPartial. On any failure the partly filled
      // message is attached to the thrown InvalidProtocolBufferException so callers can inspect
      // what was read.
      PARSER = new AbstractParser<PeripheryRequest>() {
         public PeripheryRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PeripheryRequest.Builder builder = PeripheryRequest.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               // An uninitialized-message error is converted so that every parse failure reaches
               // the caller as InvalidProtocolBufferException.
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };
   }

   /**
    * Mutable builder that mirrors the message's getters and adds setters. Each message field is
    * held either as a plain value or, once a nested builder is requested, inside a
    * SingleFieldBuilder, never both at once.
    */
   public static final class Builder extends GeneratedMessage.Builder<PeripheryRequest.Builder> implements PeripheryRequestOrBuilder {
      /**
       * Builder bits differ from the message's: bit 1 marks headers touched, bit 2 apheader and
       * bit 4 payload. For example builder bits 6 (apheader and payload) become message bits 3 in
       * buildPartial0.
       */
      private int bitField0_;
      private MapField<String, String> headers_;
      private RqApHeader apheader_;
      /**
       * Once created, this field builder owns the apheader value and apheader_ is set to null, so
       * reads must go through it.
       */
      private SingleFieldBuilder<RqApHeader, RqApHeader.Builder, RqApHeaderOrBuilder> apheaderBuilder_;
      private RqPayload payload_;
      private SingleFieldBuilder<RqPayload, RqPayload.Builder, RqPayloadOrBuilder> payloadBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor;
      }

      protected MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
         switch (number) {
            case 1:
               return this.internalGetHeaders();
            default:
               throw new RuntimeException("Invalid map field number: " + number);
         }
      }

      protected MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int number) {
         switch (number) {
            case 1:
               return this.internalGetMutableHeaders();
            default:
               throw new RuntimeException("Invalid map field number: " + number);
         }
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PeripheryRequest.class, PeripheryRequest.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(AbstractMessage.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is on, nested field builders are created up
       * front instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
         if(PeripheryRequest.alwaysUseFieldBuilders) {
            this.getApheaderFieldBuilder();
            this.getPayloadFieldBuilder();
         }

      }

      /**
       * Resets every field and its presence bit. Field builders are disposed and dropped so they
       * stop reporting changes to this builder.
       */
      public PeripheryRequest.Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.internalGetMutableHeaders().clear();
         this.apheader_ = null;
         if(this.apheaderBuilder_ != null) {
            this.apheaderBuilder_.dispose();
            this.apheaderBuilder_ = null;
         }

         this.payload_ = null;
         if(this.payloadBuilder_ != null) {
            this.payloadBuilder_.dispose();
            this.payloadBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_descriptor;
      }

      public PeripheryRequest getDefaultInstanceForType() {
         return PeripheryRequest.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus an initialization check; since isInitialized always returns true
       * here, it never throws for this message.
       */
      public PeripheryRequest build() {
         PeripheryRequest result = this.buildPartial();
         if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * When no bit is set the copy step is skipped, leaving the result's fields null so its
       * getters return defaults.
       */
      public PeripheryRequest buildPartial() {
         PeripheryRequest result = new PeripheryRequest(this);
         if(this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      /**
       * Moves each touched field into the result and translates builder bits into message bits.
       */
      private void buildPartial0(PeripheryRequest result) {
         int from_bitField0_ = this.bitField0_;
         if((from_bitField0_ & 1) != 0) {
            // The map is shared with the result and frozen; later edits through
            // internalGetMutableHeaders copy it first, so the built message does not change
            // afterwards.
            result.headers_ = this.internalGetHeaders();
            result.headers_.makeImmutable();
         }

         int to_bitField0_ = 0;
         if((from_bitField0_ & 2) != 0) {
            // Takes the nested builder's output when one exists, otherwise the plain value stored
            // by setApheader.
            result.apheader_ = this.apheaderBuilder_ == null?this.apheader_:(RqApHeader)this.apheaderBuilder_.build();
            to_bitField0_ |= 1;
         }

         if((from_bitField0_ & 4) != 0) {
            result.payload_ = this.payloadBuilder_ == null?this.payload_:(RqPayload)this.payloadBuilder_.build();
            to_bitField0_ |= 2;
         }

         // ORs rather than assigns, keeping any bits the result already holds.
         result.bitField0_ |= to_bitField0_;
      }

      public PeripheryRequest.Builder mergeFrom(com.google.protobuf.Message other) {
         if(other instanceof PeripheryRequest) {
            return this.mergeFrom((PeripheryRequest)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Identity check against the default instance skips work when there is nothing to merge.
       */
      public PeripheryRequest.Builder mergeFrom(PeripheryRequest other) {
         if(other == PeripheryRequest.getDefaultInstance()) {
            return this;
         } else {
            // Header entries from other are added to this builder's map; the headers bit is then
            // set even if other had no headers.
            this.internalGetMutableHeaders().mergeFrom(other.internalGetHeaders());
            this.bitField0_ |= 1;
            // Only fields present in other are merged, so an unset field in other never clears a
            // value already here.
            if(other.hasApheader()) {
               this.mergeApheader(other.getApheader());
            }

            if(other.hasPayload()) {
               this.mergePayload(other.getPayload());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Reads tag by tag until end of input or an end-group tag. A null extension registry is
       * rejected before any bytes are consumed.
       */
      public PeripheryRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     // Tag 0 is what readTag returns at end of input, so the loop stops cleanly.
                     case 0:
                        done = true;
                        break;
                     // Tag 10 is field 1 with wire type 2 (1 shifted left by 3, plus 2): one
                     // length-delimited header entry.
                     case 10:
                        MapEntry headers__ = (MapEntry)input.readMessage(PeripheryRequest.HeadersDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // A key repeated in the input replaces the earlier value, because each
                        // entry is a plain map put.
                        this.internalGetMutableHeaders().getMutableMap().put((String)headers__.getKey(), (String)headers__.getValue());
                        this.bitField0_ |= 1;
                        break;
                     // Tags 18 and 26 are fields 2 and 3, length-delimited; a repeated occurrence
                     // merges into the same nested builder instead of replacing it.
                     case 18:
                        input.readMessage(this.getApheaderFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 2;
                        break;
                     case 26:
                        input.readMessage(this.getPayloadFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 4;
                        break;
                     // Unrecognized tags are kept as unknown fields; parseUnknownField returns
                     // false on an end-group tag, which ends this message.
                     default:
                        if(!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Rethrows the underlying IOException when the protocol error only wraps one, so
               // callers see the original I/O failure.
               throw e.unwrapIOException();
            } finally {
               // Runs even when parsing fails, so parents are told about fields already merged
               // before the error.
               this.onChanged();
            }

            return this;
         }
      }

      private MapField<String, String> internalGetHeaders() {
         return this.headers_ == null?MapField.emptyMapField(PeripheryRequest.HeadersDefaultEntryHolder.defaultEntry):this.headers_;
      }

      /**
       * Creates the map on first write and copies it when it was frozen by an earlier build, so a
       * built message never sees later edits. Every call marks headers as touched and notifies
       * listeners.
       */
      private MapField<String, String> internalGetMutableHeaders() {
         if(this.headers_ == null) {
            this.headers_ = MapField.newMapField(PeripheryRequest.HeadersDefaultEntryHolder.defaultEntry);
         }

         if(!this.headers_.isMutable()) {
            this.headers_ = this.headers_.copy();
         }

         this.bitField0_ |= 1;
         this.onChanged();
         return this.headers_;
      }

      public int getHeadersCount() {
         return this.internalGetHeaders().getMap().size();
      }

      public boolean containsHeaders(String key) {
         if(key == null) {
            throw new NullPointerException("map key");
         } else {
            return this.internalGetHeaders().getMap().containsKey(key);
         }
      }

      @Deprecated
      public Map<String, String> getHeaders() {
         return this.getHeadersMap();
      }

      public Map<String, String> getHeadersMap() {
         return this.internalGetHeaders().getMap();
      }

      public String getHeadersOrDefault(String key, String defaultValue) {
         if(key == null) {
            throw new NullPointerException("map key");
         } else {
            Map map = this.internalGetHeaders().getMap();
            return map.containsKey(key)?(String)map.get(key):defaultValue;
         }
      }

      public String getHeadersOrThrow(String key) {
         if(key == null) {
            throw new NullPointerException("map key");
         } else {
            Map map = this.internalGetHeaders().getMap();
            if(!map.containsKey(key)) {
               throw new IllegalArgumentException();
            } else {
               return (String)map.get(key);
            }
         }
      }

      /**
       * Clears bit 1 first, but internalGetMutableHeaders sets it again, so the empty map is still
       * handed to the next built message.
       */
      public PeripheryRequest.Builder clearHeaders() {
         this.bitField0_ &= -2;
         this.internalGetMutableHeaders().getMutableMap().clear();
         return this;
      }

      public PeripheryRequest.Builder removeHeaders(String key) {
         if(key == null) {
            throw new NullPointerException("map key");
         } else {
            this.internalGetMutableHeaders().getMutableMap().remove(key);
            return this;
         }
      }

      /**
       * Returns the live mutable map; writes through it bypass the null checks done by putHeaders.
       */
      @Deprecated
      public Map<String, String> getMutableHeaders() {
         this.bitField0_ |= 1;
         return this.internalGetMutableHeaders().getMutableMap();
      }

      /**
       * Null keys and values are rejected before touching the map, so stored values are never
       * null.
       */
      public PeripheryRequest.Builder putHeaders(String key, String value) {
         if(key == null) {
            throw new NullPointerException("map key");
         } else if(value == null) {
            throw new NullPointerException("map value");
         } else {
            this.internalGetMutableHeaders().getMutableMap().put(key, value);
            this.bitField0_ |= 1;
            return this;
         }
      }

      /**
       * Copies every pair from values into the mutable map; existing keys take the new values.
       */
      public PeripheryRequest.Builder putAllHeaders(Map<String, String> values) {
         this.internalGetMutableHeaders().getMutableMap().putAll(values);
         this.bitField0_ |= 1;
         return this;
      }

      public boolean hasApheader() {
         return (this.bitField0_ & 2) != 0;
      }

      /**
       * Reads from the nested builder once one exists, since apheader_ is null from then on;
       * otherwise the plain value or the default instance.
       */
      public RqApHeader getApheader() {
         return this.apheaderBuilder_ == null?(this.apheader_ == null?RqApHeader.getDefaultInstance():this.apheader_):(RqApHeader)this.apheaderBuilder_.getMessage();
      }

      /**
       * In plain mode a null value throws NullPointerException; in field-builder mode the value
       * goes to setMessage. Either way the apheader bit is set.
       */
      public PeripheryRequest.Builder setApheader(RqApHeader value) {
         if(this.apheaderBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.apheader_ = value;
         } else {
            this.apheaderBuilder_.setMessage(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      /**
       * Builds the given builder immediately and stores a snapshot, so later changes to
       * builderForValue are not seen here.
       */
      public PeripheryRequest.Builder setApheader(RqApHeader.Builder builderForValue) {
         if(this.apheaderBuilder_ == null) {
            this.apheader_ = builderForValue.build();
         } else {
            this.apheaderBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      /**
       * Merges field by field only when a real, non-default header is already set; otherwise the
       * given value simply replaces the current one.
       */
      public PeripheryRequest.Builder mergeApheader(RqApHeader value) {
         if(this.apheaderBuilder_ == null) {
            if((this.bitField0_ & 2) != 0 && this.apheader_ != null && this.apheader_ != RqApHeader.getDefaultInstance()) {
               // getApheaderBuilder switches this field to field-builder mode, moving the current
               // value into the nested builder before merging.
               this.getApheaderBuilder().mergeFrom(value);
            } else {
               this.apheader_ = value;
            }
         } else {
            this.apheaderBuilder_.mergeFrom(value);
         }

         if(this.apheader_ != null) {
            this.bitField0_ |= 2;
            this.onChanged();
         }

         return this;
      }

      /**
       * Drops both the plain value and the nested builder; the next access starts again from the
       * default instance.
       */
      public PeripheryRequest.Builder clearApheader() {
         this.bitField0_ &= -3;
         this.apheader_ = null;
         if(this.apheaderBuilder_ != null) {
            this.apheaderBuilder_.dispose();
            this.apheaderBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      /**
       * Marks apheader as set before returning the nested builder, so editing it makes the field
       * present even if nothing is changed.
       */
      public RqApHeader.Builder getApheaderBuilder() {
         this.bitField0_ |= 2;
         this.onChanged();
         return (RqApHeader.Builder)this.getApheaderFieldBuilder().getBuilder();
      }

      public RqApHeaderOrBuilder getApheaderOrBuilder() {
         return this.apheaderBuilder_ != null?(RqApHeaderOrBuilder)this.apheaderBuilder_.getMessageOrBuilder():(this.apheader_ == null?RqApHeader.getDefaultInstance():this.apheader_);
      }

      /**
       * Lazily creates the nested builder seeded with the current value and clears apheader_, so
       * the two storage forms never both hold data.
       */
      private SingleFieldBuilder<RqApHeader, RqApHeader.Builder, RqApHeaderOrBuilder> getApheaderFieldBuilder() {
         if(this.apheaderBuilder_ == null) {
            // isClean tells the new field builder whether this builder still has pending changes
            // it must report.
            this.apheaderBuilder_ = new SingleFieldBuilder(this.getApheader(), this.getParentForChildren(), this.isClean());
            this.apheader_ = null;
         }

         return this.apheaderBuilder_;
      }

      public boolean hasPayload() {
         return (this.bitField0_ & 4) != 0;
      }

      public RqPayload getPayload() {
         return this.payloadBuilder_ == null?(this.payload_ == null?RqPayload.getDefaultInstance():this.payload_):(RqPayload)this.payloadBuilder_.getMessage();
      }

      /**
       * Same rules as setApheader, applied to the payload field and its bit 4.
       */
      public PeripheryRequest.Builder setPayload(RqPayload value) {
         if(this.payloadBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.payload_ = value;
         } else {
            this.payloadBuilder_.setMessage(value);
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      public PeripheryRequest.Builder setPayload(RqPayload.Builder builderForValue) {
         if(this.payloadBuilder_ == null) {
            this.payload_ = builderForValue.build();
         } else {
            this.payloadBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      /**
       * Same replace-or-merge choice as mergeApheader: an existing non-default payload is merged
       * into, otherwise replaced.
       */
      public PeripheryRequest.Builder mergePayload(RqPayload value) {
         if(this.payloadBuilder_ == null) {
            if((this.bitField0_ & 4) != 0 && this.payload_ != null && this.payload_ != RqPayload.getDefaultInstance()) {
               this.getPayloadBuilder().mergeFrom(value);
            } else {
               this.payload_ = value;
            }
         } else {
            this.payloadBuilder_.mergeFrom(value);
         }

         if(this.payload_ != null) {
            this.bitField0_ |= 4;
            this.onChanged();
         }

         return this;
      }

      /**
       * Clears bit 4 with mask -5, the complement of 4, and drops both the plain value and any
       * nested builder.
       */
      public PeripheryRequest.Builder clearPayload() {
         this.bitField0_ &= -5;
         this.payload_ = null;
         if(this.payloadBuilder_ != null) {
            this.payloadBuilder_.dispose();
            this.payloadBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      /**
       * Marks payload present and returns a nested builder whose edits appear in the next built
       * message.
       */
      public RqPayload.Builder getPayloadBuilder() {
         this.bitField0_ |= 4;
         this.onChanged();
         return (RqPayload.Builder)this.getPayloadFieldBuilder().getBuilder();
      }

      public RqPayloadOrBuilder getPayloadOrBuilder() {
         return this.payloadBuilder_ != null?(RqPayloadOrBuilder)this.payloadBuilder_.getMessageOrBuilder():(this.payload_ == null?RqPayload.getDefaultInstance():this.payload_);
      }

      /**
       * Lazily wraps the current payload in a field builder and clears payload_, so getPayload
       * must then read from the builder.
       */
      private SingleFieldBuilder<RqPayload, RqPayload.Builder, RqPayloadOrBuilder> getPayloadFieldBuilder() {
         if(this.payloadBuilder_ == null) {
            this.payloadBuilder_ = new SingleFieldBuilder(this.getPayload(), this.getParentForChildren(), this.isClean());
            this.payload_ = null;
         }

         return this.payloadBuilder_;
      }
   }

   /**
    * Holds the shared map entry prototype with string keys and string values, used to create,
    * parse, write and size header entries. As a nested holder it is only initialized on first use.
    */
   private static final class HeadersDefaultEntryHolder {
      static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(Message.internal_static_com_zalratro_fsap_model_grpc_common_periphery_PeripheryRequest_HeadersEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
   }
}
