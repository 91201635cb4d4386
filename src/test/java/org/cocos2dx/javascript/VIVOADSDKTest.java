/*
 * Drives VIVOADSDK's static entry points under Robolectric against the stub SDK and engine, then
 * reads the results from the views under android.R.id.content and from the scripts the stub bridge
 * logs. A blank position id makes the stub AdParams fail a load. Tests blank an id before launch,
 * where the params are expected to be built. Since the ids and views are static, each launch
 * replaces the previous state, and the ids are restored after every test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Each job from its script entry point, with VIVOADSDK set up by AppActivity as the app does it. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Captured at class load, before any test blanks an id, so restorePositionIds has the real
     * values to put back.
     */
    private static final String BANNER_POSID = VIVOADSDK.banner_posid;
    private static final String CP_POSID = VIVOADSDK.yuansheng_cp_posid;
    private static final String VIDEO_POSID = VIVOADSDK.video_posid;

    /**
     * The ids outlive a test, so without this a blank id would make later tests' loads fail.
     */
    @After
    public void restorePositionIds() {
        VIVOADSDK.banner_posid = BANNER_POSID;
        VIVOADSDK.yuansheng_cp_posid = CP_POSID;
        VIVOADSDK.video_posid = VIDEO_POSID;
    }

    private static AppActivity launch() {
        // setup() runs create, start and resume, so each call constructs VIVOADSDK anew.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> scripts() {
        // The stub bridge logs each script under this tag, so this lists the scripts in the order
        // they ran.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    private static ViewGroup content(AppActivity activity) {
        // The frame that setContentView and addContentView fill; child 0 is the stub's game view.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startLaysBothHostsOverTheGameViewAndBuildsTheParams() {
        ViewGroup content = content(launch());

        assertEquals(3, content.getChildCount());
        assertEquals(VIVOADSDK.view_root_banner, content.getChildAt(1));
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);
        assertEquals(VIVOADSDK.container, content.getChildAt(2));
        FrameLayout.LayoutParams nativeHost = (FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativeHost.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativeHost.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, nativeHost.gravity);
        assertEquals(500, nativeHost.topMargin);
        assertNotNull(VIVOADSDK.bannerAdParams);
        assertNotNull(VIVOADSDK.videoAdParams);
        assertNotNull(VIVOADSDK.imageAdParams);
        assertNotNull(VIVOADSDK.rewardVideoAdParams);
    }

    @Test
    public void bannerStandsAloneAndAFailedLoadLeavesTheHostEmpty() {
        launch();
        VIVOADSDK.ShowBanner();
        // A second call is expected not to stack another banner.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());

        // An empty id makes the stub's load report failure, so no banner view reaches the host.
        VIVOADSDK.banner_posid = "";
        launch();
        VIVOADSDK.ShowBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void closeBannerTakesTheBannerAwayAndShowBannerBringsAFreshOne() {
        launch();
        VIVOADSDK.ShowBanner();
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());

        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void chaPing2ShowsTheVideoElseTheImageAndEitherCloseCallsTheScript() {
        launch();
        VIVOADSDK.showChaPing2();
        // The stub's video interstitial calls onVideoCompletion, which VIVOADSDK is expected to
        // log under that tag, then closes, giving one script call.
        assertEquals(1, ShadowLog.getLogsForTag("onVideoCompletion").size());
        assertEquals(List.of("GlobData.ChaPingOver();"), scripts());

        ShadowLog.clear();
        // With this id blank, the video is expected to fail and the image interstitial to show and
        // close in its place.
        VIVOADSDK.yuansheng_cp_posid = "";
        launch();
        VIVOADSDK.showChaPing2();
        assertEquals(List.of("GlobData.ChaPingOver();"), scripts());
    }

    @Test
    public void nativeTemplateStandsAloneAndItsCloseCallsTheScriptAndEmptiesTheHost() {
        launch();
        VIVOADSDK.showChaPing();
        VIVOADSDK.showChaPing();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        VivoNativeExpressView view = (VivoNativeExpressView) VIVOADSDK.container.getChildAt(0);

        // The stub wires a click to onAdClose, so this acts as the viewer closing the ad.
        view.performClick();
        assertEquals(List.of("GlobData.ChaPingOver();"), scripts());
        assertEquals(0, VIVOADSDK.container.getChildCount());
        // The stub's destroy empties the view, so this checks that VIVOADSDK destroyed it.
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void nativeTemplateFailureFallsBackToTheImageInterstitial() {
        VIVOADSDK.yuansheng_cp_posid = "";
        launch();
        // The native load fails on the blank id; the image interstitial is expected to show
        // instead, and its close to call the script.
        VIVOADSDK.showChaPing();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of("GlobData.ChaPingOver();"), scripts());
    }

    @Test
    public void onlyTheRewardCallsTheScriptAndAFailedLoadCallsNothing() {
        launch();
        VIVOADSDK.ShowVideo();
        // The stub reports onRewardVerify and then onAdClose; only one script is expected, so the
        // close must call none.
        assertEquals(List.of("GlobData.VideoSuceess();"), scripts());

        ShadowLog.clear();
        VIVOADSDK.video_posid = "";
        launch();
        VIVOADSDK.ShowVideo();
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void oneFloatingIconShowsAndCloseIconTakesItAway() {
        ViewGroup content = content(launch());
        VIVOADSDK.showIcon();
        // A second call is expected to keep one icon; the stub moves an icon that is shown again
        // rather than adding another.
        VIVOADSDK.showIcon();
        assertEquals(4, content.getChildCount());
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) content.getChildAt(3).getLayoutParams();
        // The stub turns showAd's x and y into these margins, so 200 and 200 are the coordinates
        // VIVOADSDK passes.
        assertEquals(200, icon.leftMargin);
        assertEquals(200, icon.topMargin);

        // The stub's destroy removes the icon from its parent, leaving the three original
        // children.
        VIVOADSDK.CloseIcon();
        assertEquals(3, content.getChildCount());
    }
}
