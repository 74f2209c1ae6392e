// Stand-in for the WindMill (ToBid) SDK's WMViewBinder: the view ids of the app's native layout,
// for networks that bind by id. A plain stand-in of the ad service; placeholders bind through
// bindViewForInteraction instead, so it is only kept.
package com.windmill.sdk.natives;

public class WMViewBinder {
    private final int layoutId;
    private final int titleId;
    private final int descriptionTextId;
    private final int callToActionId;
    private final int iconImageId;
    private final int mainImageId;
    private final int mediaViewId;

    private WMViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionTextId = b.descriptionTextId;
        callToActionId = b.callToActionId;
        iconImageId = b.iconImageId;
        mainImageId = b.mainImageId;
        mediaViewId = b.mediaViewId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int descriptionTextId;
        private int callToActionId;
        private int iconImageId;
        private int mainImageId;
        private int mediaViewId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public WMViewBinder build() {
            return new WMViewBinder(this);
        }
    }
}
