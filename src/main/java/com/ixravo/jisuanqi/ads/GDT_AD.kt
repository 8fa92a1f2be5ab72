/*
 * Shows ads from the com.qq.e ad SDK (splash, interstitial, native express and reward video) for
 * the screens held by the parent class. showAdView picks a loader by ad type. Each loader builds
 * an SDK object with an anonymous listener, starts the request, and then reacts in callbacks. The
 * callbacks report events to the inherited listener, record show times through the inherited save
 * methods, and show or hide the parent's views (mContainer, mSkipVew, mLogo, nativeLayout). Splash
 * callbacks also end the splash screen, and the reward callback extends a stored ad-free period
 * kept in SPUtil. initGDT sets up the SDK with the app key from the Application alone.
 */
package com.ixravo.jisuanqi.ads

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.Toast
import com.ixravo.jisuanqi.activity.impl.SplashActivity
import com.ixravo.jisuanqi.base.BaseApplication
import com.ixravo.jisuanqi.utils.SPUtil
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.pi.AdData
import com.qq.e.comm.util.AdError
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class GDT_AD : AbsADParent() {

    /**
     * Created once on the first interstitial request and reused on later calls; destroy with INSET
     * releases it.
     */
    private var insert_gdt: UnifiedInterstitialAD? = null

    private var status = false
    var adLoaded = false//激励视频广告加载是否成功


    /**
     * Replaced by a new instance on every refreshAd call.
     */
    private var nativeExpressAD: NativeExpressAD? = null
    /**
     * The native view currently attached; it is destroyed as soon as the next batch of native ads
     * arrives.
     */
    private var nativeExpressADView: NativeExpressADView? = null


    /**
     * Both are rebuilt on each splash or reward request, so a field only holds the latest request.
     */
    private var splashAD: SplashAD? = null
    private var rewardVideoAD: RewardVideoAD? = null

    /**
     * NATIVE and EXIT share the same native loader, and SETTING maps to the reward video; any
     * other type does nothing.
     */
    override fun showAdView(type: AD.AdType) {
        when (type) {
            AD.AdType.INSET -> showInsertView()
            AD.AdType.SPLASH -> showSplashView()
            AD.AdType.NATIVE -> refreshAd()
            AD.AdType.EXIT -> refreshAd()
            AD.AdType.SETTING -> showVideoAd()
            else -> {
            }
        }
    }

    /**
     * Only the interstitial is released here; the native view is destroyed only when a newer one
     * replaces it in onADLoaded.
     */
    override fun destroy(type: AD.AdType) {
        when (type) {
            AD.AdType.INSET -> insert_gdt?.destroy()
            else -> {
            }
        }
    }


    private fun showSplashView() {
        splashAD = SplashAD(mActivity, ADConstants.KGDTMobSDKKaiPingKey, object : SplashADListener {
            // If isLoading is set, the activity is simply finished; otherwise it is cast to
            // SplashActivity, so in that case mActivity must be one. With no activity,
            // LoadEvent(true) goes out on EventBus so a subscriber can carry on instead.
            override fun onADDismissed() {
                LogUtils.i("myLog", "onADDismissed")
                BaseApplication.isHandle = true
                if (null != mActivity) {
                    if (isLoading) {
                        mActivity!!.finish()
                    } else {
                        (mActivity as SplashActivity).goHome()
                    }
                } else {
                    EventBus.getDefault().post(LoadEvent(true))
                }
            }

            // A failed splash hides the logo, reports the miss, and leaves the screen the same way
            // a dismissed splash does.
            override fun onNoAD(adError: AdError) {
                BaseApplication.isHandle = true
                if (null != mActivity) {
                    if (mLogo != null) {
                        mLogo!!.visibility = View.GONE
                    }
                    LogUtils.i("myLog", "onNoAD")
                    listener.onNoAD("splash", "GDT_AD", "开屏")
                    if (isLoading) {
                        mActivity!!.finish()
                    } else {
                        (mActivity as SplashActivity).goHome()
                    }
                } else {
                    EventBus.getDefault().post(LoadEvent(true))
                }
            }

            // mSkipVew is dereferenced with !!, so the parent must set it before a splash is
            // shown; the logo is optional.
            override fun onADPresent() {
                BaseApplication.isHandle = true
                if (null != mActivity) {
                    mSkipVew!!.visibility = View.VISIBLE
                    if (mLogo != null) {
                        mLogo!!.visibility = View.VISIBLE
                    }
                    listener.onShowAD("splash", "GDT_AD", "开屏")
                    LogUtils.i("myLog", "onADPresent")
                } else {
                    EventBus.getDefault().post(LoadEvent(true))
                }
            }

            override fun onADClicked() {
                BaseApplication.isHandle = true
                if (null != mActivity) {
                    listener.onClickAD("splash", "GDT_AD", "开屏")
                    LogUtils.i("myLog", "onADClicked")
                } else {
                    EventBus.getDefault().post(LoadEvent(true))
                }
            }

            // l is the remaining time in ms, rounded to whole seconds, e.g. 2600 ms gives 2.6 and
            // shows "点击跳过 3".
            override fun onADTick(l: Long) {
                LogUtils.i("myLog", "SplashADTick: ${l}ms")
                mSkipVew!!.text = String.format("点击跳过 %d", Math.round(l / 1000f))
            }

            override fun onADExposure() {
                LogUtils.i("myLog", "onADExposure:")
            }

            override fun onADLoaded(l: Long) {
            }
        }, 0)
        // Fetches the splash and shows it in mContainer; the callbacks above fire after this
        // returns.
        splashAD!!.fetchAndShowIn(mContainer)
    }

    /**
     * * 将秒数转化成小时和分钟
     * * @param time 秒数
     */
    fun getInterval1(time: Long): String {
        val day: Long = 60 * 60 * 24 //以天计算
        val hour: Long = 60 * 60 //以时计算
        val minute: Long = 60 //以分钟计算
        // Whole days count in the hours, and leftover seconds are left out. For example, 90000 s
        // gives "25小时0分".
        val day1: Long = time / day
        // Total hours, not hours left after whole days.
        val hour1: Long = time / hour
        // Minutes left within the current hour, e.g. 3725 s gives 125 s and then 2 minutes.
        val minute1: Long = time % hour / minute
        val second1: Long = time % minute
        return hour1.toString() + "小时" + minute1 + "分"
    }

    /**
     * Every call creates and loads a new reward ad, and onADLoad shows it at once, so loading and
     * showing are one step.
     */
    private fun showVideoAd() {
        rewardVideoAD =
            RewardVideoAD(mActivity, ADConstants.KGDTMobSDKJiLiKey, object : RewardVideoADListener {
                override fun onADLoad() {
                    adLoaded = true
                    if (adLoaded) {
                        // An ad already shown, or one the SDK no longer reports as valid, is not
                        // shown; a toast asks for a new request instead.
                        if (!rewardVideoAD!!.hasShown()) {
                            if (rewardVideoAD != null && rewardVideoAD!!.isValid) {
                                rewardVideoAD!!.showAD()
                            } else {
                                Toast.makeText(
                                    mActivity,
                                    "激励视频广告已过期，请再次请求广告后进行广告展示！",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } else {
                            Toast.makeText(
                                mActivity,
                                "此条广告已经展示过，请再次请求广告后进行广告展示！",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            mActivity,
                            "成功加载广告后再进行广告展示！",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }

                override fun onVideoCached() {}
                // Records the show time through the same method the interstitial uses.
                override fun onADShow() {
                    status = true
                    saveInsertShowTime()
                }

                override fun onADExpose() {}
                // Reads three stored values: how many rewards so far, the origin time in ms, and
                // the stored ad-free length in ms. The count goes up by one for each reward.
                override fun onReward(map: Map<String, Any>?) {
                    val videoTime: Long = SPUtil.getInstance().getLong("ad_video_count", 0)
                    val lastOrigin = SPUtil.getInstance().getLong("ad_video_last_origin", 0)
                    val videoTimes = SPUtil.getInstance().getLong("ad_video_times", 0)
                    val count = videoTime + 1
                    // With no stored origin, or once its ad-free time is over, each reward counts as
                    // a full hour. For example, count 2 gives 7200 s, saved as 7,200,000 ms and
                    // shown as "2小时0分".
                    if (lastOrigin == 0L || lastOrigin + videoTimes < System.currentTimeMillis()) {
                        // 每次奖励一小时，以秒计
                        val seconds = 60 * 60 * count
                        // Passes the new count and the length in milliseconds.
                        saveVideoShowTime(count, 1000 * seconds)
                        BaseApplication.leftVideoTimeStr =
                            getInterval1(seconds)
                    } else {
                        // Time left is one hour plus the stored length minus the time since the
                        // origin. For example, a stored 3,600,000 ms with 600,000 ms elapsed gives
                        // 6,600,000 ms, shown as "1小时50分".
                        val interval = System.currentTimeMillis() - SPUtil.getInstance()
                            .getLong("ad_video_last_origin")
                        var totalInterval = 60 * 60 * 1000L + videoTimes
                        totalInterval -= interval
                        BaseApplication.leftVideoTimeStr =
                            getInterval1(totalInterval / 1000)
                        saveVideoShowTime(count, totalInterval)
                    }
                }

                // Closing tells the listener and records the time again, so the stored time is
                // that of the close.
                override fun onADClose() {
                    status = true
                    listener.onClosedAD()
                    saveInsertShowTime()
                    LogUtils.i("myLog", "initGDT_Insert_onADClosed")
                }

                override fun onVideoComplete() {}
                override fun onADClick() {}
                // Logs code and message, then reports a miss under the "reward" slot.
                override fun onError(adError: AdError) {
                    LogUtils.i("myLog", String.format(
                        Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.errorCode, adError.errorMsg
                    ))
                    listener.onNoAD("reward", "GDT_AD", "激励视频")
                }
            })
        rewardVideoAD!!.loadAD()
    }

    /**
     * The object and its listener are built only once; later calls reuse them and only issue a new
     * request.
     */
    private fun showInsertView() {
        if (null == insert_gdt) {
            //创建广告
            insert_gdt = UnifiedInterstitialAD(
                mActivity,
                ADConstants.KGDTMobSDKChaPingKey,
                object : UnifiedInterstitialADListener {
                    override fun onADReceive() {
                        LogUtils.i("myLog", "initGDT_Insert_onADReceive")
                        // The ad is shown only while an activity is attached and the app is in the
                        // foreground, so an ad that arrives in the background is dropped.
                        if (null != mActivity && BaseApplication.isForeground) {
                            status = true
                            insert_gdt!!.show()
                            saveInsertShowTime()
                            listener.onShowAD("interstitial", "GDT_AD", "插屏")
                        }
                    }

                    // Misses are reported only while an activity is attached; the error code is
                    // logged either way.
                    override fun onNoAD(adError: AdError) {
                        LogUtils.i(
                            "myLog",
                            "initGDT_Insert_onNoAD:" + adError.errorCode
                        )
                        if (null != mActivity) {
                            listener.onNoAD("interstitial", "GDT_AD", "插屏")
                            status = true
                        }
                    }

                    // Opening, clicking and closing each record the time again, so the stored
                    // value is that of the latest such event.
                    override fun onADOpened() {
                        status = true
                        saveInsertShowTime()
                        LogUtils.i(
                            "myLog",
                            "initGDT_Insert_onADOpened"
                        )
                    }

                    override fun onADExposure() {
                    }

                    override fun onADClicked() {
                        LogUtils.i(
                            "myLog",
                            "initGDT_Insert_onADClicked"
                        )
                        if (null != mActivity) {
                            status = true
                            listener.onClickAD("interstitial", "GDT_AD", "插屏")
                            saveInsertShowTime()
                        }
                    }

                    override fun onADLeftApplication() {
                    }

                    override fun onADClosed() {
                        status = true
                        listener.onClosedAD()
                        saveInsertShowTime()
                        LogUtils.i(
                            "myLog",
                            "initGDT_Insert_onADClosed"
                        )
                    }

                    override fun onRenderSuccess() {}
                    override fun onRenderFail() {}

                    override fun onVideoCached() {
                    }
                })
            LogUtils.i("myLog", "初始化广点通Insert广告")
        }
        // Each call requests a fresh ad on the reused object; onADReceive is the callback that
        // shows it once it arrives.
        insert_gdt!!.loadAD()
        insert_gdt!!.show()
    }

    /**
     * Builds a new native express loader on each call and asks for a single ad; the download
     * confirm policy is set right after the request.
     */
    private fun refreshAd() {
        nativeExpressAD = NativeExpressAD(
            mActivity,
            ADSize(-2, -1),
            ADConstants.KGDTMobSDKNativeKey,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(adError: AdError) {
                    Log.e("myLog", "initGDT_NativeExpressAD_onNoAD" + adError.errorMsg)
                }

                // The previous view is destroyed before any new one is taken, and only the first
                // ad in the list is used.
                override fun onADLoaded(list: List<NativeExpressADView>) {
                    LogUtils.i(
                        "myLog",
                        "initGDT_NativeExpressAD_onADLoaded"
                    )
                    if (null != nativeExpressADView) {
                        nativeExpressADView!!.destroy()
                    }
                    if (list.size > 0) {
                        nativeExpressADView = list[0]
                        LogUtils.e("tencent", "GDT native onADLoaded----->$nativeExpressADView")
                        // With no nativeLayout the view is still rendered but not attached, and no
                        // show time is stored.
                        if (nativeLayout != null) {
                            nativeLayout!!.visibility = View.VISIBLE
                            // The layout holds one ad: an earlier one, from this or another
                            // controller, is taken off first.
                            nativeLayout!!.removeAllViews()
                            nativeLayout!!.addView(nativeExpressADView)
                            // The key is prefixed with mPage, so each page keeps its own
                            // last-shown time.
                            SPUtil.getInstance().putLong(
                                mPage + "ad_native_last_origin",
                                System.currentTimeMillis()
                            )
                        }
                        // Rendering runs after the view is in the layout; onRenderSuccess or
                        // onRenderFail reports the result.
                        nativeExpressADView!!.render()
                    }
                }

                override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                    LogUtils.i("myLog", "initGDT_NativeExpressAD_onRenderFail")
                }

                override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
                    LogUtils.i(
                        "myLog",
                        "initGDT_NativeExpressAD_onRenderSuccess"
                    )
                }

                override fun onADExposure(nativeExpressADView: NativeExpressADView) {
                    LogUtils.i(
                        "myLog",
                        "initGDT_NativeExpressAD_onADExposure"
                    )
                }

                override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                    LogUtils.i(
                        "myLog",
                        "initGDT_NativeExpressAD_onADClicked"
                    )
                }

                override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                    LogUtils.i(
                        "myLog",
                        "initGDT_NativeExpressAD_onADClosed"
                    )
                }

                override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {
                    LogUtils.i(
                        "myLog",
                        "initGDT_NativeExpressAD_onADLeftApplication"
                    )
                }
            }
        )
        nativeExpressAD!!.loadAD(1)
        nativeExpressAD!!.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default)
    }

    /**
     * Joins the player's state, duration and position into one brace-wrapped string for logs; with
     * no player it returns null, which the log prints as "null".
     */
    private fun getVideoInfo(videoPlayer: AdData.VideoPlayer?): String? {
        if (videoPlayer != null) {
            return "{" +
                    "state:" +
                    videoPlayer.videoState +
                    ",duration:" +
                    videoPlayer.duration +
                    ",position:" +
                    videoPlayer.currentPosition +
                    "}"
        }
        return null
    }

    /**
     * Logs the video lifecycle of a native ad; the callbacks that carry player data add the output
     * of getVideoInfo.
     */
    private val mediaListener: NativeExpressMediaListener =
        object : NativeExpressMediaListener {
            override fun onVideoInit(nativeExpressADView: NativeExpressADView) {
                Log.i(
                    "myLog",
                    "onVideoInit: " + getVideoInfo(
                        nativeExpressADView.boundData.getProperty(
                            AdData.VideoPlayer::class.java
                        )
                    )
                )
            }

            override fun onVideoLoading(nativeExpressADView: NativeExpressADView) {
                Log.i("myLog", "onVideoLoading")
            }

            override fun onVideoReady(nativeExpressADView: NativeExpressADView, videoDuration: Long) {
                Log.i(
                    "myLog", "onVideoReady"
                )
            }

            override fun onVideoStart(nativeExpressADView: NativeExpressADView) {
                Log.i(
                    "myLog", "onVideoStart: " + getVideoInfo(
                        nativeExpressADView.boundData.getProperty(
                            AdData.VideoPlayer::class.java
                        )
                    )
                )
            }

            override fun onVideoPause(nativeExpressADView: NativeExpressADView) {
                Log.i(
                    "myLog",
                    "onVideoPause: " + getVideoInfo(
                        nativeExpressADView.boundData.getProperty(
                            AdData.VideoPlayer::class.java
                        )
                    )
                )
            }

            override fun onVideoComplete(nativeExpressADView: NativeExpressADView) {
                Log.i(
                    "myLog",
                    "onVideoComplete: " + getVideoInfo(
                        nativeExpressADView.boundData.getProperty(
                            AdData.VideoPlayer::class.java
                        )
                    )
                )
            }

            override fun onVideoError(nativeExpressADView: NativeExpressADView, error: AdError) {
                Log.i("myLog", "onVideoError")
            }

            override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView) {
                Log.i("myLog", "onVideoPageOpen")
            }

            override fun onVideoPageClose(nativeExpressADView: NativeExpressADView) {
                Log.i("myLog", "onVideoPageClose")
            }

            override fun onVideoCached(nativeExpressADView: NativeExpressADView) {
            }
        }


    companion object {
        /**
         *
         * @param application 全局Application
         */
        fun initGDT(application: Application) {
            // Kept in the companion so it needs only the Application and no ad instance; it passes
            // the app key from ADConstants.
            GDTAdSdk.init(application, ADConstants.KGDTMobSDKAppKey)
        }
    }
}
