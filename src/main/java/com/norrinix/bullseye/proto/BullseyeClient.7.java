package com.norrinix.bullseye.proto;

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

public final class BullseyeClient {

  public interface RequestOrBuilder extends MessageLiteOrBuilder {

    String getBid();

    ByteString getBidBytes();

    boolean hasSpace();

    Request.Space getSpace();

    boolean hasMedia();

    Request.Media getMedia();

    boolean hasDevice();

    Request.Device getDevice();
  }

  public static final class Request extends
      GeneratedMessageLite<Request, Request.Builder> implements RequestOrBuilder {

    public static final int BID_FIELD_NUMBER = 1;
    public String bid_ = "";
    /**
     * <code>string bid = 1;</code>
     * @return The bid.
     */
    @Override
    public String getBid() {
      return bid_;
    }
    /**
     * <code>string bid = 1;</code>
     * @return The bytes for bid.
     */
    @Override
    public ByteString
        getBidBytes() {
      return ByteString.copyFromUtf8(bid_);
    }
    /**
     * <code>string bid = 1;</code>
     * @param value The bid to set.
     */
    private void setBid(
        String value) {
      value.getClass();
    bid_ = value;
    }
    /**
     * <code>string bid = 1;</code>
     */
    private void clearBid() {
      bid_ = getDefaultInstance().getBid();
    }
    /**
     * <code>string bid = 1;</code>
     * @param value The bytes for bid to set.
     */
    private void setBidBytes(
        ByteString value) {
      value.getClass();
      com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      bid_ = value.toStringUtf8();
    }

    public static final int SPACE_FIELD_NUMBER = 2;
    public Space space_;
    /**
     * <code>Space space = 2;</code>
     */
    @Override
    public boolean hasSpace() {
      return space_ != null;
    }
    /**
     * <code>Space space = 2;</code>
     * @return The space.
     */
    @Override
    public Space getSpace() {
      return space_ == null ? Space.getDefaultInstance() : space_;
    }
    /**
     * <code>Space space = 2;</code>
     */
    private void setSpace(Space value) {
      value.getClass();
    space_ = value;
    }
    /**
     * <code>Space space = 2;</code>
     */
    private void setSpace(
        Space.Builder builderForValue) {
      space_ = builderForValue.build();
    }
    /**
     * <code>Space space = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSpace(Space value) {
      value.getClass();
    if (space_ != null &&
          space_ != Space.getDefaultInstance()) {
        space_ =
          Space.newBuilder(space_).mergeFrom(value).buildPartial();
      } else {
        space_ = value;
      }
    }
    /**
     * <code>Space space = 2;</code>
     */
    private void clearSpace() {  space_ = null;
  }

  public static final int MEDIA_FIELD_NUMBER = 3;
    public Media media_;
    /**
     * <code>Media media = 3;</code>
     */
    @Override
    public boolean hasMedia() {
      return media_ != null;
    }
    /**
     * <code>Media media = 3;</code>
     * @return The media.
     */
    @Override
    public Media getMedia() {
      return media_ == null ? Media.getDefaultInstance() : media_;
    }
    /**
     * <code>Media media = 3;</code>
     */
    private void setMedia(Media value) {
      value.getClass();
    media_ = value;
    }
    /**
     * <code>Media media = 3;</code>
     */
    private void setMedia(
        Media.Builder builderForValue) {
      media_ = builderForValue.build();
    }
    /**
     * <code>Media media = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMedia(Media value) {
      value.getClass();
    if (media_ != null &&
          media_ != Media.getDefaultInstance()) {
        media_ =
          Media.newBuilder(media_).mergeFrom(value).buildPartial();
      } else {
        media_ = value;
      }
    }
    /**
     * <code>Media media = 3;</code>
     */
    private void clearMedia() {  media_ = null;
  }

  public static final int DEVICE_FIELD_NUMBER = 4;
    public Device device_;
    /**
     * <code>Device device = 4;</code>
     */
    @Override
    public boolean hasDevice() {
      return device_ != null;
    }
    /**
     * <code>Device device = 4;</code>
     * @return The device.
     */
    @Override
    public Device getDevice() {
      return device_ == null ? Device.getDefaultInstance() : device_;
    }
    /**
     * <code>Device device = 4;</code>
     */
    private void setDevice(Device value) {
      value.getClass();
    device_ = value;
    }
    /**
     * <code>Device device = 4;</code>
     */
    private void setDevice(
        Device.Builder builderForValue) {
      device_ = builderForValue.build();
    }
    /**
     * <code>Device device = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDevice(Device value) {
      value.getClass();
    if (device_ != null &&
          device_ != Device.getDefaultInstance()) {
        device_ =
          Device.newBuilder(device_).mergeFrom(value).buildPartial();
      } else {
        device_ = value;
      }
    }
    /**
     * <code>Device device = 4;</code>
     */
    private void clearDevice() {  device_ = null;
  }

  public static Request parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Request parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Request parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Request parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Request parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Request parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Request parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Request prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Request, Builder> implements
      RequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string bid = 1;</code>
     * @return The bid.
     */
    @Override
    public String getBid() {
      return instance.getBid();
    }
    /**
     * <code>string bid = 1;</code>
     * @return The bytes for bid.
     */
    @Override
    public ByteString
        getBidBytes() {
      return instance.getBidBytes();
    }
    /**
     * <code>string bid = 1;</code>
     * @param value The bid to set.
     * @return This builder for chaining.
     */
    public Builder setBid(
        String value) {
      copyOnWrite();
      instance.setBid(value);
      return this;
    }
    /**
     * <code>string bid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBid() {
      copyOnWrite();
      instance.clearBid();
      return this;
    }
    /**
     * <code>string bid = 1;</code>
     * @param value The bytes for bid to set.
     * @return This builder for chaining.
     */
    public Builder setBidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBidBytes(value);
      return this;
    }

