package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for GroMore's view binder (an ad service, not rebuilt here): the ids of the views in a
 * self-rendered native ad's layout, which com.norrinix's GroMore wrapper hands to
 * TTNativeAd.registerViewForInteraction; its checker builds one to see that GroMore is there.
 */
public class MediationViewBinder {

    public final int layoutId;
    public int titleId;
    public int descriptionTextId;
    public int sourceId;
    public int mainImageId;
    public int mediaViewId;
    public int callToActionId;
    public int iconImageId;
    public int groupImage1Id;
    public int groupImage2Id;
    public int groupImage3Id;

    public MediationViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {

        public final int layoutId;
        private final MediationViewBinder binder;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
            this.binder = new MediationViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return this;
        }

        public Builder sourceId(int id) {
            binder.sourceId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            binder.groupImage1Id = id;
            return this;
        }

        public Builder groupImage2Id(int id) {
            binder.groupImage2Id = id;
            return this;
        }

        public Builder groupImage3Id(int id) {
            binder.groupImage3Id = id;
            return this;
        }

        public MediationViewBinder build() {
            return binder;
        }
    }
}
