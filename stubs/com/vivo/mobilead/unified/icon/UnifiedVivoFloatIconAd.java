// Stand-in for vivo's ad SDK: a floating icon that is a plain green square over the activity; no ad server.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        VivoAdError error = params.loadError();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        loaded = true;
        listener.onAdReady();
    }

    /** Shows the icon with its top left corner at (x, y); shown again, it moves. */
    public void showAd(Activity activity, int x, int y) {
        if (!loaded || destroyed) {
            return;
        }
        FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(150, 150);
        position.leftMargin = x;
        position.topMargin = y;
        if (icon != null) {
            icon.setLayoutParams(position);
            return;
        }
        icon = new View(activity);
        icon.setBackgroundColor(Color.GREEN);
        activity.addContentView(icon, position);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}
