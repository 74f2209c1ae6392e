/*
 * Turns a deep link string into something launchable. The string is tried as an activity target in
 * four forms: a VIEW URI, an intent: URI, a plain action and a flattened component name. Only if
 * none of those resolve is it tried as a service. resolve and canResolve only inspect the result,
 * while startAction also launches it. Every PackageManager lookup is wrapped so a failure yields
 * null or false rather than an exception.
 */
package com.norrinix;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Deep Link处理的工具类。解析Deep Link应该执行的action。
 */
public class DeepLinkResolver {

    public static final String TAG = "DeepLinkUtils";

    public static class ResolveResult {
        public Intent intent;
        public ComponentName componentName;

        public ResolveResult(Intent intent, ComponentName componentName) {
            this.intent = intent;
            this.componentName = componentName;
        }

        public String getPackageName() {
            return componentName != null ? componentName.getPackageName() : null;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResolveResult : ");
            sb.append("intent = ").append(intent);
            sb.append(", componentName = ").append(componentName);
            return sb.toString();
        }
    }

    /**
     * Activity resolution always wins; the service path is reached only when every activity form
     * has failed.
     */
    public static ResolveResult resolve(Context context, String deeplink) {
        ResolveResult resolveResult = null;
        resolveResult = resolveActivity(context, deeplink);
        if (resolveResult == null) {
            resolveResult = resolveService(context, deeplink);
        }
        ReaperLog.debugWithTag(TAG,"getResolveResult resolveResult: " +resolveResult);
        return resolveResult;
    }

    /**
     * Returns the component the system would pick for the intent, or null if none matches or the
     * lookup throws.
     */
    public static ComponentName resolveActivityFromIntent(Context context, Intent intent) {
        try {
            return intent.resolveActivity(context.getPackageManager());
        } catch (Exception e) {
            ReaperLog.error(" resolveActivityFromIntent " + e);
            return null;
        }
    }

    public static boolean canResolve(Context context, String deeplink) {
        return resolve(context, deeplink) != null;
    }

