// Stand-in for vivo's ad SDK: a native template ad's view, a plain orange panel; a click on it closes the ad.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        View panel = new View(context);
        panel.setBackgroundColor(Color.rgb(255, 140, 0));
        addView(panel, new LayoutParams(600, 400));
        setOnClickListener(view -> listener.onAdClose(this));
    }

    // The placeholder plays no video, so it has nothing to tell this listener.
    public void setMediaListener(MediaListener mediaListener) {
    }

    /** Empties the view; it answers nothing more. */
    public void destroy() {
        removeAllViews();
        setOnClickListener(null);
    }
}
