// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the host app's answers on what the
// SDK may read; by default it may read nothing.
package com.jd.ad.sdk.bl.initsdk;

import com.jd.ad.sdk.dl.baseinfo.JADLocation;

public abstract class JADPrivateController {

    public boolean isCanUseLocation() {
        return false;
    }

    public JADLocation getLocation() {
        return null;
    }

    public String getOaid() {
        return "";
    }
}