    //解析deeplink 返回ResolveResult (intent、component)
    public static ResolveResult resolveActivity(Context context, String deeplink) {
        // Standard Intent
        Uri uri = Uri.parse(deeplink);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // NEW_TASK is needed because the context may not be an activity when the intent is later
        // started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName component = resolveActivityFromIntent(context, intent);
        if (component != null) {
            return new ResolveResult(intent, component);
        }

        // Intent URI
        try {
            // Second form: an intent: URI whose action, component, extras and flags are all
            // encoded in the string itself.
            intent = Intent.parseUri(deeplink, Intent.URI_INTENT_SCHEME);
            // A selector would make the system resolve a different intent than this one, so it is
            // cleared and resolution uses the parsed intent itself.
            intent.setSelector(null);
            // Strips any URI-permission grant flags carried in the string, so launching the intent
            // does not hand out read, write, persistable or prefix access to content URIs.
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            component = resolveActivityFromIntent(context, intent);
            // A target in this app's own package is accepted only if it is exported; targets in
            // other packages are accepted as they are.
            if (component != null && isExternallyLaunchable(context, component)) {
                return new ResolveResult(intent, component);
            }
        } catch (Exception e) {
            ReaperLog.error("resolveActivity: " + e);
        }

        // Simple String-Based Intent
        intent = new Intent(deeplink);
        // Third form: the string used as a plain intent action; the launched activity is also kept
        // out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        component = resolveActivityFromIntent(context, intent);
        if (component != null) {
            return new ResolveResult(intent, component);
        }

        // Component String-Based Intent
        try {
            intent = new Intent();
            // Fourth form: a flattened component such as com.example/.MainActivity, which names
            // the activity explicitly.
            intent.setComponent(ComponentName.unflattenFromString(deeplink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            component = resolveActivityFromIntent(context, intent);
            //判断此activity是否已安装
            if (component != null && isExternallyLaunchable(context, component)) {
                String packageName = component.getPackageName();
                // After the component resolves, its package must also be found by
                // getApplicationInfo before the result is returned.
                if (isPackageInstalled(context, packageName)) {
                    return new ResolveResult(intent, component);
                }
            }
        } catch (Exception e) {
            ReaperLog.error("resolveActivity: " + e);
        }

        return null;
    }

    //解析deeplink 返回ResolveResult (intent、component)
    public static ResolveResult resolveService(Context context, String deepLink) {
        try {
            // Simple String-Based Intent
            Intent simpleIntent = new Intent(deepLink);
            // Only a single matching service counts; zero matches or several matches both give
            // null and move on to the component form.
            Intent serviceIntent = findSingleServiceIntent(context, simpleIntent);

            // Component String-Based Intent
            Intent componentIntent = null;
            // The component form is tried only when the action form found no unique service.
            if (serviceIntent == null) {
                componentIntent = new Intent();
                componentIntent.setComponent(ComponentName.unflattenFromString(deepLink));
                serviceIntent = findSingleServiceIntent(context, componentIntent);
            }

            if (serviceIntent != null) {
                // The result holds the copy from findSingleServiceIntent, which carries an explicit
                // component.
                Intent intent = serviceIntent;
                ReaperLog.debug("resolveService: serviceIntent = " + serviceIntent + ", intent = " + intent);
                // The explicit intent is checked once more with resolveService, and its component
                // is what the result reports.
                ComponentName component = resolveServiceFromIntent(context, serviceIntent);
                if (component != null) {
                    return new ResolveResult(intent, component);
                }
            }
        } catch (Exception e) {
            ReaperLog.error("resolveService: " + e);
        }

        return null;
    }

    //执行service和activity的启动
    public static boolean startAction(Context context, String deeplink) {
        // startAction resolves on its own instead of calling resolve, because it must know which
        // kind of start to use.
        ResolveResult result = resolveActivity(context, deeplink);
        if (result != null) {
            try {
                //使用startActivity启动打开App
                context.startActivity(result.intent);
                return true;
            } catch (Exception e) {
                ReaperLog.error("startAction Exception: " + e);
            }
        }

        // The service path runs only when no activity resolved. If an activity resolved but
        // startActivity threw, the method returns false without trying a service.
        if (result == null) {
            result = resolveService(context, deeplink);
            if (result != null) {
                try {
                    //使用startService启动打开App
                    context.startService(result.intent);
                    return true;
                } catch (Exception e) {
                    ReaperLog.error("startAction Exception: " + e);
                }
            }
        }

        return false;
    }


    public static ComponentName resolveServiceFromIntent(Context context, Intent intent) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits the match to services that accept the default category.
            ResolveInfo info = packageManager.resolveService(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ReaperLog.debug("resolveServiceFromIntent: info = " + info);
            return info != null ? new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name) : null;
        } catch (Exception e) {
            ReaperLog.error(" resolveServiceFromIntent " + e);
            return null;
        }
    }

    private static boolean isExternallyLaunchable(Context context, ComponentName component) {
        // Components in another package count as launchable without any check; only components in
        // this app's own package are checked further.
        if (!context.getPackageName().equals(component.getPackageName())) {
            return true;
        }
        try {
            // For this app's own component the exported flag decides; a failed lookup counts as
            // not launchable.
            return context.getPackageManager().getActivityInfo(component, 0).exported;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getApplicationInfo throws when the package is unknown; that exception is caught and
            // turned into false.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static Intent findSingleServiceIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resInfos = packageManager.queryIntentServices(intent, 0);
        // Exactly one match is required; a null list, an empty list or two or more services all
        // return null.
        if (resInfos == null || resInfos.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resInfos.get(0);
        ComponentName componentName = new ComponentName(serviceInfo.serviceInfo.packageName, serviceInfo.serviceInfo.name);
        // The caller's intent is copied and made explicit with the matched component, so the
        // intent passed in is left unchanged.
        Intent targetIntent = new Intent(intent);
        targetIntent.setComponent(componentName);

        return targetIntent;
    }
}
