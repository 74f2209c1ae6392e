/*
 * Holds one process-wide keyword search proxy. A caller passes a class name and a fresh proxy
 * tries to load it. The stored proxy is replaced only when loading succeeds, and getKeywordService
 * returns null until the first success.
 */
package com.vellarex.ibd.base.model.domain;

import com.vellarex.ibd.base.model.domain.proxy.LineKeywordProtocolProxy;

public class ProxyHelper {

    private static LineKeywordProtocolProxy protocolProxy;

    /**
     * 传入线路搜索类的ClassName
     *
     * @param keywordServiceClass 线路搜索类的名字
     *
     * @return true 注册成功
     * false  注册失败
     * */
    public static boolean newInstanceKeyWordService(String keywordServiceClass ){

        LineKeywordProtocolProxy lineKeywordProtocol = new LineKeywordProtocolProxy();
        boolean state = lineKeywordProtocol.
                registerProtocol(keywordServiceClass);
        // A failed registration keeps the previous proxy, so a working service is not lost.
        if (state){
            protocolProxy = lineKeywordProtocol;
        }
        return state;
    }

    public static LineKeywordProtocolProxy getKeywordService(){

        return protocolProxy;

    }



}
