// Stand-in for the Tencent GDT ad SDK's data of a template (express) ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getDesc();

    String getTitle();
}
