/*
 * Stand-in for the ad network's SDK (not the real library): it serves no real ads.
 */
package com.heytap.msp.mobad.api.b;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.StandIn;

/**
 * Banner ad: its view is there at once; it reports shown once it is loaded and on screen.
 */
public class a_2 {
    private final String posId;
    private View view;
    private com.heytap.msp.mobad.api.f.a_2 listener;
    private boolean ready;
    private boolean shown;

    public a_2(Activity activity, String posId) {
        this.posId = posId;
        view = StandIn.adView(activity, "Banner " + posId, () -> {
            if (listener != null) {
                listener.d();
            }
        }, () -> {
            StandIn.remove(view);
            if (listener != null) {
                listener.b();
            }
        }, this::show);
    }

    public void a(com.heytap.msp.mobad.api.f.a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        StandIn.load(posId, (code, msg) -> {
            if (listener != null) {
                listener.a(code, msg);
            }
        }, () -> {
            ready = true;
            if (listener != null) {
                listener.a();
            }
            show();
        });
    }

    private void show() {
        if (ready && !shown && view.isAttachedToWindow() && listener != null) {
            shown = true;
            listener.c();
        }
    }

    public View b() {
        return view;
    }

    public void c() {
        StandIn.remove(view);
    }
}
