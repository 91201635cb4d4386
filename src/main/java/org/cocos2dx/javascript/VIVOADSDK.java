/*
 * Wraps the vivo unified ad SDK for a Cocos2d-x JavaScript game, keeping every ad object,
 * parameter set and container in static fields that all calls share. Constructing the class stores
 * the activity, adds two overlay FrameLayouts to its content view and builds the parameter sets,
 * and every later load call relies on that setup. Each script-facing show method creates a fresh
 * ad object whose listener displays the ad once onAdReady fires. Native express and video
 * interstitials fall back to an image interstitial on failure, and closing or failing that chain
 * reports back to script through Jsni.js_chaping. A verified reward runs GlobData.VideoSuceess()
 * on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Every member is static, so an instance only serves to run the constructor; constructing it again
 * replaces activity and adds another pair of containers to the content view.
 */
public class VIVOADSDK {
    private static String TAG = "VIVOADSDK";

    public static boolean IS_BAIBAO = false;//过白包
    public static String gameName = "双人欢乐会";//游戏名
    public static String appID = "YOUR_APP_ID";//后台appID
    public static String lianmengID = "YOUR_MEDIA_ID";//联盟APPID

    public static String video_posid = "YOUR_VIDEO_POS_ID" ;//后台广告ID
    public static String kaiping_posid = "YOUR_SPLASH_POS_ID";//后台广告ID
    /**
     * Used by showIcon for the floating icon request.
     */
    public static String yuansheng_posid = "YOUR_NATIVE_POS_ID";//后台广告ID
    /**
     * Shared by the video interstitial params in initChaping and the native express request in
     * initmoban_new.
     */
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POS_ID";//后台广告ID
    public static String chaping_posid = "YOUR_INTERSTITIAL_POS_ID" ;//后台广告ID
    public static String banner_posid = "YOUR_BANNER_POS_ID" ;//后台广告ID


    /**
     * videoAdParams and imageAdParams are built by initChaping for loadVieoCPAd and loadImgCPAd,
     * rewardVideoAdParams by initvideo_new for ShowVideo, and bannerAdParams by initBanner_new for
     * loadBnnaer_new.
     */
    public static AdParams videoAdParams;
    public static AdParams imageAdParams;
    public static AdParams rewardVideoAdParams;
    public static AdParams bannerAdParams;

    /**
     * Holds the last view delivered by the banner onAdReady; CloseBanner does not clear it, so a
     * direct call to showBanner_new re-attaches that earlier view.
     */
    public static View bannerView;

    /**
     * Set true on play and false on pause of an interstitial video, through
     * interstitialMediaListener.
     */
    public static boolean isPlaying = false;

    /**
     * Both hosts are created in initParams, so any banner or native call made before construction
     * dereferences null here.
     */
    public static FrameLayout view_root_banner;
    private static FrameLayout viewContainer;
    public static FrameLayout container; // 原生容器

    /**
     * Both interstitial loaders overwrite this one reference, so showImgAd and showVideoAd always
     * act on the most recent request.
     */
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    public static VivoNativeExpressView nativeExpressView;
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static UnifiedVivoBannerAd vivoBannerAd;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;


    /**
     * Set by the constructor; every ad object and container is built against it.
     */
    static Cocos2dxActivity activity;

    /**
     * activity must be assigned before initParams, which creates its views and ad params with it.
     */
    public VIVOADSDK(Cocos2dxActivity instance) {
        activity = instance;
        initParams();
        initChaping();
    }

    /**
     * Must run before loadBnnaer_new, which reads bannerAdParams; the SDK is asked to refresh the
     * banner every 30 seconds.
     */
    public static void initBanner_new() {
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(30);

        bannerAdParams = builder.build();
    }

