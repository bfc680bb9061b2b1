/*
 * A full-screen video screen. initView gives it a back toolbar with an empty title, passes the
 * videoUrl extra to the player and starts playback. The pause, resume and destroy callbacks keep
 * the player in step with the activity and release it at the end.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.initBack
import com.dranoza.chengjiazufang.databinding.ActivityCommonVideoBinding
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * Plays the video of the extra videoUrl (a URL or a local file path).
 */
class CommonVideoActivity : BaseActivity<BaseViewModel, ActivityCommonVideoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("") { finish() }
        mBind.videoPlayer.setUrl(intent.getStringExtra("videoUrl"))
        mBind.videoPlayer.start()
    }

    override fun onPause() {
        super.onPause()
        mBind.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBind.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.videoPlayer.release()
    }

    override fun onBackPressed() {
        // Back goes to the player first. The activity handles it only when the player reports it
        // did not use the event.
        if (!mBind.videoPlayer.onBackPressed()) super.onBackPressed()
    }
}
