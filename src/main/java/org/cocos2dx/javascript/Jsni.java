/*
 * Hands one fixed script call to the engine's GL thread, reaching the engine through the activity
 * that VIVOADSDK keeps in a static field.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Calls from Java back into the game's script.
 */
public class Jsni {
    /**
     * Tells the script that the interstitial is over. Runs on the GL thread, where the script
     * engine is driven, as the reward video's callback does.
     */
    public static void js_chaping() {
        // Throws if VIVOADSDK.activity is still null when this is called.
        VIVOADSDK.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("GlobData.ChaPingOver();");
            }
        });
    }
}
