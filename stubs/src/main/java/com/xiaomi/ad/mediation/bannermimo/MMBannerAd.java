/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.StandIn;

/** Drawn into the config's banner container; once destroyed, it fails to render. */
public class MMBannerAd {
    private final MMAdConfig config;
    private View view;
    private boolean destroyed;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        if (destroyed) {
            MMAdError error = StandIn.destroyed();
            listener.onAdRenderFail(error.errorCode, error.errorMessage);
            return;
        }
        view = StandIn.show(config.bannerContainer, "Banner", 0xFF1565C0, listener::onAdDismissed);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        StandIn.remove(view);
    }

    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdShow();

        void onAdClicked();

        void onAdRenderFail(int code, String msg);
    }
}
