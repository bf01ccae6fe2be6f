/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.template;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.StandIn;

/** Drawn into the config's template container; once destroyed, it fails to render. */
public class MMTemplateAd {
    private final MMAdConfig config;
    private View view;
    private boolean destroyed;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        if (destroyed) {
            listener.onAdRenderFailed();
            return;
        }
        view = StandIn.show(config.templateContainer, "Template ad", 0xFFBF360C, listener::onAdDismissed);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        StandIn.remove(view);
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFailed();
    }
}