    /**
     * <code>Space space = 2;</code>
     */
    @Override
    public boolean hasSpace() {
      return instance.hasSpace();
    }
    /**
     * <code>Space space = 2;</code>
     * @return The space.
     */
    @Override
    public Space getSpace() {
      return instance.getSpace();
    }
    /**
     * <code>Space space = 2;</code>
     */
    public Builder setSpace(Space value) {
      copyOnWrite();
      instance.setSpace(value);
      return this;
      }
    /**
     * <code>Space space = 2;</code>
     */
    public Builder setSpace(
        Space.Builder builderForValue) {
      copyOnWrite();
      instance.setSpace(builderForValue);
      return this;
    }
    /**
     * <code>Space space = 2;</code>
     */
    public Builder mergeSpace(Space value) {
      copyOnWrite();
      instance.mergeSpace(value);
      return this;
    }
    /**
     * <code>Space space = 2;</code>
     */
    public Builder clearSpace() {  copyOnWrite();
      instance.clearSpace();
      return this;
    }

    /**
     * <code>Media media = 3;</code>
     */
    @Override
    public boolean hasMedia() {
      return instance.hasMedia();
    }
    /**
     * <code>Media media = 3;</code>
     * @return The media.
     */
    @Override
    public Media getMedia() {
      return instance.getMedia();
    }
    /**
     * <code>Media media = 3;</code>
     */
    public Builder setMedia(Media value) {
      copyOnWrite();
      instance.setMedia(value);
      return this;
      }
    /**
     * <code>Media media = 3;</code>
     */
    public Builder setMedia(
        Media.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(builderForValue);
      return this;
    }
    /**
     * <code>Media media = 3;</code>
     */
    public Builder mergeMedia(Media value) {
      copyOnWrite();
      instance.mergeMedia(value);
      return this;
    }
    /**
     * <code>Media media = 3;</code>
     */
    public Builder clearMedia() {  copyOnWrite();
      instance.clearMedia();
      return this;
    }

