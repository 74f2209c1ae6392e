/*
 * Delegates line and station keyword searches to an implementation created by reflection from a
 * class name. registerProtocol must succeed first; until then both search methods return without
 * touching the callback.
 */
package com.vellarex.ibd.base.model.domain.proxy;

import com.vellarex.ibd.base.model.domain.IProxy;
import com.vellarex.ibd.base.model.domain.protocol.LineKeywordProtocol;
import com.vellarex.ibd.base.model.util.LogUtil;

public class LineKeywordProtocolProxy implements LineKeywordProtocol, IProxy {

    private LineKeywordProtocol protocol;

    /**
     * 注册第三方的线路搜索服务
     *
     * @param protocolImp 第三方服务的名字
     * @return boolean true 注册成功
     * false  注册失败
     */
    @Override
    public boolean registerProtocol(String protocolImp) {

        try {
            Class cls = Class.forName(protocolImp);
            // newInstance needs an accessible no-argument constructor; exceptions from loading or
            // constructing land in the catch and yield false.
            Object instance = cls.newInstance();
            if (instance instanceof LineKeywordProtocol) {
                protocol = (LineKeywordProtocol) instance;
            } else {
                LogUtil.e("LineKeywordProtocol  服务未实现服务协议");
                return false;
            }
            return true;
        } catch (Exception e) {

            e.printStackTrace();

            LogUtil.e("LineKeywordProtocol  服务注册失败");

            return false;
        }

    }


    @Override
    public void searchLineKeyWord(String keyword, Callback callback) {

        // Without a registered delegate the search is dropped and the callback is never invoked.
        if (null != protocol) {
            protocol.searchLineKeyWord(keyword,callback);
        }

    }

    @Override
    public void searchStationKeyWord(String keyword, Callback callback) {

        if (null != protocol) {

            protocol.searchStationKeyWord(keyword,callback);

        }
    }


}
