/*
 * Lets the engine build its activity first, then constructs VIVOADSDK with it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: once the engine's view is up, it sets up the ads over it.
 */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance isn't kept; other code reaches VIVOADSDK through its statics, such as
        // activity.
        new VIVOADSDK(this);
    }
}
