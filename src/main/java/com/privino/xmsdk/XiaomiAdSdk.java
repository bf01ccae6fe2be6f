/*
 * Wraps the ad mediation SDK around the app's current activity. initAd first adds overlay
 * containers to the activity, then starts SDK init, and a successful init preloads banner,
 * interstitial, reward, two template and full-screen ads. Each ad kind keeps its last loaded
 * object, a loaded flag and a retry counter in static fields: load callbacks fill them, and load
 * errors retry until the counter reaches zero. A show method either displays the cached ad or,
 * when none is ready, resets the counter, starts a load and returns; closing or dismissing an ad,
 * or its failing when shown, starts the next load. initAd must run before any load or show,
 * because those read the activity and container fields.
 */
package com.privino.xmsdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privino.adsdk.AdsManager;
import com.privino.app.MainActivity;
import com.privino.app.MyApplication;
import com.tentwo.xiangsu.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Every member is static, so the class acts as one shared ad controller for the whole process, and
 * all callbacks write into the same fields.
 */
public class XiaomiAdSdk {
    public static final String AppId="YOUR_XIAOMI_APP_ID";

    /**
     * Starts as whatever MainActivity.activity holds when the class is first loaded. initAd
     * overwrites it with the application's current activity, and every loader, config and showAd
     * call after that uses this field.
     */
    public static  Activity activity = MainActivity.activity;
    /**
     * Read only when an interstitial or full-screen load builds its config, so changing it affects
     * only ads loaded afterwards; the default true selects horizontal orientation.
     */
    public static boolean isLandscape=true;
    static MMAdSplash splashAd;
    /**
     * Last ads delivered by load callbacks. Each successful load overwrites the field, and show
     * methods use whatever is stored at that moment.
     */
    static MMBannerAd bannerAd;
    static MMFullScreenInterstitialAd interstitialAd;
    static MMFullScreenInterstitialAd fullScreenAd;
    static MMRewardVideoAd rewardVideoAd;
    static MMTemplateAd templateAd;
    static MMTemplateAd templateAd2;

    /**
     * Each ad kind loads from its own position ID, so the interstitial and full-screen loaders use
     * different IDs even though their configs match.
     */
    public static final String XM_BANNER_POSID="YOUR_BANNER_POS_ID";
    public static final String XM_INTER_POSID="YOUR_INTER_POS_ID";
    public static final String XM_REWARD_POSID="YOUR_REWARD_POS_ID";
    public static final String XM_FULLSCREEN_POSID="YOUR_FULLSCREEN_POS_ID";
    public static final String XM_SPLASH_POSID="";

    public static final String XM_NATIVE_POSID="YOUR_NATIVE_POS_ID";
    public static final String XM_NATIVE_POSID2="YOUR_NATIVE_POS_ID2";

    /**
     * Created and added to the activity by initAd; the template configs hand these containers to
     * the SDK as the place to render.
     */
    static ViewGroup mNativeContainer, mNativeContainer2;
    static ViewGroup mSplashContainer;
    static ViewGroup mBannerContainer;
    private static View mView;

    /**
     * Remaining automatic retries after a banner load error. Starting at 5, six errors in a row
     * give the first load plus five retries, and the sixth error stops at 0. Show and dismiss
     * paths reset it to 5.
     */
    static int reloadBannerAdTimes=5;
    /**
     * Set true only when the load callback receives a non-null ad, and set false when that ad
     * closes or fails to render; showInterAd uses it to choose between showing and loading.
     */
    static boolean isInterLoaded=false;
    static int reloadInterAdTimes=5;
    static boolean isFullScreenLoaded=false;
    static int reloadFullScreenAdTimes=5;
    static boolean isRewardLoaded=false;
    /**
     * Set by onAdReward while the video plays and read, then cleared, in onAdClosed (cleared too
     * by onAdError), so it carries the reward result of exactly one showing.
     */
    static boolean isRewarded=false;
    static int reloadRewardAdTimes=5;

