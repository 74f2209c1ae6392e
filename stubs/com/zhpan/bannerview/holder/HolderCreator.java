// Stands in for the holder factory of the BannerViewPager library (not served by Maven Central
// here): makes a ViewHolder for each page view the banner creates.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder<?>> {

    VH createViewHolder();
}
