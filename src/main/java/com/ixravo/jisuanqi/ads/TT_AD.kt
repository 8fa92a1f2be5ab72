/*
 * Loads ads through the TTAdSdk and shows them in the current activity, choosing a splash,
 * interstitial express, native express or reward video request by ad type. showAdView builds a new
 * TTAdNative from mActivity on every call and then calls one private loader, which sends an AdSlot
 * to it and handles the result in callbacks. Each way a splash ends finishes the activity, calls
 * SplashActivity.goHome, or posts a LoadEvent when there is no activity. Express ads render into
 * nativeLayout through bindAdListener, and a finished reward video extends a time window kept in
 * SPUtil. The companion sets up the SDK with the Application and logs whether that worked.
 */
package com.ixravo.jisuanqi.ads

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
import com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAdSdk.InitCallback
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.base.BaseApplication
import com.ixravo.jisuanqi.activity.impl.SplashActivity
import com.ixravo.jisuanqi.utils.SPUtil
import org.greenrobot.eventbus.EventBus

class TT_AD : AbsADParent() {
    /**
     * Loader shared by all request methods. showAdView replaces it and destroy clears it. Only the
     * splash path rebuilds it when null; the other loaders dereference it with !!.
     */
    private var mTTAdNative: TTAdNative? = null
    /**
     * Timeout in milliseconds given to loadSplashAd; if no splash loads within it, onTimeout takes
     * the same exit path as onError.
     */
    private val AD_TIME_OUT: Int =2000
    /**
     * Only the splash request is posted to the main thread handler, so it runs after the current
     * main-thread work. The other types load right away on the calling thread, and unlisted types
     * only create the loader.
     */
    override fun showAdView(type: AD.AdType) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
        when (type) {
            AD.AdType.INSET -> showInsertView()
            AD.AdType.SPLASH -> {
                BaseApplication.getMainThreadHandler().post(Runnable { showSplashView() })
            }
            AD.AdType.NATIVE, AD.AdType.EXIT -> showNative()
            AD.AdType.SETTING -> showVideo()
            else -> {}
        }
    }

    /**
     * The type is ignored; whatever was requested, the loader reference is dropped and the next
     * showAdView creates a new one.
     */
    override fun destroy(type: AD.AdType) {
        if (mTTAdNative != null) {
            mTTAdNative = null
        }
    }

    private fun showSplashView() {
        val adSlot = AdSlot.Builder()
            .setCodeId(ADConstants.kTouTiaoKaiPing)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()
        // The posted splash runnable can run after destroy has cleared the field, so the loader is
        // rebuilt here instead of dereferenced.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
        }
        mTTAdNative!!.loadSplashAd(adSlot,object : TTAdNative.SplashAdListener {
            // Load failure hides the logo and reports no ad to listener. If isLoading is true the
            // activity just finishes; otherwise it is cast to SplashActivity and sent home.
            override fun onError(i: Int, s: String) {
                LogUtils.showLog( "myLogonError:$s")
                if(mActivity != null){
                    mLogo?.visibility = View.GONE
                    listener.onNoAD("splash","TT_AD","开屏")
                    if(isLoading){
                        mActivity.finish()
                    }else{
                        (mActivity as SplashActivity).goHome()
                    }
                }else{
                    // With no activity to navigate, a LoadEvent(true) on the default EventBus lets
                    // subscribers carry on instead.
                    EventBus.getDefault().post(LoadEvent(true))
                }
            }
            override fun onTimeout() {
                LogUtils.showLog("myLogonTimeout")
                if(mActivity != null){
                    mLogo?.visibility = View.GONE
                    listener.onNoAD("splash","TT_AD","开屏")
                    if(isLoading){
                        mActivity.finish()
                    }else{
                        (mActivity as SplashActivity).goHome()
                    }
                }else{
                    EventBus.getDefault().post(LoadEvent(true))
                }
            }

            // The splash view replaces whatever is in mContainer. Navigation then waits for skip
            // or time-over; click and show callbacks only log.
            override fun onSplashAdLoad(ttSplashAd: TTSplashAd) {
                LogUtils.showLog("myLogonSplashAdLoad")
                val splashView = ttSplashAd.splashView
                mContainer.removeAllViews()
                mContainer.addView(splashView)
                ttSplashAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener{

                    override fun onAdClicked(view: View, type: Int) {
                        LogUtils.showLog("myLogonSplashAdLoad onAdClicked")
                    }

                    override fun onAdShow(view: View, type: Int) {
                        LogUtils.showLog("myLogonSplashAdLoad onAdShow")
                    }

                    // Skip and time-over leave the same way as a failed load, but they neither
                    // hide the logo nor report to listener.
                    override fun onAdSkip() {
                        LogUtils.showLog("myLogonSplashAdLoad onAdSkip")
                        if(mActivity != null){
                            if(isLoading){
                                mActivity.finish()
                            }else{
                                (mActivity as SplashActivity).goHome()
                            }
                        }else{
                            EventBus.getDefault().post(LoadEvent(true))
                        }
                    }

                    override fun onAdTimeOver() {
                        LogUtils.showLog("myLogonSplashAdLoad onAdTimeOver")
                        if(mActivity != null){
                            if(isLoading){
                                mActivity.finish()
                            }else{
                                (mActivity as SplashActivity).goHome()
                            }
                        }else{
                            EventBus.getDefault().post(LoadEvent(true))
                        }
                    }
                })
            }
        },AD_TIME_OUT)
    }
    /**
     * Asks for a single 640x320 dp interstitial express ad.
     */
    private fun showInsertView(){
        val adSlot = AdSlot.Builder()
            .setCodeId(ADConstants.kTouTiaoChaPingKey)
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(640f, 320f) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(640, 320)
            .build()
        mTTAdNative!!.loadInteractionExpressAd(adSlot, object : NativeExpressAdListener {
            override fun onError(i: Int, s: String) {
                // On failure nativeLayout is emptied, so no earlier ad stays on screen.
                nativeLayout.removeAllViews()

            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result ends here; nothing is rendered and no show time is saved.
                if (ads.size == 0) {
                    return
                }
                val ad = ads[0]
                bindAdListener(ad)
                ad.render()
            }
        })
    }
    /**
     * Takes a span in seconds and returns whole hours plus leftover minutes. For example, 5400
     * gives 1 hour 30 minutes, and since hours are not reduced by 24, 90000 gives 25 hours.
     */
    fun getInterval1(time: Long): String? {
        val days = time/(60*60*24)
        val hours = time/(60*60)
        val minutes = time%(60*60)/60
        val seconds = time%(60)
        return hours.toString() + "小时" + minutes+"分"
    }
    /**
     * Requests reward video sized to the screen in pixels. The ad passed to onRewardVideoAdLoad is
     * shown at once on mActivity.
     */
    private fun showVideo(){
        val adSlot = AdSlot.Builder()
            .setCodeId(ADConstants.kTouTiaoJiLiKey)
            .setSupportDeepLink(true)
            .setAdCount(2)
            .setImageAcceptedSize(mActivity.resources.displayMetrics.widthPixels,mActivity.resources.displayMetrics.heightPixels)
            .setUserID("user123")
            .setOrientation(2)
            .setMediaExtra("media_extra")
            .build()
        mTTAdNative!!.loadRewardVideoAd(adSlot,object : RewardVideoAdListener {
            override fun onError(i: Int, s: String) {
                // A failed load only reports no ad; no window is saved.
                listener.onNoAD("reward","TT_AD","激励视频")
            }
            override fun onRewardVideoCached() {}
            override fun onRewardVideoCached(mttRewardVideoAd: TTRewardVideoAd?) {}
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                ad.setRewardAdInteractionListener(object :RewardAdInteractionListener {
                    override fun onAdShow() {}
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {}
                    // Each completed video raises the watch count by one and works out a new
                    // window length in milliseconds from three stored longs.
                    override fun onVideoComplete() {
                        val count:Long = SPUtil.getInstance().getLong("ad_video_count",0) //观看次数
                        var last_orgin = SPUtil.getInstance().getLong("ad_video_last_origin",0)
                        val save_times = SPUtil.getInstance().getLong("ad_video_times",0)
                        // A stored origin of 0, or one whose ad-free time is over, is the "no
                        // previous video" case.
                        if(last_orgin == 0L || last_orgin + save_times < System.currentTimeMillis()){ //当前没有看过广告 首次第一次看视频
                            // First case: the window is count+1 hours. With a stored count of 2,
                            // hours is 10800 s, times is 10,800,000 ms, and the label reads 3
                            // hours 0 minutes.
                            val hours = (count + 1) * 60*60
                            val times:Long = hours* 1000  //总时间
                            saveVideoShowTime(count+1,times)
                            BaseApplication.leftVideoTimeStr = getInterval1(hours)
                        }else{ //之前看过视频
                            // Otherwise one hour is added to what is left of the old window. With
                            // save_times 3,600,000 and 1,800,000 ms elapsed since the origin,
                            // times is 5,400,000 and the label reads 1 hour 30 minutes.
                            val times = save_times + 60*60*1000 - (System.currentTimeMillis()-SPUtil.getInstance().getLong("ad_video_last_origin"))
                            BaseApplication.leftVideoTimeStr = getInterval1(times/1000)
                            saveVideoShowTime(count+1,times)
                        }
                    }

                    override fun onVideoError() {}
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {}
                    override fun onSkippedVideo() {}
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}
                })
                // Download progress callbacks are all left empty, so app downloads started from
                // the video are not tracked here.
                ad.setDownloadListener(object :TTAppDownloadListener{
                    override fun onIdle() {}
                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
                    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
                    override fun onInstalled(fileName: String, appName: String) {}
                })
                ad.showRewardVideoAd(mActivity)
            }
        })
    }
    /**
     * Native and exit slots share this request for one 400x160 dp express ad.
     */
    private fun showNative(){
        val adSlot = AdSlot.Builder()
            .setCodeId(ADConstants.kTouTiaoSeniorKey)
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(400f,160f) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(640,320)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot,object :NativeExpressAdListener {
            override fun onError(i: Int, s: String) {
                nativeLayout.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    return
                }
                val ad = ads[0]
                bindAdListener(ad)
                ad.render()
                // The time is saved as soon as rendering is requested. The key is prefixed with
                // mPage, so each page keeps its own last-shown time.
                SPUtil.getInstance().putLong(mPage + "ad_native_last_origin", System.currentTimeMillis())
            }

        })
    }
    /**
     * Every outcome calls saveInsertShowTime, whether the ad is clicked, shown, fails to render or
     * renders.
     */
    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object :ExpressAdInteractionListener{
            override fun onAdClicked(view: View, type: Int) {
                saveInsertShowTime()
            }

            override fun onAdShow(view: View, type: Int) {
                saveInsertShowTime()
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                saveInsertShowTime()
            }
            // This runs for ads from both showInsertView and showNative, so both get
            // showInteractionExpressAd and are also placed in nativeLayout.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                if(nativeLayout != null){
                    ad.showInteractionExpressAd(mActivity)
                    nativeLayout.visibility = View.VISIBLE
                    // A rendered express view may already sit in another parent, or in none yet.
                    // Android's addView throws if the child still has one, so it is detached first.
                    val parent = view.parent as? View
                    if (parent is ViewGroup) {
                        parent.removeView(view)
                    }
                    // Clearing first keeps a single ad view in the layout.
                    nativeLayout.removeAllViews()
                    nativeLayout.addView(view)
                }
                saveInsertShowTime()
            }
        })
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
    }

    private fun showBannerView() {
    }
    companion object{
        /**
         * Passes the Application and the built config to TTAdSdk.init. Both callbacks only log, so
         * a failed init is not reported to callers.
         */
        fun initAd(context: Application){
            TTAdSdk.init(context, buildConfig(context),object :InitCallback{
                override fun success() {
                    Log.i("MyLog","头条广告初始化成功")
                }
                override fun fail(p0: Int, p1: String?) {
                    Log.i("MyLog","头条广告初始化失败")
                }

            })
        }
        /**
         * Builds the SDK config: texture view on, notifications allowed, debug off, single
         * process, and direct downloads allowed only on Wi-Fi and 3G network states.
         */
        private fun buildConfig(context: Context): TTAdConfig? {
            return TTAdConfig.Builder()
                .appId(ADConstants.kTouTiaoAppKey)
                .useTextureView(true)
                .appName(context.resources.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI,TTAdConstant.NETWORK_STATE_3G)
                .supportMultiProcess(false)
                .build()
        }
    }
}
