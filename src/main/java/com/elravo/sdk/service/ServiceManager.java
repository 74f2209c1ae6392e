/*
 * Creates three services by reflection and keeps them in static fields for the getters. init2
 * first builds the dynamic render service from the SDK's own class loader. It then asks the plugin
 * loader to load the dynamic_render plugin asynchronously, and replaces the service with the
 * plugin's class if loading succeeds. The DAI and rule engine services come only from the own
 * class loader. A service whose class cannot be loaded or has the wrong type leaves its field
 * null.
 */
package com.elravo.sdk.service;

import com.elravo.api.IDynamicRenderService;
import com.elravo.api.INoahDAIService;
import com.elravo.api.SdkLoadPluginInput;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.remote.ISdkClassLoader;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.ruleengine.RuleEngine;

import java.lang.reflect.Constructor;

/**
 * 负责管理 Service 生命周期，包括初始化、获取等
 */
public class ServiceManager {

  public static final String DYNAMIC_RENDER_PLUGIN_NAME = "dynamic_render";

  public static final String DYNAMIC_RENDER_SERVICE_CLASS = "com.elravo.sdk.business.render.DynamicRenderService";

  private static final String NOAH_DAI_SERVICE_CLASS = "com.elravo.dai.imp.NoahDAIServiceImpl";

  private static final String RULE_ENGINE_SERVICE_CLASS = "com.elravo.sdk.ruleengine.impl.NoahRuleEngineServiceImpl";

  private static IDynamicRenderService dynamicRenderService;

  private static INoahDAIService daiService;

  private static RuleEngine ruleEngineService;

  /**
   * 初始化动态渲染、DAI 及规则引擎服务
   */
  public static void init2() {
    loadDynamicRenderPlugin();
    initDaiService();
    initRuleEngineService();
  }

  /**
   * Uses the no-arg constructor, made accessible so a private one also works; any Throwable,
   * including a missing class, is printed and gives null.
   */
  private static Object instantiateService(boolean usePluginLoader, String serviceClassName) {
    try {
      Class<?> clazz;
      if (usePluginLoader) {
        clazz = AdEngine.getPluginClassLoader().loadClass(serviceClassName);
      } else {
        clazz = ServiceManager.class.getClassLoader().loadClass(serviceClassName);
      }
      if (clazz != null) {
        Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  private static void loadDynamicRenderPlugin() {
    // Built first from the bundled class so rendering has a service before the plugin finishes
    // loading; the callback later overwrites the field.
    initDynamicRenderService(false);

    SdkLoadPluginInput input = new SdkLoadPluginInput();
    input.async = true;
    input.executer = ThreadUtil.executor;
    input.pluginName = DYNAMIC_RENDER_PLUGIN_NAME;
    input.pluginLoadNotify = new ISdkClassLoader.ILoadPluginCallBack() {
      @Override
      public void onLoadFinish(boolean success) {
        if (success) {
          // A failed plugin load keeps the bundled instance.
          initDynamicRenderService(true);
        }
      }
    };
    AdEngine.getPluginClassLoader().loadPlugin(input);
  }

  private static void initDynamicRenderService(boolean usePluginLoader) {
    Object o = instantiateService(usePluginLoader, DYNAMIC_RENDER_SERVICE_CLASS);
    // instanceof also rejects null, so a failed instantiation leaves the previous value in place.
    if (o instanceof IDynamicRenderService) {
      dynamicRenderService = (IDynamicRenderService) o;
      dynamicRenderService.init(AdEngine.getApplicationContext(), DynamicRenderHost.getInstance());
    }
  }

  /**
   * May return null before init2 runs or when no implementation could be created.
   */
  public static IDynamicRenderService getDynamicRenderService() {
    return dynamicRenderService;
  }

  private static void initDaiService() {
    // The try guards init(), since instantiateService already catches its own errors.
    try {
      Object o = instantiateService(false, NOAH_DAI_SERVICE_CLASS);
      if (o instanceof INoahDAIService) {
        daiService = (INoahDAIService) o;
        daiService.init();
      }
    } catch (Throwable e) {
      RunLog.e("Noah-DAI", "start dai service error", e);
    }
  }

  private static void initRuleEngineService() {
    try {
      Object o = instantiateService(false, RULE_ENGINE_SERVICE_CLASS);
      if (o instanceof RuleEngine) {
        ruleEngineService = (RuleEngine) o;
        ruleEngineService.init();
      }
    } catch (Throwable e) {
      RunLog.e("rule_engine", "start rule engine init service error", e);
    }
  }

  public static RuleEngine getRuleEngineService() {
    return ruleEngineService;
  }
}
