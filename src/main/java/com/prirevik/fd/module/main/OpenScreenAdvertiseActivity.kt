/*
 * Shows a full-screen launch ad from an OpenScreenData passed in the intent: either a muted,
 * looping video or a still image. The screen closes when a countdown ends, when skip is tapped, or
 * after a banner tap routes to the ad's target. doTransaction reads the data, chooses the media
 * source and starts the timer. initVideo wires the VideoView listeners and plays a copy under the
 * app cache before falling back to the network URL. stopPosition is shared by the lifecycle
 * methods so playback resumes where it stopped after the activity is recreated.
 */
package com.prirevik.fd.module.main

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.OpenScreenData
import com.prirevik.fd.databinding.ActivityOpenScreenAdvertiseBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import java.io.File
import java.util.Locale

class OpenScreenAdvertiseActivity : BaseUI<ActivityOpenScreenAdvertiseBinding>() {
    private var countDownTimer: CountDownTimer? = null

    /**
     * 启动广告数据
     */
    private var mOpenScreenData: OpenScreenData? = null

    /**
     * Playback offset in milliseconds from VideoView.currentPosition. It is restored from the
     * "position" key in onCreate and applied by seekTo in onResume, and it stays 0 on a fresh
     * start.
     */
    private var stopPosition = 0

    // 广告页停留时间
    private var countDownTime = -1

    /**
     * Replaced by the refactored videoUrl in doTransaction before initVideo reads it.
     */
    private var mVideoPath = "http://video.example/launch.mp4"

    override fun getLayoutId(): Int {
        return R.layout.activity_open_screen_advertise
    }

    override fun initView() {
        super.initView()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun doTransaction() {

        val intent: Intent? = intent
        if (intent != null) {
            // The extra arrives as a Serializable; the safe cast turns a missing or wrong-typed
            // value into null, which closes the screen at once.
            val serializableExtra = intent.getSerializableExtra("extra_bundle_0")
            mOpenScreenData = serializableExtra as? OpenScreenData

            if (mOpenScreenData == null) {
                finish()
            } else {
                // One second is added to the configured countdown, so a countdown of 3 becomes
                // countDownTime 4 and a 4000 ms timer.
                countDownTime = mOpenScreenData!!.countdown + 1

                // Any type other than "video" is shown as an image, so the video views are hidden.
                if (mOpenScreenData!!.type == "video") {
                    mVideoPath = UrlUtil.refactorUrl(mOpenScreenData?.videoUrl)
                    initVideo(mVideoPath)
                } else {
                    mBinding.viewHolder.visibility = View.GONE
                    mBinding.videoView.visibility = View.GONE
                    var url: String? = UrlUtil.refactorUrl(mOpenScreenData!!.picUrl)
                    url?.apply {
                        // The cache is keyed by the URL segment after the last slash, so
                        // ".../ads/a.png" is looked up as cacheDir/a.png. A URL without a slash
                        // loads no image, but the countdown still runs.
                        if (this.contains("/")) {
                            var fileName = substring(lastIndexOf("/") + 1)
                            val cacheLocalDir = Utils.getApp().cacheDir
                            val localFile = File(cacheLocalDir, fileName)
                            if (localFile.exists()) {
                                PictureUtil.simpleLoadImageByFile(this@OpenScreenAdvertiseActivity, localFile, mBinding.ivAdBanner)
                            } else {
                                PictureUtil.loadImageNoRoundCorner(this@OpenScreenAdvertiseActivity, url, mBinding.ivAdBanner)
                            }
                        }
                    }
                }

                // The timer starts whether or not the media loads, so a valid ad always closes on
                // its own.
                countDown()

            }
        }

        mBinding.tvSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        (mBinding.ivAdBanner as View).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!TextUtils.isEmpty(mOpenScreenData?.jumpUrl)) {
                    mOpenScreenData?.apply {
                        var extraData = CommonExtraData(true, null, event, null, null, null, jumpUrl, 0, title, urlType, null, null, null)
                        RouteManager.parseIntentHref(this@OpenScreenAdvertiseActivity, extraData)
                    }
                    finish()
                }
            }
        })
    }

    private fun countDown() {
        // Multiplying the Int by a Long gives the Long duration; ticks come every 1000 ms, and
        // onFinish closes the screen.
        countDownTimer = object : CountDownTimer(countDownTime * 1000.toLong(), 1000) {
            override fun onFinish() {
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds left; Locale.US keeps the number formatting
                // fixed whatever the device language.
                mBinding.tvSkip.text = String.format(Locale.US, "%d ${resources.getString(R.string.app_launch_skip)}", millisUntilFinished / 1000)
            }
        }.start()
    }

    @Suppress("DEPRECATION")
    fun initVideo(videoPath: String?) {
        // A null or slash-less path skips setup and falls through to hide both video views.
        videoPath?.apply {
            if (this.contains("/")) {
                mBinding.viewHolder.visibility = View.VISIBLE
                mBinding.videoView.visibility = View.VISIBLE

                // Playback is muted on prepare; each info event from the player calls start and
                // hides the viewHolder placeholder.
                mBinding.videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.setVolume(0f, 0f)
                        mp?.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                            override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                                mBinding.videoView.start()
                                mBinding.viewHolder.visibility = View.GONE
                                return true
                            }
                        })
                    }
                })
                mBinding.videoView.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        //循环播放
                        mBinding.videoView.start()
                    }
                })

                var cacheLocalDir = Utils.getApp().cacheDir.absolutePath
                val videoName = this.substring(this.lastIndexOf("/") + 1)
                // The cached video lives under cacheDir/video, named after the last URL segment,
                // so ".../v/intro.mp4" maps to cacheDir/video/intro.mp4.
                var path = "$cacheLocalDir/video/$videoName"
                var file = File(path)
                // On a playback error the cached file is deleted, so the next launch streams from
                // the URL. Returning true marks the error as handled, so VideoView shows no error
                // dialog.
                mBinding.videoView.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                        try {
                            file.delete()
                        } catch (e: Exception) {

                        }
                        return true
                    }
                })

                // A cached copy is played by file path; otherwise the original URL string is
                // streamed.
                if (file.exists()) {
                    mBinding.videoView.setVideoPath(path)
                } else {
                    //使用API直接加载网络视频，URI为网络路径
                    mBinding.videoView.setVideoURI(Uri.parse(this))
                }
                return
            }
        }
        mBinding.viewHolder.visibility = View.GONE
        mBinding.videoView.visibility = View.GONE
    }

    /**
     * On recreation, the position saved in onSaveInstanceState is read back before onResume seeks
     * to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            stopPosition = this.getInt("position")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The position is captured before pausing so onResume can seek back to the same frame.
        stopPosition = mBinding.videoView.currentPosition //获得当前播放时间
        mBinding.videoView.pause() //暂停播放
        outState.putInt("position", stopPosition) //存储当前播放时间
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.seekTo(stopPosition)
        mBinding.videoView.start()
    }

    /**
     * The timer is cancelled first so onFinish cannot call finish on a destroyed activity; suspend
     * releases the player, and the listeners are cleared.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        mBinding.videoView.suspend()
        mBinding.videoView.setOnErrorListener(null)
        mBinding.videoView.setOnPreparedListener(null)
        mBinding.videoView.setOnCompletionListener(null)
        super.onDestroy()
    }

    /**
     * With back swallowed, the screen leaves only through skip, a banner tap with a jumpUrl, the
     * timer, or missing data.
     */
    override fun onBackPressed() {
        // Back is ignored while the ad is showing
    }
}
