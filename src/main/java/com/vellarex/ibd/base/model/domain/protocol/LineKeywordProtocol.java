/*
 * Search contract for lines and stations whose results are delivered through Callback as a key
 * plus a list of strings.
 */
package com.vellarex.ibd.base.model.domain.protocol;

import java.util.List;

/**
 * 搜索站点列表根据关键字
 * */
public interface LineKeywordProtocol  {

    void searchLineKeyWord(String appId, Callback callback);

    void searchStationKeyWord(String appId, Callback callback);

    interface Callback {

        void callback(String key, List<String> lines);

    }

}
