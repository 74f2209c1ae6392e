/*
 * Builds ErrorDetail records with sequential string ids and millisecond timestamps. Each record
 * can be linked to a parent's id and can be registered in a shared static list that getComponents
 * returns. Nothing is created, and null is returned, while QdasConfig.initState is 0.
 */
package com.norrinix;

import java.util.ArrayList;
import java.util.List;

public class ComponentUtils {
    public static final  String TAG = "CheckComponentUtils";
    public static List<ErrorDetail> components = new ArrayList<>();
    // 从1开始
    public static int nextId = 1;

    public static ErrorDetail addChild(ErrorDetail parent, String level, String detail){
        return createComponent(parent, level, detail, true);
    }

    public static ErrorDetail addRoot(String level, String detail) {
        return addChild(null, level, detail);
    }

    public static ErrorDetail addStandalone(String level, String detail) {
        return createComponent(null, level, detail, false);
    }

    /**
     * Returns null when initState is 0, so callers of addChild, addRoot and addStandalone must
     * handle null. A null parent leaves parentId unset, and the record is appended to components
     * only when isRegister is true.
     */
    public static ErrorDetail createComponent(ErrorDetail parent, String level, String detail, boolean isRegister) {
        ErrorDetail component = null;
        if (QdasConfig.initState != 0) {
            component = new ErrorDetail();
            component.setId(String.valueOf(nextId ++));
            component.setModifyDate(String.valueOf(System.currentTimeMillis()));
            component.setLevel(level);
            if (parent != null) {
                component.setParentId(parent.getId());
            }
            component.setDetail(detail);
            ReaperLog.debugWithTag(TAG, "addBaseComponent: " + component.toString());
            if (isRegister) {
                components.add(component);
            }
        }
        return component;
    }

    public static List<ErrorDetail> getComponents(){
        return components;
    }
}
