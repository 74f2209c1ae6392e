package com.norrinix.bullseye.proto;

import com.norrinix.bullseye.protobuf.ByteString;
import com.norrinix.bullseye.protobuf.GeneratedMessageLite;
import com.norrinix.bullseye.protobuf.Internal;
import com.norrinix.bullseye.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

/**
 * This class is only a container for the nested message types and their accessor interfaces.
 * Nothing in it is meant to be instantiated.
 */
public final class BullseyeClient {

    /**
     * This is the read interface shared by Response and its Builder. Code written against it works
     * with a finished message and one still being built.
     */
    public interface ResponseOrBuilder extends MessageLiteOrBuilder {

        Response.AdSpace getData();

        /**
         * This is the only presence check in the interface, and it covers the message-typed data
         * field. Call it before relying on getData(), because the string fields below have no
         * equivalent check.
         */
        boolean hasData();

        String getRet();

        ByteString getRetBytes();

        String getBid();

        ByteString getBidBytes();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Response is the outer message. AppInfo and the track types are nested inside it.
     */
    public static final class Response extends
            GeneratedMessageLite<Response, Response.Builder> implements
            ResponseOrBuilder {
        /**
         * This is the single shared instance that every Builder starts from. It stands for "all
         * fields at their defaults", so it must never be changed in place. Anything that writes to
         * its fields directly changes the starting state of every Builder created after that.
         */
        public static final Response DEFAULT_INSTANCE = new Response();

        public interface TrackOrBuilder extends MessageLiteOrBuilder {

            List<String> getTrackUrlList();

            int getTrackUrlCount();

            String getTrackUrl(int index);

            ByteString getTrackUrlBytes(int index);

            /**
             * getTrackTypeValue() returns the raw number. getTrackType() maps it to the TrackType
             * enum. Use the raw value when a number has to pass through unchanged, whether or not
             * the enum knows it.
             */
            int getTrackTypeValue();

            TrackType getTrackType();
        }

        /**
         * AppInfo holds per-app data together with three repeated fields: tracks, coordinate
         * values and permissions. The Builder changes each list by index and never exposes it for
         * direct editing.
         */
        public static final class AppInfo extends
                GeneratedMessageLite<AppInfo, AppInfo.Builder> implements
                AppInfoOrBuilder {
            public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
            /**
             * These numeric fields default to 0, so a 0 read back can't be told apart from a field
             * that was never set. No has-accessor is declared for them.
             */
            public int size_;
            public int targetSdkVersion_;
            public int versionCode_;
            /**
             * The string fields start as "" rather than null. The shown getters return them
             * directly, so an unset field reads as an empty string.
             */
            public String sha256_ = "";
            public String versionName_ = "";
            public String signatureMd5_ = "";
            public String shortDesc_ = "";
            public String rating_ = "";
            /**
             * The list starts as the library's shared empty list, not null. getTrackCount() is
             * therefore 0 and getTrackList() is empty on a fresh message. An empty result never
             * means the field is missing.
             */
            public Internal.ProtobufList<Track> track_ = GeneratedMessageLite.emptyProtobufList();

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
            }
        }

    }

}
