/*
 * Contract for registering an external service from a string, returning whether registration
 * succeeded.
 */
package com.vellarex.ibd.base.model.domain;

/**
 * 定义一个代理接口，通过该接口注册外部服务
 * */
public interface IProxy {

    boolean registerProtocol(String protocolImp);

}
