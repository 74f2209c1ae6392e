/*
 * Shows an app's function description, permission list and privacy policy under three clickable
 * headers that share one fragment container. The data comes from MiitInfoHolder's shared info,
 * while the intent supplies only which header starts selected. Both onCreate and onNewIntent run
 * initViews, which reloads the layout, reads the info into fields, builds fresh fragments whose
 * argument bundles come from those fields, and adds the starting one. Header clicks recolor the
 * three labels, show one underline and replace the container's fragment with the matching
 * instance.
 */
package com.norrinix.downloaddialog;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.MiitInfoHolder;
import com.norrinix.ReaperLog;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示应用的功能介绍、用户权限和隐私协议
 */

public class PermissionActivity extends Activity {

    private static final String TAG = "PermissionActivity";
    /**
     * Values of the firstType extra; any value other than 2 or 3 falls through to the function
     * description in both setupFragments and initViews.
     */
    public static final int TYPE_FUNCTION_DESC = 1;//功能介绍
    public static final int TYPE_USER_PERMISSION = 2; //用户权限
    public static final int TYPE_PRIVACY_POLICY = 3; //隐私协议
    private TextView titleText;
    private ImageView backArrow;
    private View functionDescView;
    private TextView functionDescText;
    private View functionDescLine;
    private View userPermissionsView;
    private TextView userPermissionsText;
    private View userPermissionsLine;
    private View privacyPolicyView;
    private TextView privacyPolicyText;
    private View privacyPolicyLine;
    private Fragment currentFragment = null;
    private PermissionFragment permissionFragment;
    private PrivacyPolicyFragment privacyPolicyFragment;
    /**
     * A second PrivacyPolicyFragment instance, given a text argument as well as a uri.
     */
    private PrivacyPolicyFragment functionDescFragment;

