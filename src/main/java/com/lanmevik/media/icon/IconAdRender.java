/*
 * Implements WindMill's native render contract to show an ad as a square icon tile with a title, a
 * source logo and a dislike button. The constructor fixes a width in dp, at least 60, and its
 * pixel size, and renderAdView derives every child size from that pixel width. createView inflates
 * one layout and reuses it, detaching it from any earlier parent. renderAdView then picks one of
 * two layout branches by network id, fills in the icon and title, and binds the click and dislike
 * views through the ad data.
 */
package com.lanmevik.media.icon;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elravo.api.NativeAdView;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;
import com.lanmevik.media.R;
import com.lanmevik.media.utils.PandaUtils;

import java.util.ArrayList;
import java.util.List;

public class IconAdRender implements WMNativeAdRender<WMNativeAdData> {
    /**
     * Inflated once and reused on every createView call, so state from a previous render, such as
     * a logo background, carries into the next one.
     */
    private View parentView;
    private LinearLayout ll_close_containor,ll_huichuan_close_containor;
    private ImageView iv_logo,iv_huichuan_logo,iv_huichuan_content,iv_content;
    private ImageView iv_icon_dislike,iv_huichuan_icon_dislike;
    private LinearLayout ll_content,ll_huichuan_content;
    private LinearLayout ll_normal;
    private FrameLayout fl_huichuan;
    private TextView tv_title,tv_huichuan_title;

    private Context context;
    private int mWidthPx;
    private int mWidthDp;

    /**
     * Widths below 60 dp are raised to 60, so 48 becomes 60; mWidthPx is that width converted to
     * pixels by dip2px.
     */
    public IconAdRender(Context context, int widthDp) {
        this.context = context;
        this.mWidthDp = widthDp<60? 60:widthDp;
        this.mWidthPx = PandaUtils.dip2px(context,this.mWidthDp);
    }

    @Override
    public View createView(Context context, int i) {
        // The view is inflated only on the first call. It is removed from any old parent before
        // being returned, because Android throws IllegalStateException when a view that still has
        // a parent is added elsewhere.
        if (parentView == null) {
            parentView = LayoutInflater.from(context).inflate(R.layout.ytad_icon_ad_view, null);
        }
        if (parentView.getParent() != null) {
            ((ViewGroup) parentView.getParent()).removeView(parentView);
        }
        return parentView;
    }

