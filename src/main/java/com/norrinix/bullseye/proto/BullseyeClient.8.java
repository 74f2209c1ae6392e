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

  public interface RequestOrBuilder extends
      MessageLiteOrBuilder {
    String getBid();

    ByteString getBidBytes();

    Request.Device getDevice();

    Request.Media getMedia();

    Request.Space getSpace();

    boolean hasDevice();

    boolean hasMedia();

    boolean hasSpace();
  }

  /**
   * <pre>
   * 请求
   * </pre>
   */
  public static final class Request extends
      GeneratedMessageLite<
          Request, Request.Builder> implements
      RequestOrBuilder {
    public static volatile Parser<Request> PARSER;
    public static final Request DEFAULT_INSTANCE = new Request();

    public interface DeviceIdOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <pre>
       * 设备id类型
       * </pre>
       *
       * @return The enum numeric value on the wire for type.
       */
      int getTypeValue();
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
       * 设备类型id
       * </pre>
       *
       * @return The id.
       */
      java.lang.String getId();
      /**
       * <pre>
       * 设备类型id
       * </pre>
       *
       * @return The bytes for id.
       */
      ByteString
          getIdBytes();
    }

    /**
     * <pre>
     * 设备
     * </pre>
     */
    public static final class Device extends
        GeneratedMessageLite<
            Device, Device.Builder> implements
        DeviceOrBuilder {
      public static volatile Parser<Device> PARSER;
      public static final Device DEFAULT_INSTANCE = new Device();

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

      public int deviceType_;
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

      public int apiLevel_;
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

      public int screenWidth_;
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

      public int screenHeight_;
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

      public int screenOrientation_;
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

      public int dpi_;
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

      public int arch_;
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

      public int ram_;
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

      public int rom_;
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

      public int netType_;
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

      public int isInternal_;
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
    }
  }
}
