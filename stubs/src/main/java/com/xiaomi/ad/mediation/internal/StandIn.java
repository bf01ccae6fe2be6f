/* Stand-in for the ad mediation SDK (an outside ad service): not the real SDK, only what the app calls. */
package com.xiaomi.ad.mediation.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.function.Consumer;

/** The stand-in's plumbing: its init state, its answers on the main looper and its placeholders. */
public final class StandIn {
    private static final int NOT_INITIALISED = -1;
    private static final int DESTROYED = -2;
    /** The application the SDK was initialised for; a new process, or a test's new application, starts without. */
    private static Context initialisedApp;

    private StandIn() {
    }

    public static void initialise(Context context) {
        initialisedApp = context.getApplicationContext();
    }

    public static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** Answers a load on the main looper: an error while the SDK is not initialised, else the fill. */
    public static void answer(Context context, Consumer<MMAdError> error, Runnable fill) {
        post(() -> {
            if (initialisedApp != null && initialisedApp == context.getApplicationContext()) {
                fill.run();
            } else {
                error.accept(new MMAdError(NOT_INITIALISED, "the SDK is not initialised"));
            }
        }, 0);
    }

    /** What an ad shown after its destroy answers. */
    public static MMAdError destroyed() {
        return new MMAdError(DESTROYED, "the ad was destroyed");
    }

    /** Draws a solid placeholder with the ad kind's word over the activity's content. */
    public static View show(Activity activity, String word, int colour, Runnable onClose) {
        return show((ViewGroup) activity.findViewById(android.R.id.content), word, colour, onClose);
    }

    /** Draws a solid placeholder with the ad kind's word filling the container; a tap removes it, then closes. */
    public static View show(ViewGroup container, String word, int colour, Runnable onClose) {
        TextView view = new TextView(container.getContext());
        view.setText(word);
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            remove(view);
            onClose.run();
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
