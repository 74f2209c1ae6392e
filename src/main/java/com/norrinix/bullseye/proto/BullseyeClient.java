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

    public interface ResponseOrBuilder extends MessageLiteOrBuilder {

        String getBid();

        String getMsg();

        String getRet();

        ByteString getBidBytes();

        ByteString getMsgBytes();

        ByteString getRetBytes();

        Response.AdSpace getData();

        /**
         * This is the only presence check in the interface, and it covers the message-typed data
         * field. Call it before relying on getData(), because the string fields below have no
         * equivalent check.
         */
        boolean hasData();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
        public static final int BID_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int MSG_FIELD_NUMBER = 4;
        public static volatile Parser<Response> PARSER;
        public static final int RET_FIELD_NUMBER = 2;
        public static final Response DEFAULT_INSTANCE = new Response();
        public AdSpace data_;
        public String bid_ = "";
        public String ret_ = "";
        public String msg_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Response.class, DEFAULT_INSTANCE);
        }

        private void clearBid() {
            bid_ = getDefaultInstance().getBid();
        }

        private void clearRet() {
            ret_ = getDefaultInstance().getRet();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeData(AdSpace data) {
            data.getClass();
            AdSpace current = this.data_;
            // Merge into an existing non-default message, otherwise replace it.
            if (current != null && current != AdSpace.getDefaultInstance()) {
                this.data_ = AdSpace.newBuilder(this.data_).mergeFrom(data).buildPartial();
                return;
            }
            this.data_ = data;
        }

        private void clearData() {
            data_ = null;
        }

        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        private void setBid(String value) {
            value.getClass();

            bid_ = value;
        }

        private void setBidBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            bid_ = value.toStringUtf8();
        }

        private void setRet(String value) {
            value.getClass();

            ret_ = value;
        }

        private void setRetBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ret_ = value.toStringUtf8();
        }

        private void setData(AdSpace value) {
            value.getClass();
            data_ = value;
        }

        private void setMsg(String value) {
            value.getClass();

            msg_ = value;
        }

        private void setMsgBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches on the ordinal of the runtime's method selector.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"bid_", "ret_", "data_", "msg_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\t\u0004\u0208", objects);
                }
                case 3:
                    return new Response();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<Response> parser = PARSER;
                    if (parser == null) {
                        synchronized (Response.class) {
                            Parser<Response> localParser = PARSER;
                            if (localParser == null) {
                                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }
                            return localParser;
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getBid() {
            return bid_;
        }

        @Override
        public ByteString getBidBytes() {
            return ByteString.copyFromUtf8(bid_);
        }

        @Override
        public AdSpace getData() {
            return data_ == null ? AdSpace.getDefaultInstance() : data_;
        }

        @Override
        public String getMsg() {
            return msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        @Override
        public String getRet() {
            return ret_;
        }

        @Override
        public ByteString getRetBytes() {
            return ByteString.copyFromUtf8(ret_);
        }

        @Override
        public boolean hasData() {
            return data_ != null;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Response, Builder> implements ResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearBid() {
                copyOnWrite();
                ((Response) instance).clearBid();
                return this;
            }

            public Builder clearRet() {
                copyOnWrite();
                ((Response) instance).clearRet();
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ((Response) instance).clearData();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((Response) instance).clearMsg();
                return this;
            }

            @Override
            public String getBid() {
                return instance.getBid();
            }

            @Override
            public ByteString
            getBidBytes() {
                return instance.getBidBytes();
            }

            public Builder setBid(
                    String value) {
                copyOnWrite();
                ((Response) instance).setBid(value);
                return this;
            }

            public Builder setBidBytes(
                    ByteString value) {
                copyOnWrite();
                ((Response) instance).setBidBytes(value);
                return this;
            }

            @Override
            public String getRet() {
                return instance.getRet();
            }

            @Override
            public ByteString
            getRetBytes() {
                return instance.getRetBytes();
            }

            public Builder setRet(
                    String value) {
                copyOnWrite();
                ((Response) instance).setRet(value);
                return this;
            }

            public Builder setRetBytes(
                    ByteString value) {
                copyOnWrite();
                ((Response) instance).setRetBytes(value);
                return this;
            }

            @Override
            public boolean hasData() {
                return instance.hasData();
            }

            @Override
            public AdSpace getData() {
                return instance.getData();
            }

            public Builder setData(AdSpace value) {
                copyOnWrite();
                ((Response) instance).setData(value);
                return this;
            }

            public Builder mergeData(AdSpace value) {
                copyOnWrite();
                ((Response) instance).mergeData(value);
                return this;
            }

            @Override
            public String getMsg() {
                return instance.getMsg();
            }

            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }

            public Builder setMsg(
                    String value) {
                copyOnWrite();
                ((Response) instance).setMsg(value);
                return this;
            }

            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                ((Response) instance).setMsgBytes(value);
                return this;
            }
        }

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

    public interface PermissionOrBuilder extends
        MessageLiteOrBuilder {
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

        public interface TrackOrBuilder extends MessageLiteOrBuilder {
            TrackType getTrackType();

            /**
             * getTrackTypeValue() returns the raw number. getTrackType() maps it to the TrackType
             * enum. Use the raw value when a number has to pass through unchanged, whether or not
             * the enum knows it.
             */
            int getTrackTypeValue();

            String getTrackUrl(int index);

            ByteString getTrackUrlBytes(int index);

            int getTrackUrlCount();

            List<String> getTrackUrlList();
        }

    public static final class AppInfo extends
        GeneratedMessageLite<
            AppInfo, AppInfo.Builder> implements
        AppInfoOrBuilder {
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
      public static volatile Parser<AppInfo> PARSER;
            public int                                                                        advSource_;
            public int                                                                        allowActive_;
            public String                                                                     apkMd5_ = "";
            public long                                                                       apkPublishTime_;
            public String                                                                     appContext_ = "";
            public String                                                                     appName_ = "";
            public String                                                                     author_ = "";

      public Internal.ProtobufList<CoordinateValue> coordinateValue_ = GeneratedMessageLite.emptyProtobufList();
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

      public Internal.ProtobufList<Permission> permissions_ = GeneratedMessageLite.emptyProtobufList();
            public String                                                                     permissionUrl_ = "";
            public int                                                                        price_;
            public String                                                                     privacyUrl_ = "";
            public String                                                                     rating_ = "";
            /**
             * The string fields start as "" rather than null. The shown getters return them
             * directly, so an unset field reads as an empty string.
             */
            public String sha256_ = "";
            public String                                                                     shortDesc_ = "";
            public String                                                                     signatureMd5_ = "";
            /**
             * These numeric fields default to 0, so a 0 read back can't be told apart from a field
             * that was never set. No has-accessor is declared for them.
             */
            public int size_;
            public int                                                                        targetSdkVersion_;
            /**
             * The list starts as the library's shared empty list, not null. getTrackCount() is
             * therefore 0 and getTrackList() is empty on a fresh message. An empty result never
             * means the field is missing.
             */
            public Internal.ProtobufList<Track> track_ = GeneratedMessageLite.emptyProtobufList();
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
      @Override
      public String getPackageName() {
        return packageName_;
      }
      @Override
      public ByteString
          getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
      }
      private void setPackageName(
          String value) {
        value.getClass();

        packageName_ = value;
      }
      private void setPackageNameBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        packageName_ = value.f();

      }
      private void clearPackageName() {
        packageName_ = getDefaultInstance().getPackageName();
      }
      @Override
      public int getAdvSourceValue() {
        return advSource_;
      }
      @Override
      public AdvSource getAdvSource() {
        AdvSource result = AdvSource.forNumber(advSource_);
        return result == null ? AdvSource.UNRECOGNIZED : result;
      }
      private void setAdvSourceValue(int value) {
        this.advSource_ = value;
      }
      private void setAdvSource(AdvSource value) {
        value.getClass();
        advSource_ = value.getNumber();

      }
      @Override
      public String getApkMd5() {
        return apkMd5_;
      }
      @Override
      public ByteString
          getApkMd5Bytes() {
        return ByteString.copyFromUtf8(apkMd5_);
      }
      private void setApkMd5(
          String value) {
        value.getClass();

        apkMd5_ = value;
      }
      private void setApkMd5Bytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        apkMd5_ = value.f();

      }
      private void setSha256(
          String value) {
        value.getClass();

        sha256_ = value;
      }
      private void setSha256Bytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sha256_ = value.f();

      }
      private void clearSha256() {
        sha256_ = getDefaultInstance().getSha256();
      }
      @Override
      public String getAppName() {
        return appName_;
      }
      @Override
      public ByteString
          getAppNameBytes() {
        return ByteString.copyFromUtf8(appName_);
      }
      private void setAppName(
          String value) {
        value.getClass();

        appName_ = value;
      }
      private void setAppNameBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        appName_ = value.f();

      }
      private void setVersionName(
          String value) {
        value.getClass();

        versionName_ = value;
      }
      private void setVersionNameBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        versionName_ = value.f();

      }
      private void clearVersionName() {
        versionName_ = getDefaultInstance().getVersionName();
      }
      private void setVersionCode(int value) {

        versionCode_ = value;
      }
      private void clearVersionCode() {
        versionCode_ = 0;
      }
      @Override
      public int getMinOsVersion() {
        return minOsVersion_;
      }
      private void setMinOsVersion(int value) {

        minOsVersion_ = value;
      }
      private void clearMinOsVersion() {
        minOsVersion_ = 0;
      }
      private void setSize(int value) {

        size_ = value;
      }
      private void clearSize() {
        size_ = 0;
      }
      private void setSignatureMd5(
          String value) {
        value.getClass();

        signatureMd5_ = value;
      }
      private void setSignatureMd5Bytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        signatureMd5_ = value.f();

      }
      private void clearSignatureMd5() {
        signatureMd5_ = getDefaultInstance().getSignatureMd5();
      }
      @Override
      public String getDownloadTimes() {
        return downloadTimes_;
      }
      @Override
      public ByteString
          getDownloadTimesBytes() {
        return ByteString.copyFromUtf8(downloadTimes_);
      }
      private void setDownloadTimes(
          String value) {
        value.getClass();

        downloadTimes_ = value;
      }
      private void setDownloadTimesBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        downloadTimes_ = value.f();

      }
      private void clearDownloadTimes() {
        downloadTimes_ = getDefaultInstance().getDownloadTimes();
      }
      @Override
      public String getIconUrl() {
        return iconUrl_;
      }
      @Override
      public ByteString
          getIconUrlBytes() {
        return ByteString.copyFromUtf8(iconUrl_);
      }
      private void setIconUrl(
          String value) {
        value.getClass();

        iconUrl_ = value;
      }
      private void setIconUrlBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        iconUrl_ = value.f();

      }
      private void clearIconUrl() {
        iconUrl_ = getDefaultInstance().getIconUrl();
      }
      @Override
      public String getDownloadUrl() {
        return downloadUrl_;
      }
      @Override
      public ByteString
          getDownloadUrlBytes() {
        return ByteString.copyFromUtf8(downloadUrl_);
      }
      private void setDownloadUrl(
          String value) {
        value.getClass();

        downloadUrl_ = value;
      }
      private void setDownloadUrlBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        downloadUrl_ = value.f();

      }
      private void clearDownloadUrl() {
        downloadUrl_ = getDefaultInstance().getDownloadUrl();
      }
      private void setShortDesc(
          String value) {
        value.getClass();

        shortDesc_ = value;
      }
      private void setShortDescBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        shortDesc_ = value.f();

      }
      private void clearShortDesc() {
        shortDesc_ = getDefaultInstance().getShortDesc();
      }
      @Override
      public String getRating() {
        return rating_;
      }
      private void setRating(
          String value) {
        value.getClass();

        rating_ = value;
      }
      private void setRatingBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        rating_ = value.f();

      }
      private void clearRating() {
        rating_ = getDefaultInstance().getRating();
      }
      private void setTrack(
          int index, Track value) {
        value.getClass();
        ensureTrackIsMutable();
        track_.set(index, value);
      }
      private void setTrack(
          int index, Track.Builder builderForValue) {
        ensureTrackIsMutable();
        track_.set(index, builderForValue.build());
      }
      private void removeTrack(
          int index) {
        ensureTrackIsMutable();
        track_.remove(index);
      }
      private void clearTrack() {
        track_ = GeneratedMessageLite.emptyProtobufList();
      }
      @Override
      public int getAllowActive() {
        return allowActive_;
      }
      private void setAllowActive(int value) {

        allowActive_ = value;
      }
      @Override
      public String getDescription() {
        return description_;
      }
      @Override
      public ByteString
          getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
      }
      private void setDescription(
          String value) {
        value.getClass();

        description_ = value;
      }
      private void setDescriptionBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        description_ = value.f();

      }
      private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
      }
      @Override
      public String getNewFeature() {
        return newFeature_;
      }
      @Override
      public ByteString
          getNewFeatureBytes() {
        return ByteString.copyFromUtf8(newFeature_);
      }
      private void setNewFeature(
          String value) {
        value.getClass();

        newFeature_ = value;
      }
      private void setNewFeatureBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        newFeature_ = value.f();

      }
      private void clearNewFeature() {
        newFeature_ = getDefaultInstance().getNewFeature();
      }
      @Override
      public List<Permission> getPermissionsList() {
        return permissions_;
      }
      public List<? extends PermissionOrBuilder>
          getPermissionsOrBuilderList() {
        return permissions_;
      }
      @Override
      public int getPermissionsCount() {
        return permissions_.size();
      }
      @Override
      public Permission getPermissions(int index) {
        return permissions_.get(index);
      }
      public PermissionOrBuilder getPermissionsOrBuilder(
          int index) {
        return permissions_.get(index);
      }
      private void setPermissions(
          int index, Permission value) {
        value.getClass();
        ensurePermissionsIsMutable();
        permissions_.set(index, value);
      }
      private void setPermissions(
          int index, Permission.Builder builderForValue) {
        ensurePermissionsIsMutable();
        permissions_.set(index, builderForValue.build());
      }
      private void removePermissions(
          int index) {
        ensurePermissionsIsMutable();
        permissions_.remove(index);
      }
      private void clearPermissions() {
        permissions_ = GeneratedMessageLite.emptyProtobufList();
      }
      @Override
      public String getAuthor() {
        return author_;
      }
      @Override
      public ByteString
          getAuthorBytes() {
        return ByteString.copyFromUtf8(author_);
      }
      private void setAuthor(
          String value) {
        value.getClass();

        author_ = value;
      }
      private void setAuthorBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        author_ = value.f();

      }
      @Override
      public long getApkPublishTime() {
        return apkPublishTime_;
      }
      private void setApkPublishTime(long value) {

        apkPublishTime_ = value;
      }
      private void setTargetSdkVersion(int value) {

        targetSdkVersion_ = value;
      }
      private void clearTargetSdkVersion() {
        targetSdkVersion_ = 0;
      }
      @Override
      public int getMinSdkVersion() {
        return minSdkVersion_;
      }
      private void setMinSdkVersion(int value) {

        minSdkVersion_ = value;
      }
      private void clearMinSdkVersion() {
        minSdkVersion_ = 0;
      }
      @Override
      public String getAppContext() {
        return appContext_;
      }
      @Override
      public ByteString
          getAppContextBytes() {
        return ByteString.copyFromUtf8(appContext_);
      }
      private void setAppContext(
          String value) {
        value.getClass();

        appContext_ = value;
      }
      private void setAppContextBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        appContext_ = value.f();

      }
      @Override
      public int getInterfaceTypeValue() {
        return interfaceType_;
      }
      @Override
      public MarketInterfaceType getInterfaceType() {
        MarketInterfaceType result = MarketInterfaceType.forNumber(interfaceType_);
        return result == null ? MarketInterfaceType.UNRECOGNIZED : result;
      }
      private void setInterfaceTypeValue(int value) {
          interfaceType_ = value;
      }
      private void setInterfaceType(MarketInterfaceType value) {
        value.getClass();
        interfaceType_ = value.getNumber();

      }
      private void clearInterfaceType() {
        interfaceType_ = 0;
      }
      @Override
      public String getMmid() {
        return mmid_;
      }
      @Override
      public ByteString
          getMmidBytes() {
        return ByteString.copyFromUtf8(mmid_);
      }
      private void setMmid(
          String value) {
        value.getClass();

        mmid_ = value;
      }
      private void setMmidBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        mmid_ = value.f();

      }
      private void clearMmid() {
        mmid_ = getDefaultInstance().getMmid();
      }
      @Override
      public String getPrivacyUrl() {
        return privacyUrl_;
      }
      @Override
      public ByteString
          getPrivacyUrlBytes() {
        return ByteString.copyFromUtf8(privacyUrl_);
      }
      private void setPrivacyUrl(
          String value) {
        value.getClass();

        privacyUrl_ = value;
      }
      private void setPrivacyUrlBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        privacyUrl_ = value.f();

      }
      private void clearPrivacyUrl() {
        privacyUrl_ = getDefaultInstance().getPrivacyUrl();
      }
      @Override
      public int getPrice() {
        return price_;
      }
      private void setPrice(int value) {

        price_ = value;
      }
      private void clearPrice() {
        price_ = 0;
      }
      @Override
      public int getExpireTime() {
        return expireTime_;
      }
      private void setExpireTime(int value) {

        expireTime_ = value;
      }
      private void clearExpireTime() {
        expireTime_ = 0;
      }
      @Override
      public String getPermissionUrl() {
        return permissionUrl_;
      }
      @Override
      public ByteString
          getPermissionUrlBytes() {
        return ByteString.copyFromUtf8(permissionUrl_);
      }
      private void setPermissionUrl(
          String value) {
        value.getClass();

        permissionUrl_ = value;
      }
      private void setPermissionUrlBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        permissionUrl_ = value.f();

      }
      private void clearPermissionUrl() {
        permissionUrl_ = getDefaultInstance().getPermissionUrl();
      }
      @Override
      public String getFeatureUrl() {
        return featureUrl_;
      }
      @Override
      public ByteString
          getFeatureUrlBytes() {
        return ByteString.copyFromUtf8(featureUrl_);
      }
      private void setFeatureUrl(
          String value) {
        value.getClass();

        featureUrl_ = value;
      }
      private void setFeatureUrlBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        featureUrl_ = value.f();

      }
      private void clearFeatureUrl() {
        featureUrl_ = getDefaultInstance().getFeatureUrl();
      }
      @Override
      public int getEcpm() {
        return ecpm_;
      }
      private void setEcpm(int value) {

        ecpm_ = value;
      }
      private void clearEcpm() {
        ecpm_ = 0;
      }
      @Override
      public List<CoordinateValue> getCoordinateValueList() {
        return coordinateValue_;
      }
      public List<? extends CoordinateValueOrBuilder>
          getCoordinateValueOrBuilderList() {
        return coordinateValue_;
      }
      @Override
      public int getCoordinateValueCount() {
        return coordinateValue_.size();
      }
      @Override
      public CoordinateValue getCoordinateValue(int index) {
        return coordinateValue_.get(index);
      }
      public CoordinateValueOrBuilder getCoordinateValueOrBuilder(
          int index) {
        return coordinateValue_.get(index);
      }
      private void setCoordinateValue(
          int index, CoordinateValue value) {
        value.getClass();
        ensureCoordinateValueIsMutable();
        coordinateValue_.set(index, value);
      }
      private void setCoordinateValue(
          int index, CoordinateValue.Builder builderForValue) {
        ensureCoordinateValueIsMutable();
        coordinateValue_.set(index, builderForValue.build());
      }
      private void removeCoordinateValue(
          int index) {
        ensureCoordinateValueIsMutable();
        coordinateValue_.remove(index);
      }
      private void clearCoordinateValue() {
        coordinateValue_ = GeneratedMessageLite.emptyProtobufList();
      }

      // Cases follow the ordinal order of the method-to-invoke enum.
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0: {
            return (byte) 1;
          }
          case 1: {
            return null;
          }
          case 2: {
              Object[] objects = new Object[] {
                "advSource_",
                "packageName_",
                "apkMd5_",
                "sha256_",
                "appName_",
                "versionName_",
                "versionCode_",
                "minOsVersion_",
                "size_",
                "signatureMd5_",
                "downloadTimes_",
                "iconUrl_",
                "downloadUrl_",
                "shortDesc_",
                "rating_",
                "track_",
                Track.class,
                "allowActive_",
                "description_",
                "newFeature_",
                "permissions_",
                Permission.class,
                "author_",
                "apkPublishTime_",
                "targetSdkVersion_",
                "minSdkVersion_",
                "appContext_",
                "interfaceType_",
                "mmid_",
                "privacyUrl_",
                "price_",
                "expireTime_",
                "permissionUrl_",
                "featureUrl_",
                "ecpm_",
                "coordinateValue_",
                CoordinateValue.class,
              };
              String info =
                  "\u0000\"\u0000\u0000\u0001\"\"\u0000\u0003\u0000\u0001\f\u0002\u0208\u0003\u0208" +
                  "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000b\b\u000b\t\u000b\n\u0208\u000b\u0208" +
                  "\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u001b\u0011\u000b\u0012\u0208\u0013" +
                  "\u0208\u0014\u001b\u0015\u0208\u0016\u0003\u0017\u000b\u0018\u000b\u0019\u0208" +
                  "\u001a\f\u001b\u0208\u001c\u0208\u001d\u000b\u001e\u000b\u001f\u0208 \u0208!\u000b" +
                  "\"\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new AppInfo();
          }
          case 4: {
            return new Builder();
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            Parser<AppInfo> parser = PARSER;
            if (parser == null) {
              synchronized (AppInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new GeneratedMessageLite.DefaultInstanceBasedParser<AppInfo>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(AppInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AppInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<AppInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

            @Override
            public String getSha256() {
                return sha256_;
            }

            @Override
            public ByteString getSha256Bytes() {
                // A new ByteString is encoded from the String on every call and nothing is cached.
                // For a 64-character ASCII sha256_, each call allocates and fills 64 bytes. The
                // String accessor is cheaper when text is all that's needed.
                return ByteString.copyFromUtf8(sha256_);
            }

            @Override
            public int getVersionCode() {
                return versionCode_;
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
            public String getSignatureMd5() {
                return signatureMd5_;
            }

            @Override
            public ByteString getSignatureMd5Bytes() {
                return ByteString.copyFromUtf8(signatureMd5_);
            }

            @Override
            public ByteString getRatingBytes() {
                return ByteString.copyFromUtf8(rating_);
            }

            @Override
            public int getSize() {
                return size_;
            }

            @Override
            public String getShortDesc() {
                return shortDesc_;
            }

            @Override
            public ByteString getShortDescBytes() {
                return ByteString.copyFromUtf8(shortDesc_);
            }

            @Override
            public int getTargetSdkVersion() {
                return targetSdkVersion_;
            }

            @Override
            public List<Track> getTrackList() {
                // Unlike the Builder accessor, this returns the backing ProtobufList itself with
                // no copy and no wrapper. Callers must treat it as read-only, because the same
                // list object backs this message and any builder built from it.
                return track_;
            }

            /**
             * This returns the same track_ list as getTrackList(), typed as a wildcard of
             * TrackOrBuilder. It is not a copy, so the same read-only rule applies.
             */
            public List<? extends TrackOrBuilder> getTrackOrBuilderList() {
                return track_;
            }

            @Override
            public int getTrackCount() {
                // The count comes straight from the backing list, so it is 0 until a track is
                // added.
                return track_.size();
            }

            @Override
            public Track getTrack(int index) {
                // Indexes run from 0 to getTrackCount() - 1. Any other index makes the List.get
                // call throw IndexOutOfBoundsException, so on an empty list every index fails.
                return track_.get(index);
            }

            /**
             * This returns the same element as getTrack(index) under the read-only interface type.
             * The index range and the exception are the same.
             */
            public TrackOrBuilder getTrackOrBuilder(int index) {
                return track_.get(index);
            }

            /**
             * This Builder implements AppInfoOrBuilder, so code can read fields from it before
             * build(). Every getter reads the builder's current instance. Every mutator copies
             * first and returns this, so calls can be chained.
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<AppInfo, Builder> implements
                    AppInfoOrBuilder {
                /**
                 * The constructor is private, so a Builder always starts from the shared default
                 * AppInfo. Every field begins at its default: 0 for numbers, "" for the shown
                 * strings and an empty track list. copyOnWrite() gives the builder its own copy
                 * before the first change.
                 */
                private Builder() {
                    super(AppInfo.DEFAULT_INSTANCE);
                }

                public Builder addAllCoordinateValue(Iterable<? extends CoordinateValue> values) {
                    // Every mutator in this Builder calls copyOnWrite() before it touches the
                    // instance. The builder starts out sharing DEFAULT_INSTANCE and may still
                    // share a message it has already built. Mutating that object in place would
                    // also change the shared default or an earlier build() result. Moving the
                    // instance call above copyOnWrite(), or dropping copyOnWrite(), brings that
                    // aliasing back.
                    copyOnWrite();
                    ((AppInfo) instance).addAllCoordinateValue(values);
                    return this;
                }

                public Builder addAllPermissions(Iterable<? extends Permission> values) {
                    copyOnWrite();
                    ((AppInfo) instance).addAllPermissions(values);
                    return this;
                }

                /**
                 * All values are appended in the iteration order of the given Iterable, after any
                 * tracks already present.
                 */
                public Builder addAllTrack(Iterable<? extends Track> values) {
                    copyOnWrite();
                    ((AppInfo) instance).addAllTrack(values);
                    return this;
                }

                /**
                 * These overloads take a Builder instead of a built value. This lets the caller
                 * pass a nested message still under construction. The index says where in the list
                 * the new entry is inserted.
                 */
                public Builder addCoordinateValue(int index, CoordinateValue.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).addCoordinateValue(index, builder);
                    return this;
                }

                public Builder addCoordinateValue(int index, CoordinateValue value) {
                    copyOnWrite();
                    ((AppInfo) instance).addCoordinateValue(index, value);
                    return this;
                }

                public Builder addCoordinateValue(CoordinateValue.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).addCoordinateValue(builder);
                    return this;
                }

                public Builder addCoordinateValue(CoordinateValue value) {
                    copyOnWrite();
                    ((AppInfo) instance).addCoordinateValue(value);
                    return this;
                }

                public Builder addPermissions(int index, Permission.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).addPermissions(index, builder);
                    return this;
                }

                public Builder addPermissions(int index, Permission permission) {
                    copyOnWrite();
                    ((AppInfo) instance).addPermissions(index, permission);
                    return this;
                }

                public Builder addPermissions(Permission.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).addPermissions(builder);
                    return this;
                }

                public Builder addPermissions(Permission permission) {
                    copyOnWrite();
                    ((AppInfo) instance).addPermissions(permission);
                    return this;
                }

                public Builder addTrack(int index, Track.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).addTrack(index, builder);
                    return this;
                }

                public Builder addTrack(int index, Track track) {
                    copyOnWrite();
                    ((AppInfo) instance).addTrack(index, track);
                    return this;
                }

                public Builder addTrack(Track.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).addTrack(builder);
                    return this;
                }

                public Builder addTrack(Track track) {
                    copyOnWrite();
                    ((AppInfo) instance).addTrack(track);
                    return this;
                }

                /**
                 * Each clear* method resets one field to its default: 0, "" or an empty list.
                 * After the reset the message reads exactly as if the field had never been set.
                 */
                public Builder clearAdvSource() {
                    copyOnWrite();
                    ((AppInfo) instance).clearAdvSource();
                    return this;
                }

                public Builder clearAllowActive() {
                    copyOnWrite();
                    ((AppInfo) instance).clearAllowActive();
                    return this;
                }

                public Builder clearApkMd5() {
                    copyOnWrite();
                    ((AppInfo) instance).clearApkMd5();
                    return this;
                }

                public Builder clearApkPublishTime() {
                    copyOnWrite();
                    ((AppInfo) instance).clearApkPublishTime();
                    return this;
                }

                public Builder clearAppContext() {
                    copyOnWrite();
                    ((AppInfo) instance).clearAppContext();
                    return this;
                }

                public Builder clearAppName() {
                    copyOnWrite();
                    ((AppInfo) instance).clearAppName();
                    return this;
                }

                public Builder clearAuthor() {
                    copyOnWrite();
                    ((AppInfo) instance).clearAuthor();
                    return this;
                }

                public Builder clearCoordinateValue() {
                    copyOnWrite();
                    ((AppInfo) instance).clearCoordinateValue();
                    return this;
                }

                public Builder clearDescription() {
                    copyOnWrite();
                    ((AppInfo) instance).clearDescription();
                    return this;
                }

                public Builder clearDownloadTimes() {
                    copyOnWrite();
                    ((AppInfo) instance).clearDownloadTimes();
                    return this;
                }

                public Builder clearDownloadUrl() {
                    copyOnWrite();
                    ((AppInfo) instance).clearDownloadUrl();
                    return this;
                }

                public Builder clearEcpm() {
                    copyOnWrite();
                    ((AppInfo) instance).clearEcpm();
                    return this;
                }

                public Builder clearExpireTime() {
                    copyOnWrite();
                    ((AppInfo) instance).clearExpireTime();
                    return this;
                }

                public Builder clearFeatureUrl() {
                    copyOnWrite();
                    ((AppInfo) instance).clearFeatureUrl();
                    return this;
                }

                public Builder clearIconUrl() {
                    copyOnWrite();
                    ((AppInfo) instance).clearIconUrl();
                    return this;
                }

                public Builder clearInterfaceType() {
                    copyOnWrite();
                    ((AppInfo) instance).clearInterfaceType();
                    return this;
                }

                public Builder clearMinOsVersion() {
                    copyOnWrite();
                    ((AppInfo) instance).clearMinOsVersion();
                    return this;
                }

                public Builder clearMinSdkVersion() {
                    copyOnWrite();
                    ((AppInfo) instance).clearMinSdkVersion();
                    return this;
                }

                public Builder clearMmid() {
                    copyOnWrite();
                    ((AppInfo) instance).clearMmid();
                    return this;
                }

                public Builder clearNewFeature() {
                    copyOnWrite();
                    ((AppInfo) instance).clearNewFeature();
                    return this;
                }

                public Builder clearPackageName() {
                    copyOnWrite();
                    ((AppInfo) instance).clearPackageName();
                    return this;
                }

                public Builder clearPermissionUrl() {
                    copyOnWrite();
                    ((AppInfo) instance).clearPermissionUrl();
                    return this;
                }

                public Builder clearPermissions() {
                    copyOnWrite();
                    ((AppInfo) instance).clearPermissions();
                    return this;
                }

                public Builder clearPrice() {
                    copyOnWrite();
                    ((AppInfo) instance).clearPrice();
                    return this;
                }

                public Builder clearPrivacyUrl() {
                    copyOnWrite();
                    ((AppInfo) instance).clearPrivacyUrl();
                    return this;
                }

                public Builder clearRating() {
                    copyOnWrite();
                    ((AppInfo) instance).clearRating();
                    return this;
                }

                public Builder clearSha256() {
                    copyOnWrite();
                    ((AppInfo) instance).clearSha256();
                    return this;
                }

                public Builder clearShortDesc() {
                    copyOnWrite();
                    ((AppInfo) instance).clearShortDesc();
                    return this;
                }

                public Builder clearSignatureMd5() {
                    copyOnWrite();
                    ((AppInfo) instance).clearSignatureMd5();
                    return this;
                }

                public Builder clearSize() {
                    copyOnWrite();
                    ((AppInfo) instance).clearSize();
                    return this;
                }

                public Builder clearTargetSdkVersion() {
                    copyOnWrite();
                    ((AppInfo) instance).clearTargetSdkVersion();
                    return this;
                }

                /**
                 * All tracks are dropped in one step, and afterwards getTrackCount() is 0.
                 */
                public Builder clearTrack() {
                    copyOnWrite();
                    ((AppInfo) instance).clearTrack();
                    return this;
                }

                public Builder clearVersionCode() {
                    copyOnWrite();
                    ((AppInfo) instance).clearVersionCode();
                    return this;
                }

                public Builder clearVersionName() {
                    copyOnWrite();
                    ((AppInfo) instance).clearVersionName();
                    return this;
                }

                /**
                 * The getters below delegate straight to the current instance. Their values
                 * reflect every change made so far on this builder and need no build() first.
                 */
                @Override
                public String getPackageName() {
                    return ((AppInfo) instance).getPackageName();
                }

                @Override
                public ByteString getPackageNameBytes() {
                    return ((AppInfo) instance).getPackageNameBytes();
                }

                @Override
                public String getAppName() {
                    return ((AppInfo) instance).getAppName();
                }

                @Override
                public ByteString getAppNameBytes() {
                    return ((AppInfo) instance).getAppNameBytes();
                }

                @Override
                public String getIconUrl() {
                    return ((AppInfo) instance).getIconUrl();
                }

                @Override
                public ByteString getIconUrlBytes() {
                    return ((AppInfo) instance).getIconUrlBytes();
                }

                @Override
                public String getSha256() {
                    return ((AppInfo) instance).getSha256();
                }

                @Override
                public ByteString getSha256Bytes() {
                    return ((AppInfo) instance).getSha256Bytes();
                }

                @Override
                public int getVersionCode() {
                    return ((AppInfo) instance).getVersionCode();
                }

                @Override
                public String getVersionName() {
                    return ((AppInfo) instance).getVersionName();
                }

                @Override
                public ByteString getVersionNameBytes() {
                    return ((AppInfo) instance).getVersionNameBytes();
                }

                @Override
                public String getSignatureMd5() {
                    return ((AppInfo) instance).getSignatureMd5();
                }

                @Override
                public ByteString getSignatureMd5Bytes() {
                    return ((AppInfo) instance).getSignatureMd5Bytes();
                }

                @Override
                public String getDownloadTimes() {
                    return ((AppInfo) instance).getDownloadTimes();
                }

                @Override
                public ByteString getDownloadTimesBytes() {
                    return ((AppInfo) instance).getDownloadTimesBytes();
                }

                @Override
                public String getRating() {
                    return ((AppInfo) instance).getRating();
                }

                @Override
                public ByteString getRatingBytes() {
                    return ((AppInfo) instance).getRatingBytes();
                }

                @Override
                public String getDescription() {
                    return ((AppInfo) instance).getDescription();
                }

                @Override
                public ByteString getDescriptionBytes() {
                    return ((AppInfo) instance).getDescriptionBytes();
                }

                @Override
                public String getDownloadUrl() {
                    return ((AppInfo) instance).getDownloadUrl();
                }

                @Override
                public ByteString getDownloadUrlBytes() {
                    return ((AppInfo) instance).getDownloadUrlBytes();
                }

                @Override
                public int getSize() {
                    return ((AppInfo) instance).getSize();
                }

                @Override
                public String getPrivacyUrl() {
                    return ((AppInfo) instance).getPrivacyUrl();
                }

                @Override
                public ByteString getPrivacyUrlBytes() {
                    return ((AppInfo) instance).getPrivacyUrlBytes();
                }

                @Override
                public String getPermissionUrl() {
                    return ((AppInfo) instance).getPermissionUrl();
                }

                @Override
                public ByteString getPermissionUrlBytes() {
                    return ((AppInfo) instance).getPermissionUrlBytes();
                }

                @Override
                public String getFeatureUrl() {
                    return ((AppInfo) instance).getFeatureUrl();
                }

                @Override
                public ByteString getFeatureUrlBytes() {
                    return ((AppInfo) instance).getFeatureUrlBytes();
                }

                @Override
                public String getShortDesc() {
                    return ((AppInfo) instance).getShortDesc();
                }

                @Override
                public ByteString getShortDescBytes() {
                    return ((AppInfo) instance).getShortDescBytes();
                }

                @Override
                public String getApkMd5() {
                    return ((AppInfo) instance).getApkMd5();
                }

                @Override
                public ByteString getApkMd5Bytes() {
                    return ((AppInfo) instance).getApkMd5Bytes();
                }

                @Override
                public int getInterfaceTypeValue() {
                    return ((AppInfo) instance).getInterfaceTypeValue();
                }

                @Override
                public MarketInterfaceType getInterfaceType() {
                    return ((AppInfo) instance).getInterfaceType();
                }

                @Override
                public int getPrice() {
                    return ((AppInfo) instance).getPrice();
                }

                @Override
                public String getNewFeature() {
                    return ((AppInfo) instance).getNewFeature();
                }

                @Override
                public ByteString getNewFeatureBytes() {
                    return ((AppInfo) instance).getNewFeatureBytes();
                }

                @Override
                public String getAuthor() {
                    return ((AppInfo) instance).getAuthor();
                }

                @Override
                public ByteString getAuthorBytes() {
                    return ((AppInfo) instance).getAuthorBytes();
                }

                @Override
                public int getEcpm() {
                    return ((AppInfo) instance).getEcpm();
                }

                @Override
                public int getExpireTime() {
                    return ((AppInfo) instance).getExpireTime();
                }

                @Override
                public long getApkPublishTime() {
                    return ((AppInfo) instance).getApkPublishTime();
                }

                @Override
                public String getMmid() {
                    return ((AppInfo) instance).getMmid();
                }

                @Override
                public ByteString getMmidBytes() {
                    return ((AppInfo) instance).getMmidBytes();
                }

                @Override
                public int getMinSdkVersion() {
                    return ((AppInfo) instance).getMinSdkVersion();
                }

                @Override
                public int getMinOsVersion() {
                    return ((AppInfo) instance).getMinOsVersion();
                }

                @Override
                public int getTargetSdkVersion() {
                    return ((AppInfo) instance).getTargetSdkVersion();
                }

                @Override
                public int getAdvSourceValue() {
                    return ((AppInfo) instance).getAdvSourceValue();
                }

                @Override
                public AdvSource getAdvSource() {
                    return ((AppInfo) instance).getAdvSource();
                }

                @Override
                public String getAppContext() {
                    return ((AppInfo) instance).getAppContext();
                }

                @Override
                public ByteString getAppContextBytes() {
                    return ((AppInfo) instance).getAppContextBytes();
                }

                @Override
                public int getAllowActive() {
                    return ((AppInfo) instance).getAllowActive();
                }

                @Override
                public List<Track> getTrackList() {
                    // The wrapper is read-only, so a caller can't add or remove tracks through the
                    // returned list and skip copyOnWrite(). Changes have to go through addTrack,
                    // removeTrack or clearTrack, which copy first. The list is a view, not a
                    // snapshot, so later builder calls may show through it.
                    return Collections.unmodifiableList(
                            ((AppInfo) instance).getTrackList());
                }

                /**
                 * This delegates to the instance, so the count includes tracks added or removed on
                 * this builder so far.
                 */
                @Override
                public int getTrackCount() {
                    return ((AppInfo) instance).getTrackCount();
                }

                @Override
                public Track getTrack(int index) {
                    return ((AppInfo) instance).getTrack(index);
                }

                @Override
                public List<CoordinateValue> getCoordinateValueList() {
                    return Collections.unmodifiableList(
                            ((AppInfo) instance).getCoordinateValueList());
                }

                @Override
                public int getCoordinateValueCount() {
                    return ((AppInfo) instance).getCoordinateValueCount();
                }

                @Override
                public CoordinateValue getCoordinateValue(int index) {
                    return ((AppInfo) instance).getCoordinateValue(index);
                }

                @Override
                public List<Permission> getPermissionsList() {
                    return Collections.unmodifiableList(
                            ((AppInfo) instance).getPermissionsList());
                }

                @Override
                public int getPermissionsCount() {
                    return ((AppInfo) instance).getPermissionsCount();
                }

                @Override
                public Permission getPermissions(int index) {
                    return ((AppInfo) instance).getPermissions(index);
                }

                /**
                 * The entry at index is removed and later entries move down by one. An index
                 * captured before the call can point at a different element afterwards.
                 */
                public Builder removeCoordinateValue(int index) {
                    copyOnWrite();
                    ((AppInfo) instance).removeCoordinateValue(index);
                    return this;
                }

                public Builder removePermissions(int index) {
                    copyOnWrite();
                    ((AppInfo) instance).removePermissions(index);
                    return this;
                }

                /**
                 * As with removeCoordinateValue, later tracks shift down one place after the
                 * removal.
                 */
                public Builder removeTrack(int index) {
                    copyOnWrite();
                    ((AppInfo) instance).removeTrack(index);
                    return this;
                }

                /**
                 * There are two ways to set this field. setAdvSource takes the AdvSource enum.
                 * setAdvSourceValue takes the raw int, so a number can be stored without an enum
                 * constant.
                 */
                public Builder setAdvSource(AdvSource source) {
                    copyOnWrite();
                    ((AppInfo) instance).setAdvSource(source);
                    return this;
                }

                public Builder setAdvSourceValue(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setAdvSourceValue(value);
                    return this;
                }

                public Builder setAllowActive(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setAllowActive(value);
                    return this;
                }

                public Builder setApkMd5(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setApkMd5(value);
                    return this;
                }

                /**
                 * These *Bytes setters take an already encoded ByteString instead of a String. The
                 * String forms take the text directly.
                 */
                public Builder setApkMd5Bytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setApkMd5Bytes(bytes);
                    return this;
                }

                /**
                 * The publish time is the only long here. The other numeric fields, including
                 * expire time, are int.
                 */
                public Builder setApkPublishTime(long value) {
                    copyOnWrite();
                    ((AppInfo) instance).setApkPublishTime(value);
                    return this;
                }

                public Builder setAppContext(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setAppContext(value);
                    return this;
                }

                public Builder setAppContextBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setAppContextBytes(bytes);
                    return this;
                }

                public Builder setAppName(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setAppName(value);
                    return this;
                }

                public Builder setAppNameBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setAppNameBytes(bytes);
                    return this;
                }

                public Builder setAuthor(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setAuthor(value);
                    return this;
                }

                public Builder setAuthorBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setAuthorBytes(bytes);
                    return this;
                }

                /**
                 * This replaces an existing coordinate value in place. Use addCoordinateValue to
                 * grow the list.
                 */
                public Builder setCoordinateValue(int index, CoordinateValue.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).setCoordinateValue(index, builder);
                    return this;
                }

                public Builder setCoordinateValue(int index, CoordinateValue value) {
                    copyOnWrite();
                    ((AppInfo) instance).setCoordinateValue(index, value);
                    return this;
                }

                public Builder setDescription(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setDescription(value);
                    return this;
                }

                public Builder setDescriptionBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setDescriptionBytes(bytes);
                    return this;
                }

                public Builder setDownloadTimes(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setDownloadTimes(value);
                    return this;
                }

                public Builder setDownloadTimesBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setDownloadTimesBytes(bytes);
                    return this;
                }

                public Builder setDownloadUrl(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setDownloadUrl(value);
                    return this;
                }

                public Builder setDownloadUrlBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setDownloadUrlBytes(bytes);
                    return this;
                }

                public Builder setEcpm(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setEcpm(value);
                    return this;
                }

                public Builder setExpireTime(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setExpireTime(value);
                    return this;
                }

                public Builder setFeatureUrl(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setFeatureUrl(value);
                    return this;
                }

                public Builder setFeatureUrlBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setFeatureUrlBytes(bytes);
                    return this;
                }

                public Builder setIconUrl(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setIconUrl(value);
                    return this;
                }

                public Builder setIconUrlBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setIconUrlBytes(bytes);
                    return this;
                }

                public Builder setInterfaceType(MarketInterfaceType type) {
                    copyOnWrite();
                    ((AppInfo) instance).setInterfaceType(type);
                    return this;
                }

                /**
                 * This stores the raw number for the interface type, the int counterpart of
                 * setInterfaceType. getInterfaceTypeValue() reads it back unchanged.
                 */
                public Builder setInterfaceTypeValue(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setInterfaceTypeValue(value);
                    return this;
                }

                public Builder setMinOsVersion(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setMinOsVersion(value);
                    return this;
                }

                public Builder setMinSdkVersion(int value) {
                    copyOnWrite();
                    ((AppInfo) instance).setMinSdkVersion(value);
                    return this;
                }

                public Builder setMmid(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setMmid(value);
                    return this;
                }

                public Builder setMmidBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setMmidBytes(bytes);
                    return this;
                }

                public Builder setNewFeature(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setNewFeature(value);
                    return this;
                }

                public Builder setNewFeatureBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setNewFeatureBytes(bytes);
                    return this;
                }

                public Builder setPackageName(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setPackageName(value);
                    return this;
                }

                public Builder setPackageNameBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setPackageNameBytes(bytes);
                    return this;
                }

                public Builder setPermissionUrl(String value) {
                    copyOnWrite();
                    ((AppInfo) instance).setPermissionUrl(value);
                    return this;
                }

                public Builder setPermissionUrlBytes(ByteString bytes) {
                    copyOnWrite();
                    ((AppInfo) instance).setPermissionUrlBytes(bytes);
                    return this;
                }

                /**
                 * setPermissions replaces the entry at index rather than inserting one, so the
                 * list length stays the same. addPermissions(index, ...) is the call that inserts.
                 */
                public Builder setPermissions(int index, Permission.Builder builder) {
                    copyOnWrite();
                    ((AppInfo) instance).setPermissions(index, builder);
                    return this;
                }

                public Builder setPermissions(int index, Permission permission) {
                    copyOnWrite();
                    ((AppInfo) instance).setPermissions(index, permission);
                    return this;
                }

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

    public interface CoordinateValueOrBuilder extends
        MessageLiteOrBuilder {

      int getCoordinateTypeValue();
      CoordinateType getCoordinateType();

      String getCoordinateX();
      ByteString
          getCoordinateXBytes();

      String getCoordinateY();
      ByteString
          getCoordinateYBytes();

      int getMaxAcc();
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

    public static final class InstallResponse extends
            GeneratedMessageLite<InstallResponse, InstallResponse.Builder> implements InstallResponseOrBuilder {
        public static final int BID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        public static volatile Parser<InstallResponse> PARSER;
        public static final int RET_FIELD_NUMBER = 2;
        public static final InstallResponse DEFAULT_INSTANCE = new InstallResponse();
        public String bid_ = "";
        public String ret_ = "";
        public String msg_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(InstallResponse.class, DEFAULT_INSTANCE);
        }

        private void clearBid() {
            bid_ = getDefaultInstance().getBid();
        }

        private void clearRet() {
            ret_ = getDefaultInstance().getRet();
        }

        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        public static InstallResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InstallResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InstallResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InstallResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstallResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InstallResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InstallResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InstallResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstallResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InstallResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstallResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<InstallResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBid(String value) {
            value.getClass();

            bid_ = value;
        }

        private void setBidBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            bid_ = value.toStringUtf8();
        }

        private void setRet(String value) {
            value.getClass();

            ret_ = value;
        }

        private void setRetBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ret_ = value.toStringUtf8();
        }

        private void setMsg(String value) {
            value.getClass();

            msg_ = value;
        }

        private void setMsgBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches on the ordinal of the runtime's method selector.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"bid_", "ret_", "msg_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objects);
                }
                case 3:
                    return new InstallResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<InstallResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InstallResponse.class) {
                            Parser<InstallResponse> localParser = PARSER;
                            if (localParser == null) {
                                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }
                            return localParser;
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getBid() {
            return bid_;
        }

        @Override
        public ByteString getBidBytes() {
            return ByteString.copyFromUtf8(bid_);
        }

        @Override
        public String getMsg() {
            return msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        @Override
        public String getRet() {
            return ret_;
        }

        @Override
        public ByteString getRetBytes() {
            return ByteString.copyFromUtf8(ret_);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<InstallResponse, Builder> implements InstallResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearBid() {
                copyOnWrite();
                ((InstallResponse) instance).clearBid();
                return this;
            }

            public Builder clearRet() {
                copyOnWrite();
                ((InstallResponse) instance).clearRet();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((InstallResponse) instance).clearMsg();
                return this;
            }

            @Override
            public String getBid() {
                return instance.getBid();
            }

            @Override
            public ByteString
            getBidBytes() {
                return instance.getBidBytes();
            }

            public Builder setBid(
                    String value) {
                copyOnWrite();
                ((InstallResponse) instance).setBid(value);
                return this;
            }

            public Builder setBidBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallResponse) instance).setBidBytes(value);
                return this;
            }

            @Override
            public String getRet() {
                return instance.getRet();
            }

            @Override
            public ByteString
            getRetBytes() {
                return instance.getRetBytes();
            }

            public Builder setRet(
                    String value) {
                copyOnWrite();
                ((InstallResponse) instance).setRet(value);
                return this;
            }

            public Builder setRetBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallResponse) instance).setRetBytes(value);
                return this;
            }

            @Override
            public String getMsg() {
                return instance.getMsg();
            }

            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }

            public Builder setMsg(
                    String value) {
                copyOnWrite();
                ((InstallResponse) instance).setMsg(value);
                return this;
            }

            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallResponse) instance).setMsgBytes(value);
                return this;
            }
        }
    }

    public static final class InstallRequest extends
            GeneratedMessageLite<InstallRequest, InstallRequest.Builder> implements InstallRequestOrBuilder {
        public static final int ANDROIDID_FIELD_NUMBER = 4;
        public static final int BID_FIELD_NUMBER = 1;
        public static final int IDFA_FIELD_NUMBER = 5;
        public static final int IMEI_FIELD_NUMBER = 2;
        public static final int OAID_FIELD_NUMBER = 3;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
        public static volatile Parser<InstallRequest> PARSER;
        public static final InstallRequest DEFAULT_INSTANCE = new InstallRequest();
        public String bid_ = "";
        public String imei_ = "";
        public String oaid_ = "";
        public String androidid_ = "";
        public String idfa_ = "";
        public Internal.ProtobufList<String> packageName_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(InstallRequest.class, DEFAULT_INSTANCE);
        }

        private void clearBid() {
            bid_ = getDefaultInstance().getBid();
        }

        private void clearImei() {
            imei_ = getDefaultInstance().getImei();
        }

        private void clearOaid() {
            oaid_ = getDefaultInstance().getOaid();
        }

        private void clearAndroidid() {
            androidid_ = getDefaultInstance().getAndroidid();
        }

        private void clearIdfa() {
            idfa_ = getDefaultInstance().getIdfa();
        }

        private void ensurePackageNameIsMutable() {
            Internal.ProtobufList<String> tmp = packageName_;
            // Copy the list before the first write if it is still immutable.
            if (!((AbstractProtobufList<String>) tmp).isMutable) {
                packageName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void clearPackageName() {
            packageName_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static InstallRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InstallRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InstallRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InstallRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstallRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InstallRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InstallRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InstallRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InstallRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstallRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InstallRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstallRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<InstallRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addAllPackageName(
                Iterable<String> values) {
            ensurePackageNameIsMutable();
            AbstractMessageLite.addAll(values, packageName_);
        }

        private void setPackageName(
                int index, String value) {
            value.getClass();
            ensurePackageNameIsMutable();
            packageName_.set(index, value);
        }

        private void addPackageName(
                String value) {
            value.getClass();
            ensurePackageNameIsMutable();
            packageName_.add(value);
        }

        private void addPackageNameBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensurePackageNameIsMutable();
            packageName_.add(value.toStringUtf8());
        }

        private void setBid(
                String value) {
            value.getClass();

            bid_ = value;
        }

        private void setBidBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            bid_ = value.toStringUtf8();
        }

        private void setImei(
                String value) {
            value.getClass();

            imei_ = value;
        }

        private void setImeiBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            imei_ = value.toStringUtf8();
        }

        private void setOaid(
                String value) {
            value.getClass();

            oaid_ = value;
        }

        private void setOaidBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            oaid_ = value.toStringUtf8();
        }

        private void setAndroidid(
                String value) {
            value.getClass();

            androidid_ = value;
        }

        private void setAndroididBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            androidid_ = value.toStringUtf8();
        }

        private void setIdfa(
                String value) {
            value.getClass();

            idfa_ = value;
        }

        private void setIdfaBytes(
                ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            idfa_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches on the ordinal of the runtime's method selector.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"bid_", "imei_", "oaid_", "androidid_", "idfa_", "packageName_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u021a",
                            objects);
                }
                case 3:
                    return new InstallRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<InstallRequest> parser = PARSER;
                    if (parser == null) {
                        Parser<InstallRequest> localParser;
                        synchronized (InstallRequest.class) {
                            localParser = PARSER;
                            if (localParser == null) {
                                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }
                        }
                        return localParser;
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAndroidid() {
            return androidid_;
        }

        @Override
        public ByteString getAndroididBytes() {
            return ByteString.copyFromUtf8(androidid_);
        }

        @Override
        public String getBid() {
            return bid_;
        }

        @Override
        public ByteString getBidBytes() {
            return ByteString.copyFromUtf8(bid_);
        }

        @Override
        public String getIdfa() {
            return idfa_;
        }

        @Override
        public ByteString getIdfaBytes() {
            return ByteString.copyFromUtf8(idfa_);
        }

        @Override
        public String getImei() {
            return imei_;
        }

        @Override
        public ByteString getImeiBytes() {
            return ByteString.copyFromUtf8(imei_);
        }

        @Override
        public String getOaid() {
            return oaid_;
        }

        @Override
        public ByteString getOaidBytes() {
            return ByteString.copyFromUtf8(oaid_);
        }

        @Override
        public String getPackageName(int index) {
            return packageName_.get(index);
        }

        @Override
        public ByteString getPackageNameBytes(int index) {
            return ByteString.copyFromUtf8(packageName_.get(index));
        }

        @Override
        public int getPackageNameCount() {
            return packageName_.size();
        }

        @Override
        public List<String> getPackageNameList() {
            return packageName_;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<InstallRequest, Builder> implements InstallRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder clearBid() {
                copyOnWrite();
                ((InstallRequest) instance).clearBid();
                return this;
            }


            public Builder clearImei() {
                copyOnWrite();
                ((InstallRequest) instance).clearImei();
                return this;
            }


            public Builder clearOaid() {
                copyOnWrite();
                ((InstallRequest) instance).clearOaid();
                return this;
            }

            public Builder clearAndroidid() {
                copyOnWrite();
                ((InstallRequest) instance).clearAndroidid();
                return this;
            }

            public Builder clearIdfa() {
                copyOnWrite();
                ((InstallRequest) instance).clearIdfa();
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                ((InstallRequest) instance).clearPackageName();
                return this;
            }

            @Override
            public String getBid() {
                return instance.getBid();
            }

            @Override
            public ByteString
            getBidBytes() {
                return instance.getBidBytes();
            }

            public Builder setBid(
                    String value) {
                copyOnWrite();
                ((InstallRequest) instance).setBid(value);
                return this;
            }

            public Builder setBidBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallRequest) instance).setBidBytes(value);
                return this;
            }

            @Override
            public String getImei() {
                return instance.getImei();
            }

            @Override
            public ByteString
            getImeiBytes() {
                return instance.getImeiBytes();
            }

            public Builder setImei(
                    String value) {
                copyOnWrite();
                ((InstallRequest) instance).setImei(value);
                return this;
            }

            public Builder setImeiBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallRequest) instance).setImeiBytes(value);
                return this;
            }

            @Override
            public String getOaid() {
                return instance.getOaid();
            }

            @Override
            public ByteString
            getOaidBytes() {
                return instance.getOaidBytes();
            }

            public Builder setOaid(
                    String value) {
                copyOnWrite();
                ((InstallRequest) instance).setOaid(value);
                return this;
            }

            public Builder setOaidBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallRequest) instance).setOaidBytes(value);
                return this;
            }

            @Override
            public String getAndroidid() {
                return instance.getAndroidid();
            }

            @Override
            public ByteString
            getAndroididBytes() {
                return instance.getAndroididBytes();
            }

            public Builder setAndroidid(
                    String value) {
                copyOnWrite();
                ((InstallRequest) instance).setAndroidid(value);
                return this;
            }

            public Builder setAndroididBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallRequest) instance).setAndroididBytes(value);
                return this;
            }

            @Override
            public String getIdfa() {
                return instance.getIdfa();
            }

            @Override
            public ByteString
            getIdfaBytes() {
                return instance.getIdfaBytes();
            }

            public Builder setIdfa(
                    String value) {
                copyOnWrite();
                ((InstallRequest) instance).setIdfa(value);
                return this;
            }

            public Builder setIdfaBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallRequest) instance).setIdfaBytes(value);
                return this;
            }

            @Override
            public List<String>
            getPackageNameList() {
                return Collections.unmodifiableList(
                        ((InstallRequest) instance).getPackageNameList());
            }

            @Override
            public int getPackageNameCount() {
                return instance.getPackageNameCount();
            }

            @Override
            public String getPackageName(int index) {
                return instance.getPackageName(index);
            }

            @Override
            public ByteString
            getPackageNameBytes(int index) {
                return instance.getPackageNameBytes(index);
            }

            public Builder setPackageName(
                    int index, String value) {
                copyOnWrite();
                ((InstallRequest) instance).setPackageName(index, value);
                return this;
            }

            public Builder addPackageName(
                    String value) {
                copyOnWrite();
                ((InstallRequest) instance).addPackageName(value);
                return this;
            }

            public Builder addAllPackageName(
                    Iterable<String> values) {
                copyOnWrite();
                ((InstallRequest) instance).addAllPackageName(values);
                return this;
            }

            public Builder addPackageNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((InstallRequest) instance).addPackageNameBytes(value);
                return this;
            }
        }
    }

    public interface InstallRequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * @return The bid.
         */
        String getBid();

        /**
         * @return The bytes for bid.
         */
        ByteString getBidBytes();

        /**
         * @return The imei.
         */
        String getImei();

        /**
         * @return The bytes for imei.
         */
        ByteString getImeiBytes();

        /**
         * @return The oaid.
         */
        String getOaid();

        /**
         * @return The bytes for oaid.
         */
        ByteString getOaidBytes();

        /**
         * @return The androidid.
         */
        String getAndroidid();

        /**
         * @return The bytes for androidid.
         */
        ByteString getAndroididBytes();

        /**
         * @return The idfa.
         */
        String getIdfa();

        /**
         * @return The bytes for idfa.
         */
        ByteString getIdfaBytes();

        /**
         * @return A list containing the packageName.
         */
        List<String>
        getPackageNameList();

        /**
         * @return The count of packageName.
         */
        int getPackageNameCount();

        /**
         * @param index The index of the element to return.
         * @return The packageName at the given index.
         */
        String getPackageName(int index);

        /**
         * @param index The index of the value to return.
         * @return The bytes of the packageName at the given index.
         */
        ByteString getPackageNameBytes(int index);
    }

    public interface InstallResponseOrBuilder extends MessageLiteOrBuilder {

        /**
         * @return The bid.
         */
        String getBid();

        /**
         * @return The bytes for bid.
         */
        ByteString getBidBytes();

        /**
         * @return The ret.
         */
        String getRet();

        /**
         * @return The bytes for ret.
         */
        ByteString getRetBytes();

        /**
         * @return The msg.
         */
        String getMsg();

        /**
         * @return The bytes for msg.
         */
        ByteString getMsgBytes();
    }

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
      /**
       * <pre>
       * 设备类型id
       * </pre>
       *
       * @return The bytes for id.
       */
      ByteString
          getIdBytes();
      /**
       * <pre>
       * 设备id类型
       * </pre>
       *
       * @return The type.
       */
      DeviceIdType getType();

      /**
       * <pre>
       * 设备id类型
       * </pre>
       *
       * @return The enum numeric value on the wire for type.
       */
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

      static {
        GeneratedMessageLite.registerDefaultInstance(Device.class, DEFAULT_INSTANCE);
      }

      public Internal.ProtobufList<DeviceId> deviceId_ = emptyProtobufList();
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      @java.lang.Override
      public java.util.List<DeviceId> getDeviceIdList() {
        return deviceId_;
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      public java.util.List<? extends DeviceIdOrBuilder>
          getDeviceIdOrBuilderList() {
        return deviceId_;
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      @java.lang.Override
      public int getDeviceIdCount() {
        return deviceId_.size();
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      @java.lang.Override
      public DeviceId getDeviceId(int index) {
        return deviceId_.get(index);
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      public DeviceIdOrBuilder getDeviceIdOrBuilder(
          int index) {
        return deviceId_.get(index);
      }
      private void ensureDeviceIdIsMutable() {
        Internal.ProtobufList<DeviceId> tmp = deviceId_;
        if (!((com.norrinix.bullseye.protobuf.AbstractProtobufList) tmp).isMutable) {
          deviceId_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void setDeviceId(
          int index, DeviceId value) {
        value.getClass();
  ensureDeviceIdIsMutable();
        deviceId_.set(index, value);
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void setDeviceId(
          int index, DeviceId.Builder builderForValue) {
        ensureDeviceIdIsMutable();
        deviceId_.set(index, builderForValue.build());
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void addDeviceId(DeviceId value) {
        value.getClass();
  ensureDeviceIdIsMutable();
        deviceId_.add(value);
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void addDeviceId(
          int index, DeviceId value) {
        value.getClass();
  ensureDeviceIdIsMutable();
        deviceId_.add(index, value);
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void addDeviceId(
          DeviceId.Builder builderForValue) {
        ensureDeviceIdIsMutable();
        deviceId_.add(builderForValue.build());
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void addDeviceId(
          int index, DeviceId.Builder builderForValue) {
        ensureDeviceIdIsMutable();
        deviceId_.add(index, builderForValue.build());
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void addAllDeviceId(
          Iterable<? extends DeviceId> values) {
        ensureDeviceIdIsMutable();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.addAll(
            values, deviceId_);
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void clearDeviceId() {
        deviceId_ = emptyProtobufList();
      }
      /**
       * <pre>
       * 设备id和类型
       * </pre>
       */
      private void removeDeviceId(int index) {
        ensureDeviceIdIsMutable();
        deviceId_.remove(index);
      }
      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * @return The enum numeric value on the wire for deviceType.
       */
      @java.lang.Override public int getDeviceTypeValue() {
        return deviceType_;
      }
      /**
       * <pre>
       * 设备类型
       * </pre>
       *
       * @return The deviceType.
       */
      @java.lang.Override public DeviceType getDeviceType() {
        DeviceType result = DeviceType.forNumber(deviceType_);
        return result == null ? DeviceType.UNRECOGNIZED : result;
      }
      private void setDeviceTypeValue(int value) {
        deviceType_ = value;
      }
      private void setDeviceType(DeviceType value) {
        value.getClass();
        deviceType_ = value.getNumber();
      }
      private void clearDeviceType() {
        deviceType_ = 0;
      }

      public java.lang.String os_ = "";
      /**
       * @return The os.
       */
      @java.lang.Override
      public java.lang.String getOs() {
        return os_;
      }
      /**
       * @return The bytes for os.
       */
      @java.lang.Override
      public ByteString
          getOsBytes() {
        return ByteString.copyFromUtf8(os_);
      }
      private void setOs(java.lang.String value) {
        value.getClass();
        os_ = value;
      }
      private void clearOs() {
        os_ = getDefaultInstance().getOs();
      }
      private void setOsBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        os_ = value.toStringUtf8();
      }

      public java.lang.String osVersion_ = "";
      /**
       * <pre>
       * 操作系统详细版本
       * </pre>
       *
       * @return The osVersion.
       */
      @java.lang.Override
      public java.lang.String getOsVersion() {
        return osVersion_;
      }
      /**
       * <pre>
       * 操作系统详细版本
       * </pre>
       *
       * @return The bytes for osVersion.
       */
      @java.lang.Override
      public ByteString
          getOsVersionBytes() {
        return ByteString.copyFromUtf8(osVersion_);
      }
      private void setOsVersion(java.lang.String value) {
        value.getClass();
        osVersion_ = value;
      }
      private void clearOsVersion() {
        osVersion_ = getDefaultInstance().getOsVersion();
      }
      private void setOsVersionBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        osVersion_ = value.toStringUtf8();
      }

      public java.lang.String solution_ = "";
      /**
       * @return The solution.
       */
      @java.lang.Override
      public java.lang.String getSolution() {
        return solution_;
      }
      /**
       * @return The bytes for solution.
       */
      @java.lang.Override
      public ByteString
          getSolutionBytes() {
        return ByteString.copyFromUtf8(solution_);
      }
      private void setSolution(java.lang.String value) {
        value.getClass();
        solution_ = value;
      }
      private void clearSolution() {
        solution_ = getDefaultInstance().getSolution();
      }
      private void setSolutionBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        solution_ = value.toStringUtf8();
      }

      public java.lang.String brand_ = "";
      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * @return The brand.
       */
      @java.lang.Override
      public java.lang.String getBrand() {
        return brand_;
      }
      /**
       * <pre>
       * 品牌
       * </pre>
       *
       * @return The bytes for brand.
       */
      @java.lang.Override
      public ByteString
          getBrandBytes() {
        return ByteString.copyFromUtf8(brand_);
      }
      private void setBrand(java.lang.String value) {
        value.getClass();
        brand_ = value;
      }
      private void clearBrand() {
        brand_ = getDefaultInstance().getBrand();
      }
      private void setBrandBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        brand_ = value.toStringUtf8();
      }

      public java.lang.String model_ = "";
      /**
       * <pre>
       * 产品型号
       * </pre>
       *
       * @return The model.
       */
      @java.lang.Override
      public java.lang.String getModel() {
        return model_;
      }
      /**
       * <pre>
       * 产品型号
       * </pre>
       *
       * @return The bytes for model.
       */
      @java.lang.Override
      public ByteString
          getModelBytes() {
        return ByteString.copyFromUtf8(model_);
      }
      private void setModel(java.lang.String value) {
        value.getClass();
        model_ = value;
      }
      private void clearModel() {
        model_ = getDefaultInstance().getModel();
      }
      private void setModelBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        model_ = value.toStringUtf8();
      }
      /**
       * @return The apiLevel.
       */
      @java.lang.Override
      public int getApiLevel() {
        return apiLevel_;
      }
      private void setApiLevel(int value) {
        apiLevel_ = value;
      }
      private void clearApiLevel() {
        apiLevel_ = 0;
      }

      public java.lang.String ua_ = "";
      /**
       * <pre>
       * UserAgent
       * </pre>
       *
       * @return The ua.
       */
      @java.lang.Override
      public java.lang.String getUa() {
        return ua_;
      }
      /**
       * <pre>
       * UserAgent
       * </pre>
       *
       * @return The bytes for ua.
       */
      @java.lang.Override
      public ByteString
          getUaBytes() {
        return ByteString.copyFromUtf8(ua_);
      }
      private void setUa(java.lang.String value) {
        value.getClass();
        ua_ = value;
      }
      private void clearUa() {
        ua_ = getDefaultInstance().getUa();
      }
      private void setUaBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ua_ = value.toStringUtf8();
      }
      /**
       * <pre>
       * 屏幕尺寸
       * </pre>
       *
       * @return The screenWidth.
       */
      @java.lang.Override
      public int getScreenWidth() {
        return screenWidth_;
      }
      private void setScreenWidth(int value) {
        screenWidth_ = value;
      }
      private void clearScreenWidth() {
        screenWidth_ = 0;
      }
      /**
       * <pre>
       * 屏幕尺寸
       * </pre>
       *
       * @return The screenHeight.
       */
      @java.lang.Override
      public int getScreenHeight() {
        return screenHeight_;
      }
      private void setScreenHeight(int value) {
        screenHeight_ = value;
      }
      private void clearScreenHeight() {
        screenHeight_ = 0;
      }
      /**
       * @return The screenOrientation.
       */
      @java.lang.Override
      public int getScreenOrientation() {
        return screenOrientation_;
      }
      private void setScreenOrientation(int value) {
        screenOrientation_ = value;
      }
      private void clearScreenOrientation() {
        screenOrientation_ = 0;
      }
      /**
       * <pre>
       * 设备屏幕的dpi
       * </pre>
       *
       * @return The dpi.
       */
      @java.lang.Override
      public int getDpi() {
        return dpi_;
      }
      private void setDpi(int value) {
        dpi_ = value;
      }
      private void clearDpi() {
        dpi_ = 0;
      }

      public java.lang.String dip_ = "";
      /**
       * <pre>
       * 设备屏幕的dip
       * </pre>
       *
       * @return The dip.
       */
      @java.lang.Override
      public java.lang.String getDip() {
        return dip_;
      }
      /**
       * <pre>
       * 设备屏幕的dip
       * </pre>
       *
       * @return The bytes for dip.
       */
      @java.lang.Override
      public ByteString
          getDipBytes() {
        return ByteString.copyFromUtf8(dip_);
      }
      private void setDip(java.lang.String value) {
        value.getClass();
        dip_ = value;
      }
      private void clearDip() {
        dip_ = getDefaultInstance().getDip();
      }
      private void setDipBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        dip_ = value.toStringUtf8();
      }
      /**
       * @return The arch.
       */
      @java.lang.Override
      public int getArch() {
        return arch_;
      }
      private void setArch(int value) {
        arch_ = value;
      }
      private void clearArch() {
        arch_ = 0;
      }
      /**
       * <pre>
       * 设备运行内存容量
       * </pre>
       *
       * @return The ram.
       */
      @java.lang.Override
      public int getRam() {
        return ram_;
      }
      private void setRam(int value) {
        ram_ = value;
      }
      private void clearRam() {
        ram_ = 0;
      }
      /**
       * <pre>
       * 设备存放APP的空间量
       * </pre>
       *
       * @return The rom.
       */
      @java.lang.Override
      public int getRom() {
        return rom_;
      }
      private void setRom(int value) {
        rom_ = value;
      }
      private void clearRom() {
        rom_ = 0;
      }
      /**
       * <pre>
       * 网络类型
       * </pre>
       *
       * @return The enum numeric value on the wire for netType.
       */
      @java.lang.Override public int getNetTypeValue() {
        return netType_;
      }
      /**
       * <pre>
       * 网络类型
       * </pre>
       *
       * @return The netType.
       */
      @java.lang.Override public NetType getNetType() {
        NetType result = NetType.forNumber(netType_);
        return result == null ? NetType.UNRECOGNIZED : result;
      }
      private void setNetTypeValue(int value) {
        netType_ = value;
      }
      private void setNetType(NetType value) {
        value.getClass();
        netType_ = value.getNumber();
      }
      private void clearNetType() {
        netType_ = 0;
      }

      public Internal.ProtobufList<java.lang.String> installedApp_ = emptyProtobufList();
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @return A list containing the installedApp.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getInstalledAppList() {
        return installedApp_;
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @return The count of installedApp.
       */
      @java.lang.Override
      public int getInstalledAppCount() {
        return installedApp_.size();
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @param index The index of the element to return.
       * @return The installedApp at the given index.
       */
      @java.lang.Override
      public java.lang.String getInstalledApp(int index) {
        return installedApp_.get(index);
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @param index The index of the value to return.
       * @return The bytes of the installedApp at the given index.
       */
      @java.lang.Override
      public ByteString
          getInstalledAppBytes(int index) {
        return ByteString.copyFromUtf8(
            installedApp_.get(index));
      }
      private void ensureInstalledAppIsMutable() {
        Internal.ProtobufList<java.lang.String> tmp = installedApp_;
        if (!((com.norrinix.bullseye.protobuf.AbstractProtobufList) tmp).isMutable) {
          installedApp_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @param index The index to set the value at.
       * @param value The installedApp to set.
       */
      private void setInstalledApp(
          int index, java.lang.String value) {
        value.getClass();
  ensureInstalledAppIsMutable();
        installedApp_.set(index, value);
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @param value The installedApp to add.
       */
      private void addInstalledApp(
          java.lang.String value) {
        value.getClass();
  ensureInstalledAppIsMutable();
        installedApp_.add(value);
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @param values The installedApp to add.
       */
      private void addAllInstalledApp(
          Iterable<java.lang.String> values) {
        ensureInstalledAppIsMutable();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.addAll(
            values, installedApp_);
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       */
      private void clearInstalledApp() {
        installedApp_ = emptyProtobufList();
      }
      /**
       * <pre>
       * 设备上安装的appid
       * </pre>
       *
       * @param value The bytes of the installedApp to add.
       */
      private void addInstalledAppBytes(
          ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  ensureInstalledAppIsMutable();
        installedApp_.add(value.toStringUtf8());
      }

      public java.lang.String osChannel_ = "";
      /**
       * @return The osChannel.
       */
      @java.lang.Override
      public java.lang.String getOsChannel() {
        return osChannel_;
      }
      /**
       * @return The bytes for osChannel.
       */
      @java.lang.Override
      public ByteString
          getOsChannelBytes() {
        return ByteString.copyFromUtf8(osChannel_);
      }
      private void setOsChannel(java.lang.String value) {
        value.getClass();
        osChannel_ = value;
      }
      private void clearOsChannel() {
        osChannel_ = getDefaultInstance().getOsChannel();
      }
      private void setOsChannelBytes(ByteString value) {
        value.getClass();
        com.norrinix.bullseye.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        osChannel_ = value.toStringUtf8();
      }
      /**
       * <pre>
       * 是否内部设备
       * </pre>
       *
       * @return The enum numeric value on the wire for isInternal.
       */
      @java.lang.Override public int getIsInternalValue() {
        return isInternal_;
      }
      /**
       * <pre>
       * 是否内部设备
       * </pre>
       *
       * @return The isInternal.
       */
      @java.lang.Override public InternalType getIsInternal() {
        InternalType result = InternalType.forNumber(isInternal_);
        return result == null ? InternalType.UNRECOGNIZED : result;
      }
      private void setIsInternalValue(int value) {
        isInternal_ = value;
      }
      private void setIsInternal(InternalType value) {
        value.getClass();
        isInternal_ = value.getNumber();
      }
      private void clearIsInternal() {
        isInternal_ = 0;
      }

      public static Device getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(Device prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Device parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Device parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Device parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Device parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Device parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Device parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Device parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Device parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Device parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Device parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Device parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Device> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      @java.lang.Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2: {
            // field names in wire order, matching the message info string
            Object[] objects = {"deviceId_", DeviceId.class, "os_", "osVersion_", "solution_", "brand_",
                "model_", "deviceType_", "apiLevel_", "ua_", "screenWidth_", "screenHeight_",
                "screenOrientation_", "dpi_", "dip_", "arch_", "ram_", "rom_", "netType_",
                "installedApp_", "osChannel_", "isInternal_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\0\u0015\0\0\u0001\u0015\u0015\0\u0002\0\u0001\u001b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\f\b\u000b\t\u0208\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u0208\u000f\u000b\u0010\u000b\u0011\u000b\u0012\f\u0013\u021a\u0014\u0208\u0015\f",
                objects);
          }
          case 3:
            return new Device();
          case 4:
            return new Builder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6: {
            Parser<Device> parser = PARSER;
            if (parser == null) {
              synchronized (Device.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
                return parser;
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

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
    }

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
