/*
 * Shows the details of one claim. initView sets up the toolbar and two three-column grids, then
 * initData reads an "id" from the intent extras and asks the view model for the claim. The
 * observer set in onRequestSuccess parses the returned JSON into a ClaimantDetailsBean. If parsing
 * fails or the code is not "200", it shows a toast and closes the page after one second. Otherwise
 * parseData fills the picture grid, the remark text and a one-item video list, whose taps open a
 * photo preview or a video page.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.ClaimantDetailsBean
import com.dranoza.chengjiazufang.databinding.ActivityClaimantDetailsBinding
import com.dranoza.chengjiazufang.ui.adapter.ImageAndVideoAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.ClaimantDetailsVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.MdUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.luck.picture.lib.entity.LocalMedia
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 索赔详情
 */
class ClaimantDetailsActivity : BaseActivity<ClaimantDetailsVM, ActivityClaimantDetailsBinding>() {
    /**
     * Assigned only after a response with code "200". parseData and its click listeners read it,
     * so they must never run before that assignment.
     */
    private lateinit var clamantDetailsBean: ClaimantDetailsBean
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView

    /**
     * Two separate instances of the same adapter: this one holds picture URLs, the next holds the
     * single video URL.
     */
    private val picAdapter: ImageAndVideoAdapter by lazy {
        ImageAndVideoAdapter()
    }
    private val videoAdapter: ImageAndVideoAdapter by lazy {
        ImageAndVideoAdapter()
    }

    //id
    var id = ""

    /**
     * ivBack is lateinit and read in onBindViewClick, so that method must run after it is assigned
     * here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "索赔详情"
        toolbarTitle.visibility = View.VISIBLE

        mBind.rvPic.grid(3).setAdapter(picAdapter)
        mBind.rvVideo.grid(3).setAdapter(videoAdapter)

        initData()
    }

    override fun onRequestSuccess() {
        //请求结果
        mViewModel.claimantDetailsJson.observe(this, {
            // A null result from parsing is reported to the user as a network failure.
            var bean = GsonUtils.parseFromJson(it, ClaimantDetailsBean::class.java)
            if (bean == null) {
                ToasterUtils.show("网络访问失败")
                // Runs once after 1000 ms so the toast stays visible. It finishes the activity and
                // then cancels the timer so the timer's thread ends.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                        timer.cancel()
                    }
                }, 1000)

                return@observe
            }
            // Any code other than the exact string "200" is a failure and shows the server's
            // message.
            if ("200" != bean.code) {
                ToasterUtils.show(bean.message)

                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        finish()
                        timer.cancel()
                    }
                }, 1000)

                return@observe
            }

            clamantDetailsBean = bean
            parseData()

        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //请求异常
        if ("/app/my/landlord/claim/get" == loadStatus.requestCode) {
            this.showDialogMessage(loadStatus.errorMessage)
        }
    }

    /**
     * 解析数据
     */
    private fun parseData() {
        //照片
        picAdapter.setList(clamantDetailsBean.data.pictures)

        // Rebuilds a LocalMedia list from every picture path with its index. The preview then
        // opens at the tapped position and can page through the rest.
        picAdapter.setOnItemClickListener { adapter, view, position ->
            val list = java.util.ArrayList<LocalMedia>()
            for (i in 0 until clamantDetailsBean.data.pictures.size) {
                val localMedia = LocalMedia()
                localMedia.setPath(clamantDetailsBean.data.pictures[i])
                localMedia.setPosition(i)
                list.add(localMedia)
            }
            MdUtils.getInstance().openPreviewPhoto(this, position, list)
        }

        //索赔信息
        mBind.etMsg.text = clamantDetailsBean.data.remark

        //视频
        val list = ArrayList<String>()
        // The single video URL is wrapped in a one-element list, so a tap always has position 0.
        list.add(clamantDetailsBean.data.video)
        videoAdapter.setList(list)
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The tapped URL is passed under the "videoUrl" key to the common video route.
            bundle.putString("videoUrl", list[position])
            ARouterUtils.start("/activity/commonVideo", bundle)
        }
    }

    /**
     * 请求数据
     */
    private fun initData() {
        // Without extras, id stays empty and no request is sent. With extras {"id":"15"}, the
        // request map becomes {"id":"15"}.
        val bundle = intent.extras
        if (bundle != null) {
            id = bundle.getString("id", "")
        } else {
            return
        }

        val requestMap = hashMapOf<String, String>()
        requestMap["id"] = this.id
        mViewModel.getClaimantDetails(requestMap)
    }

    override fun onBindViewClick() {
        // The back icon is the only registered view, and tapping it closes the page.
        arrayOf(ivBack).setOnclickNoRepeat {
            when (it) {
                ivBack -> {
                    finish()
                }
            }
        }
    }
}
