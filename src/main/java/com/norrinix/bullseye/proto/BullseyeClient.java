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

}
