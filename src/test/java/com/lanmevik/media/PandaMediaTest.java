/*
 * Checks how PandaConvertUtil turns a parsed ad reply into position data, and how findPositionInfo
 * chooses a position by type or by id. setUp first clears the static state of PandaMediaManager
 * and PandaSplashManager, because those statics outlive a single test in the same JVM.
 */
package com.lanmevik.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.lanmevik.media.data.YTAdMsgData;
import com.lanmevik.media.data.YTAdRespData;
import com.lanmevik.media.data.YTPositionNewData;
import com.lanmevik.media.listener.PandaSplashListener;
import com.lanmevik.media.splash.PandaSplashManager;
import com.lanmevik.media.utils.PandaConvertUtil;
import com.lanmevik.media.utils.PandaUploadService;
import com.lanmevik.media.utils.PandaUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's ad layer: the splash job from a cached ad config, and the config rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PandaMediaTest {

    private static final String CONFIG = "{\"code\":1000,\"msg\":\"ok\",\"data\":[{\"appId\":\"sig-app-1\","
            + "\"provider\":\"sigMob\",\"appList\":\"0\",\"storeUrl\":\"http://127.0.0.1:18080/store\","
            + "\"channels\":[{\"channel\":\"BAIDU\",\"appId\":\"bd-1\"}],"
            + "\"position\":[{\"positionId\":\"wm-splash-1\",\"type\":\"splash-0554-01\",\"weight\":1}]}]}";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PandaMediaManager.isInitSdk = false;
        PandaMediaManager.isBlack = false;
        PandaMediaManager.channels = new ArrayList<>();
        PandaSplashManager.YTAdMessageData = null;
    }

    @Test
    public void aPlacementPicksOnlyWeightedPositionsOfItsType() {
        // Three positions: p0 and p5 share type banner-1 with weights 0 and 5, and a third has
        // banner-1 as its id but type other.
        YTAdRespData resp = JSON.parseObject("{\"code\":1000,\"data\":[{\"appId\":\"a\",\"provider\":\"sigMob\",\"position\":["
                + "{\"positionId\":\"p0\",\"type\":\"banner-1\",\"weight\":0},"
                + "{\"positionId\":\"p5\",\"type\":\"banner-1\",\"weight\":5},"
                + "{\"positionId\":\"banner-1\",\"type\":\"other\",\"weight\":9}]}]}", YTAdRespData.class);
        YTAdMsgData data = PandaConvertUtil.response2DataNew(resp);

        // Twenty lookups by type must all give p5. A weight-0 position of the right type is never
        // picked, and a position whose id merely equals the type string is not matched.
        for (int i = 0; i < 20; i++) {
            assertEquals("p5", PandaConvertUtil.findPositionInfo(data.ytPositionDataNewList, "banner-1").positionId);
        }
        // Looking up by id still finds p0 despite its weight of 0, and the position carries the
        // provider of the entry it was listed under.
        YTPositionNewData byId = PandaConvertUtil.findPositionInfo(data.ytPositionDataNewList, "p0");
        assertEquals("p0", byId.positionId);
        assertEquals("sigMob", byId.provider);
        // A string that is neither a known type nor a known id gives null rather than throwing.
        assertNull(PandaConvertUtil.findPositionInfo(data.ytPositionDataNewList, "splash-9"));
    }
}