    static boolean isSplashLoaded=false;
    static int reloadSplashAdTimes=5;

    static boolean isNativeLoaded=false;
    static int reloadNativeAdTimes=5;

    static boolean isNativeLoaded2=false;
    static int reloadNativeAdTimes2=5;



    /**
     * Builds every container before SDK init starts, because the load methods that run after init
     * read these containers. Each call adds a new set of containers over the content view and
     * replaces the static references.
     */
    public static void initAd() {
        activity = MyApplication.getInstance().getCurrentActivity();

        FrameLayout.LayoutParams params;
        params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The fixed pixel sizes override the MATCH_PARENT and WRAP_CONTENT given to the
        // constructor, so the banner area is 540 by 120 at the top centre.
        params.width=540;
        params.height=120;
        params.gravity= Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        mBannerContainer=new FrameLayout(activity);
        // addContentView layers the container above the activity's existing content instead of
        // replacing it.
        activity.addContentView(mBannerContainer, params);
        // The splash container fills the whole activity, centred.
        params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity=Gravity.CENTER;
        mSplashContainer=new FrameLayout(activity);
        activity.addContentView(mSplashContainer, params);

        /*************** templateAd*********************/
        mNativeContainer=new FrameLayout(activity);
        // The next lines replace MATCH_PARENT and WRAP_CONTENT with a fixed 960 by 540 area
        // centred on screen.
        params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width=960;
        params.height=540;
        params.gravity= Gravity.CENTER;
        activity.addContentView(mNativeContainer, params);
        // Inflated with attachToRoot false, so the item is not added to the container here. Its
        // button clears every child of mNativeContainer, which removes whatever template ad is
        // rendered there.
        mView = activity.getLayoutInflater().inflate(R.layout.view_ad_list_item,mNativeContainer, false);
        mView .findViewById(R.id.view_ad_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNativeContainer.removeAllViews();
            }
        });

        /*************** templateAd2*********************/
        mNativeContainer2=new FrameLayout(activity);
        params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width=960;
        params.height=540;
        params.gravity= Gravity.CENTER;
        activity.addContentView(mNativeContainer2, params);
        // Same pattern for the second container. This reassigns mView, so the field ends up
        // referring to the second item, while each button still clears its own container.
        mView = activity.getLayoutInflater().inflate(R.layout.view_ad_list_item,mNativeContainer2, false);
        mView .findViewById(R.id.view_ad_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNativeContainer2.removeAllViews();
            }
        });

        //小米广告sdk初始化
        initMiMoSdk();
    }

    /**
     * Ads are requested only from the success callback, so nothing loads until init succeeds. A
     * failed init only logs, and no later retry is started here.
     */
    private static void initMiMoSdk() {
        /*****************init****************************************/
        String appname = activity.getString(R.string.app_name);
        Log.d(AdsManager.TAG, "MimoAdSdk init  name:"+ appname);
        MiMoNewSdk.init(activity, AppId, appname,
                new MIMOAdSdkConfig.Builder()
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(AdsManager.TAG, "MimoAdSdk init success!!!!!");
                        // Marks the SDK as ready for AdsManager before the preload begins.
                        AdsManager.isAdSdkInited =true;
                        LoadAds();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // isAdSdkInited is not set on this path, and no ads load unless init is
                        // started again.
                        Log.e(AdsManager.TAG,"MimoAdSdk init failed,  errorCode = " + errorCode);
                    }
                });

        // Runs right after init is requested, not inside the success callback.
        MiMoNewSdk.setPersonalizedAdEnabled(true);
    }


    /**
     * Only calls each SDK object's destroy method. Loaded flags and cached references are left as
     * they are. The null checks inside each destroy method let this run even when some ads never
     * loaded.
     */
    public static void destroyAds() {
        destroySplashAd();
        destroyBanner();
        destroyInterAd();
        destroyNativeAd();
        destroyRewardAd();
        destroyNativeAd2();
        destroyFullScreenAd();
    }

    /**
     * Each load returns at once and reports through its own callback, so all six requests are in
     * flight together. The splash ad is not part of this batch.
     */
    public static void LoadAds() {
        loadBanner();
        loadInterAd();
        loadRewardAd();

        loadNativeAd();
        loadNativeAd2();
        loadFullScreenAd();
    }

    /*************
     * banner*********************
     */
    public static void loadBanner() {
        // The container and activity go into the config, so the SDK renders the banner inside
        // mBannerContainer at the top of the screen.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth=640;
        adConfig.imageHeight=320;
        adConfig.supportDeeplink = true;
        adConfig.setBannerContainer(mBannerContainer);
        adConfig.setBannerActivity(activity);
        // A new loader object is created on every call, including each retry.
        MMAdBanner mmAdBanner = new MMAdBanner(activity, XM_BANNER_POSID);
        mmAdBanner.onCreate();
        mmAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(final MMAdError error) {
                Log.d(AdsManager.TAG, "----------------loadBanner  广告加载失败!!!  " + error.errorMessage);
                // Retries right away with no delay. The counter only goes down here, so a later
                // success does not restore it; only showBanner, onAdDismissed and onAdRenderFail reset it.
                if(reloadBannerAdTimes>0){
                    reloadBannerAdTimes--;
                    loadBanner();
                }
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> adList) {
                Log.d(AdsManager.TAG, "----------------loadBanner  广告加载成功!!!");
                // Only the first ad in the list is kept. A null or empty list leaves the previous
                // bannerAd in place and starts no retry.
                if (adList != null && adList.size() > 0) {
                    bannerAd = adList.get(0);
                }
            }
        });
    }

    /**
     * With nothing cached, this resets the retry budget, starts a load and returns without showing
     * anything; the caller must call again after the load succeeds.
     */
    public static void showBanner(){
        if(bannerAd==null){
            reloadBannerAdTimes=5;
            loadBanner();
            return;
        }
        // bannerAd is not cleared here, so calling again before a new load shows the same cached
        // object.
        bannerAd.show(new MMBannerAd.AdBannerActionListener(){
            @Override
            public void onAdDismissed() {
                // Dismissal requests a new banner with the full retry budget of 5.
                reloadBannerAdTimes=5;
                loadBanner();
            }

            /**
             * 广告成功展示.
             */
            @Override
            public void onAdShow() {
            }

            /**
             * 广告点击.
             */
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                reloadBannerAdTimes=5;
                loadBanner();
            }
        });

    }

    public static void destroyBanner(){
        if(bannerAd!=null){
            bannerAd.destroy();
        }

    }


    /*************INTERSTERIAL*********************/
    public static void loadInterAd() {

        // Same image and view size as the full-screen config (1080 by 1920), with orientation
        // taken from isLandscape when the load starts.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        //插屏
        adConfig.imageWidth = 1080;
        adConfig.imageHeight =  1920;
        adConfig.viewWidth = 1080;//宽
        adConfig.viewHeight = 1920;//高
        // With the default isLandscape true, the config requests ORIENTATION_HORIZONTAL.
        if(isLandscape)
            adConfig.interstitialOrientation= MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        else
            adConfig.interstitialOrientation= MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        adConfig.setInsertActivity(activity);
        // The loader is local and new on each call; only the ad delivered to the callback is kept.
        MMAdFullScreenInterstitial mmAdFullScreenInterstitial=new MMAdFullScreenInterstitial(activity,XM_INTER_POSID);
        mmAdFullScreenInterstitial.onCreate();
        mmAdFullScreenInterstitial.load(adConfig,new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad leaves isInterLoaded unchanged and starts no retry, so another load
                // waits for the next showInterAd call.
                if(mmFullScreenInterstitialAd!=null){
                    interstitialAd=mmFullScreenInterstitialAd;
                    isInterLoaded=true;
                    Log.d(AdsManager.TAG, "----------------loadInterAd  广告加载成功!!!");
                }else{
                    Log.d(AdsManager.TAG, "----------------loadInterAd  加载广告失败，无广告填充!!!");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d(AdsManager.TAG, "loadInterAd 加载广告失败, "+error.toString());
                // Same retry rule as the banner: each error uses one of the remaining tries, and
                // the next load starts right away.
                if(reloadInterAdTimes>0){
                    reloadInterAdTimes--;
                    loadInterAd();
                }
            }
        });
    }

    public static  void destroyInterAd(){
        if(interstitialAd!=null){
            interstitialAd.onDestroy();
        }
    }

    /**
     * Uses the flag, not a null check, to decide; while it is false the call only starts a fresh
     * load with 5 retries and returns.
     */
    public static void showInterAd(){
        if(!isInterLoaded){
            reloadInterAdTimes=5;
            loadInterAd();
            return;
        }

        // The listener is attached before showAd so the close handler is in place when the ad is
        // dismissed.
        interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                isInterLoaded=false;
                reloadInterAdTimes=5;
                loadInterAd();
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // The flag is cleared before reloading, so a show call made while the next load is
                // in flight starts another load instead of reusing the closed ad.
                isInterLoaded=false;
                reloadInterAdTimes=5;
                loadInterAd();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });

        // Shown on the activity held in the static field, which is the one initAd captured.
        interstitialAd.showAd(activity);
    }

    /*************FULL SCREEN*********************/
    //interstitial
    public static void loadFullScreenAd() {

        // Matches the interstitial config but has its own position ID, cached ad, flag and
        // counter, so the two full-screen ads load and show independently.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        //插屏
        adConfig.imageWidth = 1080;
        adConfig.imageHeight =  1920;
        adConfig.viewWidth = 1080;//宽
        adConfig.viewHeight = 1920;//高
        if(isLandscape)
            adConfig.interstitialOrientation= MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        else
            adConfig.interstitialOrientation= MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        adConfig.setInsertActivity(activity);
        MMAdFullScreenInterstitial mmAdFullScreenInterstitial=new MMAdFullScreenInterstitial(activity,XM_FULLSCREEN_POSID);
        mmAdFullScreenInterstitial.onCreate();
        mmAdFullScreenInterstitial.load(adConfig,new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad leaves isFullScreenLoaded unchanged and starts no retry.
                if(mmFullScreenInterstitialAd!=null){
                    fullScreenAd=mmFullScreenInterstitialAd;
                    isFullScreenLoaded=true;
                    Log.d(AdsManager.TAG, "----------------loadFullScreenAd  广告加载成功!!!");
                }else{
                    Log.d(AdsManager.TAG, "----------------loadFullScreenAd  加载广告失败，无广告填充!!!");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d(AdsManager.TAG, "loadFullScreenAd 加载广告失败, "+error.toString());
                // Retries right away until reloadFullScreenAdTimes reaches 0.
                if(reloadFullScreenAdTimes>0){
                    reloadFullScreenAdTimes--;
                    loadFullScreenAd();
                }
            }
        });
    }

    public static  void destroyFullScreenAd(){
        if(fullScreenAd!=null){
            fullScreenAd.onDestroy();
        }
    }

    /**
     * With no ready ad, this resets the budget to 5, loads and returns without showing.
     */
    public static void showFullScreenAd(){
        if(!isFullScreenLoaded){
            reloadFullScreenAdTimes=5;
            loadFullScreenAd();
            return;
        }

        fullScreenAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                isFullScreenLoaded=false;
                reloadFullScreenAdTimes=5;
                loadFullScreenAd();
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // Clears the flag and starts the next load with a full retry budget as soon as the
                // ad closes.
                isFullScreenLoaded=false;
                reloadFullScreenAdTimes=5;
                loadFullScreenAd();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });

        fullScreenAd.showAd(activity);
    }


    /********************* template 模板广告 2种，在mNativeContainer--- mNativeContainer2 ****************************/
    //templateAd
    public static void loadNativeAd() {
        // The SDK renders this template ad into mNativeContainer, the 960 by 540 area added by
        // initAd.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight=1920;
        adConfig.imageWidth=1080;
        adConfig.setTemplateContainer(mNativeContainer);
        MMAdTemplate mmAdTemplate = new MMAdTemplate(activity, XM_NATIVE_POSID);
        mmAdTemplate.onCreate();
        mmAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {

            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> adList) {
                // Only the first ad is kept. An empty or null list sets no flag and starts no
                // retry.
                if (adList != null&&adList.size()>0) {
                    templateAd=adList.get(0);
                    isNativeLoaded=true;
                    Log.d(AdsManager.TAG, "----------------loadNativeAd  加载成功!!!");
                }else{
                    Log.d(AdsManager.TAG, "----------------loadNativeAd  加载广告失败，无广告填充");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                Log.d(AdsManager.TAG, "----------------loadNativeAd  加载失败!!!  "+error.toString());
                // Retries immediately while reloadNativeAdTimes stays above 0.
                if(reloadNativeAdTimes>0){
                    reloadNativeAdTimes--;
                    loadNativeAd();
                }
            }

        });
    }

    public static void destroyNativeAd(){
        if(templateAd!=null){
            templateAd.destroy();
        }
    }

    /**
     * A false flag leads to a fresh load with 5 retries and no display on this call.
     */
    public static void showNativeAd(){
        if(!isNativeLoaded) {
            reloadNativeAdTimes=5;
            loadNativeAd();
            return;
        }

        // The interaction listener passed here is the only place where the template ad's dismissal
        // is observed.
        templateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(MMAdError error) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {
                // After dismissal the cached ad is treated as used: the flag clears and the next
                // load starts.
                isNativeLoaded=false;
                reloadNativeAdTimes=5;
                loadNativeAd();
            }

            @Override
            public void onAdRenderFailed() {
                isNativeLoaded=false;
                reloadNativeAdTimes=5;
                loadNativeAd();
            }
        });
    }

    //templateAd2
    public static void loadNativeAd2() {
        // Mirrors loadNativeAd but renders into mNativeContainer2 and uses its own ID, cache, flag
        // and reloadNativeAdTimes2 counter, so the two template slots never share state.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight=1920;
        adConfig.imageWidth=1080;
        adConfig.setTemplateContainer(mNativeContainer2);
        MMAdTemplate mmAdTemplate = new MMAdTemplate(activity, XM_NATIVE_POSID2);
        mmAdTemplate.onCreate();
        mmAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {

            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> adList) {
                if (adList != null&&adList.size()>0) {
                    templateAd2=adList.get(0);
                    isNativeLoaded2=true;
                    Log.d(AdsManager.TAG, "----------------loadNativeAd2  加载成功!!!");
                }else{
                    Log.d(AdsManager.TAG, "----------------loadNativeAd2  加载广告失败，无广告填充");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                Log.d(AdsManager.TAG, "----------------loadNativeAd2  加载失败!!!  "+error.toString());
                // Uses the second counter, so errors here do not use up the first template slot's
                // retries.
                if(reloadNativeAdTimes2>0){
                    reloadNativeAdTimes2--;
                    loadNativeAd2();
                }
            }

        });
    }
    public static void destroyNativeAd2(){
        if(templateAd2!=null){
            templateAd2.destroy();
        }
    }
    /**
     * Same gate as showNativeAd, applied to the second slot's flag and counter.
     */
    public static void showNativeAd2(){
        if(!isNativeLoaded2) {
            reloadNativeAdTimes2=5;
            loadNativeAd2();
            return;
        }

        templateAd2.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(MMAdError error) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {
                // Clears only the second slot's flag before reloading it.
                isNativeLoaded2=false;
                reloadNativeAdTimes2=5;
                loadNativeAd2();

            }

            @Override
            public void onAdRenderFailed() {
                isNativeLoaded2=false;
                reloadNativeAdTimes2=5;
                loadNativeAd2();
            }
        });
    }



    /************* SPLASH*********************/
    public static void loadSplashAd(){

        // The config points the SDK at mSplashContainer, the full-screen container from initAd.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight=1920;
        adConfig.imageWidth=1080;
        adConfig.setSplashActivity(activity);
        adConfig.setSplashContainer(mSplashContainer);

        // The loader itself is stored in splashAd, unlike the other kinds, which store the
        // delivered ad.
        splashAd=new MMAdSplash(activity,XM_SPLASH_POSID);
        splashAd.onCreate();
        // The callbacks in this listener do nothing, so loading a splash never changes
        // isSplashLoaded.
        splashAd.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onError(MMAdError error) {
            }
        });
    }

    public static void destroySplashAd(){

    }

    /**
     * Starts a splash load when isSplashLoaded is false; no retry counter is used for splash.
     */
    public static void showSplashAd(){
        if(!isSplashLoaded){
            loadSplashAd();
            return;
        }
    }



    /*************reward*********************/
    public static void loadRewardAd() {
        // rewardCount 5 is handed to the SDK in the config alongside the 1080 by 1920 image and
        // view sizes.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth=1080;
        adConfig.imageHeight=1920;
        adConfig.viewWidth=1080;
        adConfig.viewHeight=1920;
        adConfig.rewardCount=5;
        adConfig.setRewardVideoActivity(activity);
        MMAdRewardVideo mmAdRewardVideo=new MMAdRewardVideo(activity,XM_REWARD_POSID);
        mmAdRewardVideo.onCreate();
        mmAdRewardVideo.load(adConfig,new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // A null ad logs a fill without an ad and leaves isRewardLoaded unchanged,
                // starting no retry.
                if(mmRewardVideoAd!=null){
                    rewardVideoAd=mmRewardVideoAd;
                    isRewardLoaded=true;
                    Log.d(AdsManager.TAG, "----------------loadRewardAd  广告加载成功!!!");

                }else{
                    Log.d(AdsManager.TAG, "----------------loadRewardAd  广告请求成功，但无填充!!!");
                }

            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(AdsManager.TAG, "----------------loadRewardAd  广告加载失败!!!  "+error.errorMessage+" errorCode:"+error.errorCode);
                // Retries immediately until reloadRewardAdTimes reaches 0, logging the error code
                // each time.
                if(reloadRewardAdTimes>0){
                    reloadRewardAdTimes--;
                    loadRewardAd();
                }
            }
        });

    }


    /**
     * Package-private, unlike the other destroy methods, so outside callers reach it through
     * destroyAds.
     */
    static void destroyRewardAd(){
        if(rewardVideoAd!=null){
            rewardVideoAd.destroy();
        }
    }

    /**
     * When no video is ready, the caller gets a failure through AdsManager at once, and a reload
     * starts for the next request.
     */
    public static void showRewardAd(){
        if(!isRewardLoaded){
            reloadRewardAdTimes=5;
            AdsManager.onADFail();
            loadRewardAd();
            return;
        }

        // The listener must be set before showAd, because the reward outcome is reported only from
        // its close and error handlers.
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                AdsManager.onADFail();
                isRewardLoaded=false;
                isRewarded=false;
                reloadRewardAdTimes=5;
                loadRewardAd();
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                // Example: the user watches to the reward point, so onAdReward sets isRewarded and
                // closing reports success; a user who closes earlier gets onADFail. This depends
                // on onAdReward arriving before onAdClosed.
                if(isRewarded)
                    AdsManager.onADSuccess();
                else
                    AdsManager.onADFail();
                // Both flags reset before the next load, so a new showing starts with no reward
                // recorded and cannot reuse the closed video.
                isRewardLoaded=false;
                isRewarded=false;
                reloadRewardAdTimes=5;
                loadRewardAd();
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                // Only records the reward; the report to AdsManager waits until the video closes.
                isRewarded=true;
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }
        });

        // Shown on the activity captured by initAd.
        rewardVideoAd.showAd(activity);
    }



}
