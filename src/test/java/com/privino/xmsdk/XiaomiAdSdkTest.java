/*
 * Drives XiaomiAdSdk's static ad slots under Robolectric, with MainActivity launched fresh for
 * each test. The main looper is advanced by hand so the SDK's delayed init and load answers arrive
 * on cue. Each test waits for init and preloads, shows an ad, and closes it by clicking the
 * placeholder view it drew. It then checks container child counts, the loaded flags, and that a
 * new ad object replaced the shown one. The content view starts with the four containers that
 * initAd lays, so a count of five means one ad is drawn over the activity.
 */
package com.privino.xmsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.privino.adsdk.AdsManager;
import com.privino.app.MainActivity;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdSdkTest {
    private ActivityController<MainActivity> controller;
    private ViewGroup content;
    /** The view_ad_button of each item that initAd inflates, in order. */
    private final List<Button> itemButtons = new ArrayList<>();

    /** XiaomiAdSdk keeps its ads in static fields, which outlive a test: each test starts with none. */
    @Before
    public void launch() {
        // The init flag is reset too, so the first test can assert that it stays false until init
        // answers.
        AdsManager.isAdSdkInited = false;
        XiaomiAdSdk.bannerAd = null;
        XiaomiAdSdk.interstitialAd = XiaomiAdSdk.fullScreenAd = null;
        XiaomiAdSdk.rewardVideoAd = null;
        XiaomiAdSdk.templateAd = XiaomiAdSdk.templateAd2 = null;
        controller = Robolectric.buildActivity(MainActivity.class);
        // The factory is set before setup so it sees initAd's inflation. It returns null for every
        // tag but Button, leaving the inflater to build those, and records each Button so a test
        // can click an item's button by index.
        controller.get().getLayoutInflater().setFactory((name, context, attrs) -> {
            if (!name.equals("Button")) {
                return null;
            }
            Button button = new Button(context, attrs);
            itemButtons.add(button);
            return button;
        });
        controller.setup();
        content = controller.get().findViewById(android.R.id.content);
    }

    private static void run(Duration time) {
        // Advances the looper clock by the given time and runs every task due within it, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void startLaysContainersInitsAndPreloads() {
        assertEquals(4, content.getChildCount());
        for (ViewGroup container : new ViewGroup[] {XiaomiAdSdk.mBannerContainer, XiaomiAdSdk.mSplashContainer,
                XiaomiAdSdk.mNativeContainer, XiaomiAdSdk.mNativeContainer2}) {
            assertSame(content, container.getParent());
        }
        // Init answers after INIT_MILLIS (500 ms), so without idling the flag is still false.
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

    private static void ready() {
        // One second passes the 500 ms init and also runs the zero-delay load answers posted after
        // it.
        run(Duration.ofSeconds(1));
    }

    private View topOfContent() {
        // addView appends, so the last child is the newest placeholder drawn over the content.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowsInItsContainerAndDismissLoadsTheNext() {
        ready();
        MMBannerAd shown = XiaomiAdSdk.bannerAd;
        XiaomiAdSdk.showBanner();
        assertEquals(1, XiaomiAdSdk.mBannerContainer.getChildCount());
        // The click removes the placeholder and then calls onAdDismissed, which the test expects
        // to start the next load.
        XiaomiAdSdk.mBannerContainer.getChildAt(0).performClick();
        assertEquals(0, XiaomiAdSdk.mBannerContainer.getChildCount());
        ready();
        assertNotSame(shown, XiaomiAdSdk.bannerAd);
    }

    @Test
    public void interstitialShowsOverTheActivityAndCloseLoadsTheNext() {
        ready();
        MMFullScreenInterstitialAd shown = XiaomiAdSdk.interstitialAd;
        XiaomiAdSdk.showInterAd();
        // Five children: the four containers plus the interstitial drawn straight into the
        // activity's content.
        assertEquals(5, content.getChildCount());
        topOfContent().performClick();
        assertEquals(4, content.getChildCount());
        // The flag drops on close and rises again only once the next load has answered on the
        // looper.
        assertFalse(XiaomiAdSdk.isInterLoaded);
        ready();
        assertTrue(XiaomiAdSdk.isInterLoaded);
        assertNotSame(shown, XiaomiAdSdk.interstitialAd);
    }

    @Test
    public void fullScreenAdKeepsItsOwnFlag() {
        ready();
        MMFullScreenInterstitialAd shown = XiaomiAdSdk.fullScreenAd;
        XiaomiAdSdk.showFullScreenAd();
        assertEquals(5, content.getChildCount());
        topOfContent().performClick();
        assertFalse(XiaomiAdSdk.isFullScreenLoaded);
        // Closing the full-screen ad leaves isInterLoaded untouched, even though both slots hold
        // the same ad class.
        assertTrue(XiaomiAdSdk.isInterLoaded);
        ready();
        assertTrue(XiaomiAdSdk.isFullScreenLoaded);
        assertNotSame(shown, XiaomiAdSdk.fullScreenAd);
    }

    @Test
    public void rewardVideoRewardsOnlyWhenWatchedToTheEnd() {
        ready();
        XiaomiAdSdk.showRewardAd();
        // Running exactly VIDEO_MILLIS lets the posted completion task fire while the view is
        // still attached, so the reward arrives before the click. The second video is closed at
        // once, so its view has no parent when the task runs and no reward follows.
        run(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        topOfContent().performClick();
        assertEquals("Reward granted", ShadowToast.getTextOfLatestToast());
        ready();
        XiaomiAdSdk.showRewardAd();
        topOfContent().performClick();
        assertEquals("No reward", ShadowToast.getTextOfLatestToast());
        assertEquals(4, content.getChildCount());
    }

    @Test
    public void rewardVideoWithNoneReadyFailsAtOnceAndLoads() {
        ready();
        // With no ad and the flag false, the test expects showRewardAd to report failure before
        // any idling and to ask for a load.
        XiaomiAdSdk.isRewardLoaded = false;
        XiaomiAdSdk.rewardVideoAd = null;
        XiaomiAdSdk.showRewardAd();
        assertEquals("No reward", ShadowToast.getTextOfLatestToast());
        ready();
        assertNotNull(XiaomiAdSdk.rewardVideoAd);
    }

    @Test
    public void templateAdRendersInTheFirstContainer() {
        ready();
        MMTemplateAd shown = XiaomiAdSdk.templateAd;
        XiaomiAdSdk.showNativeAd();
        assertEquals(1, XiaomiAdSdk.mNativeContainer.getChildCount());
        XiaomiAdSdk.mNativeContainer.getChildAt(0).performClick();
        assertFalse(XiaomiAdSdk.isNativeLoaded);
        ready();
        assertNotSame(shown, XiaomiAdSdk.templateAd);
        XiaomiAdSdk.showNativeAd();
        // Index 0 is the button inflated with the first item; the test expects its click to empty
        // mNativeContainer.
        itemButtons.get(0).performClick();
        assertEquals(0, XiaomiAdSdk.mNativeContainer.getChildCount());
    }

    @Test
    public void templateAd2RendersInTheSecondContainerOnly() {
        ready();
        MMTemplateAd shown = XiaomiAdSdk.templateAd2;
        XiaomiAdSdk.showNativeAd2();
        assertEquals(0, XiaomiAdSdk.mNativeContainer.getChildCount());
        assertEquals(1, XiaomiAdSdk.mNativeContainer2.getChildCount());
        XiaomiAdSdk.mNativeContainer2.getChildAt(0).performClick();
        assertFalse(XiaomiAdSdk.isNativeLoaded2);
        assertTrue(XiaomiAdSdk.isNativeLoaded);
        ready();
        assertNotSame(shown, XiaomiAdSdk.templateAd2);
        XiaomiAdSdk.showNativeAd2();
        // Index 1 is the second item's button, tied here to mNativeContainer2.
        itemButtons.get(1).performClick();
        assertEquals(0, XiaomiAdSdk.mNativeContainer2.getChildCount());
    }

    @Test
    public void splashShowsInTheSplashContainer() {
        ready();
        XiaomiAdSdk.showSplashAd();
        // The splash is drawn only when its load answers on the looper, so idling is needed before
        // the count.
        ready();
        assertEquals(1, XiaomiAdSdk.mSplashContainer.getChildCount());
    }

    @Test
    public void destroyAdsRemovesShownAdsAndSkipsOnesNeverLoaded() {
        ready();
        XiaomiAdSdk.showBanner();
        XiaomiAdSdk.showInterAd();
        XiaomiAdSdk.showNativeAd();
        // These slots are left null so that destroyAds, reached through MainActivity.onDestroy,
        // meets slots with no ad.
        XiaomiAdSdk.rewardVideoAd = null;
        XiaomiAdSdk.fullScreenAd = null;
        XiaomiAdSdk.templateAd2 = null;
        controller.destroy();
        assertEquals(0, XiaomiAdSdk.mBannerContainer.getChildCount());
        // Back to four children, because destroying the interstitial removed its view from the
        // content.
        assertEquals(4, content.getChildCount());
        assertEquals(0, XiaomiAdSdk.mNativeContainer.getChildCount());
    }

    /** A destroyed ad fails when shown: the reward video reports no reward, and each kind loads a new ad. */
    @Test
    public void adFailingWhenShownIsReplaced() {
        ready();
        // Every ad shown after this destroy fails. In the first round each failure is expected to
        // start a load, so the second round shows fresh ads.
        XiaomiAdSdk.destroyAds();
        for (int round = 0; round < 2; round++) {
            XiaomiAdSdk.showBanner();
            XiaomiAdSdk.showInterAd();
            XiaomiAdSdk.showFullScreenAd();
            XiaomiAdSdk.showNativeAd();
            XiaomiAdSdk.showNativeAd2();
            XiaomiAdSdk.showRewardAd();
            ready();
        }
        assertEquals("No reward", ShadowToast.getTextOfLatestToast());
        assertEquals(1, XiaomiAdSdk.mBannerContainer.getChildCount());
        assertEquals(1, XiaomiAdSdk.mNativeContainer.getChildCount());
        assertEquals(1, XiaomiAdSdk.mNativeContainer2.getChildCount());
        // Seven children: the four containers plus the interstitial, full-screen and reward video
        // from round two. One second is shorter than VIDEO_MILLIS, so the latest toast is still
        // the first round's failure.
        assertEquals(7, content.getChildCount());
    }

    /** A load asked for before the SDK's init has answered keeps failing. */
    @Test
    public void failingLoadRetriesFiveTimesThenStops() {
        // Without idling, init has not answered, so every load is answered with the
        // not-initialised error.
        XiaomiAdSdk.reloadBannerAdTimes = 5;
        XiaomiAdSdk.loadBanner();
        // idle runs only the tasks due now, and each zero-delay error answer posts the next retry.
        // Counting down from 5 to 0 gives six logged loads: the first one and five retries.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, XiaomiAdSdk.reloadBannerAdTimes);
        assertEquals(6, ShadowLog.getLogsForTag(AdsManager.TAG).stream()
                .filter(log -> log.msg.contains("loadBanner") && !log.msg.contains("成功")).count());
        assertNull(XiaomiAdSdk.bannerAd);
    }

    @Test
    public void showWithNothingReadyLoadsAndShowsNothing() {
        ready();
        XiaomiAdSdk.bannerAd = null;
        XiaomiAdSdk.reloadBannerAdTimes = 0;
        XiaomiAdSdk.showBanner();
        // Showing with no banner is expected to set the retry budget to 5 and start a load.
        assertEquals(5, XiaomiAdSdk.reloadBannerAdTimes);
        ready();
        assertNotNull(XiaomiAdSdk.bannerAd);
        // The new banner is only loaded, not shown, so the container stays empty.
        assertEquals(0, XiaomiAdSdk.mBannerContainer.getChildCount());
    }
}
