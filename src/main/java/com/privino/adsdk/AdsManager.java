package com.privino.adsdk;

import android.util.Log;
import android.widget.Toast;

import com.privino.app.MyApplication;

/** Where XiaomiAdSdk logs, marks the SDK ready and reports a reward video's outcome. */
public class AdsManager {
    public static final String TAG = "AdsManager";
    public static boolean isAdSdkInited = false;

    public static void onADSuccess() {
        Log.d(TAG, "reward video: reward granted");
        Toast.makeText(MyApplication.getInstance(), "Reward granted", Toast.LENGTH_SHORT).show();
    }

    public static void onADFail() {
        Log.d(TAG, "reward video: no reward");
        Toast.makeText(MyApplication.getInstance(), "No reward", Toast.LENGTH_SHORT).show();
    }
}