    /**
     * Parallel lists filled by readAppInfo, where index i of each belongs to the same permission;
     * both go into the permission fragment's arguments.
     */
    ArrayList<String> permissionTitles = new ArrayList<>();
    ArrayList<String> permissionDescs = new ArrayList<>();
    /**
     * Filled by readAppInfo and may stay null; they go into the fragments' arguments as they are.
     */
    private String privacyUrl = null;
    private String functionDescUrl = null;
    private String appDesc  = null;
    private String permissionsUrl = null;
    /**
     * Also serves as the getIntExtra default, so a later intent without the extra keeps the
     * previous selection.
     */
    private int firstType = TYPE_FUNCTION_DESC; //默认显示功能描述

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before initViews, which reads getIntent; otherwise the old intent's firstType
        // would be used.
        setIntent(intent);
        initViews();
    }

    /**
     * 将信息读取出来
     */
    private void readAppInfo(ReaperAppMiitInfo info){
        // A null info returns before clearing, so the lists and URLs from the previous read stay.
        if(info == null) {
            return;
        }
        // Each delivered intent reads the info afresh, so the lists start empty.
        permissionTitles.clear();
        permissionDescs.clear();
        List<ReaperPermission> permissions = info.getPermissions();
        for (ReaperPermission permission : permissions) {
            String title= permission.getTitle();
            String desc= permission.getDesc();
            // Entries with both fields empty are dropped; when one is present the other becomes an
            // empty string so the lists stay equal in length, e.g. title "Camera" with a null
            // description adds "Camera" and "".
            if(!TextUtils.isEmpty(title)  || !TextUtils.isEmpty(desc)){
                permissionTitles.add(TextUtils.isEmpty(title) ? "": title);
                permissionDescs.add(TextUtils.isEmpty(desc) ? "": desc);
            }
        }
        permissionsUrl = info.getPermissionsUrl();
        privacyUrl = info.getPrivacyAgreementUrl();
        functionDescUrl = info.getFunctionDescUrl();
        appDesc = info.getAppDesc();
    }

    private void initViews() {
        // Setting the layout again on each call replaces all views, so every lookup and listener
        // below is redone.
        setContentView(R.layout.reaper_permission_layout);
        Intent intent = this.getIntent();
        titleText = (TextView) findViewById(R.id.title);
        if(intent != null){
            // The info comes from the shared holder, not the intent; the intent only supplies
            // firstType.
            ReaperAppMiitInfo info = MiitInfoHolder.getInstance().getMiitInfo();
            firstType = intent.getIntExtra("firstType", firstType);
            readAppInfo(info);
            if(info != null)
                titleText.setText(info.getAppName());
        } else {
            ReaperLog.debugWithTag(TAG, "reaperAppMiitInfo = null");
        }
        ReaperLog.debugWithTag(TAG, "createContentView firstType: " + firstType + ","
                + " 1:FIRST_FUNCTION_DESC" + " 2:FIRST_USER_PERMISSION" + " 3:FIRST_PRIVACY_POLICY");
        // Must follow readAppInfo, since the argument bundles are built from the fields it has
        // just filled.
        setupFragments();
        backArrow = (ImageView) findViewById(R.id.back_arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only finishes the activity.
                finish();
            }
        });

        functionDescView = findViewById(R.id.function_desc);
        functionDescText =(TextView) findViewById(R.id.function_desc_text);
        functionDescLine = findViewById(R.id.function_desc_line);
        userPermissionsView = findViewById(R.id.user_permissions);
        userPermissionsText = (TextView) findViewById(R.id.user_permissions_text);
        userPermissionsLine = findViewById(R.id.user_permissions_line);

        privacyPolicyView =  findViewById(R.id.privacy_policy);
        privacyPolicyText = (TextView) findViewById(R.id.privacy_policy_text);
        privacyPolicyLine = findViewById(R.id.privacy_policy_line);

        // Initial highlight follows the same firstType rule as setupFragments, so the selected
        // header matches the first fragment shown.
        if(firstType == TYPE_USER_PERMISSION) {
            userPermissionsText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_click_background));
            privacyPolicyText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
            functionDescText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
            userPermissionsLine.setVisibility(View.VISIBLE);
            privacyPolicyLine.setVisibility(View.GONE);
            functionDescLine.setVisibility(View.GONE);
        } else if(firstType == TYPE_PRIVACY_POLICY) {
            userPermissionsText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
            privacyPolicyText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_click_background));
            functionDescText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
            userPermissionsLine.setVisibility(View.GONE);
            privacyPolicyLine.setVisibility(View.VISIBLE);
            functionDescLine.setVisibility(View.GONE);
        } else {
            userPermissionsText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
            privacyPolicyText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
            functionDescText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_click_background));
            userPermissionsLine.setVisibility(View.GONE);
            privacyPolicyLine.setVisibility(View.GONE);
            functionDescLine.setVisibility(View.VISIBLE);
        }

        // Each header click applies its highlight pattern and replaces the container's content
        // with the instance from setupFragments, so switching back reuses that object.
        userPermissionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPermissionsText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_click_background));
                privacyPolicyText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
                functionDescText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
                userPermissionsLine.setVisibility(View.VISIBLE);
                privacyPolicyLine.setVisibility(View.GONE);
                functionDescLine.setVisibility(View.GONE);
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state is saved, at the cost of it not being restored.
                getFragmentManager().beginTransaction().
                        replace(R.id.content_fragment,permissionFragment).commitAllowingStateLoss();
            }
        });
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPermissionsText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
                privacyPolicyText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_click_background));
                functionDescText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
                userPermissionsLine.setVisibility(View.GONE);
                privacyPolicyLine.setVisibility(View.VISIBLE);
                functionDescLine.setVisibility(View.GONE);
                getFragmentManager().beginTransaction().
                        replace(R.id.content_fragment,privacyPolicyFragment).commitAllowingStateLoss();
            }
        });

        functionDescView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPermissionsText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
                privacyPolicyText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_unclick_background));
                functionDescText.setTextColor(getResources().getColor(R.color.reaper_dialog_install_permission_click_background));
                userPermissionsLine.setVisibility(View.GONE);
                privacyPolicyLine.setVisibility(View.GONE);
                functionDescLine.setVisibility(View.VISIBLE);
                getFragmentManager().beginTransaction().
                        replace(R.id.content_fragment,functionDescFragment).commitAllowingStateLoss();
            }
        });
    }

    /**
     * Creates three new fragments on every call and adds only the one for firstType; the others
     * enter the container later through header clicks.
     */
    private void setupFragments() {
        permissionFragment = new PermissionFragment();
        privacyPolicyFragment = new PrivacyPolicyFragment();
        functionDescFragment = new PrivacyPolicyFragment();
        Bundle permissionBundle = new Bundle();
        permissionBundle.putStringArrayList("title", permissionTitles);
        // The permission fragment receives both parallel lists and the permissions URL under the
        // keys shown.
        permissionBundle.putStringArrayList("decription", permissionDescs);
        permissionBundle.putString("uri", permissionsUrl);
        permissionFragment.setArguments(permissionBundle);
        Bundle privacyBundle = new Bundle();
        privacyBundle.putString("uri", privacyUrl);
        privacyPolicyFragment.setArguments(privacyBundle);
        Bundle functionDescBundle = new Bundle();
        functionDescBundle.putString("uri", functionDescUrl);
        // The function description instance gets the app description text alongside its URL; the
        // privacy instance gets only a URL.
        functionDescBundle.putString("text", appDesc);
        functionDescFragment.setArguments(functionDescBundle);
        if(firstType == TYPE_USER_PERMISSION) {
            // add is used for the first fragment; later switches use replace in the click
            // listeners.
            getFragmentManager().beginTransaction().add(R.id.content_fragment, permissionFragment).commitAllowingStateLoss();
        } else if(firstType == TYPE_PRIVACY_POLICY) {
            getFragmentManager().beginTransaction().add(R.id.content_fragment, privacyPolicyFragment).commitAllowingStateLoss();
        } else {
            getFragmentManager().beginTransaction().add(R.id.content_fragment, functionDescFragment).commitAllowingStateLoss();
        }
    }
}
