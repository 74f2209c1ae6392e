package com.norrinix.bullseye.proto;

import com.norrinix.bullseye.protobuf.AbstractMessageLite;
import com.norrinix.bullseye.protobuf.ByteString;
import com.norrinix.bullseye.protobuf.CodedInputStream;
import com.norrinix.bullseye.protobuf.ExtensionRegistryLite;
import com.norrinix.bullseye.protobuf.GeneratedMessageLite;
import com.norrinix.bullseye.protobuf.InvalidProtocolBufferException;
import com.norrinix.bullseye.protobuf.MessageLiteOrBuilder;
import com.norrinix.bullseye.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BullseyeClient {

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
        public boolean hasMedia();
        public Request.Media getMedia();
        public boolean hasSpace();
        public Request.Space getSpace();
        public boolean hasDevice();
        public Request.Device getDevice();
        String getBid();
        ByteString getBidBytes();
    }

    public static final class Request extends GeneratedMessageLite<Request, Request.Builder> implements RequestOrBuilder {

        public interface DeviceOrBuilder extends MessageLiteOrBuilder {
            java.util.List<DeviceId> getDeviceIdList();
            DeviceId getDeviceId(int index);
            int getDeviceIdCount();
            int getArch();
            int getRom();
            DeviceType getDeviceType();
            int getDeviceTypeValue();
            int getApiLevel();
            String getBrand();
            ByteString getBrandBytes();
            String getModel();
            ByteString getModelBytes();
            int getRam();
            String getOs();
            ByteString getOsBytes();
            String getOsVersion();
            ByteString getOsVersionBytes();
            String getUa();
            ByteString getUaBytes();
            int getDpi();
            String getDip();
            ByteString getDipBytes();
            String getOsChannel();
            ByteString getOsChannelBytes();
            List<String> getInstalledAppList();
            int getInstalledAppCount();
            String getInstalledApp(int index);
            ByteString getInstalledAppBytes(int index);
            NetType getNetType();
            int getNetTypeValue();
            InternalType getIsInternal();
            int getIsInternalValue();
            String getSolution();
            ByteString getSolutionBytes();
            int getScreenWidth();
            int getScreenHeight();
            int getScreenOrientation();
        }

        public interface MediaOrBuilder extends MessageLiteOrBuilder {
            String getMediaId();
            ByteString getMediaIdBytes();
            String getPackageName();
            ByteString getPackageNameBytes();
            String getVersionName();
            ByteString getVersionNameBytes();
            int getVersionCode();
        }

        public static final class Media extends GeneratedMessageLite<Media, Media.Builder> implements MediaOrBuilder {

            // Optional field: identifier unique to the media
            public String mediaId_ = "";

            public String packageName_ = "";

            public String versionName_ = "";

            public int versionCode_;

            public static final class Builder extends GeneratedMessageLite.Builder<Media, Builder> implements MediaOrBuilder {

                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public Builder clearMediaId() {
                    copyOnWrite();
                    ((Media) instance).clearMediaId();
                    return this;
                }

                public Builder clearPackageName() {
                    copyOnWrite();
                    ((Media) instance).clearPackageName();
                    return this;
                }

                public Builder clearVersionCode() {
                    copyOnWrite();
                    ((Media) instance).clearVersionCode();
                    return this;
                }

                public Builder clearVersionName() {
                    copyOnWrite();
                    ((Media) instance).clearVersionName();
                    return this;
                }

                @Override
                public String getMediaId() {
                    return instance.getMediaId();
                }

                @Override
                public ByteString getMediaIdBytes() {
                    return instance.getMediaIdBytes();
                }

                @Override
                public String getPackageName() {
                    return instance.getPackageName();
                }

                @Override
                public ByteString getPackageNameBytes() {
                    return instance.getPackageNameBytes();
                }

                @Override
                public String getVersionName() {
                    return instance.getVersionName();
                }

                @Override
                public ByteString getVersionNameBytes() {
                    return instance.getVersionNameBytes();
                }

                @Override
                public int getVersionCode() {
                    return instance.getVersionCode();
                }

                public Builder setMediaId(String value) {
                    copyOnWrite();
                    ((Media) instance).setMediaId(value);
                    return this;
                }

                public Builder setMediaIdBytes(ByteString value) {
                    copyOnWrite();
                    ((Media) instance).setMediaIdBytes(value);
                    return this;
                }

                public Builder setPackageName(String value) {
                    copyOnWrite();
                    ((Media) instance).setPackageName(value);
                    return this;
                }

                public Builder setPackageNameBytes(ByteString value) {
                    copyOnWrite();
                    ((Media) instance).setPackageNameBytes(value);
                    return this;
                }

                public Builder setVersionCode(int value) {
                    copyOnWrite();
                    ((Media) instance).setVersionCode(value);
                    return this;
                }

                public Builder setVersionName(String value) {
                    copyOnWrite();
                    ((Media) instance).setVersionName(value);
                    return this;
                }

                public Builder setVersionNameBytes(ByteString value) {
                    copyOnWrite();
                    ((Media) instance).setVersionNameBytes(value);
                    return this;
                }
            }

            private void clearMediaId() {
                mediaId_ = getDefaultInstance().getMediaId();
            }

            private void clearPackageName() {
                packageName_ = getDefaultInstance().getPackageName();
            }

            private void clearVersionCode() {
                versionCode_ = 0;
            }

            private void clearVersionName() {
                versionName_ = getDefaultInstance().getVersionName();
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Media media) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(media);
            }

            public static Media parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static Media parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static Media parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Media parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Media parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Media parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Media parseFrom(InputStream stream) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static Media parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static Media parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Media parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
            }

            public static Media parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Media parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Media> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setMediaId(String value) {
                value.getClass();
                this.mediaId_ = value;
            }

            private void setMediaIdBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                mediaId_ = value.toStringUtf8();
            }

            private void setPackageName(String value) {
                value.getClass();
                this.packageName_ = value;
            }

            private void setPackageNameBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                packageName_ = value.toStringUtf8();
            }

            private void setVersionCode(int value) {
                this.versionCode_ = value;
            }

            private void setVersionName(String value) {
                value.getClass();
                this.versionName_ = value;
            }

            private void setVersionNameBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                versionName_ = value.toStringUtf8();
            }


            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1
            ) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Media();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "mediaId_",
                                "packageName_",
                                "versionName_",
                                "versionCode_"
                        };
                        String info =
                                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                                        + "\u0208\u0004\u000b";
                        return GeneratedMessageLite.newMessageInfo(
                                DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<Media> parser = PARSER;
                        if (parser == null) {
                            synchronized (Media.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            // Optional field: identifier unique to the media
            @Override
            public String getMediaId() {
                return mediaId_;
            }

            // Optional field: identifier unique to the media
            @Override
            public ByteString getMediaIdBytes() {
                return ByteString.copyFromUtf8(mediaId_);
            }

            @Override
            public String getPackageName() {
                return packageName_;
            }

            @Override
            public ByteString getPackageNameBytes() {
                return ByteString.copyFromUtf8(packageName_);
            }

            @Override
            public String getVersionName() {
                return versionName_;
            }

            @Override
            public ByteString getVersionNameBytes() {
                return ByteString.copyFromUtf8(versionName_);
            }

            @Override
            public int getVersionCode() {
                return versionCode_;
            }


            public static final Media DEFAULT_INSTANCE = new Media();

            // Registers the default instance with the message runtime
            static {
                GeneratedMessageLite.registerDefaultInstance(Media.class, DEFAULT_INSTANCE);
            }

            public static Media getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final int MEDIA_ID_FIELD_NUMBER = 1;
            public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
            public static final int VERSION_NAME_FIELD_NUMBER = 3;
            public static final int VERSION_CODE_FIELD_NUMBER = 4;

            public static volatile Parser<Media> PARSER;

        }

        public static final class Device extends GeneratedMessageLite<Device, Device.Builder> implements DeviceOrBuilder {

            public static final class Builder extends GeneratedMessageLite.Builder<Device, Builder> implements DeviceOrBuilder {

                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public Builder addAllDeviceId(Iterable<? extends DeviceId> values) {
                    copyOnWrite();
                    ((Device) instance).addAllDeviceId(values);
                    return this;
                }

                public Builder addAllInstalledApp(Iterable<String> values) {
                    copyOnWrite();
                    ((Device) instance).addAllInstalledApp(values);
                    return this;
                }

                public Builder addDeviceId(int index, DeviceId.Builder builder) {
                    copyOnWrite();
                    ((Device) instance).addDeviceId(index, builder);
                    return this;
                }

                public Builder addDeviceId(int index, DeviceId id) {
                    copyOnWrite();
                    ((Device) instance).addDeviceId(index, id);
                    return this;
                }

                public Builder addDeviceId(DeviceId.Builder builder) {
                    copyOnWrite();
                    ((Device) instance).addDeviceId(builder);
                    return this;
                }

                public Builder addDeviceId(DeviceId id) {
                    copyOnWrite();
                    ((Device) instance).addDeviceId(id);
                    return this;
                }

                public Builder addInstalledApp(String value) {
                    copyOnWrite();
                    ((Device) instance).addInstalledApp(value);
                    return this;
                }

                public Builder addInstalledAppBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).addInstalledAppBytes(value);
                    return this;
                }

                public Builder clearApiLevel() {
                    copyOnWrite();
                    ((Device) instance).clearApiLevel();
                    return this;
                }

                public Builder clearArch() {
                    copyOnWrite();
                    ((Device) instance).clearArch();
                    return this;
                }

                public Builder clearBrand() {
                    copyOnWrite();
                    ((Device) instance).clearBrand();
                    return this;
                }

                public Builder clearDeviceId() {
                    copyOnWrite();
                    ((Device) instance).clearDeviceId();
                    return this;
                }

                public Builder clearDeviceType() {
                    copyOnWrite();
                    ((Device) instance).clearDeviceType();
                    return this;
                }

                public Builder clearDip() {
                    copyOnWrite();
                    ((Device) instance).clearDip();
                    return this;
                }

                public Builder clearDpi() {
                    copyOnWrite();
                    ((Device) instance).clearDpi();
                    return this;
                }

                public Builder clearInstalledApp() {
                    copyOnWrite();
                    ((Device) instance).clearInstalledApp();
                    return this;
                }

                public Builder clearIsInternal() {
                    copyOnWrite();
                    ((Device) instance).clearIsInternal();
                    return this;
                }

                public Builder clearModel() {
                    copyOnWrite();
                    ((Device) instance).clearModel();
                    return this;
                }

                public Builder clearNetType() {
                    copyOnWrite();
                    ((Device) instance).clearNetType();
                    return this;
                }

                public Builder clearOs() {
                    copyOnWrite();
                    ((Device) instance).clearOs();
                    return this;
                }

                public Builder clearOsChannel() {
                    copyOnWrite();
                    ((Device) instance).clearOsChannel();
                    return this;
                }

                public Builder clearOsVersion() {
                    copyOnWrite();
                    ((Device) instance).clearOsVersion();
                    return this;
                }

                public Builder clearRam() {
                    copyOnWrite();
                    ((Device) instance).clearRam();
                    return this;
                }

                public Builder clearRom() {
                    copyOnWrite();
                    ((Device) instance).clearRom();
                    return this;
                }

                public Builder clearScreenHeight() {
                    copyOnWrite();
                    ((Device) instance).clearScreenHeight();
                    return this;
                }

                public Builder clearScreenOrientation() {
                    copyOnWrite();
                    ((Device) instance).clearScreenOrientation();
                    return this;
                }

                public Builder clearScreenWidth() {
                    copyOnWrite();
                    ((Device) instance).clearScreenWidth();
                    return this;
                }

                public Builder clearSolution() {
                    copyOnWrite();
                    ((Device) instance).clearSolution();
                    return this;
                }

                public Builder clearUa() {
                    copyOnWrite();
                    ((Device) instance).clearUa();
                    return this;
                }

                @Override
                public java.util.List<DeviceId> getDeviceIdList() {
                    return java.util.Collections.unmodifiableList(
                            instance.getDeviceIdList());
                }

                @Override
                public int getDeviceIdCount() {
                    return instance.getDeviceIdCount();
                }

                @Override
                public DeviceId getDeviceId(int index) {
                    return instance.getDeviceId(index);
                }

                @Override
                public int getArch() {
                    return instance.getArch();
                }

                @Override
                public int getRom() {
                    return instance.getRom();
                }

                @Override
                public DeviceType getDeviceType() {
                    return instance.getDeviceType();
                }

                @Override
                public int getDeviceTypeValue() {
                    return instance.getDeviceTypeValue();
                }

                @Override
                public int getApiLevel() {
                    return instance.getApiLevel();
                }

                @Override
                public String getBrand() {
                    return instance.getBrand();
                }

                @Override
                public ByteString getBrandBytes() {
                    return instance.getBrandBytes();
                }

                @Override
                public String getModel() {
                    return instance.getModel();
                }

                @Override
                public ByteString getModelBytes() {
                    return instance.getModelBytes();
                }

                @Override
                public int getRam() {
                    return instance.getRam();
                }

                @Override
                public String getOs() {
                    return instance.getOs();
                }

                @Override
                public ByteString getOsBytes() {
                    return instance.getOsBytes();
                }

                @Override
                public String getOsVersion() {
                    return instance.getOsVersion();
                }

                @Override
                public ByteString getOsVersionBytes() {
                    return instance.getOsVersionBytes();
                }

                @Override
                public String getUa() {
                    return instance.getUa();
                }

                @Override
                public ByteString getUaBytes() {
                    return instance.getUaBytes();
                }

                @Override
                public int getDpi() {
                    return instance.getDpi();
                }

                @Override
                public String getDip() {
                    return instance.getDip();
                }

                @Override
                public ByteString getDipBytes() {
                    return instance.getDipBytes();
                }

                @Override
                public String getOsChannel() {
                    return instance.getOsChannel();
                }

                @Override
                public ByteString getOsChannelBytes() {
                    return instance.getOsChannelBytes();
                }

                @Override
                public java.util.List<String> getInstalledAppList() {
                    return java.util.Collections.unmodifiableList(
                            instance.getInstalledAppList());
                }

                @Override
                public int getInstalledAppCount() {
                    return instance.getInstalledAppCount();
                }

                @Override
                public String getInstalledApp(int index) {
                    return instance.getInstalledApp(index);
                }

                @Override
                public ByteString getInstalledAppBytes(int index) {
                    return instance.getInstalledAppBytes(index);
                }

                @Override
                public NetType getNetType() {
                    return instance.getNetType();
                }

                @Override
                public int getNetTypeValue() {
                    return instance.getNetTypeValue();
                }

                @Override
                public InternalType getIsInternal() {
                    return instance.getIsInternal();
                }

                @Override
                public int getIsInternalValue() {
                    return instance.getIsInternalValue();
                }

                @Override
                public String getSolution() {
                    return instance.getSolution();
                }

                @Override
                public ByteString getSolutionBytes() {
                    return instance.getSolutionBytes();
                }

                @Override
                public int getScreenWidth() {
                    return instance.getScreenWidth();
                }

                @Override
                public int getScreenHeight() {
                    return instance.getScreenHeight();
                }

                @Override
                public int getScreenOrientation() {
                    return instance.getScreenOrientation();
                }

                public Builder removeDeviceId(int index) {
                    copyOnWrite();
                    ((Device) instance).removeDeviceId(index);
                    return this;
                }

                public Builder setApiLevel(int value) {
                    copyOnWrite();
                    ((Device) instance).setApiLevel(value);
                    return this;
                }

                public Builder setArch(int value) {
                    copyOnWrite();
                    ((Device) instance).setArch(value);
                    return this;
                }

                public Builder setBrand(String value) {
                    copyOnWrite();
                    ((Device) instance).setBrand(value);
                    return this;
                }

                public Builder setBrandBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setBrandBytes(value);
                    return this;
                }

                public Builder setDeviceId(int index, DeviceId.Builder builder) {
                    copyOnWrite();
                    ((Device) instance).setDeviceId(index, builder);
                    return this;
                }

                public Builder setDeviceId(int index, DeviceId id) {
                    copyOnWrite();
                    ((Device) instance).setDeviceId(index, id);
                    return this;
                }

                public Builder setDeviceType(DeviceType type) {
                    copyOnWrite();
                    ((Device) instance).setDeviceType(type);
                    return this;
                }

                public Builder setDeviceTypeValue(int value) {
                    copyOnWrite();
                    ((Device) instance).setDeviceTypeValue(value);
                    return this;
                }

                public Builder setDip(String value) {
                    copyOnWrite();
                    ((Device) instance).setDip(value);
                    return this;
                }

                public Builder setDipBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setDipBytes(value);
                    return this;
                }

                public Builder setDpi(int value) {
                    copyOnWrite();
                    ((Device) instance).setDpi(value);
                    return this;
                }

                public Builder setInstalledApp(int index, String value) {
                    copyOnWrite();
                    ((Device) instance).setInstalledApp(index, value);
                    return this;
                }

                public Builder setIsInternal(InternalType type) {
                    copyOnWrite();
                    ((Device) instance).setIsInternal(type);
                    return this;
                }

                public Builder setIsInternalValue(int value) {
                    copyOnWrite();
                    ((Device) instance).setIsInternalValue(value);
                    return this;
                }

                public Builder setModel(String value) {
                    copyOnWrite();
                    ((Device) instance).setModel(value);
                    return this;
                }

                public Builder setModelBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setModelBytes(value);
                    return this;
                }

                public Builder setNetType(NetType type) {
                    copyOnWrite();
                    ((Device) instance).setNetType(type);
                    return this;
                }

                public Builder setNetTypeValue(int value) {
                    copyOnWrite();
                    ((Device) instance).setNetTypeValue(value);
                    return this;
                }

                public Builder setOs(String value) {
                    copyOnWrite();
                    ((Device) instance).setOs(value);
                    return this;
                }

                public Builder setOsBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setOsBytes(value);
                    return this;
                }

                public Builder setOsChannel(String value) {
                    copyOnWrite();
                    ((Device) instance).setOsChannel(value);
                    return this;
                }

                public Builder setOsChannelBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setOsChannelBytes(value);
                    return this;
                }

                public Builder setOsVersion(String value) {
                    copyOnWrite();
                    ((Device) instance).setOsVersion(value);
                    return this;
                }

                public Builder setOsVersionBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setOsVersionBytes(value);
                    return this;
                }

                public Builder setRam(int value) {
                    copyOnWrite();
                    ((Device) instance).setRam(value);
                    return this;
                }

                public Builder setRom(int value) {
                    copyOnWrite();
                    ((Device) instance).setRom(value);
                    return this;
                }

                public Builder setScreenHeight(int value) {
                    copyOnWrite();
                    ((Device) instance).setScreenHeight(value);
                    return this;
                }

                public Builder setScreenOrientation(int value) {
                    copyOnWrite();
                    ((Device) instance).setScreenOrientation(value);
                    return this;
                }

                public Builder setScreenWidth(int value) {
                    copyOnWrite();
                    ((Device) instance).setScreenWidth(value);
                    return this;
                }

                public Builder setSolution(String value) {
                    copyOnWrite();
                    ((Device) instance).setSolution(value);
                    return this;
                }

                public Builder setSolutionBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setSolutionBytes(value);
                    return this;
                }

                public Builder setUa(String value) {
                    copyOnWrite();
                    ((Device) instance).setUa(value);
                    return this;
                }

                public Builder setUaBytes(ByteString value) {
                    copyOnWrite();
                    ((Device) instance).setUaBytes(value);
                    return this;
                }
            }

            public static final Device DEFAULT_INSTANCE = new Device();

        }

        public static volatile Parser<Request> PARSER;

        public static final Request DEFAULT_INSTANCE = new Request();
    }
}
