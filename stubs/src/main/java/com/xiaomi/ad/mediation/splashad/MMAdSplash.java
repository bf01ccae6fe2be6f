/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.StandIn;

/** A splash shows as soon as it has loaded, drawn into the config's splash container. */
public class MMAdSplash {
    private final Context context;

    public MMAdSplash(Context context, String posId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        StandIn.answer(context, listener::onError, () -> {
            StandIn.show(config.splashContainer, "Splash", 0xFF37474F, listener::onAdDismissed);
            listener.onAdShow();
        });
    }

    public interface SplashAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismissed();

        void onAdSkip();

        void onError(MMAdError error);
    }
}
