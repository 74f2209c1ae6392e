/*
 * Creates an instance of a class named at runtime and calls its methods by name through
 * reflection; every failure is printed and swallowed, so invoke returns null on error, including
 * after release or after a failed creation.
 */
package com.vellarex.ibd.base.model.util;

import java.lang.reflect.Method;

/**
 * @Class 类的互相调用帮助类
 */
public class ProxyHelper {
    private Object proxyObject;

    public Object getProxyObject() {
        return proxyObject;
    }

    private ProxyHelper(String classFullName) {
        try {
            Class<?> proxyClassName = Class.forName(classFullName);
            proxyObject = proxyClassName.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ProxyHelper newInstance(String classFullName) {
        return new ProxyHelper(classFullName);
    }

    /**
     * @param methodName 方法名
     * @param objs       参数集合
     * @return Object 方法执行结果
     */
    public Object invoke(String methodName, Object... objs) {
        Object result = null;
        try {
            //获取参数类型
            Class<?>[] parameterTypes = new Class[objs.length];
            int count = 0;
            for (Object item : objs) {
                parameterTypes[count] = item.getClass();
                count++;
            }
            Method method = proxyObject.getClass().getDeclaredMethod(methodName, parameterTypes);
            result = method.invoke(proxyObject, objs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void release() {
        proxyObject = null;
    }

}
