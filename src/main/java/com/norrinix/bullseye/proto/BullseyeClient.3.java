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

    String getBid();
    ByteString
        getBidBytes();

    boolean hasData();
    Response.AdSpace getData();
  }

  public static final class Response extends
      GeneratedMessageLite<
          Response, Response.Builder> implements
      ResponseOrBuilder {
    public static volatile Parser<Response> PARSER;
    public static final Response DEFAULT_INSTANCE = new Response();

    public interface PermissionOrBuilder extends
        MessageLiteOrBuilder {

      String getTitle();
      ByteString
          getTitleBytes();

      String getDesc();
      ByteString
          getDescBytes();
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

    public static final class AppInfo extends
        GeneratedMessageLite<
            AppInfo, AppInfo.Builder> implements
        AppInfoOrBuilder {
      public static volatile Parser<AppInfo> PARSER;
      public static final AppInfo DEFAULT_INSTANCE = new AppInfo();

      public String packageName_ = "";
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

      public int advSource_;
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

      public String apkMd5_ = "";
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

      public String sha256_ = "";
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

      public String appName_ = "";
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

      public String versionName_ = "";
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

      public int versionCode_;
      private void setVersionCode(int value) {

        versionCode_ = value;
      }
      private void clearVersionCode() {
        versionCode_ = 0;
      }

      public int minOsVersion_;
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

      public int size_;
      private void setSize(int value) {

        size_ = value;
      }
      private void clearSize() {
        size_ = 0;
      }

      public String signatureMd5_ = "";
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

      public String downloadTimes_ = "";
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

      public String iconUrl_ = "";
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

      public String downloadUrl_ = "";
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

      public String shortDesc_ = "";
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

      public String rating_ = "";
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

      public Internal.ProtobufList<Track> track_ = GeneratedMessageLite.emptyProtobufList();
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

      public int allowActive_;
      @Override
      public int getAllowActive() {
        return allowActive_;
      }
      private void setAllowActive(int value) {

        allowActive_ = value;
      }

      public String description_ = "";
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

      public String newFeature_ = "";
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

      public Internal.ProtobufList<Permission> permissions_ = GeneratedMessageLite.emptyProtobufList();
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

      public String author_ = "";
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

      public long apkPublishTime_;
      @Override
      public long getApkPublishTime() {
        return apkPublishTime_;
      }
      private void setApkPublishTime(long value) {

        apkPublishTime_ = value;
      }

      public int targetSdkVersion_;
      private void setTargetSdkVersion(int value) {

        targetSdkVersion_ = value;
      }
      private void clearTargetSdkVersion() {
        targetSdkVersion_ = 0;
      }

      public int minSdkVersion_;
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

      public String appContext_ = "";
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

      public int interfaceType_;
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

      public String mmid_ = "";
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

      public String privacyUrl_ = "";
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

      public int price_;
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

      public int expireTime_;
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

      public String permissionUrl_ = "";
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

      public String featureUrl_ = "";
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

      public int ecpm_;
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

      public Internal.ProtobufList<CoordinateValue> coordinateValue_ = GeneratedMessageLite.emptyProtobufList();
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
    }

  }

}
