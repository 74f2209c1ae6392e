// Stand-in for the Tencent GDT ad SDK's app-install dialog listener.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
