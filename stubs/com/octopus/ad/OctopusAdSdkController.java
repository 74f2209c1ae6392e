// Stand-in for the Octopus ad SDK's privacy controller: by default no phone state and no ids.
package com.octopus.ad;

public class OctopusAdSdkController {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getImei() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
