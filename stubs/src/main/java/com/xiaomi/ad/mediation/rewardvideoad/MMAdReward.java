/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.rewardvideoad;

/** The reward that a video watched to its end grants. */
public class MMAdReward {
    MMAdReward() {
    }
}
