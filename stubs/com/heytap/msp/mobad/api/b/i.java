/*
 * Stand-in for the ad network's SDK (not the real library): it serves no real ads.
 */
package com.heytap.msp.mobad.api.b;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.StandIn;
import com.heytap.msp.mobad.api.f.r;
import com.heytap.msp.mobad.api.g.o;

/**
 * Splash ad: loads as it is made and covers the window; its close button dismisses it.
 */
public class i {
    private View view;
    private boolean destroyed;

    public i(final Activity activity, final String posId, final r listener, o params) {
        StandIn.load(posId, listener::a, () -> {
            if (destroyed) {
                return;
            }
            view = StandIn.adView(activity, "Splash " + posId, listener::d, () -> {
                a();
                listener.a();
            }, listener::c);
            StandIn.cover(activity, view);
        });
    }

    public void a() {
        destroyed = true;
        StandIn.remove(view);
    }
}
