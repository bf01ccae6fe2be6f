/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.StandIn;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    /** Init takes a moment, as fetching a config would; loads asked for before then fail. */
    static final long INIT_MILLIS = 500;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        StandIn.post(() -> {
            StandIn.initialise(context);
            listener.onSuccess();
        }, INIT_MILLIS);
    }

    /** The stand-in serves no personalised ads, so the choice changes nothing. */
    public static void setPersonalizedAdEnabled(boolean enabled) {
    }
}
