package com.norrinix.bullseye.proto;

import com.norrinix.bullseye.protobuf.AbstractMessageLite;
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

        ByteString
            getBidBytes();

        boolean hasSpace();

        Request.Space getSpace();

        boolean hasDevice();

        Request.Device getDevice();

        boolean hasMedia();

        Request.Media getMedia();
    }

    public  static final class Request extends
            GeneratedMessageLite<
            Request, Request.Builder> implements RequestOrBuilder {
        public interface SpaceOrBuilder extends
                MessageLiteOrBuilder {

            /**
             * <code>string spaceId = 1;</code>
             * @return The spaceId.
             */
            String getSpaceId();
            /**
             * <code>string spaceId = 1;</code>
             * @return The bytes for spaceId.
             */
            ByteString
                getSpaceIdBytes();

            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             * @return The pageContext.
             */
            String getPageContext();
            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             * @return The bytes for pageContext.
             */
            ByteString
                getPageContextBytes();
        }

        public  static final class Space extends
                GeneratedMessageLite<
                Space, Space.Builder> implements SpaceOrBuilder {
            public static final int SPACE_ID_FIELD_NUMBER = 1;
            public String spaceId_ = "";
            /**
             * <code>string spaceId = 1;</code>
             * @return The spaceId.
             */
            @Override
            public String getSpaceId() {
                return spaceId_;
            }
            /**
             * <code>string spaceId = 1;</code>
             * @return The bytes for spaceId.
             */
            @Override
            public ByteString
            getSpaceIdBytes() {
                return ByteString.copyFromUtf8(spaceId_);
            }
            /**
             * <code>string spaceId = 1;</code>
             * @param value The spaceId to set.
             */
            private void setSpaceId(
                    String value) {
                value.getClass();

                spaceId_ = value;
            }
            /**
             * <code>string spaceId = 1;</code>
             */
            private void clearSpaceId() {

                spaceId_ = getDefaultInstance().getSpaceId();
            }
            /**
             * <code>string spaceId = 1;</code>
             * @param value The bytes for spaceId to set.
             */
            private void setSpaceIdBytes(
                    ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                spaceId_ = value.toStringUtf8();

            }

            public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
            public String pageContext_ = "";
            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             * @return The pageContext.
             */
            @Override
            public String getPageContext() {
                return pageContext_;
            }
            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             * @return The bytes for pageContext.
             */
            @Override
            public ByteString
            getPageContextBytes() {
                return ByteString.copyFromUtf8(pageContext_);
            }
            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             * @param value The pageContext to set.
             */
            private void setPageContext(
                    String value) {
                value.getClass();

                pageContext_ = value;
            }
            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             */
            private void clearPageContext() {

                pageContext_ = getDefaultInstance().getPageContext();
            }
            /**
             * <pre>
             * 页面上下文
             * </pre>
             * 
             * <code>string pageContext = 2;</code>
             * @param value The bytes for pageContext to set.
             */
            private void setPageContextBytes(
                    ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                pageContext_ = value.toStringUtf8();

            }

            public static Space parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Space parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Space parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Space parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Space parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Space parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Space parseFrom(InputStream input)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Space parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Space parseDelimitedFrom(InputStream input)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Space parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Space parseFrom(CodedInputStream input)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Space parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Space prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                    Space, Builder> implements
                    SpaceOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string spaceId = 1;</code>
                 * @return The spaceId.
                 */
                @Override
                public String getSpaceId() {
                    return instance.getSpaceId();
                }
                /**
                 * <code>string spaceId = 1;</code>
                 * @return The bytes for spaceId.
                 */
                @Override
                public ByteString
                getSpaceIdBytes() {
                    return instance.getSpaceIdBytes();
                }
                /**
                 * <code>string spaceId = 1;</code>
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
                 * <code>string spaceId = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearSpaceId() {
                    copyOnWrite();
                    instance.clearSpaceId();
                    return this;
                }
                /**
                 * <code>string spaceId = 1;</code>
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
                 * <pre>
                 * 页面上下文
                 * </pre>
                 * 
                 * <code>string pageContext = 2;</code>
                 * @return The pageContext.
                 */
                @Override
                public String getPageContext() {
                    return instance.getPageContext();
                }
                /**
                 * <pre>
                 * 页面上下文
                 * </pre>
                 * 
                 * <code>string pageContext = 2;</code>
                 * @return The bytes for pageContext.
                 */
                @Override
                public ByteString
                getPageContextBytes() {
                    return instance.getPageContextBytes();
                }
                /**
                 * <pre>
                 * 页面上下文
                 * </pre>
                 * 
                 * <code>string pageContext = 2;</code>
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
                 * <pre>
                 * 页面上下文
                 * </pre>
                 * 
                 * <code>string pageContext = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearPageContext() {
                    copyOnWrite();
                    instance.clearPageContext();
                    return this;
                }
                /**
                 * <pre>
                 * 页面上下文
                 * </pre>
                 * 
                 * <code>string pageContext = 2;</code>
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
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                // dispatch on the position of the requested operation
                switch (method.ordinal()) {
                    case 0: {
                        return (byte) 1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        Object[] objects = new Object[] {
                                "spaceId_",
                                "pageContext_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                        "\u0001\u0208\u0002\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case 3: {
                        return new Space();
                    }
                    case 4: {
                        return new Builder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6: {
                        Parser<Space> parser = PARSER;
                        if (parser == null) {
                            synchronized (Space.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<Space>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
            }


            public static final Space DEFAULT_INSTANCE = new Space();
            static {
                GeneratedMessageLite.registerDefaultInstance(
                        Space.class, DEFAULT_INSTANCE);
            }

            public static Space getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static volatile Parser<Space> PARSER;

            public static Parser<Space> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public static final Request DEFAULT_INSTANCE = new Request();

        public static volatile Parser<Request> PARSER;

        public enum InternalType
            implements Internal.EnumLite {
            /**
             * <code>INTERNAL = 0;</code>
             */
            INTERNAL(0),
            /**
             * <code>OUTSIDE = 1;</code>
             */
            OUTSIDE(1),
            /**
             * <code>NO360 = 2;</code>
             */
            NO360(2),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>INTERNAL = 0;</code>
             */
            public static final int INTERNAL_VALUE = 0;
            /**
             * <code>OUTSIDE = 1;</code>
             */
            public static final int OUTSIDE_VALUE = 1;
            /**
             * <code>NO360 = 2;</code>
             */
            public static final int NO360_VALUE = 2;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static InternalType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static InternalType forNumber(int value) {
                switch (value) {
                    case 0: return INTERNAL;
                    case 1: return OUTSIDE;
                    case 2: return NO360;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<InternalType>
            internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    InternalType> internalValueMap =
                    new Internal.EnumLiteMap<InternalType>() {
                        @Override
                        public InternalType findValueByNumber(int number) {
                            return InternalType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return InternalTypeVerifier.INSTANCE;
            }

            public static final class InternalTypeVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new InternalTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return InternalType.forNumber(number) != null;
                }
            };

            public final int value;

            InternalType(int value) {
                this.value = value;
            }
        }

        public enum DeviceType
            implements Internal.EnumLite {
            UNKNOWN(0),
            PHONE(1),
            PAD(2),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>UNKNOWN = 0;</code>
             */
            public static final int UNKNOWN_VALUE = 0;
            /**
             * <code>PHONE = 1;</code>
             */
            public static final int PHONE_VALUE = 1;
            /**
             * <code>PAD = 2;</code>
             */
            public static final int PAD_VALUE = 2;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DeviceType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static DeviceType forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return PHONE;
                    case 2: return PAD;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<DeviceType>
            internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    DeviceType> internalValueMap =
                    new Internal.EnumLiteMap<DeviceType>() {
                        @Override
                        public DeviceType findValueByNumber(int number) {
                            return DeviceType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return DeviceTypeVerifier.INSTANCE;
            }

            public static final class DeviceTypeVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new DeviceTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return DeviceType.forNumber(number) != null;
                }
            };

            public final int value;

            DeviceType(int value) {
                this.value = value;
            }
        }

        public enum NetType
            implements Internal.EnumLite {
            NET_UNKNOWN(0),
            WIFI(1),
            Net_2G(2),
            Net_3G(3),
            Net_4G(4),
            Net_5G(5),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>NET_UNKNOWN = 0;</code>
             */
            public static final int NET_UNKNOWN_VALUE = 0;
            /**
             * <code>WIFI = 1;</code>
             */
            public static final int WIFI_VALUE = 1;
            /**
             * <code>Net_2G = 2;</code>
             */
            public static final int Net_2G_VALUE = 2;
            /**
             * <code>Net_3G = 3;</code>
             */
            public static final int Net_3G_VALUE = 3;
            /**
             * <code>Net_4G = 4;</code>
             */
            public static final int Net_4G_VALUE = 4;
            /**
             * <code>Net_5G = 5;</code>
             */
            public static final int Net_5G_VALUE = 5;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static NetType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static NetType forNumber(int value) {
                switch (value) {
                    case 0: return NET_UNKNOWN;
                    case 1: return WIFI;
                    case 2: return Net_2G;
                    case 3: return Net_3G;
                    case 4: return Net_4G;
                    case 5: return Net_5G;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<NetType>
            internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    NetType> internalValueMap =
                    new Internal.EnumLiteMap<NetType>() {
                        @Override
                        public NetType findValueByNumber(int number) {
                            return NetType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return NetTypeVerifier.INSTANCE;
            }

            public static final class NetTypeVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new NetTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return NetType.forNumber(number) != null;
                }
            };

            public final int value;

            NetType(int value) {
                this.value = value;
            }
        }

        public enum DeviceIdType
            implements Internal.EnumLite {
            IMEI(0),
            OAID(1),
            IMSI(2),
            ANDROID_ID(3),
            IDFA(4),
            MAC(5),
            SN(6),
            IMEI_MD5(7),
            CPU_ID(8),
            EMMC_ID(9),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>IMEI = 0;</code>
             */
            public static final int IMEI_VALUE = 0;
            /**
             * <code>OAID = 1;</code>
             */
            public static final int OAID_VALUE = 1;
            /**
             * <code>IMSI = 2;</code>
             */
            public static final int IMSI_VALUE = 2;
            /**
             * <code>ANDROID_ID = 3;</code>
             */
            public static final int ANDROID_ID_VALUE = 3;
            /**
             * <code>IDFA = 4;</code>
             */
            public static final int IDFA_VALUE = 4;
            /**
             * <code>MAC = 5;</code>
             */
            public static final int MAC_VALUE = 5;
            /**
             * <code>SN = 6;</code>
             */
            public static final int SN_VALUE = 6;
            /**
             * <code>IMEI_MD5 = 7;</code>
             */
            public static final int IMEI_MD5_VALUE = 7;
            /**
             * <code>CPU_ID = 8;</code>
             */
            public static final int CPU_ID_VALUE = 8;
            /**
             * <code>EMMC_ID = 9;</code>
             */
            public static final int EMMC_ID_VALUE = 9;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DeviceIdType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static DeviceIdType forNumber(int value) {
                switch (value) {
                    case 0: return IMEI;
                    case 1: return OAID;
                    case 2: return IMSI;
                    case 3: return ANDROID_ID;
                    case 4: return IDFA;
                    case 5: return MAC;
                    case 6: return SN;
                    case 7: return IMEI_MD5;
                    case 8: return CPU_ID;
                    case 9: return EMMC_ID;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<DeviceIdType>
            internalGetValueMap() {
                return internalValueMap;
            }
            public static final Internal.EnumLiteMap<
                    DeviceIdType> internalValueMap =
                    new Internal.EnumLiteMap<DeviceIdType>() {
                        @Override
                        public DeviceIdType findValueByNumber(int number) {
                            return DeviceIdType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return DeviceIdTypeVerifier.INSTANCE;
            }

            public static final class DeviceIdTypeVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new DeviceIdTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return DeviceIdType.forNumber(number) != null;
                }
            };

            public final int value;

            DeviceIdType(int value) {
                this.value = value;
            }
        }

    }

}