    /**
     * <code>Device device = 4;</code>
     */
    @Override
    public boolean hasDevice() {
      return instance.hasDevice();
    }
    /**
     * <code>Device device = 4;</code>
     * @return The device.
     */
    @Override
    public Device getDevice() {
      return instance.getDevice();
    }
    /**
     * <code>Device device = 4;</code>
     */
    public Builder setDevice(Device value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
      }
    /**
     * <code>Device device = 4;</code>
     */
    public Builder setDevice(
        Device.Builder builderForValue) {
      copyOnWrite();
      instance.setDevice(builderForValue);
      return this;
    }
    /**
     * <code>Device device = 4;</code>
     */
    public Builder mergeDevice(Device value) {
      copyOnWrite();
      instance.mergeDevice(value);
      return this;
    }
    /**
     * <code>Device device = 4;</code>
     */
    public Builder clearDevice() {  copyOnWrite();
      instance.clearDevice();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Request();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bid_",
            "space_",
            "media_",
            "device_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\t" +
              "\u0003\t\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Request> parser = PARSER;
        if (parser == null) {
          synchronized (Request.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Request>(DEFAULT_INSTANCE);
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


  public static final Request DEFAULT_INSTANCE;
  static {
    Request defaultInstance = new Request();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        Request.class, defaultInstance);
  }

  public static Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<Request> PARSER;

  public static Parser<Request> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

    public static final class DeviceId extends
        GeneratedMessageLite<DeviceId, DeviceId.Builder> implements DeviceIdOrBuilder {

      public static final int TYPE_FIELD_NUMBER = 1;
      public int type_;
      /**
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return type_;
      }
      /**
       * @return The type.
       */
      @Override
      public DeviceIdType getType() {
        DeviceIdType result = DeviceIdType.forNumber(type_);
        return result == null ? DeviceIdType.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for type to set.
       */
      private void setTypeValue(int value) {
        type_ = value;
      }
      /**
       * @param value The type to set.
       */
      private void setType(DeviceIdType value) {
        value.getClass();
        type_ = value.getNumber();
      }
      private void clearType() {
        type_ = 0;
      }

      public static final int ID_FIELD_NUMBER = 2;
      public String id_ = "";
      /**
       * <code>string id = 2;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return id_;
      }
      /**
       * <code>string id = 2;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return ByteString.copyFromUtf8(id_);
      }
      /**
       * <code>string id = 2;</code>
       * @param value The id to set.
       */
      private void setId(
          String value) {
        value.getClass();
      id_ = value;
      }
      /**
       * <code>string id = 2;</code>
       */
      private void clearId() {
        id_ = getDefaultInstance().getId();
      }
      /**
       * <code>string id = 2;</code>
       * @param value The bytes for id to set.
       */
      private void setIdBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
      }

      public static DeviceId parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DeviceId parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DeviceId parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DeviceId parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DeviceId parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DeviceId parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DeviceId parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DeviceId parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DeviceId parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static DeviceId parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DeviceId parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DeviceId parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(DeviceId prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              DeviceId, Builder> implements
          DeviceIdOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public int getTypeValue() {
          return instance.getTypeValue();
        }
        public Builder setTypeValue(int value) {
          copyOnWrite();
          instance.setTypeValue(value);
          return this;
        }
        @Override
        public DeviceIdType getType() {
          return instance.getType();
        }
        public Builder setType(DeviceIdType value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        /**
         * <code>string id = 2;</code>
         * @return The id.
         */
        @Override
        public String getId() {
          return instance.getId();
        }
        /**
         * <code>string id = 2;</code>
         * @return The bytes for id.
         */
        @Override
        public ByteString
            getIdBytes() {
          return instance.getIdBytes();
        }
        /**
         * <code>string id = 2;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
            String value) {
          copyOnWrite();
          instance.setId(value);
          return this;
        }
        /**
         * <code>string id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
          copyOnWrite();
          instance.clearId();
          return this;
        }
        /**
         * <code>string id = 2;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setIdBytes(value);
          return this;
        }
      }
      @Override
      @SuppressWarnings("unchecked")
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new DeviceId();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "type_",
                "id_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DeviceId> parser = PARSER;
            if (parser == null) {
              synchronized (DeviceId.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceId>(DEFAULT_INSTANCE);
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


      public static final DeviceId DEFAULT_INSTANCE;
      static {
        DeviceId defaultInstance = new DeviceId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            DeviceId.class, defaultInstance);
      }

      public static DeviceId getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile Parser<DeviceId> PARSER;

      public static Parser<DeviceId> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface DeviceIdOrBuilder extends MessageLiteOrBuilder {

      String getId();

      ByteString getIdBytes();

      DeviceIdType getType();

      int getTypeValue();
    }

    public static final class Device extends
        GeneratedMessageLite<Device, Device.Builder> implements DeviceOrBuilder {
      public static final int API_LEVEL_FIELD_NUMBER = 8;
      public static final int ARCH_FIELD_NUMBER = 15;
      public static final int BRAND_FIELD_NUMBER = 5;
      public static final int DEVICE_ID_FIELD_NUMBER = 1;
      public static final int DEVICE_TYPE_FIELD_NUMBER = 7;
      public static final int DIP_FIELD_NUMBER = 14;
      public static final int DPI_FIELD_NUMBER = 13;
      public static final int INSTALLED_APP_FIELD_NUMBER = 19;
      public static final int IS_INTERNAL_FIELD_NUMBER = 21;
      public static final int MODEL_FIELD_NUMBER = 6;
      public static final int NET_TYPE_FIELD_NUMBER = 18;
      public static final int OS_CHANNEL_FIELD_NUMBER = 20;
      public static final int OS_FIELD_NUMBER = 2;
      public static final int OS_VERSION_FIELD_NUMBER = 3;
      public static volatile Parser<Device> PARSER;
      public static final int RAM_FIELD_NUMBER = 16;
      public static final int ROM_FIELD_NUMBER = 17;
      public static final int SCREEN_HEIGHT_FIELD_NUMBER = 11;
      public static final int SCREEN_ORIENTATION_FIELD_NUMBER = 12;
      public static final int SCREEN_WIDTH_FIELD_NUMBER = 10;
      public static final int SOLUTION_FIELD_NUMBER = 4;
      public static final int UA_FIELD_NUMBER = 9;
      public static final Device DEFAULT_INSTANCE = new Device();
      public int apiLevel_;
      public int arch_;
      public int deviceType_;
      public int dpi_;
      public int isInternal_;
      public int netType_;
      public int ram_;
      public int rom_;
      public int screenHeight_;
      public int screenOrientation_;
      public int screenWidth_;
    }
  }

  public interface ResponseOrBuilder extends MessageLiteOrBuilder {

    String getRet();

    ByteString getRetBytes();

    String getMsg();

    ByteString getMsgBytes();

    String getBid();

    ByteString getBidBytes();

    boolean hasData();

    Response.AdSpace getData();
  }

  public static final class Response extends
      GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {

    public enum InteractionType
        implements Internal.EnumLite {
      /**
       * <code>DOWNLOAD = 0;</code>
       */
      DOWNLOAD(0),
      /**
       * <code>JUMP_DETAIL = 1;</code>
       */
      JUMP_DETAIL(1),
      /**
       * <code>URL = 2;</code>
       */
      URL(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>DOWNLOAD = 0;</code>
       */
      public static final int DOWNLOAD_VALUE = 0;
      /**
       * <code>JUMP_DETAIL = 1;</code>
       */
      public static final int JUMP_DETAIL_VALUE = 1;
      /**
       * <code>URL = 2;</code>
       */
      public static final int URL_VALUE = 2;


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
      public static InteractionType valueOf(int value) {
        return forNumber(value);
      }

      public static InteractionType forNumber(int value) {
        switch (value) {
          case 0: return DOWNLOAD;
          case 1: return JUMP_DETAIL;
          case 2: return URL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<InteractionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          InteractionType> internalValueMap =
            new Internal.EnumLiteMap<InteractionType>() {
              @Override
              public InteractionType findValueByNumber(int number) {
                return InteractionType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return InteractionTypeVerifier.INSTANCE;
      }

      public static final class InteractionTypeVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new InteractionTypeVerifier();
        @Override
        public boolean isInRange(int number) {
          return InteractionType.forNumber(number) != null;
        }
      }

      public final int value;

      private InteractionType(int value) {
        this.value = value;
      }
    }

    public enum AdvSource
        implements Internal.EnumLite {
      /**
       * <code>ADV_DEFAULT = 0;</code>
       */
      ADV_DEFAULT(0),
      /**
       * <code>YYB = 1;</code>
       */
      YYB(1),
      /**
       * <code>WDJ = 2;</code>
       */
      WDJ(2),
      /**
       * <code>DIAN_KE = 3;</code>
       */
      DIAN_KE(3),
      /**
       * <code>HAI_LIANG = 4;</code>
       */
      HAI_LIANG(4),
      /**
       * <code>HUA_WEI = 5;</code>
       */
      HUA_WEI(5),
      /**
       * <code>LAN_WA = 6;</code>
       */
      LAN_WA(6),
      /**
       * <code>QING_YUN = 7;</code>
       */
      QING_YUN(7),
      /**
       * <code>YOUYOU = 8;</code>
       */
      YOUYOU(8),
      /**
       * <code>YYB2 = 9;</code>
       */
      YYB2(9),
      /**
       * <code>HAI_LIANG_2 = 10;</code>
       */
      HAI_LIANG_2(10),
      /**
       * <code>OS = 11;</code>
       */
      OS(11),
      /**
       * <code>OS_OUT = 12;</code>
       */
      OS_OUT(12),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>ADV_DEFAULT = 0;</code>
       */
      public static final int ADV_DEFAULT_VALUE = 0;
      /**
       * <code>YYB = 1;</code>
       */
      public static final int YYB_VALUE = 1;
      /**
       * <code>WDJ = 2;</code>
       */
      public static final int WDJ_VALUE = 2;
      /**
       * <code>DIAN_KE = 3;</code>
       */
      public static final int DIAN_KE_VALUE = 3;
      /**
       * <code>HAI_LIANG = 4;</code>
       */
      public static final int HAI_LIANG_VALUE = 4;
      /**
       * <code>HUA_WEI = 5;</code>
       */
      public static final int HUA_WEI_VALUE = 5;
      /**
       * <code>LAN_WA = 6;</code>
       */
      public static final int LAN_WA_VALUE = 6;
      /**
       * <code>QING_YUN = 7;</code>
       */
      public static final int QING_YUN_VALUE = 7;
      /**
       * <code>YOUYOU = 8;</code>
       */
      public static final int YOUYOU_VALUE = 8;
      /**
       * <code>YYB2 = 9;</code>
       */
      public static final int YYB2_VALUE = 9;
      /**
       * <code>HAI_LIANG_2 = 10;</code>
       */
      public static final int HAI_LIANG_2_VALUE = 10;
      /**
       * <code>OS = 11;</code>
       */
      public static final int OS_VALUE = 11;
      /**
       * <code>OS_OUT = 12;</code>
       */
      public static final int OS_OUT_VALUE = 12;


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
      public static AdvSource valueOf(int value) {
        return forNumber(value);
      }

      public static AdvSource forNumber(int value) {
        switch (value) {
          case 0: return ADV_DEFAULT;
          case 1: return YYB;
          case 2: return WDJ;
          case 3: return DIAN_KE;
          case 4: return HAI_LIANG;
          case 5: return HUA_WEI;
          case 6: return LAN_WA;
          case 7: return QING_YUN;
          case 8: return YOUYOU;
          case 9: return YYB2;
          case 10: return HAI_LIANG_2;
          case 11: return OS;
          case 12: return OS_OUT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AdvSource>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          AdvSource> internalValueMap =
            new Internal.EnumLiteMap<AdvSource>() {
              @Override
              public AdvSource findValueByNumber(int number) {
                return AdvSource.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return AdvSourceVerifier.INSTANCE;
      }

      public static final class AdvSourceVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AdvSourceVerifier();
        @Override
        public boolean isInRange(int number) {
          return AdvSource.forNumber(number) != null;
        }
      }

      public final int value;

      private AdvSource(int value) {
        this.value = value;
      }
    }
  }
}
