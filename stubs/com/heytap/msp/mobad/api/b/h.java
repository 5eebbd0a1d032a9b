/*
 * Stand-in for the ad network's SDK (not the real library): it serves no real ads.
 */
package com.heytap.msp.mobad.api.b;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.StandIn;
import com.heytap.msp.mobad.api.f.m;

/**
 * Interstitial video ad. It plays no video: once on screen it reports play start and then
 * completion.
 */
public class h {
    private final Activity activity;
    private final String posId;
    private final m listener;
    private boolean ready;
    private View view;

    public h(Activity activity, String posId, m listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void a() {
        StandIn.load(posId, listener::a, () -> {
            ready = true;
            listener.a();
        });
    }

    public void b() {
        if (!ready) {
            listener.a(10207, "no cached video");
            return;
        }
        ready = false;
        view = StandIn.adView(activity, "Video " + posId, listener::d, () -> {
            StandIn.remove(view);
            listener.e();
        }, () -> {
            listener.b();
            StandIn.post(listener::c);
        });
        StandIn.cover(activity, view);
    }

    public void c() {
        StandIn.remove(view);
        ready = false;
    }
}
