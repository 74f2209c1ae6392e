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

    public static final class Response
            extends com.norrinix.bullseye.protobuf.GeneratedMessageLite<BullseyeClient.Response, BullseyeClient.Response.Builder>
            implements BullseyeClient.ResponseOrBuilder {
        public static final  BullseyeClient.Response                                     DEFAULT_INSTANCE                  = new BullseyeClient.Response();

        public static volatile com.norrinix.bullseye.protobuf.Parser<BullseyeClient.Response> PARSER;

        public static final class Permission
                extends com.norrinix.bullseye.protobuf.GeneratedMessageLite<BullseyeClient.Response.Permission, BullseyeClient.Response.Permission.Builder>
                implements BullseyeClient.Response.PermissionOrBuilder {
            public static final  int                                                                            DESC_FIELD_NUMBER                 = 2;
            public static final  int                                                                            TITLE_FIELD_NUMBER                = 1;
            public static final  BullseyeClient.Response.Permission                                             DEFAULT_INSTANCE                  = new BullseyeClient.Response.Permission();

            static {
                com.norrinix.bullseye.protobuf.GeneratedMessageLite.registerDefaultInstance(BullseyeClient.Response.Permission.class, BullseyeClient.Response.Permission.DEFAULT_INSTANCE);
            }

            public static volatile com.norrinix.bullseye.protobuf.Parser<BullseyeClient.Response.Permission> PARSER;
            public String                                                                        desc_ = "";
            public String                                                                        title_ = "";

            private void clearDesc() {
                desc_ = getDefaultInstance().getDesc();
            }

            private void clearTitle() {
                title_ = getDefaultInstance().getTitle();
            }

            public static Permission getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Permission permission) {
                return DEFAULT_INSTANCE.createBuilder(permission);
            }

            public static Permission parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static Permission parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static Permission parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Permission parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static Permission parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Permission parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Permission parseFrom(InputStream stream) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static Permission parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static Permission parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Permission parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
            }

            public static Permission parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Permission parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Permission> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setDesc(String value) {
                value.getClass();
                this.desc_ = value;
            }

            private void setDescBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                desc_ = bytes.toStringUtf8();
            }

            private void setTitle(String value) {
                value.getClass();
                this.title_ = value;
            }

            private void setTitleBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                title_ = bytes.toStringUtf8();
            }

            // Answers the protobuf runtime's requests, selected by the MethodToInvoke ordinal.
            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method.ordinal()) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            // Field names and the encoded field layout used by the runtime.
                            Object[] objects = {"title_", "desc_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
                        }
                    case 3:
                        return new Permission();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        {
                            Parser<Permission> parser = PARSER;
                            if (parser == null) {
                                synchronized (Permission.class) {
                                    Parser<Permission> lockedParser = PARSER;
                                    if (lockedParser == null) {
                                        lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = lockedParser;
                                    }
                                    return lockedParser;
                                }
                            }
                            return parser;
                        }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public String getDesc() {
                return desc_;
            }

            @Override
            public ByteString getDescBytes() {
                return ByteString.copyFromUtf8(desc_);
            }

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            public static final class Builder
                    extends com.norrinix.bullseye.protobuf.GeneratedMessageLite.Builder<BullseyeClient.Response.Permission, BullseyeClient.Response.Permission.Builder>
                    implements BullseyeClient.Response.PermissionOrBuilder {

                private Builder() {
                    super(BullseyeClient.Response.Permission.DEFAULT_INSTANCE);
                }

                public Builder clearDesc() {
                    copyOnWrite();
                    instance.clearDesc();
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    instance.clearTitle();
                    return this;
                }

                @Override
                public String getDesc() {
                    return instance.getDesc();
                }

                @Override
                public ByteString getDescBytes() {
                    return instance.getDescBytes();
                }

                @Override
                public String getTitle() {
                    return instance.getTitle();
                }

                @Override
                public ByteString getTitleBytes() {
                    return instance.getTitleBytes();
                }

                public Builder setDesc(String value) {
                    copyOnWrite();
                    instance.setDesc(value);
                    return this;
                }

                public Builder setDescBytes(ByteString bytes) {
                    copyOnWrite();
                    instance.setDescBytes(bytes);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    instance.setTitle(value);
                    return this;
                }

                public Builder setTitleBytes(ByteString bytes) {
                    copyOnWrite();
                    instance.setTitleBytes(bytes);
                    return this;
                }
            }

        }

        public interface PermissionOrBuilder
                extends com.norrinix.bullseye.protobuf.MessageLiteOrBuilder {
            String getDesc();

            ByteString getDescBytes();

            String getTitle();

            ByteString getTitleBytes();
        }

        public static final class Track
                extends com.norrinix.bullseye.protobuf.GeneratedMessageLite<BullseyeClient.Response.Track, BullseyeClient.Response.Track.Builder>
                implements BullseyeClient.Response.TrackOrBuilder {
            public static final  int                                                                   TRACK_TYPE_FIELD_NUMBER           = 2;
            public static final  int                                                                   TRACK_URL_FIELD_NUMBER            = 1;
            public static final  BullseyeClient.Response.Track                                          DEFAULT_INSTANCE                  = new BullseyeClient.Response.Track();

            static {
                com.norrinix.bullseye.protobuf.GeneratedMessageLite.registerDefaultInstance(BullseyeClient.Response.Track.class, BullseyeClient.Response.Track.DEFAULT_INSTANCE);
            }

            public static volatile com.norrinix.bullseye.protobuf.Parser<BullseyeClient.Response.Track> PARSER;
            public int                                                                       trackType_;
            public com.norrinix.bullseye.protobuf.Internal.ProtobufList<String>               trackUrl_ = GeneratedMessageLite.emptyProtobufList();

            // Replaces a shared immutable list with a mutable copy before it is changed.
            private void ensureTrackUrlIsMutable() {
                Internal.ProtobufList<String> current = this.trackUrl_;
                if (!((AbstractProtobufList<?>) current).isMutable) {
                    this.trackUrl_ = GeneratedMessageLite.mutableCopy(current);
                }
            }

            private void addAllTrackUrl(Iterable<String> iterable) {
                ensureTrackUrlIsMutable();
                AbstractMessageLite.addAll(iterable, trackUrl_);
            }

            private void addTrackUrl(String value) {
                value.getClass();
                ensureTrackUrlIsMutable();
                trackUrl_.add(value);
            }

            private void addTrackUrlBytes(ByteString bytes) {
                bytes.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(bytes);
                ensureTrackUrlIsMutable();
                trackUrl_.add(bytes.toStringUtf8());
            }

            private void clearTrackType() {
                trackType_ = 0;
            }

            private void clearTrackUrl() {
                trackUrl_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static Track getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Track track) {
                return DEFAULT_INSTANCE.createBuilder(track);
            }

            public static Track parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static Track parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static Track parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Track parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static Track parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Track parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Track parseFrom(InputStream stream) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static Track parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static Track parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Track parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
            }

            public static Track parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Track parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Track> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setTrackType(TrackType type) {
                type.getClass();
                trackType_ = type.getNumber();
            }

            private void setTrackTypeValue(int value) {
                this.trackType_ = value;
            }

            private void setTrackUrl(int index, String value) {
                value.getClass();
                ensureTrackUrlIsMutable();
                trackUrl_.set(index, value);
            }

            // Answers the protobuf runtime's requests, selected by the MethodToInvoke ordinal.
            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method.ordinal()) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        {
                            // Field names and the encoded field layout used by the runtime.
                            Object[] objects = {"trackUrl_", "trackType_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\f", objects);
                        }
                    case 3:
                        return new Track();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        {
                            Parser<Track> parser = PARSER;
                            if (parser == null) {
                                synchronized (Track.class) {
                                    Parser<Track> lockedParser = PARSER;
                                    if (lockedParser == null) {
                                        lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = lockedParser;
                                    }
                                    return lockedParser;
                                }
                            }
                            return parser;
                        }
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public TrackType getTrackType() {
                TrackType type = TrackType.forNumber(trackType_);
                return type == null ? TrackType.UNRECOGNIZED : type;
            }

            @Override
            public int getTrackTypeValue() {
                return trackType_;
            }

            @Override
            public String getTrackUrl(int index) {
                return trackUrl_.get(index);
            }

            @Override
            public ByteString getTrackUrlBytes(int index) {
                return ByteString.copyFromUtf8(trackUrl_.get(index));
            }

            @Override
            public int getTrackUrlCount() {
                return trackUrl_.size();
            }

            @Override
            public List<String> getTrackUrlList() {
                return trackUrl_;
            }

            public static final class Builder
                    extends com.norrinix.bullseye.protobuf.GeneratedMessageLite.Builder<BullseyeClient.Response.Track, BullseyeClient.Response.Track.Builder>
                    implements BullseyeClient.Response.TrackOrBuilder {

                private Builder() {
                    super(BullseyeClient.Response.Track.DEFAULT_INSTANCE);
                }

                public Builder addAllTrackUrl(Iterable<String> iterable) {
                    copyOnWrite();
                    instance.addAllTrackUrl(iterable);
                    return this;
                }

                public Builder addTrackUrl(String value) {
                    copyOnWrite();
                    instance.addTrackUrl(value);
                    return this;
                }

                public Builder addTrackUrlBytes(ByteString bytes) {
                    copyOnWrite();
                    instance.addTrackUrlBytes(bytes);
                    return this;
                }

                public Builder clearTrackType() {
                    copyOnWrite();
                    instance.clearTrackType();
                    return this;
                }

                public Builder clearTrackUrl() {
                    copyOnWrite();
                    instance.clearTrackUrl();
                    return this;
                }

                @Override
                public TrackType getTrackType() {
                    return instance.getTrackType();
                }

                @Override
                public int getTrackTypeValue() {
                    return instance.getTrackTypeValue();
                }

                @Override
                public String getTrackUrl(int index) {
                    return instance.getTrackUrl(index);
                }

                @Override
                public ByteString getTrackUrlBytes(int index) {
                    return instance.getTrackUrlBytes(index);
                }

                @Override
                public int getTrackUrlCount() {
                    return instance.getTrackUrlCount();
                }

                @Override
                public List<String> getTrackUrlList() {
                    return Collections.unmodifiableList(instance.getTrackUrlList());
                }

                public Builder setTrackType(TrackType type) {
                    copyOnWrite();
                    instance.setTrackType(type);
                    return this;
                }

                public Builder setTrackTypeValue(int value) {
                    copyOnWrite();
                    instance.setTrackTypeValue(value);
                    return this;
                }

                public Builder setTrackUrl(int index, String value) {
                    copyOnWrite();
                    instance.setTrackUrl(index, value);
                    return this;
                }
            }

        }

        public interface TrackOrBuilder
                extends com.norrinix.bullseye.protobuf.MessageLiteOrBuilder {
            TrackType getTrackType();

            int getTrackTypeValue();

            String getTrackUrl(int index);

            ByteString getTrackUrlBytes(int index);

            int getTrackUrlCount();

            List<String> getTrackUrlList();
        }

        public static final class AppInfo
                extends com.norrinix.bullseye.protobuf.GeneratedMessageLite<BullseyeClient.Response.AppInfo, BullseyeClient.Response.AppInfo.Builder>
                implements BullseyeClient.Response.AppInfoOrBuilder {
            public static final  int                                                              DOWNLOAD_TIMES_FIELD_NUMBER           = 11;
            public static final  int                                                              VERSION_NAME_FIELD_NUMBER             = 6;
            public static final  int                                                              VERSION_CODE_FIELD_NUMBER             = 7;
            public static final  int                                                              APP_NAME_FIELD_NUMBER                 = 5;
            public static final  int                                                              ECPM_FIELD_NUMBER                     = 33;
            public static final  int                                                              APK_PUBLISH_TIME_FIELD_NUMBER         = 22;
            public static final  int                                                              ADV_SOURCE_FIELD_NUMBER               = 1;
            public static final  int                                                              MIN_OS_VERSION_FIELD_NUMBER           = 8;
            public static final  int                                                              PRIVACY_URL_FIELD_NUMBER              = 28;
            public static final  int                                                              PERMISSION_URL_FIELD_NUMBER           = 31;
            public static final  int                                                              SHA256_FIELD_NUMBER                   = 4;
            public static final  int                                                              NEW_FEATURE_FIELD_NUMBER              = 19;
            public static final  int                                                              DOWNLOAD_URL_FIELD_NUMBER             = 13;
            public static final  int                                                              APK_MD5_FIELD_NUMBER                  = 3;
            public static final  int                                                              MIN_SDK_VERSION_FIELD_NUMBER          = 24;
            public static final  int                                                              SIGNATURE_MD5_FIELD_NUMBER            = 10;
            public static final  int                                                              MMID_FIELD_NUMBER                     = 27;
            public static final  int                                                              RATING_FIELD_NUMBER                   = 15;
            public static final  int                                                              TARGET_SDK_VERSION_FIELD_NUMBER       = 23;
            public static final  int                                                              FEATURE_URL_FIELD_NUMBER              = 32;
            public static final  int                                                              PACKAGE_NAME_FIELD_NUMBER             = 2;
            public static final  int                                                              ALLOW_ACTIVE_FIELD_NUMBER             = 17;
            public static final  int                                                              PRICE_FIELD_NUMBER                    = 29;
            public static final  int                                                              ICON_URL_FIELD_NUMBER                 = 12;
            public static final  int                                                              AUTHOR_FIELD_NUMBER                   = 21;
            public static final  int                                                              INTERFACE_TYPE_FIELD_NUMBER           = 26;
            public static final  int                                                              SIZE_FIELD_NUMBER                     = 9;
            public static final  int                                                              APP_CONTEXT_FIELD_NUMBER              = 25;
            public static final  int                                                              EXPIRE_TIME_FIELD_NUMBER              = 30;
            public static final  int                                                              DESCRIPTION_FIELD_NUMBER              = 18;
            public static final  int                                                              COORDINATEVALUE_FIELD_NUMBER          = 34;
            public static final  int                                                              PERMISSIONS_FIELD_NUMBER              = 20;
            public static final  int                                                              SHORT_DESC_FIELD_NUMBER               = 14;
            public static final  int                                                              TRACK_FIELD_NUMBER                    = 16;
            public static final  BullseyeClient.Response.AppInfo                                  DEFAULT_INSTANCE                      = new BullseyeClient.Response.AppInfo();

            static {
                com.norrinix.bullseye.protobuf.GeneratedMessageLite.registerDefaultInstance(BullseyeClient.Response.AppInfo.class, BullseyeClient.Response.AppInfo.DEFAULT_INSTANCE);
            }

            public static volatile com.norrinix.bullseye.protobuf.Parser<BullseyeClient.Response.AppInfo> PARSER;
            public int                                                                        advSource_;
            public int                                                                        allowActive_;
            public String                                                                     apkMd5_ = "";
            public long                                                                       apkPublishTime_;
            public String                                                                     appContext_ = "";
            public String                                                                     appName_ = "";
            public String                                                                     author_ = "";
            public com.norrinix.bullseye.protobuf.Internal.ProtobufList<CoordinateValue>       coordinateValue_ = GeneratedMessageLite.emptyProtobufList();
            public String                                                                     description_ = "";
            public String                                                                     downloadTimes_ = "";
            public String                                                                     downloadUrl_ = "";
            public int                                                                        ecpm_;
            public int                                                                        expireTime_;
            public String                                                                     featureUrl_ = "";
            public String                                                                     iconUrl_ = "";
            public int                                                                        interfaceType_;
            public int                                                                        minOsVersion_;
            public int                                                                        minSdkVersion_;
            public String                                                                     mmid_ = "";
            public String                                                                     newFeature_ = "";
            public String                                                                     packageName_ = "";
            public com.norrinix.bullseye.protobuf.Internal.ProtobufList<BullseyeClient.Response.Permission> permissions_ = GeneratedMessageLite.emptyProtobufList();
            public String                                                                     permissionUrl_ = "";
            public int                                                                        price_;
            public String                                                                     privacyUrl_ = "";
            public String                                                                     rating_ = "";
            public String                                                                     sha256_ = "";
            public String                                                                     shortDesc_ = "";
            public String                                                                     signatureMd5_ = "";
            public int                                                                        size_;
            public int                                                                        targetSdkVersion_;
            public com.norrinix.bullseye.protobuf.Internal.ProtobufList<BullseyeClient.Response.Track> track_ = GeneratedMessageLite.emptyProtobufList();
            public int                                                                        versionCode_;
            public String                                                                     versionName_ = "";

            // Replaces a shared immutable list with a mutable copy before it is changed.
            private void ensureCoordinateValueIsMutable() {
                Internal.ProtobufList<CoordinateValue> current = this.coordinateValue_;
                if (!((AbstractProtobufList<?>) current).isMutable) {
                    this.coordinateValue_ = GeneratedMessageLite.mutableCopy(current);
                }
            }

            private void ensurePermissionsIsMutable() {
                Internal.ProtobufList<Permission> current = this.permissions_;
                if (!((AbstractProtobufList<?>) current).isMutable) {
                    this.permissions_ = GeneratedMessageLite.mutableCopy(current);
                }
            }

            private void ensureTrackIsMutable() {
                Internal.ProtobufList<Track> current = this.track_;
                if (!((AbstractProtobufList<?>) current).isMutable) {
                    this.track_ = GeneratedMessageLite.mutableCopy(current);
                }
            }

            private void addAllCoordinateValue(Iterable<? extends CoordinateValue> iterable) {
                ensureCoordinateValueIsMutable();
                AbstractMessageLite.addAll(iterable, coordinateValue_);
            }

            private void addAllPermissions(Iterable<? extends Permission> iterable) {
                ensurePermissionsIsMutable();
                AbstractMessageLite.addAll(iterable, permissions_);
            }

            private void addAllTrack(Iterable<? extends Track> iterable) {
                ensureTrackIsMutable();
                AbstractMessageLite.addAll(iterable, track_);
            }

            private void addCoordinateValue(int index, CoordinateValue.Builder builder) {
                ensureCoordinateValueIsMutable();
                coordinateValue_.add(index, builder.build());
            }

            private void addCoordinateValue(int index, CoordinateValue value) {
                value.getClass();
                ensureCoordinateValueIsMutable();
                coordinateValue_.add(index, value);
            }

            private void addCoordinateValue(CoordinateValue.Builder builder) {
                ensureCoordinateValueIsMutable();
                coordinateValue_.add(builder.build());
            }

            private void addCoordinateValue(CoordinateValue value) {
                value.getClass();
                ensureCoordinateValueIsMutable();
                coordinateValue_.add(value);
            }

            private void addPermissions(int index, Permission.Builder builder) {
                ensurePermissionsIsMutable();
                permissions_.add(index, builder.build());
            }

            private void addPermissions(int index, Permission permission) {
                permission.getClass();
                ensurePermissionsIsMutable();
                permissions_.add(index, permission);
            }

            private void addPermissions(Permission.Builder builder) {
                ensurePermissionsIsMutable();
                permissions_.add(builder.build());
            }

            private void addPermissions(Permission permission) {
                permission.getClass();
                ensurePermissionsIsMutable();
                permissions_.add(permission);
            }

            private void addTrack(int index, Track.Builder builder) {
                ensureTrackIsMutable();
                track_.add(index, builder.build());
            }

            private void addTrack(int index, Track track) {
                track.getClass();
                ensureTrackIsMutable();
                track_.add(index, track);
            }

            private void addTrack(Track.Builder builder) {
                ensureTrackIsMutable();
                track_.add(builder.build());
            }

            private void addTrack(Track track) {
                track.getClass();
                ensureTrackIsMutable();
                track_.add(track);
            }

            private void clearAdvSource() {
                advSource_ = 0;
            }

            private void clearAllowActive() {
                allowActive_ = 0;
            }

            private void clearApkMd5() {
                apkMd5_ = getDefaultInstance().getApkMd5();
            }

            private void clearApkPublishTime() {
                apkPublishTime_ = 0L;
            }

            private void clearAppContext() {
                appContext_ = getDefaultInstance().getAppContext();
            }

            private void clearAppName() {
                appName_ = getDefaultInstance().getAppName();
            }

            private void clearAuthor() {
                author_ = getDefaultInstance().getAuthor();
            }
        }
    }

    public interface ResponseOrBuilder
            extends com.norrinix.bullseye.protobuf.MessageLiteOrBuilder {
        String getBid();

        ByteString getBidBytes();

        Response.AdSpace getData();

        String getMsg();

        ByteString getMsgBytes();

        String getRet();

        ByteString getRetBytes();

        boolean hasData();
    }
}
