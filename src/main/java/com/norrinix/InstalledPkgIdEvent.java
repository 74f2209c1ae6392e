/*
 * Event carrying one installed_pkg_id value. The value is written alike into the parameter map,
 * the extras JSON and the event JSON, and a null field is sent as an empty string.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class InstalledPkgIdEvent extends AdParamBuilder {
    public String installedPkgIds;

    public InstalledPkgIdEvent() {
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        // Starts from the base class map, so shared fields are kept and this key is added on top.
        HashMap<String, String> param = super.buildParamMap();
        param.put("installed_pkg_id", installedPkgIds != null ? installedPkgIds : "");
        return param;
    }

    @Override
    public void appendExtras(ReaperJSONObject json) {
        json.put("installed_pkg_id", installedPkgIds != null ? installedPkgIds : "");
    }

    @Override
    public void putExtras(ReaperJSONObject event) {
        event.put("installed_pkg_id", installedPkgIds != null ? installedPkgIds : "");
    }
}
