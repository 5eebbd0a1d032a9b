/*
 * Stand-in for the ad network's SDK (not the real library): it serves no real ads.
 */
package com.heytap.msp.mobad.api.b;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.StandIn;

/**
 * Interstitial ad: shown over the window once loaded.
 */
public class g {
    private final Activity activity;
    private final String posId;
    private com.heytap.msp.mobad.api.f.a_2 listener;
    private boolean ready;
    private View view;

    public g(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void a(com.heytap.msp.mobad.api.f.a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        StandIn.load(posId, (code, msg) -> listener.a(code, msg), () -> {
            ready = true;
            listener.a();
        });
    }

    public void b() {
        if (!ready || view != null) {
            return;
        }
        view = StandIn.adView(activity, "Interstitial " + posId, () -> listener.d(), () -> {
            e();
            listener.b();
        }, () -> listener.c());
        StandIn.cover(activity, view);
    }

    public void e() {
        StandIn.remove(view);
        ready = false;
    }
}
