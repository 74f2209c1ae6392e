package com.norrinix.bullseye.proto;

import com.norrinix.bullseye.protobuf.AbstractMessageLite;
import com.norrinix.bullseye.protobuf.AbstractProtobufList;
import com.norrinix.bullseye.protobuf.ByteString;
import com.norrinix.bullseye.protobuf.CodedInputStream;
import com.norrinix.bullseye.protobuf.ExtensionRegistryLite;
import com.norrinix.bullseye.protobuf.GeneratedMessageLite;
import com.norrinix.bullseye.protobuf.Internal;
import com.norrinix.bullseye.protobuf.InvalidProtocolBufferException;
import com.norrinix.bullseye.protobuf.MessageLiteOrBuilder;
import com.norrinix.bullseye.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class BullseyeClient {

  public interface ResponseOrBuilder extends
      MessageLiteOrBuilder {

    String getRet();
    ByteString
        getRetBytes();

    String getMsg();
    ByteString
        getMsgBytes();

    boolean hasData();
    Response.AdSpace getData();

    String getBid();
    ByteString
        getBidBytes();
  }
  /**
   * Protobuf type {@code Response}
   */
  public static final class Response extends
      GeneratedMessageLite<
          Response, Response.Builder> implements
      ResponseOrBuilder {
    public static volatile Parser<Response> PARSER;
    public static final Response DEFAULT_INSTANCE = new Response();

    public interface CreativeOrBuilder extends
        MessageLiteOrBuilder {

      int getInteractionTypeValue();
      InteractionType getInteractionType();

      String getPic();
      ByteString
          getPicBytes();

      int getPicWidth();

      int getPicHeight();

      String getJumpUrl();
      ByteString
          getJumpUrlBytes();

      boolean hasAppInfo();
      AppInfo getAppInfo();
    }
    /**
     * Protobuf type {@code Response.AdSpace}
     */
    public static final class AdSpace extends
        GeneratedMessageLite<
            AdSpace, AdSpace.Builder> implements
        AdSpaceOrBuilder {
      public static final int SPACE_ID_FIELD_NUMBER = 1;
      public String spaceId_ = "";
      /**
       * <code>string space_id = 1;</code>
       * @return The spaceId.
       */
      @Override
      public String getSpaceId() {
        return spaceId_;
      }
      /**
       * <code>string space_id = 1;</code>
       * @return The bytes for spaceId.
       */
      @Override
      public ByteString
          getSpaceIdBytes() {
        return ByteString.copyFromUtf8(spaceId_);
      }
      /**
       * <code>string space_id = 1;</code>
       * @param value The spaceId to set.
       */
      private void setSpaceId(
          String value) {
        value.getClass();

        spaceId_ = value;
      }
      /**
       * <code>string space_id = 1;</code>
       */
      private void clearSpaceId() {

        spaceId_ = getDefaultInstance().getSpaceId();
      }
      /**
       * <code>string space_id = 1;</code>
       * @param value The bytes for spaceId to set.
       */
      private void setSpaceIdBytes(
          ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        spaceId_ = value.toStringUtf8();
      }

      public static final int SPACE_TYPE_FIELD_NUMBER = 2;
      public String spaceType_ = "";
      /**
       * <code>string space_type = 2;</code>
       * @return The spaceType.
       */
      @Override
      public String getSpaceType() {
        return spaceType_;
      }
      /**
       * <code>string space_type = 2;</code>
       * @return The bytes for spaceType.
       */
      @Override
      public ByteString
          getSpaceTypeBytes() {
        return ByteString.copyFromUtf8(spaceType_);
      }
      /**
       * <code>string space_type = 2;</code>
       * @param value The spaceType to set.
       */
      private void setSpaceType(
          String value) {
        value.getClass();

        spaceType_ = value;
      }
      /**
       * <code>string space_type = 2;</code>
       */
      private void clearSpaceType() {

        spaceType_ = getDefaultInstance().getSpaceType();
      }
      /**
       * <code>string space_type = 2;</code>
       * @param value The bytes for spaceType to set.
       */
      private void setSpaceTypeBytes(
          ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        spaceType_ = value.toStringUtf8();
      }

      public static final int SPACE_TITLE_FIELD_NUMBER = 3;
      public String spaceTitle_ = "";
      /**
       * <code>string space_title = 3;</code>
       * @return The spaceTitle.
       */
      @Override
      public String getSpaceTitle() {
        return spaceTitle_;
      }
      /**
       * <code>string space_title = 3;</code>
       * @return The bytes for spaceTitle.
       */
      @Override
      public ByteString
          getSpaceTitleBytes() {
        return ByteString.copyFromUtf8(spaceTitle_);
      }
      /**
       * <code>string space_title = 3;</code>
       * @param value The spaceTitle to set.
       */
      private void setSpaceTitle(
          String value) {
        value.getClass();

        spaceTitle_ = value;
      }
      /**
       * <code>string space_title = 3;</code>
       */
      private void clearSpaceTitle() {

        spaceTitle_ = getDefaultInstance().getSpaceTitle();
      }
      /**
       * <code>string space_title = 3;</code>
       * @param value The bytes for spaceTitle to set.
       */
      private void setSpaceTitleBytes(
          ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        spaceTitle_ = value.toStringUtf8();
      }

      public static final int CREATIVE_FIELD_NUMBER = 4;
      public Internal.ProtobufList<Creative> creative_ = emptyProtobufList();
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      @Override
      public List<Creative> getCreativeList() {
        return creative_;
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      public List<? extends CreativeOrBuilder>
          getCreativeOrBuilderList() {
        return creative_;
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      @Override
      public int getCreativeCount() {
        return creative_.size();
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      @Override
      public Creative getCreative(int index) {
        return creative_.get(index);
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      public CreativeOrBuilder getCreativeOrBuilder(
          int index) {
        return creative_.get(index);
      }
      private void ensureCreativeIsMutable() {
        Internal.ProtobufList<Creative> tmp = creative_;
        if (!((AbstractProtobufList) tmp).isMutable) {
          creative_ = GeneratedMessageLite.mutableCopy(tmp);
           }
      }

      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void setCreative(
          int index, Creative value) {
        value.getClass();
        ensureCreativeIsMutable();
        creative_.set(index, value);
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void setCreative(
          int index, Creative.Builder builderForValue) {
        ensureCreativeIsMutable();
        creative_.set(index, builderForValue.build());
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void addCreative(Creative value) {
        value.getClass();
        ensureCreativeIsMutable();
        creative_.add(value);
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void addCreative(
          int index, Creative value) {
        value.getClass();
        ensureCreativeIsMutable();
        creative_.add(index, value);
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void addCreative(
          Creative.Builder builderForValue) {
        ensureCreativeIsMutable();
        creative_.add(builderForValue.build());
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void addCreative(
          int index, Creative.Builder builderForValue) {
        ensureCreativeIsMutable();
        creative_.add(index, builderForValue.build());
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void addAllCreative(
          Iterable<? extends Creative> values) {
        ensureCreativeIsMutable();
        AbstractMessageLite.addAll(
            values, creative_);
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void clearCreative() {
        creative_ = emptyProtobufList();
      }
      /**
       * <code>repeated Response.Creative creative = 4;</code>
       */
      private void removeCreative(int index) {
        ensureCreativeIsMutable();
        creative_.remove(index);
      }

      public static final int PAGE_CONTEXT_FIELD_NUMBER = 5;
      public String pageContext_ = "";
      /**
       * <code>string page_context = 5;</code>
       * @return The pageContext.
       */
      @Override
      public String getPageContext() {
        return pageContext_;
      }
      /**
       * <code>string page_context = 5;</code>
       * @return The bytes for pageContext.
       */
      @Override
      public ByteString
          getPageContextBytes() {
        return ByteString.copyFromUtf8(pageContext_);
      }
      /**
       * <code>string page_context = 5;</code>
       * @param value The pageContext to set.
       */
      private void setPageContext(
          String value) {
        value.getClass();

        pageContext_ = value;
      }
      /**
       * <code>string page_context = 5;</code>
       */
      private void clearPageContext() {

        pageContext_ = getDefaultInstance().getPageContext();
      }
      /**
       * <code>string page_context = 5;</code>
       * @param value The bytes for pageContext to set.
       */
      private void setPageContextBytes(
          ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        pageContext_ = value.toStringUtf8();
      }

      public static AdSpace parseFrom(
          CodedInputStream data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AdSpace parseFrom(
          CodedInputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AdSpace parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AdSpace parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AdSpace parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AdSpace parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static AdSpace parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static AdSpace parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AdSpace parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static AdSpace parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static AdSpace parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static AdSpace parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(AdSpace prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code Response.AdSpace}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              AdSpace, Builder> implements
          AdSpaceOrBuilder {
        // Construct using com.norrinix.bullseye.proto.BullseyeClient.Response.AdSpace.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string space_id = 1;</code>
         * @return The spaceId.
         */
        @Override
        public String getSpaceId() {
          return instance.getSpaceId();
        }
        /**
         * <code>string space_id = 1;</code>
         * @return The bytes for spaceId.
         */
        @Override
        public ByteString
            getSpaceIdBytes() {
          return instance.getSpaceIdBytes();
        }
        /**
         * <code>string space_id = 1;</code>
         * @param value The spaceId to set.
         * @return This builder for chaining.
         */
        public Builder setSpaceId(
            String value) {
          copyOnWrite();
          instance.setSpaceId(value);
          return this;
        }
        /**
         * <code>string space_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSpaceId() {
          copyOnWrite();
          instance.clearSpaceId();
          return this;
        }
        /**
         * <code>string space_id = 1;</code>
         * @param value The bytes for spaceId to set.
         * @return This builder for chaining.
         */
        public Builder setSpaceIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setSpaceIdBytes(value);
          return this;
        }

        /**
         * <code>string space_type = 2;</code>
         * @return The spaceType.
         */
        @Override
        public String getSpaceType() {
          return instance.getSpaceType();
        }
        /**
         * <code>string space_type = 2;</code>
         * @return The bytes for spaceType.
         */
        @Override
        public ByteString
            getSpaceTypeBytes() {
          return instance.getSpaceTypeBytes();
        }
        /**
         * <code>string space_type = 2;</code>
         * @param value The spaceType to set.
         * @return This builder for chaining.
         */
        public Builder setSpaceType(
            String value) {
          copyOnWrite();
          instance.setSpaceType(value);
          return this;
        }
        /**
         * <code>string space_type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSpaceType() {
          copyOnWrite();
          instance.clearSpaceType();
          return this;
        }
        /**
         * <code>string space_type = 2;</code>
         * @param value The bytes for spaceType to set.
         * @return This builder for chaining.
         */
        public Builder setSpaceTypeBytes(
            ByteString value) {
          copyOnWrite();
          instance.setSpaceTypeBytes(value);
          return this;
        }

        /**
         * <code>string space_title = 3;</code>
         * @return The spaceTitle.
         */
        @Override
        public String getSpaceTitle() {
          return instance.getSpaceTitle();
        }
        /**
         * <code>string space_title = 3;</code>
         * @return The bytes for spaceTitle.
         */
        @Override
        public ByteString
            getSpaceTitleBytes() {
          return instance.getSpaceTitleBytes();
        }
        /**
         * <code>string space_title = 3;</code>
         * @param value The spaceTitle to set.
         * @return This builder for chaining.
         */
        public Builder setSpaceTitle(
            String value) {
          copyOnWrite();
          instance.setSpaceTitle(value);
          return this;
        }
        /**
         * <code>string space_title = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSpaceTitle() {
          copyOnWrite();
          instance.clearSpaceTitle();
          return this;
        }
        /**
         * <code>string space_title = 3;</code>
         * @param value The bytes for spaceTitle to set.
         * @return This builder for chaining.
         */
        public Builder setSpaceTitleBytes(
            ByteString value) {
          copyOnWrite();
          instance.setSpaceTitleBytes(value);
          return this;
        }

        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        @Override
        public List<Creative> getCreativeList() {
          return Collections.unmodifiableList(
              instance.getCreativeList());
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        @Override
        public int getCreativeCount() {
          return instance.getCreativeCount();
        }/**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        @Override
        public Creative getCreative(int index) {
          return instance.getCreative(index);
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder setCreative(
            int index, Creative value) {
          copyOnWrite();
          instance.setCreative(index, value);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder setCreative(
            int index, Creative.Builder builderForValue) {
          copyOnWrite();
          instance.setCreative(index,
              builderForValue);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder addCreative(Creative value) {
          copyOnWrite();
          instance.addCreative(value);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder addCreative(
            int index, Creative value) {
          copyOnWrite();
          instance.addCreative(index, value);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder addCreative(
            Creative.Builder builderForValue) {
          copyOnWrite();
          instance.addCreative(builderForValue);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder addCreative(
            int index, Creative.Builder builderForValue) {
          copyOnWrite();
          instance.addCreative(index,
              builderForValue);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder addAllCreative(
            Iterable<? extends Creative> values) {
          copyOnWrite();
          instance.addAllCreative(values);
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder clearCreative() {
          copyOnWrite();
          instance.clearCreative();
          return this;
        }
        /**
         * <code>repeated Response.Creative creative = 4;</code>
         */
        public Builder removeCreative(int index) {
          copyOnWrite();
          instance.removeCreative(index);
          return this;
        }

        /**
         * <code>string page_context = 5;</code>
         * @return The pageContext.
         */
        @Override
        public String getPageContext() {
          return instance.getPageContext();
        }
        /**
         * <code>string page_context = 5;</code>
         * @return The bytes for pageContext.
         */
        @Override
        public ByteString
            getPageContextBytes() {
          return instance.getPageContextBytes();
        }
        /**
         * <code>string page_context = 5;</code>
         * @param value The pageContext to set.
         * @return This builder for chaining.
         */
        public Builder setPageContext(
            String value) {
          copyOnWrite();
          instance.setPageContext(value);
          return this;
        }
        /**
         * <code>string page_context = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPageContext() {
          copyOnWrite();
          instance.clearPageContext();
          return this;
        }
        /**
         * <code>string page_context = 5;</code>
         * @param value The bytes for pageContext to set.
         * @return This builder for chaining.
         */
        public Builder setPageContextBytes(
            ByteString value) {
          copyOnWrite();
          instance.setPageContextBytes(value);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new AdSpace();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "spaceId_",
                "spaceType_",
                "spaceTitle_",
                "creative_",
                Creative.class,
                "pageContext_",
              };
              String info =
                  "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002" +
                  "\u0208\u0003\u0208\u0004\u001b\u0005\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<AdSpace> parser = PARSER;
            if (parser == null) {
              synchronized (AdSpace.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<AdSpace>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      public static final AdSpace DEFAULT_INSTANCE;
      static {
        AdSpace defaultInstance = new AdSpace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          AdSpace.class, defaultInstance);
      }

      public static AdSpace getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile Parser<AdSpace> PARSER;

      public static Parser<AdSpace> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface AdSpaceOrBuilder extends
        MessageLiteOrBuilder {

      Creative getCreative(int index);

      int getCreativeCount();

      List<Creative> getCreativeList();

      String getPageContext();
      ByteString
          getPageContextBytes();

      String getSpaceId();
      ByteString
          getSpaceIdBytes();

      String getSpaceTitle();
      ByteString
          getSpaceTitleBytes();

      String getSpaceType();
      ByteString
          getSpaceTypeBytes();
    }
    /**
     * Protobuf enum {@code Response.TrackType}
     */
    public enum TrackType
        implements Internal.EnumLite {
      /**
       * <code>COMMON = 0;</code>
       */
      COMMON(0),
      /**
       * <code>IMPRESSION = 1;</code>
       */
      IMPRESSION(1),
      /**
       * <code>CLICK = 2;</code>
       */
      CLICK(2),
      /**
       * <code>CLICK_INFO = 3;</code>
       */
      CLICK_INFO(3),
      /**
       * <code>DOWNLOAD_BEGIN = 4;</code>
       */
      DOWNLOAD_BEGIN(4),
      /**
       * <code>DOWNLOAD_END = 5;</code>
       */
      DOWNLOAD_END(5),
      /**
       * <code>INSTALL = 6;</code>
       */
      INSTALL(6),
      /**
       * <code>OPEN = 7;</code>
       */
      OPEN(7),
      /**
       * <code>BIDDING_SUCC = 8;</code>
       */
      BIDDING_SUCC(8),
      /**
       * <code>BIDDING_FAIL = 9;</code>
       */
      BIDDING_FAIL(9),
      /**
       * <code>DOWNLOAD_FAIL = 10;</code>
       */
      DOWNLOAD_FAIL(10),
      /**
       * <code>INSTALL_FAIL = 11;</code>
       */
      INSTALL_FAIL(11),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>COMMON = 0;</code>
       */
      public static final int COMMON_VALUE = 0;
      /**
       * <code>IMPRESSION = 1;</code>
       */
      public static final int IMPRESSION_VALUE = 1;
      /**
       * <code>CLICK = 2;</code>
       */
      public static final int CLICK_VALUE = 2;
      /**
       * <code>CLICK_INFO = 3;</code>
       */
      public static final int CLICK_INFO_VALUE = 3;
      /**
       * <code>DOWNLOAD_BEGIN = 4;</code>
       */
      public static final int DOWNLOAD_BEGIN_VALUE = 4;
      /**
       * <code>DOWNLOAD_END = 5;</code>
       */
      public static final int DOWNLOAD_END_VALUE = 5;
      /**
       * <code>INSTALL = 6;</code>
       */
      public static final int INSTALL_VALUE = 6;
      /**
       * <code>OPEN = 7;</code>
       */
      public static final int OPEN_VALUE = 7;
      /**
       * <code>BIDDING_SUCC = 8;</code>
       */
      public static final int BIDDING_SUCC_VALUE = 8;
      /**
       * <code>BIDDING_FAIL = 9;</code>
       */
      public static final int BIDDING_FAIL_VALUE = 9;
      /**
       * <code>DOWNLOAD_FAIL = 10;</code>
       */
      public static final int DOWNLOAD_FAIL_VALUE = 10;
      /**
       * <code>INSTALL_FAIL = 11;</code>
       */
      public static final int INSTALL_FAIL_VALUE = 11;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static TrackType valueOf(int value) {
        return forNumber(value);
      }

      public static TrackType forNumber(int value) {
        switch (value) {
          case 0: return COMMON;
          case 1: return IMPRESSION;
          case 2: return CLICK;
          case 3: return CLICK_INFO;
          case 4: return DOWNLOAD_BEGIN;
          case 5: return DOWNLOAD_END;
          case 6: return INSTALL;
          case 7: return OPEN;
          case 8: return BIDDING_SUCC;
          case 9: return BIDDING_FAIL;
          case 10: return DOWNLOAD_FAIL;
          case 11: return INSTALL_FAIL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<TrackType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          TrackType> internalValueMap =
            new Internal.EnumLiteMap<TrackType>() {
              @Override
              public TrackType findValueByNumber(int number) {
                return TrackType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return TrackTypeVerifier.INSTANCE;
      }

      public static final class TrackTypeVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new TrackTypeVerifier();
        @Override
        public boolean isInRange(int number) {
          return TrackType.forNumber(number) != null;
        }
      };

      public final int value;

      private TrackType(int value) {
        this.value = value;
      }

    }

    /**
     * Protobuf enum {@code Response.MarketInterfaceType}
     */
    public enum MarketInterfaceType
        implements Internal.EnumLite {
      /**
       * <code>DEFAULT = 0;</code>
       */
      DEFAULT(0),
      /**
       * <code>SEARCH = 1;</code>
       */
      SEARCH(1),
      /**
       * <code>CATEGORY = 2;</code>
       */
      CATEGORY(2),
      /**
       * <code>RECOMMEND = 3;</code>
       */
      RECOMMEND(3),
      /**
       * <code>NECESSARY = 4;</code>
       */
      NECESSARY(4),
      /**
       * <code>CUSTOMIZE = 5;</code>
       */
      CUSTOMIZE(5),
      /**
       * <code>AGGREGATION = 6;</code>
       */
      AGGREGATION(6),
      /**
       * <code>DETAIL = 7;</code>
       */
      DETAIL(7),
      /**
       * <code>WASH = 8;</code>
       */
      WASH(8),
      /**
       * <code>SEARCH_RECOMMEND = 9;</code>
       */
      SEARCH_RECOMMEND(9),
      /**
       * <code>RANK = 10;</code>
       */
      RANK(10),
      /**
       * <code>SEARCH_HOT_WORD = 11;</code>
       */
      SEARCH_HOT_WORD(11),
      /**
       * <code>APP_UPGRADE = 12;</code>
       */
      APP_UPGRADE(12),
      /**
       * <code>TRACK = 13;</code>
       */
      TRACK(13),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>DEFAULT = 0;</code>
       */
      public static final int DEFAULT_VALUE = 0;
      /**
       * <code>SEARCH = 1;</code>
       */
      public static final int SEARCH_VALUE = 1;
      /**
       * <code>CATEGORY = 2;</code>
       */
      public static final int CATEGORY_VALUE = 2;
      /**
       * <code>RECOMMEND = 3;</code>
       */
      public static final int RECOMMEND_VALUE = 3;
      /**
       * <code>NECESSARY = 4;</code>
       */
      public static final int NECESSARY_VALUE = 4;
      /**
       * <code>CUSTOMIZE = 5;</code>
       */
      public static final int CUSTOMIZE_VALUE = 5;
      /**
       * <code>AGGREGATION = 6;</code>
       */
      public static final int AGGREGATION_VALUE = 6;
      /**
       * <code>DETAIL = 7;</code>
       */
      public static final int DETAIL_VALUE = 7;
      /**
       * <code>WASH = 8;</code>
       */
      public static final int WASH_VALUE = 8;
      /**
       * <code>SEARCH_RECOMMEND = 9;</code>
       */
      public static final int SEARCH_RECOMMEND_VALUE = 9;
      /**
       * <code>RANK = 10;</code>
       */
      public static final int RANK_VALUE = 10;
      /**
       * <code>SEARCH_HOT_WORD = 11;</code>
       */
      public static final int SEARCH_HOT_WORD_VALUE = 11;
      /**
       * <code>APP_UPGRADE = 12;</code>
       */
      public static final int APP_UPGRADE_VALUE = 12;
      /**
       * <code>TRACK = 13;</code>
       */
      public static final int TRACK_VALUE = 13;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MarketInterfaceType valueOf(int value) {
        return forNumber(value);
      }

      public static MarketInterfaceType forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return SEARCH;
          case 2: return CATEGORY;
          case 3: return RECOMMEND;
          case 4: return NECESSARY;
          case 5: return CUSTOMIZE;
          case 6: return AGGREGATION;
          case 7: return DETAIL;
          case 8: return WASH;
          case 9: return SEARCH_RECOMMEND;
          case 10: return RANK;
          case 11: return SEARCH_HOT_WORD;
          case 12: return APP_UPGRADE;
          case 13: return TRACK;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MarketInterfaceType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          MarketInterfaceType> internalValueMap =
            new Internal.EnumLiteMap<MarketInterfaceType>() {
              @Override
              public MarketInterfaceType findValueByNumber(int number) {
                return MarketInterfaceType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return MarketInterfaceTypeVerifier.INSTANCE;
      }

      public static final class MarketInterfaceTypeVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new MarketInterfaceTypeVerifier();
        @Override
        public boolean isInRange(int number) {
          return MarketInterfaceType.forNumber(number) != null;
        }
      };

      public final int value;

      private MarketInterfaceType(int value) {
        this.value = value;
      }

    }

    /**
     * Protobuf enum {@code Response.CoordinateType}
     */
    public enum CoordinateType
        implements Internal.EnumLite {
      /**
       * <code>Default = 0;</code>
       */
      Default(0),
      /**
       * <code>Slide = 1;</code>
       */
      Slide(1),
      /**
       * <code>Shake = 2;</code>
       */
      Shake(2),
      /**
       * <code>Gesture = 3;</code>
       */
      Gesture(3),
      /**
       * <code>Twist = 4;</code>
       */
      Twist(4),
      /**
       * <code>Erase = 5;</code>
       */
      Erase(5),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Default = 0;</code>
       */
      public static final int Default_VALUE = 0;
      /**
       * <code>Slide = 1;</code>
       */
      public static final int Slide_VALUE = 1;
      /**
       * <code>Shake = 2;</code>
       */
      public static final int Shake_VALUE = 2;
      /**
       * <code>Gesture = 3;</code>
       */
      public static final int Gesture_VALUE = 3;
      /**
       * <code>Twist = 4;</code>
       */
      public static final int Twist_VALUE = 4;
      /**
       * <code>Erase = 5;</code>
       */
      public static final int Erase_VALUE = 5;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static CoordinateType valueOf(int value) {
        return forNumber(value);
      }

      public static CoordinateType forNumber(int value) {
        switch (value) {
          case 0: return Default;
          case 1: return Slide;
          case 2: return Shake;
          case 3: return Gesture;
          case 4: return Twist;
          case 5: return Erase;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<CoordinateType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          CoordinateType> internalValueMap =
            new Internal.EnumLiteMap<CoordinateType>() {
              @Override
              public CoordinateType findValueByNumber(int number) {
                return CoordinateType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return CoordinateTypeVerifier.INSTANCE;
      }

      public static final class CoordinateTypeVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new CoordinateTypeVerifier();
        @Override
        public boolean isInRange(int number) {
          return CoordinateType.forNumber(number) != null;
        }
      };

      public final int value;

      private CoordinateType(int value) {
        this.value = value;
      }

    }

  }
}