    /**
     * Draws a top-to-bottom two-color gradient rectangle whose corner radius is mWidthPx / 16 in
     * integer pixels; for example, 240 px gives 15.
     */
    public void setRoundedDrawable(View view){
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{0XFFFE4047,0XFFFCA04A});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(mWidthPx / 16);
        view.setBackground(gradientDrawable);
    }

    @Override
    public void renderAdView(View view, WMNativeAdData wmNativeAdData) {
        ll_close_containor = view.findViewById(R.id.ll_close_containor);
        iv_logo = view.findViewById(R.id.iv_logo);
        iv_icon_dislike = view.findViewById(R.id.iv_icon_dislike);
        ll_content = view.findViewById(R.id.ll_content);
        tv_title = view.findViewById(R.id.tv_title);
        iv_content = view.findViewById(R.id.iv_content);
        ll_normal = view.findViewById(R.id.ll_normal);
        fl_huichuan = view.findViewById(R.id.fl_huichuan);

        // Every size below derives from mWidthPx. With 240 px, the tile is 240 wide, the dislike
        // icon is 60 by 60, the logo is 100 by 40, and the title text is 40 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width =  mWidthPx;
        params.topMargin =  PandaUtils.dip2px(this.context,5);
        params.bottomMargin =  PandaUtils.dip2px(this.context,5);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content image is square: the tile width minus a 5 dp margin on each side, centered
        // with those same margins.
        contentParams.width =   mWidthPx - PandaUtils.dip2px(this.context,5)*2;
        contentParams.height =  mWidthPx - PandaUtils.dip2px(this.context,5)*2;
        contentParams.gravity = Gravity.CENTER;
        contentParams.setMargins(PandaUtils.dip2px(this.context,5),PandaUtils.dip2px(this.context,5),PandaUtils.dip2px(this.context,5),PandaUtils.dip2px(this.context,5));

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconParams.width =  mWidthPx / 4;
        iconParams.height =  mWidthPx / 4;
        iconParams.gravity = Gravity.CENTER_VERTICAL;

        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.width =  mWidthPx * 5 / 12;
        logoParams.gravity = Gravity.CENTER_VERTICAL;
        logoParams.height =  mWidthPx / 6;

        // Network id 10698 uses a separate layout wrapped in a NativeAdView inside fl_huichuan,
        // and every other id uses ll_normal. The unused branch is set to GONE, so only one branch
        // is visible at a time.
        if(wmNativeAdData.getNetworkId() == 10698) {
            ll_normal.setVisibility(View.GONE);
            fl_huichuan.setVisibility(View.VISIBLE);
            // fl_huichuan is cleared first because parentView is reused; without this, repeated
            // renders would stack several NativeAdViews.
            fl_huichuan.removeAllViews();
            NativeAdView nativeAdView = new NativeAdView(context);
            fl_huichuan.addView(nativeAdView);
            View nativeAdContainer = LayoutInflater.from(context).inflate(R.layout.ytad_huichuan_native_icon, null);
            nativeAdView.setCustomView(nativeAdContainer);
            nativeAdView.setVisibility(View.VISIBLE);
            ll_huichuan_close_containor = nativeAdContainer.findViewById(R.id.ll_huichuan_close_containor);
            iv_huichuan_logo = nativeAdContainer.findViewById(R.id.iv_huichuan_logo);
            iv_huichuan_icon_dislike = nativeAdContainer.findViewById(R.id.iv_huichuan_icon_dislike);
            ll_huichuan_content = nativeAdContainer.findViewById(R.id.ll_huichuan_content);
            tv_huichuan_title = nativeAdContainer.findViewById(R.id.tv_huichuan_title);
            iv_huichuan_content = nativeAdContainer.findViewById(R.id.iv_huichuan_content);

            ll_huichuan_close_containor.setLayoutParams(params);
            iv_huichuan_content.setLayoutParams(contentParams);
            iv_huichuan_icon_dislike.setLayoutParams(iconParams);
            iv_huichuan_logo.setLayoutParams(logoParams);

            setRoundedDrawable(ll_huichuan_content);
            // Without an icon URL the placeholder drawable is loaded directly; otherwise the
            // placeholder shows until the URL finishes loading.
            if(TextUtils.isEmpty(wmNativeAdData.getIconUrl())){
                Glide.with(context).load(R.drawable.ytad_icon_holder).into(iv_huichuan_content);
            }else{
                Glide.with(context)
                        .load(wmNativeAdData.getIconUrl())
                        .placeholder(R.drawable.ytad_icon_holder)
                        .into(iv_huichuan_content);
            }
            tv_huichuan_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,  mWidthPx / 6);
            tv_huichuan_title.setText(wmNativeAdData.getTitle());

            iv_huichuan_logo.setBackgroundResource(R.drawable.yt_icon_noah);

            // In this branch the NativeAdView and its frame are the click targets,
            // iv_huichuan_icon_dislike is the dislike view, and creativeViews stays empty.
            List<View> clickViews = new ArrayList<>();
            ArrayList<View> creativeViews = new ArrayList<> ();
            clickViews.add(nativeAdView);
            clickViews.add(fl_huichuan);
            wmNativeAdData.bindViewForInteraction(context,view,clickViews,creativeViews,iv_huichuan_icon_dislike);
        }else{
            ll_normal.setVisibility(View.VISIBLE);
            fl_huichuan.setVisibility(View.GONE);

            ll_close_containor.setLayoutParams(params);
            iv_content.setLayoutParams(contentParams);
            iv_icon_dislike.setLayoutParams(iconParams);
            iv_logo.setLayoutParams(logoParams);

            setRoundedDrawable(ll_content);
            if(TextUtils.isEmpty(wmNativeAdData.getIconUrl())){
                Glide.with(context).load(R.drawable.ytad_icon_holder).into(iv_content);
            }else{
                Glide.with(context)
                        .load(wmNativeAdData.getIconUrl())
                        .placeholder(R.drawable.ytad_icon_holder)
                        .into(iv_content);
            }
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,  mWidthPx / 6);
            tv_title.setText(wmNativeAdData.getTitle());

            // The logo drawable is chosen by network id. An id not listed leaves iv_logo's
            // background as the layout or a previous render set it. For id 16, the SDK's own ad
            // logo is also given zero width and height.
            if(wmNativeAdData.getNetworkId() == 16){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_gdt);
                wmNativeAdData.setAdLogoParams(new FrameLayout.LayoutParams(0,0));
            }else if(wmNativeAdData.getNetworkId() == 13){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_csj);
            }else if(wmNativeAdData.getNetworkId() == 22){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_csj);
            }else if(wmNativeAdData.getNetworkId() == 19){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_ks);
            }else if(wmNativeAdData.getNetworkId() == 21){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_bd);
            }else if(wmNativeAdData.getNetworkId() == 35){
                iv_logo.setBackgroundResource(R.drawable.yt_cion_ms);
            }else if(wmNativeAdData.getNetworkId() == 10087){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_zy);
            }else if(wmNativeAdData.getNetworkId() == 999){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_adx);
            }else if(wmNativeAdData.getNetworkId() == 28){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_qumeng);
            }else if(wmNativeAdData.getNetworkId() == 10695){
                iv_logo.setBackgroundResource(R.drawable.yt_icon_reaper);
            }

            // In this branch the whole rendered view is the only click target, and iv_icon_dislike
            // is passed as the dislike view.
            List<View> clickViews = new ArrayList<>();
            ArrayList<View> creativeViews = new ArrayList<> ();
            clickViews.add(view);
            wmNativeAdData.bindViewForInteraction(context,view,clickViews,creativeViews,iv_icon_dislike);
        }
    }
}
