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

    public interface ResponseOrBuilder extends MessageLiteOrBuilder {
        String getBid();
        ByteString getBidBytes();
        String getRet();
        ByteString getRetBytes();
        String getMsg();
        ByteString getMsgBytes();
        boolean hasData();
        Response.AdSpace getData();
    }

    public static final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
        public static volatile Parser<Response> PARSER;
        public static final Response DEFAULT_INSTANCE = new Response();

        public static final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements AppInfoOrBuilder {

            public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, Builder> implements AppInfoOrBuilder {

                public Builder setPrice(int value) {
                    copyOnWrite();
                    instance.setPrice(value);
                    return this;
                }

                public Builder setPrivacyUrl(String value) {
                    copyOnWrite();
                    instance.setPrivacyUrl(value);
                    return this;
                }

                public Builder setPrivacyUrlBytes(ByteString value) {
                    copyOnWrite();
                    instance.setPrivacyUrlBytes(value);
                    return this;
                }

                public Builder setRating(String value) {
                    copyOnWrite();
                    instance.setRating(value);
                    return this;
                }

                public Builder setRatingBytes(ByteString value) {
                    copyOnWrite();
                    instance.setRatingBytes(value);
                    return this;
                }

                public Builder setSha256(String value) {
                    copyOnWrite();
                    instance.setSha256(value);
                    return this;
                }

                public Builder setSha256Bytes(ByteString value) {
                    copyOnWrite();
                    instance.setSha256Bytes(value);
                    return this;
                }

                public Builder setShortDesc(String value) {
                    copyOnWrite();
                    instance.setShortDesc(value);
                    return this;
                }

                public Builder setShortDescBytes(ByteString value) {
                    copyOnWrite();
                    instance.setShortDescBytes(value);
                    return this;
                }

                public Builder setSignatureMd5(String value) {
                    copyOnWrite();
                    instance.setSignatureMd5(value);
                    return this;
                }

                public Builder setSignatureMd5Bytes(ByteString value) {
                    copyOnWrite();
                    instance.setSignatureMd5Bytes(value);
                    return this;
                }

                public Builder setSize(int value) {
                    copyOnWrite();
                    instance.setSize(value);
                    return this;
                }

                public Builder setTargetSdkVersion(int value) {
                    copyOnWrite();
                    instance.setTargetSdkVersion(value);
                    return this;
                }

                public Builder setTrack(int index, Track.Builder builderForValue) {
                    copyOnWrite();
                    instance.setTrack(index, builderForValue);
                    return this;
                }

                public Builder setTrack(int index, Track value) {
                    copyOnWrite();
                    instance.setTrack(index, value);
                    return this;
                }

                public Builder setVersionCode(int value) {
                    copyOnWrite();
                    instance.setVersionCode(value);
                    return this;
                }

                public Builder setVersionName(String value) {
                    copyOnWrite();
                    instance.setVersionName(value);
                    return this;
                }

                public Builder setVersionNameBytes(ByteString value) {
                    copyOnWrite();
                    instance.setVersionNameBytes(value);
                    return this;
                }
            }
        }

        public interface AppInfoOrBuilder extends MessageLiteOrBuilder {
            AdvSource getAdvSource();

            int getAdvSourceValue();

            int getAllowActive();

            String getApkMd5();

            ByteString getApkMd5Bytes();

            long getApkPublishTime();

            String getAppContext();

            ByteString getAppContextBytes();

            String getAppName();

            ByteString getAppNameBytes();

            String getAuthor();

            ByteString getAuthorBytes();

            CoordinateValue getCoordinateValue(int index);

            int getCoordinateValueCount();

            List<CoordinateValue> getCoordinateValueList();

            String getDescription();

            ByteString getDescriptionBytes();

            String getDownloadTimes();

            ByteString getDownloadTimesBytes();

            String getDownloadUrl();

            ByteString getDownloadUrlBytes();

            int getEcpm();

            int getExpireTime();

            String getFeatureUrl();

            ByteString getFeatureUrlBytes();

            String getIconUrl();

            ByteString getIconUrlBytes();

            MarketInterfaceType getInterfaceType();

            int getInterfaceTypeValue();

            int getMinOsVersion();

            int getMinSdkVersion();

            String getMmid();

            ByteString getMmidBytes();

            String getNewFeature();

            ByteString getNewFeatureBytes();

            String getPackageName();

            ByteString getPackageNameBytes();

            String getPermissionUrl();

            ByteString getPermissionUrlBytes();

            Permission getPermissions(int index);

            int getPermissionsCount();

            List<Permission> getPermissionsList();

            int getPrice();

            String getPrivacyUrl();

            ByteString getPrivacyUrlBytes();

            String getRating();

            ByteString getRatingBytes();

            String getSha256();

            ByteString getSha256Bytes();

            String getShortDesc();

            ByteString getShortDescBytes();

            String getSignatureMd5();

            ByteString getSignatureMd5Bytes();

            int getSize();

            int getTargetSdkVersion();

            Track getTrack(int index);

            int getTrackCount();

            List<Track> getTrackList();

            int getVersionCode();

            String getVersionName();

            ByteString getVersionNameBytes();
        }

        public static final class Creative extends GeneratedMessageLite<Creative, Creative.Builder> implements CreativeOrBuilder {
            public static final int APP_INFO_FIELD_NUMBER = 4;
            public static final int INTERACTION_TYPE_FIELD_NUMBER = 2;
            public static final int JUMP_URL_FIELD_NUMBER = 3;
            public static volatile Parser<Creative> PARSER;
            public static final int PIC_FIELD_NUMBER = 1;
            public static final int PIC_HEIGHT_FIELD_NUMBER = 6;
            public static final int PIC_WIDTH_FIELD_NUMBER = 5;
            public static final Creative DEFAULT_INSTANCE = new Creative();
            public AppInfo appInfo_;
            public int interactionType_;
            public int picHeight_;
            public int picWidth_;
            /**
             * 图片链接
             */
            public String pic_ = "";
            public String jumpUrl_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(Creative.class, DEFAULT_INSTANCE);
            }

            @Override
            public String getPic() {
                return pic_;
            }

            private void setPicBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                pic_ = value.toStringUtf8();
            }

            @Override
            public InteractionType getInteractionType() {
                InteractionType result = InteractionType.forNumber(interactionType_);
                return result == null ? InteractionType.UNRECOGNIZED : result;
            }

            private void setInteractionTypeValue(int value) {
                interactionType_ = value;
            }

            @Override
            public int getInteractionTypeValue() {
                return interactionType_;
            }

            private void clearAppInfo() {
                appInfo_ = null;
            }

            private void clearInteractionType() {
                interactionType_ = 0;
            }

            private void clearJumpUrl() {
                jumpUrl_ = getDefaultInstance().getJumpUrl();
            }

            private void clearPic() {
                pic_ = getDefaultInstance().getPic();
            }

            private void clearPicHeight() {
                picHeight_ = 0;
            }

            private void clearPicWidth() {
                picWidth_ = 0;
            }

            public static Creative getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void mergeAppInfo(AppInfo value) {
                value.getClass();
                AppInfo current = this.appInfo_;
                if (current != null && current != AppInfo.getDefaultInstance()) {
                    this.appInfo_ = AppInfo.newBuilder(this.appInfo_).mergeFrom(value).buildPartial();
                    return;
                }
                this.appInfo_ = value;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Creative prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Creative parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Creative parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Creative parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Creative parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Creative parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Creative parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Creative parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Creative parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Creative parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Creative parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Creative parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Creative parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Creative> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setAppInfo(AppInfo.Builder builderForValue) {
                appInfo_ = builderForValue.build();
            }

            private void setAppInfo(AppInfo value) {
                value.getClass();
                this.appInfo_ = value;
            }

            private void setInteractionType(InteractionType value) {
                value.getClass();
                interactionType_ = value.getNumber();
            }

            private void setJumpUrl(String value) {
                value.getClass();
                this.jumpUrl_ = value;
            }

            private void setJumpUrlBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                jumpUrl_ = value.toStringUtf8();
            }

            private void setPic(String value) {
                value.getClass();
                this.pic_ = value;
            }

            private void setPicHeight(int value) {
                this.picHeight_ = value;
            }

            private void setPicWidth(int value) {
                this.picWidth_ = value;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // Cases follow the declaration order of MethodToInvoke.
                switch (method.ordinal()) {
                    case 0: // memoized "is initialized" state
                        return (byte) 1;
                    case 1: // set memoized "is initialized" state
                        return null;
                    case 2: { // message info
                        Object[] objects = {"pic_", "interactionType_", "jumpUrl_", "appInfo_", "picWidth_",
                                "picHeight_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\f\u0003\u0208\u0004\t\u0005\u000b\u0006\u000b",
                                objects);
                    }
                    case 3: // new mutable instance
                        return new Creative();
                    case 4: // new builder
                        return new Builder();
                    case 5: // default instance
                        return DEFAULT_INSTANCE;
                    case 6: { // parser, created lazily
                        Parser<Creative> parser = PARSER;
                        if (parser == null) {
                            synchronized (Creative.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            @Override
            public AppInfo getAppInfo() {
                AppInfo value = this.appInfo_;
                return value == null ? AppInfo.getDefaultInstance() : value;
            }

            @Override
            public String getJumpUrl() {
                return jumpUrl_;
            }

            @Override
            public ByteString getJumpUrlBytes() {
                return ByteString.copyFromUtf8(jumpUrl_);
            }

            @Override
            public ByteString getPicBytes() {
                return ByteString.copyFromUtf8(pic_);
            }

            @Override
            public int getPicHeight() {
                return picHeight_;
            }

            @Override
            public int getPicWidth() {
                return picWidth_;
            }

            @Override
            public boolean hasAppInfo() {
                return appInfo_ != null;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Creative, Builder> implements CreativeOrBuilder {
                private Builder() {
                    super(Creative.DEFAULT_INSTANCE);
                }

                public Builder setPic(String value) {
                    copyOnWrite();
                    instance.setPic(value);
                    return this;
                }

                public Builder setPicBytes(ByteString value) {
                    copyOnWrite();
                    instance.setPicBytes(value);
                    return this;
                }

                public Builder setInteractionTypeValue(int value) {
                    copyOnWrite();
                    instance.setInteractionTypeValue(value);
                    return this;
                }

                public Builder setAppInfo(AppInfo.Builder builderForValue) {
                    copyOnWrite();
                    instance.setAppInfo(builderForValue);
                    return this;
                }

                /**
                 * 图片宽度
                 */
                public Builder setPicWidth(int value) {
                    copyOnWrite();
                    instance.setPicWidth(value);
                    return this;
                }

                public Builder clearAppInfo() {
                    copyOnWrite();
                    instance.clearAppInfo();
                    return this;
                }

                public Builder clearInteractionType() {
                    copyOnWrite();
                    instance.clearInteractionType();
                    return this;
                }

                public Builder clearJumpUrl() {
                    copyOnWrite();
                    instance.clearJumpUrl();
                    return this;
                }

                public Builder clearPic() {
                    copyOnWrite();
                    instance.clearPic();
                    return this;
                }

                public Builder clearPicHeight() {
                    copyOnWrite();
                    instance.clearPicHeight();
                    return this;
                }

                public Builder clearPicWidth() {
                    copyOnWrite();
                    instance.clearPicWidth();
                    return this;
                }

                @Override
                public AppInfo getAppInfo() {
                    return instance.getAppInfo();
                }

                @Override
                public InteractionType getInteractionType() {
                    return instance.getInteractionType();
                }

                @Override
                public int getInteractionTypeValue() {
                    return instance.getInteractionTypeValue();
                }

                @Override
                public String getJumpUrl() {
                    return instance.getJumpUrl();
                }

                @Override
                public ByteString getJumpUrlBytes() {
                    return instance.getJumpUrlBytes();
                }

                @Override
                public String getPic() {
                    return instance.getPic();
                }

                @Override
                public ByteString getPicBytes() {
                    return instance.getPicBytes();
                }

                @Override
                public int getPicHeight() {
                    return instance.getPicHeight();
                }

                @Override
                public int getPicWidth() {
                    return instance.getPicWidth();
                }

                @Override
                public boolean hasAppInfo() {
                    return instance.hasAppInfo();
                }

                public Builder mergeAppInfo(AppInfo value) {
                    copyOnWrite();
                    instance.mergeAppInfo(value);
                    return this;
                }

                public Builder setAppInfo(AppInfo value) {
                    copyOnWrite();
                    instance.setAppInfo(value);
                    return this;
                }

                public Builder setInteractionType(InteractionType value) {
                    copyOnWrite();
                    instance.setInteractionType(value);
                    return this;
                }

                public Builder setJumpUrl(String value) {
                    copyOnWrite();
                    instance.setJumpUrl(value);
                    return this;
                }

                public Builder setJumpUrlBytes(ByteString value) {
                    copyOnWrite();
                    instance.setJumpUrlBytes(value);
                    return this;
                }

                public Builder setPicHeight(int value) {
                    copyOnWrite();
                    instance.setPicHeight(value);
                    return this;
                }
            }
        }

        public interface CreativeOrBuilder extends MessageLiteOrBuilder {
            AppInfo getAppInfo();

            InteractionType getInteractionType();

            int getInteractionTypeValue();

            String getJumpUrl();

            ByteString getJumpUrlBytes();

            String getPic();

            ByteString getPicBytes();

            int getPicHeight();

            int getPicWidth();

            boolean hasAppInfo();
        }
    }
}
