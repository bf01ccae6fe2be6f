package com.privino.xmsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.privino.adsdk.AdsManager;
import com.privino.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdSdkTest {
    private ActivityController<MainActivity> controller;
    private ViewGroup content;

    /** XiaomiAdSdk keeps its ads in static fields, which outlive a test: each test starts with none. */
    @Before
    public void launch() {
        AdsManager.isAdSdkInited = false;
        XiaomiAdSdk.bannerAd = null;
        XiaomiAdSdk.interstitialAd = XiaomiAdSdk.fullScreenAd = null;
        XiaomiAdSdk.rewardVideoAd = null;
        XiaomiAdSdk.templateAd = XiaomiAdSdk.templateAd2 = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        content = controller.get().findViewById(android.R.id.content);
    }

    private static void run(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void startLaysContainersInitsAndPreloads() {
        assertEquals(4, content.getChildCount());
        for (ViewGroup container : new ViewGroup[] {XiaomiAdSdk.mBannerContainer, XiaomiAdSdk.mSplashContainer,
                XiaomiAdSdk.mNativeContainer, XiaomiAdSdk.mNativeContainer2}) {
            assertSame(content, container.getParent());
        }
        assertFalse(AdsManager.isAdSdkInited);
        run(Duration.ofSeconds(1));
        assertTrue(AdsManager.isAdSdkInited);
        assertNotNull(XiaomiAdSdk.bannerAd);
        assertNotNull(XiaomiAdSdk.interstitialAd);
        assertNotNull(XiaomiAdSdk.fullScreenAd);
        assertNotNull(XiaomiAdSdk.rewardVideoAd);
        assertNotNull(XiaomiAdSdk.templateAd);
        assertNotNull(XiaomiAdSdk.templateAd2);
    }
}
