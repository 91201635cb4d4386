// Stand-in for the Cocos2d-x engine's activity: a plain game view and no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.BLACK);
        setContentView(gameView);
    }

    // The engine queues this for its GL thread; the stand-in has none and runs it at once.
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