    /**
     * Each call takes the previous banner off the screen, destroys it and requests a fresh one. The
     * banner is only shown from onAdReady, so nothing appears until the SDK delivers a view.
     */
    public static void loadBnnaer_new() {
        // Runs first so the previous SDK banner is detached and destroyed before vivoBannerAd is
        // overwritten by the new request.
        CloseBanner();
        vivoBannerAd = new UnifiedVivoBannerAd(activity, bannerAdParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                // Stored so showBanner_new can attach it to the banner host.
                bannerView = adView;
                showBanner_new();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Failure is only logged with no retry, and the host stays empty because
                // CloseBanner already cleared it.
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClick() {
            }
        });
        vivoBannerAd.loadAd();
    }

    public static void showBanner_new() {
        // Clearing first keeps at most one banner attached; a null bannerView leaves the host
        // empty.
        view_root_banner.removeAllViews();
        if (bannerView != null) {
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Script-facing entry that requests a new banner rather than re-showing the stored view.
     */
    public static void ShowBanner() {
        loadBnnaer_new();
    }

    public static void initParams() {
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Banner host with wrap-content size; its placement is adjusted below once it has layout
        // params.
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner,bannerLayoutParams);

        FrameLayout.LayoutParams nativeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        // The native host fills the screen, but the 500 px top margin moves its top edge 500 px
        // down.
        nativeLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        nativeLayoutParams.topMargin = 500;

        container.bringToFront();
        activity.addContentView(container,nativeLayoutParams);


        // Reads back the params attached by addContentView, so editing and re-setting them pins
        // the banner host to bottom centre with no margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        params.bottomMargin = 0;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(params);

        // initChaping runs again from the constructor right after this, rebuilding the same two
        // param sets.
        VIVOADSDK.initBanner_new();
        VIVOADSDK.initChaping();
        VIVOADSDK.initvideo_new();
    }

    /**
     * Builds two interstitial param sets with the same back-url info: the video set from
     * yuansheng_cp_posid and the image set from chaping_posid.
     */
    public static void initChaping(){
        // 视频插屏场景
        AdParams.Builder videoBuilder = new AdParams.Builder(yuansheng_cp_posid);
        videoBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        videoAdParams = videoBuilder.build();

        // 图片插屏场景
        AdParams.Builder imgBuilder = new AdParams.Builder(chaping_posid);
        imgBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        imageAdParams = imgBuilder.build();

    }

    // 脚本：先加载视频插屏，失败后加载图片插屏
//    加载图片插屏：
    public static void loadImgCPAd(){
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                VIVOADSDK.showImgAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }
        });
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }
//    加载视频插屏：
    public static void loadVieoCPAd(){
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                VIVOADSDK.showVideoAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                VIVOADSDK.loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }
        });
        // The media listener is attached before loadVideoAd so playback callbacks for this request
        // reach interstitialMediaListener.
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();
    }
    /**
     * 展示图片插屏
     */
    public static void showImgAd() {
        // Guards a call made before any interstitial was created.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }
    /**
     * 展示视频插屏
     */
    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }
    /**
     * Shared by both interstitial loaders; only play and pause change isPlaying, and the other
     * callbacks just log.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }
    };

    /**
     * Script entry for the video-first interstitial chain.
     */
    public static void showChaPing2(){
        loadVieoCPAd();
    }

    /**
     * Attached to each reward ad in ShowVideo; it only logs playback events.
     */
    public static MediaListener rewardVideoMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
    /**
     * Routes to the native express ad, whose failure falls back to the image interstitial.
     */
    public static void showChaPing() {
        Log.i(TAG, "showChaPing");
        initmoban_new();
    }


    /**
     * Must run before ShowVideo, which passes rewardVideoAdParams straight to the reward ad.
     */
    public static void initvideo_new() {
        // The reward request uses video_posid with the same back-url info as the interstitials.
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));

        Log.i(TAG, "激励视频:0");
        rewardVideoAdParams = builder.build();

    }

    /**
     * Each call creates and loads a new reward ad; the listener shows it when ready and clears
     * mVivoVideoAd on failure or close.
     */
    public static void ShowVideo() {
        Log.i(TAG, "激励视频:1");
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                    Log.i(TAG, "激励视频:2");
                    // onAdFailed and onAdClose set mVivoVideoAd to null, so showing is skipped if
                    // either has already run.
                    if (mVivoVideoAd != null) {
                        mVivoVideoAd.showAd(activity);
                    }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                mVivoVideoAd = null;
                Log.i(TAG, "激励视频:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "激励视频:关闭");
                mVivoVideoAd = null;
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewardVerify() {
                // evalString must run on the Cocos GL thread, so the reward callback posts the
                // script call there instead of running it on the SDK's callback thread.
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("GlobData.VideoSuceess();");
                    }
                });
            }
        });
        Log.i(TAG, "激励视频:3");
        // Set before loadAd so playback events for this request reach the logging listener.
        mVivoVideoAd.setMediaListener(rewardVideoMediaListener);
        mVivoVideoAd.loadAd();
    }
    /**
     * One static listener serves every icon request; onAdReady shows whatever
     * unifiedVivoFloaticonAd refers to at that moment.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + adError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            // 4.显示广告，等加载完成后才显示
            unifiedVivoFloaticonAd.showAd(activity,200,200);// activity 对象
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }
    };

    public static void showIcon(){
        // Destroys any previous icon ad before the reference is replaced by the new request.
        CloseIcon();
        // 1.创建广告参数
        AdParams params = new AdParams.Builder(yuansheng_posid).build();
        // 2.创建广告对象（activity 对象，params 参数，listener 回调）
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, params, floaticonListener);
        // 3.广告请求
        unifiedVivoFloaticonAd.loadAd();

    }
    public static void CloseIcon(){
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }
    /**
     * On ready, the view is stored and shown in container; on failure, the image interstitial
     * loads instead; on close, script is notified, the container is emptied and the view
     * destroyed.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdReady................");
            nativeExpressView = expressView;
            showMobanAd();
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "onAdFailed................" + adError);
            VIVOADSDK.loadImgCPAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClose................");
            Jsni.js_chaping();
            // The view leaves the container before it is destroyed, so the host holds no destroyed
            // view.
            container.removeAllViews();
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }
    };
    /**
     * Attached to each native express view in showMobanAd; it only logs playback events.
     */
    public static MediaListener nativeExpressMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode()+" "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
        }
    };
    /**
     * Builds fresh params and requests a native express ad on every call; the result arrives in
     * expressAdListener.onAdReady, which calls showMobanAd.
     */
    public static void initmoban_new(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        AdParams params = builder.build();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, params, expressAdListener);
        nativeExpressAd.loadAd();
    }
    public static void showMobanAd(){
        Log.i(TAG, "showMobanAd................1");

        // Called from onAdReady; the null check covers a direct call before any view was
        // delivered.
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            // 设置当前广告的播放状态监听
            nativeExpressView.setMediaListener(nativeExpressMediaListener);
            // Clearing first keeps one native view at a time. With wrap-content size and no
            // gravity, the view sits at the container's top-left corner, 500 px down the screen.
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Dereferences view_root_banner without a check, so it needs initParams to have run; the view
     * is detached before the SDK banner is destroyed.
     */
    public static void CloseBanner() {
        view_root_banner.removeAllViews();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }
}
