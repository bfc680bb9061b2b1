/*
 * Shows one repair bill's details and lets the tenant rate the service. `initView` sets up the
 * toolbar and calls `initData`. `initData` reads `repairId` and `tenantsId` from the intent, sets
 * up the image and video grids, and requests the details. It also builds five label groups whose
 * selections are stored as 1-based codes in the nullable status fields. `onRequestSuccess` watches
 * two JSON LiveData: the details reply fills the page through `parseData`, and the appraise reply
 * hides the rating form. Failures from either endpoint also reach `onRequestError`, which shows a
 * dialog.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.data.bean.BaseBean
import com.dranoza.chengjiazufang.data.bean.RepairBillDetailsBean
import com.dranoza.chengjiazufang.databinding.ActivityRepairDetailsBinding
import com.dranoza.chengjiazufang.ui.adapter.ImageAndVideoAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.RepairBillListVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.MdUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.luck.picture.lib.entity.LocalMedia
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.dp2px
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.screenWidth2
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 报修单详情
 */
class RepairBillDetailsActivity :
    BaseActivity<RepairBillListVM, ActivityRepairDetailsBinding>() {
    /**
     * Read from the intent extras in `initData`; stays null if the extra is missing. Sent with
     * both the details request and the appraisal.
     */
    var repairId: String? = null
    var tenantsId: String? = null
    /**
     * Each of these five fields holds the selected label's position plus one for its group, or
     * null when nothing is selected. For example, picking the third label stores 3. They go into
     * the appraisal map as they are, so an unselected group is sent as a null value.
     */
    var sweepStatus: Int? = null
    var mannerStatus: Int? = null
    var extraFeeStatus: Int? = null
    var onTimeStatus: Int? = null
    var overallStatus: Int? = null
    /**
     * Assigned in `initView`; `onBindViewClick` compares clicks against it, so it must be set
     * before that runs.
     */
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    /**
     * Assigned only after a details reply parses and has code "200". `parseData` and the image
     * click handler read it, so they must not run before then.
     */
    private lateinit var repairBillDetailsBean: RepairBillDetailsBean

    /**
     * Two separate adapter instances: pictures go into `recycleView` and videos into
     * `recycleView1`.
     */
    private val picAdapter: ImageAndVideoAdapter by lazy { ImageAndVideoAdapter() }
    private val videoAdapter: ImageAndVideoAdapter by lazy { ImageAndVideoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.repair_details)
        toolbarTitle.visibility = View.VISIBLE
        // Runs after the toolbar views are found, so everything `initData` sets up can rely on
        // them.
        initData()
    }


    private fun initData() {
        val extras = this.intent.extras
        repairId = extras?.getString("repairId")
        tenantsId = extras?.getString("tenantsId")

        // Both lists are three-column grids.
        mBind.recycleView.grid(3)
        mBind.recycleView.adapter = picAdapter
        mBind.recycleView1.grid(3)
        mBind.recycleView1.adapter = videoAdapter
        val requestMap = HashMap<String, Any?>()
        requestMap["repairId"] = repairId
        requestMap["tenantsId"] = tenantsId
        // The reply is not returned here; it arrives through `repairBillDetailsJson`, which is
        // observed in `onRequestSuccess`.
        mViewModel.getRepairDetails(requestMap)

        // The order of each list defines the status code sent to the server. For example, index 1
        // here becomes `sweepStatus` 2. Reordering these entries changes the meaning of the
        // submitted values.
        val sweepPickData: MutableList<String> = mutableListOf()
        sweepPickData.add("打扫了")
        sweepPickData.add("没打扫")
        sweepPickData.add("敷衍了事")
        val mannerPickData: MutableList<String> = mutableListOf()
        mannerPickData.add("很热心")
        mannerPickData.add("一般")
        mannerPickData.add("恶劣")
        val extraFeePickData: MutableList<String> = mutableListOf()
        extraFeePickData.add("没收")
        extraFeePickData.add("收了")
        extraFeePickData.add("要收但没给")
        val onTimePickData: MutableList<String> = mutableListOf()
        onTimePickData.add("是的")
        onTimePickData.add("轻微拖延")
        onTimePickData.add("严重拖延")
        val overallPickData: MutableList<String> = mutableListOf()
        overallPickData.add("非常满意")
        overallPickData.add("满意")
        overallPickData.add("不满意")

        // Status values are 1-based: the selected label's position + 1
        mBind.labelsView1.setLabels(sweepPickData) { label, position, _ ->
            val width = (screenWidth2 - 25f.dp2px() * 3) / 3
            // Label width is the screen width minus three 25dp gaps, divided by three, which fits
            // three labels per row. If 25dp is 75 px on a 1080 px screen, each label is (1080 −
            // 225) / 3 = 285 px.
            width.also { it1 -> label.width = it1 }
            // The lambda's last expression is the text shown on the label at this position.
            sweepPickData[position]
        }
        // Selecting a label stores position + 1; deselecting it clears the field back to null, so
        // a stale rating is not submitted.
        mBind.labelsView1.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                sweepStatus = position + 1
            } else {
                sweepStatus = null
            }
        }
        // Same layout and 1-based mapping as the first group, applied to `mannerStatus`.
        mBind.labelsView2.setLabels(mannerPickData) { label, position, _ ->
            val width = (screenWidth2 - 25f.dp2px() * 3) / 3
            width.also { it1 -> label.width = it1 }
            mannerPickData[position]
        }
        mBind.labelsView2.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                mannerStatus = position + 1
            } else {
                mannerStatus = null
            }
        }
        // Same pattern, storing into `extraFeeStatus`.
        mBind.labelsView3.setLabels(extraFeePickData) { label, position, _ ->
            val width = (screenWidth2 - 25f.dp2px() * 3) / 3
            width.also { it1 -> label.width = it1 }
            extraFeePickData[position]
        }
        mBind.labelsView3.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                extraFeeStatus = position + 1
            } else {
                extraFeeStatus = null
            }
        }
        // Same pattern, storing into `onTimeStatus`.
        mBind.labelsView4.setLabels(onTimePickData) { label, position, _ ->
            val width = (screenWidth2 - 25f.dp2px() * 3) / 3
            width.also { it1 -> label.width = it1 }
            onTimePickData[position]
        }
        mBind.labelsView4.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                onTimeStatus = position + 1
            } else {
                onTimeStatus = null
            }
        }
        // Same pattern, storing into `overallStatus`.
        mBind.labelsView5.setLabels(overallPickData) { label, position, _ ->
            val width = (screenWidth2 - 25f.dp2px() * 3) / 3
            width.also { it1 -> label.width = it1 }
            overallPickData[position]
        }
        mBind.labelsView5.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                overallStatus = position + 1
            } else {
                overallStatus = null
            }
        }
    }

    override fun onBindViewClick() {
        // One click handler is registered for both views, and the `when` below dispatches on which
        // view was clicked.
        arrayOf(ivBack,mBind.btnSubmit).setOnclickNoRepeat {
            when(it){
                ivBack ->{
                    finish()
                }
                mBind.btnSubmit -> {
                    // Unlike the details request, this map carries `repairId` and the five ratings
                    // but no `tenantsId`.
                    val requestMap = HashMap<String, Any?>()
                    requestMap["repairId"] = repairId
                    requestMap["sweepStatus"] = sweepStatus
                    requestMap["mannerStatus"] = mannerStatus
                    requestMap["extraFeeStatus"] = extraFeeStatus
                    requestMap["onTimeStatus"] = onTimeStatus
                    requestMap["overallStatus"] = overallStatus
                    // The server's answer comes back through `repairAppraiseJson`, handled in
                    // `onRequestSuccess`.
                    mViewModel.repairAppraise(requestMap)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each emission is raw JSON and is parsed into `RepairBillDetailsBean` before use.
        mViewModel.repairBillDetailsJson.observe(this) {
            val detailsReply = GsonUtils.parseFromJson(
                it,
                RepairBillDetailsBean::class.java
            )
            // A reply that does not parse shows a toast and closes the screen after one second,
            // since there is nothing to display.
            if (detailsReply == null) {
                ToasterUtils.show("网络访问失败")
                // The timer cancels itself inside `run`, so it fires exactly once. Note that
                // `finish()` is called from the timer's own thread, not the main thread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000L)
                return@observe
            }
            // The code is compared as the string "200". Any other code shows the server's message
            // and closes the screen the same way as a parse failure.
            if ("200" != detailsReply.code) {
                ToasterUtils.show(detailsReply.message)
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000L)
                return@observe
            }
            // The bean must be stored before `parseData`, which reads every field from it.
            repairBillDetailsBean=detailsReply
            parseData()

        }
        // On success this produces the same state `parseData` shows for an already-rated bill:
        // form and button hidden, thank-you text shown. On failure the form stays visible, so the
        // user can submit again.
        mViewModel.repairAppraiseJson.observe(this){
            val data = GsonUtils.parseFromJson(
                it,
                BaseBean::class.java
            )
            if (data == null) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            if ("200" != data.code) {
                ToasterUtils.show(data.message)
                return@observe
            }
            mBind.llEvaluate.visibility = View.GONE
            mBind.btnSubmit.visibility = View.GONE
            mBind.tvEvaluate.text = "感谢您的评价！"
        }
    }

    private fun parseData() {
        //设置审核状态
        if (repairBillDetailsBean.data.auditStatusVO.status == 1) {
            // An audit status of 1 (drawn in the reject colour below) hides the whole evaluation
            // area. Otherwise the area is shown, and `isAppraise` decides between the thank-you
            // text and an open rating form.
            mBind.llAllEvaluate.visibility = View.GONE
            mBind.btnSubmit.visibility = View.GONE
        } else {
            mBind.llAllEvaluate.visibility = View.VISIBLE
            if (repairBillDetailsBean.data.isAppraise==1){
                mBind.llEvaluate.visibility = View.GONE
                mBind.btnSubmit.visibility = View.GONE
                mBind.tvEvaluate.text = "感谢您的评价！"
            }else{
                mBind.llEvaluate.visibility = View.VISIBLE
                mBind.btnSubmit.visibility = View.VISIBLE
                mBind.tvEvaluate.text = "您的点评有助于我们提升服务质量，请认真点评。"
            }
        }

        // These three text fields are copied straight from the reply without formatting.
        mBind.tvDesc.text = repairBillDetailsBean.data.remarks
        mBind.tvServiceTime.text = repairBillDetailsBean.data.serviceTime
        mBind.tvRegistrantTime.text = repairBillDetailsBean.data.registrantTime
        // The click listener is set again on every `parseData` call, replacing the previous one.
        picAdapter.setList(repairBillDetailsBean.data.images)
        picAdapter.setOnItemClickListener{ adapter, view, position ->
            val selectList:ArrayList<LocalMedia> = ArrayList()
            // On each click, all images are wrapped as `LocalMedia` with their index. The preview
            // then opens at the clicked position and can page through the rest.
            repairBillDetailsBean.data.images.forEachIndexed { index, string ->
                val localMedia = LocalMedia()
                localMedia.path = repairBillDetailsBean.data.images[index]
                localMedia.position = index
                selectList.add(localMedia)
            }
            MdUtils.getInstance().openPreviewPhoto(this, position, selectList)
        }

        // The videos are copied into a local list. The click handler reads URLs from this copy by
        // the clicked position.
        val videoPathList: MutableList<String> = ArrayList()
        videoPathList.addAll(repairBillDetailsBean.data.videos)
        videoAdapter.setList(videoPathList)
        videoAdapter.setOnItemClickListener{ _, _, position ->
            val bundle = Bundle()
            bundle.putString("videoUrl", videoPathList[position])
            // Opens the route "/activity/commonVideo", passing the clicked video's address under
            // "videoUrl".
            ARouterUtils.start("/activity/commonVideo", bundle)
        }

        // Each of the four progress steps fills in the same way: its time, a refuse reason shown
        // only when present, a description, then colours and an icon chosen by status.
        mBind.tvCreateTime.text = repairBillDetailsBean.data.createStatusVO.time
        // `TextUtils.isEmpty` treats null and "" alike, so either one hides the reason line.
        if (TextUtils.isEmpty(repairBillDetailsBean.data.createStatusVO.refuseReason)) {
            mBind.tvCreateReason.visibility = View.GONE
        } else {
            mBind.tvCreateReason.visibility = View.VISIBLE
            mBind.tvCreateReason.text = repairBillDetailsBean.data.createStatusVO.refuseReason
        }
        mBind.tvCreateDesc.text = repairBillDetailsBean.data.createStatusVO.desc
        // Creation step: 1 uses the reject colour and the false icon, 2 uses green and the true
        // icon, and any other value uses the primary colour and the waiting icon.
        when (repairBillDetailsBean.data.createStatusVO.status) {
            1 -> {
                mBind.tvCreateDesc.setTextColor(resources.getColor(R.color.text_reject_color))
                mBind.tvCreateReason.setTextColor(resources.getColor(R.color.text_reject_color))
                Glide.with(this).load(R.mipmap.icon_flow_false).into(mBind.ivFlowImg1)
            }
            2 -> {
                mBind.tvCreateDesc.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.tvCreateReason.setTextColor(resources.getColor(R.color.colorGreen))
                Glide.with(this).load(R.mipmap.icon_flow_true).into(mBind.ivFlowImg1)
            }
            else -> {
                mBind.tvCreateDesc.setTextColor(resources.getColor(R.color.colorPrimary))
                mBind.tvCreateReason.setTextColor(resources.getColor(R.color.colorPrimary))
                Glide.with(this).load(R.mipmap.icon_flow_wait).into(mBind.ivFlowImg1)
            }
        }

        mBind.tvAuditTime.text = repairBillDetailsBean.data.auditStatusVO.time
        if (TextUtils.isEmpty(repairBillDetailsBean.data.auditStatusVO.refuseReason)) {
            mBind.tvAuditReason.visibility = View.GONE
        } else {
            mBind.tvAuditReason.visibility = View.VISIBLE
            mBind.tvAuditReason.text = repairBillDetailsBean.data.auditStatusVO.refuseReason
        }
        mBind.tvAuditDesc.text = repairBillDetailsBean.data.auditStatusVO.desc
        // Audit step uses the same three-way mapping as the creation step. It also colours
        // `viewFlow1`, the connector drawn before this step's icon.
        when (repairBillDetailsBean.data.auditStatusVO.status) {
            1 -> {
                mBind.tvAuditDesc.setTextColor(resources.getColor(R.color.text_reject_color))
                mBind.tvAuditReason.setTextColor(resources.getColor(R.color.text_reject_color))
                mBind.viewFlow1.setBackgroundColor(resources.getColor(R.color.text_reject_color))
                Glide.with(this).load(R.mipmap.icon_flow_false).into(mBind.ivFlowImg2)
            }
            2 -> {
                mBind.tvAuditDesc.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.tvAuditReason.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.viewFlow1.setBackgroundColor(resources.getColor(R.color.colorGreen))
                Glide.with(this).load(R.mipmap.icon_flow_true).into(mBind.ivFlowImg2)
            }
            else -> {
                mBind.tvAuditDesc.setTextColor(resources.getColor(R.color.colorPrimary))
                mBind.tvAuditReason.setTextColor(resources.getColor(R.color.colorPrimary))
                mBind.viewFlow1.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                Glide.with(this).load(R.mipmap.icon_flow_wait).into(mBind.ivFlowImg2)
            }
        }

        mBind.tvSateTime.text = repairBillDetailsBean.data.sateStatusVO.time
        if (TextUtils.isEmpty(repairBillDetailsBean.data.sateStatusVO.refuseReason)) {
            mBind.tvSateReason.visibility = View.GONE
        } else {
            mBind.tvSateReason.visibility = View.VISIBLE
            mBind.tvSateReason.text = repairBillDetailsBean.data.sateStatusVO.refuseReason
        }
        mBind.tvSateDesc.text = repairBillDetailsBean.data.sateStatusVO.desc
        // This step has only two looks: status 1 is green and done, and every other value,
        // including 2, is drawn as waiting. There is no reject case here.
        if(repairBillDetailsBean.data.sateStatusVO.status == 1){
            mBind.tvSateDesc.setTextColor(resources.getColor(R.color.colorGreen))
            mBind.tvSateReason.setTextColor(resources.getColor(R.color.colorGreen))
            mBind.viewFlow2.setBackgroundColor(resources.getColor(R.color.colorGreen))
            Glide.with(this).load(R.mipmap.icon_flow_true).into(mBind.ivFlowImg3)
        }else{
            mBind.tvSateDesc.setTextColor(resources.getColor(R.color.colorPrimary))
            mBind.tvSateReason.setTextColor(resources.getColor(R.color.colorPrimary))
            mBind.viewFlow2.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            Glide.with(this).load(R.mipmap.icon_flow_wait).into(mBind.ivFlowImg3)
        }

        // The last step colours `viewFlow3` and `ivFlowImg4`.
        mBind.tvUrnalTime.text = repairBillDetailsBean.data.urnalStatusVO.time
        if (TextUtils.isEmpty(repairBillDetailsBean.data.urnalStatusVO.refuseReason)) {
            mBind.tvUrnalReason.visibility = View.GONE
        } else {
            mBind.tvUrnalReason.visibility = View.VISIBLE
            mBind.tvUrnalReason.text = repairBillDetailsBean.data.urnalStatusVO.refuseReason
        }
        mBind.tvUrnalDesc.text = repairBillDetailsBean.data.urnalStatusVO.desc
        // Status 1 is drawn as rejected. Statuses 2 and 3 are drawn identically as done, and any
        // other value is drawn as waiting.
        when (repairBillDetailsBean.data.urnalStatusVO.status) {
            1 -> {
                mBind.tvUrnalDesc.setTextColor(resources.getColor(R.color.text_reject_color))
                mBind.tvUrnalReason.setTextColor(resources.getColor(R.color.text_reject_color))
                mBind.viewFlow3.setBackgroundColor(resources.getColor(R.color.text_reject_color))
                Glide.with(this).load(R.mipmap.icon_flow_false).into(mBind.ivFlowImg4)
            }
            2 -> {
                mBind.tvUrnalDesc.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.tvUrnalReason.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.viewFlow3.setBackgroundColor(resources.getColor(R.color.colorGreen))
                Glide.with(this).load(R.mipmap.icon_flow_true).into(mBind.ivFlowImg4)
            }
            3 -> {
                mBind.tvUrnalDesc.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.tvUrnalReason.setTextColor(resources.getColor(R.color.colorGreen))
                mBind.viewFlow3.setBackgroundColor(resources.getColor(R.color.colorGreen))
                Glide.with(this).load(R.mipmap.icon_flow_true).into(mBind.ivFlowImg4)
            }
            else -> {
                mBind.tvUrnalDesc.setTextColor(resources.getColor(R.color.colorPrimary))
                mBind.tvUrnalReason.setTextColor(resources.getColor(R.color.colorPrimary))
                mBind.viewFlow3.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                Glide.with(this).load(R.mipmap.icon_flow_wait).into(mBind.ivFlowImg4)
            }
        }

    }

    /**
     * Only failures of the details and appraise requests are shown, as a dialog with the error
     * message. Errors with other request codes are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "/app/my/repair/detail", "/app/my/repair/appraise" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }


}
