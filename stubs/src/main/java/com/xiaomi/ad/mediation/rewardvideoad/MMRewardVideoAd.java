/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.StandIn;

/**
 * Drawn over the activity that shows it; it plays for VIDEO_MILLIS, then grants its reward. Once
 * destroyed, it fails to play.
 */
public class MMRewardVideoAd {
    public static final long VIDEO_MILLIS = 5000;
    private RewardVideoAdInteractionListener listener;
    private View view;
    private boolean destroyed;

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (destroyed) {
            listener.onAdError(this, StandIn.destroyed());
            return;
        }
        View shown = StandIn.show(activity, "Reward video", 0xFF2E7D32, () -> listener.onAdClosed(this));
        view = shown;
        listener.onAdShown(this);
        StandIn.post(() -> {
            // Closed or destroyed before the end: no reward.
            if (shown.getParent() != null) {
                listener.onAdVideoComplete(this);
                listener.onAdReward(this, new MMAdReward());
            }
        }, VIDEO_MILLIS);
    }

    public void destroy() {
        destroyed = true;
        StandIn.remove(view);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClicked(MMRewardVideoAd ad);
    }
}
