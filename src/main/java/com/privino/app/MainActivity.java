package com.privino.app;

import android.app.Activity;
import android.os.Bundle;

import com.privino.xmsdk.XiaomiAdSdk;

/** The app's start: lays the ads over itself and destroys them when it ends. */
public class MainActivity extends Activity {
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        XiaomiAdSdk.initAd();
    }

    @Override
    protected void onDestroy() {
        XiaomiAdSdk.destroyAds();
        super.onDestroy();
    }
}
