/*
 * Runs the screen where a user files a repair request. The user enters a description and a contact
 * phone, picks an expected date, and picks either a period label or a start and end hour. Images
 * and videos are attached through two PictureAdapter grids. On submit the input is checked, then
 * images are uploaded, then videos, through AliOssUtils, one after the other. Each upload callback
 * starts the next step and fills ossPicList or ossVideoList. saveRepair then sends a map built
 * from those lists, the intent extras and the view texts. onRequestSuccess reads the response,
 * posts RepairListEvent and closes the screen.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.app.util.AliOssUtils
import com.dranoza.chengjiazufang.common.listener.ConfirmListener
import com.dranoza.chengjiazufang.common.view.CheckOutVideoAndImageDialog
import com.dranoza.chengjiazufang.data.bean.BaseBean
import com.dranoza.chengjiazufang.data.eventbus.RepairListEvent
import com.dranoza.chengjiazufang.databinding.ActivityRepairBillAddBinding
import com.dranoza.chengjiazufang.ui.adapter.PictureAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.RepairBillAddVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ImageSelectUtils
import com.dranoza.chengjiazufang.utils.MdUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.donkingliang.labels.LabelsView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.orhanobut.logger.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.dp2px
import me.hgj.mvvmhelper.ext.getScreenWidth2
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

/**
 * mViewModel and mBind come from the base class and are typed by the RepairBillAddVM and
 * ActivityRepairBillAddBinding parameters.
 */
class RepairBillAddActivity : BaseActivity<RepairBillAddVM, ActivityRepairBillAddBinding>() {
    /**
     * Indexes into newArray that set the first item shown by the start and end hour pickers. Each
     * keeps its last found value between openings and is only updated when the current text
     * appears in the rebuilt list.
     */
    var startPosition = 0
    var endPosition = 0
    /**
     * The ids below are filled from intent extras in initData and passed unchanged to saveRepair.
     * tenantsId and roomId stay null when roleType is 1.
     */
    var businessType: String? = null
    var houseId: String? = null
    var tenantsId: String? = null
    var roomId: String? = null
    var companyId: String? = null
    /**
     * Set to 1, 2 or 3 by the selected label in the second label row, and reset to null when that
     * label is deselected. saveRepair sends it as expecPeriodType.
     */
    private var expecPeriodType: Int? = null
    /**
     * Overwritten in initData by bundle?.getInt("roleType"). That is null only when the intent has
     * no extras, and Bundle.getInt gives 0 for an absent key.
     */
    private var roleType: Int? = 0


    /**
     * 图片集合
     */
    private val ossPicList: MutableList<String> = ArrayList()
    /**
     * Remote addresses returned by the video upload. Like ossPicList, it is cleared at the start
     * of each upload pass, so a second submit does not append to the addresses from the first.
     */
    private val ossVideoList: MutableList<String> = ArrayList()

    /**
     * A new popup is built and assigned each time the date text is tapped.
     */
    lateinit var timePopup: TimePickerPopup

    lateinit var toolbarTitle: AppCompatTextView
    lateinit var ivBack: ImageView

    /**
     * The order matters. The toolbar and the defaults are set first, initData then reads the
     * extras and builds the label rows, and initRecyclerView last makes the first access to the
     * lazy adapters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.add_repair)
        toolbarTitle.visibility = View.VISIBLE
        // The watcher only refreshes the counter text. Nothing here stops input past 300
        // characters.
        mBind.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                mBind.tvLength.text = "${cs?.length}/300"
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // The expected date starts as today in yyyy-MM-dd form, even though no day label is
        // selected yet.
        var tvNowTime = addDay(0)
        mBind.tvNowTime.text = tvNowTime
        // Prefills the phone from the stored account value, or an empty string when none is
        // stored.
        mBind.etPhone.setText(mmkv.getString("user_account", ""))

        initData()
        initRecyclerView()
    }

    private fun initRecyclerView() {

        // Three-column grid. selectMax is set on the adapter and later passed to the image
        // selector as the limit.
        mBind.rvPic.grid(3).run {
            val params: ViewGroup.LayoutParams = layoutParams
            adapter = pictureAdapter
            pictureAdapter.selectMax = 9
            // Tapping an image previews the whole picture list, starting at the tapped position.
            pictureAdapter.setOnItemClickListener { view, position ->
                MdUtils.getInstance().openPreviewPhoto(
                    this@RepairBillAddActivity,
                    position,
                    pictureAdapter.data
                )
            }


        }
        mBind.rvVideo.grid(3).run {
            val params: ViewGroup.LayoutParams = layoutParams
            adapter = videoAdapter
            videoAdapter.selectMax = 3
            // The video page gets the compressed path when the item was compressed, and otherwise
            // its real path.
            videoAdapter.setOnItemClickListener { view, position ->
                var bundle = Bundle()
                if (videoAdapter.data[position].isCompressed) {
                    bundle.putString("videoUrl", videoAdapter.data[position].compressPath)
                } else {
                    bundle.putString("videoUrl", videoAdapter.data[position].realPath)
                }

                // The Bundle built above is passed with the route.
                ARouterUtils.start("/activity/commonVideo", bundle)
            }
        }
    }


    /**
     * Lazy creation delays the constructor until initRecyclerView runs. By then roomListener,
     * which is declared below, is already initialized. A direct initializer would run before it
     * and capture null.
     */
    val pictureAdapter: PictureAdapter by lazy {

        PictureAdapter(this, roomListener, R.layout.gv_filter_image)
    }

    val videoAdapter: PictureAdapter by lazy {
        PictureAdapter(this, videoListener, R.layout.gv_filter_image)
    }

    /**
     * The add cell starts the permission and picker flow in image mode. The delete action removes
     * one picture from the adapter list.
     */
    private val roomListener: PictureAdapter.onAddPicClickListener =
        object : PictureAdapter.onAddPicClickListener {
            override fun onAddPicClick(position: Int) {
                //打开选择
                checkPhonePermissions("图片")
            }

            override fun clickListener(position: Int, v: View) {

                Logger.d("=========================== 你的值 $position")
                // A position of -1 names no item, so nothing is removed.
                if (position == -1) {
                    return
                }
                // The bounds check keeps removeAt from throwing. notifyItemRangeChanged rebinds
                // the items after the removed one so their positions shift down. For example, with
                // 4 items, deleting position 1 rebinds positions 1 to 3.
                if (pictureAdapter.data!!.size > position) {
                    pictureAdapter.data.removeAt(position)
                    pictureAdapter.notifyItemRemoved(position)
                    pictureAdapter.notifyItemRangeChanged(
                        position,
                        pictureAdapter.data.size
                    )
                }
            }
        }

    /**
     * The same as roomListener, but for the video grid, with video mode passed to the permission
     * flow.
     */
    private val videoListener: PictureAdapter.onAddPicClickListener =
        object : PictureAdapter.onAddPicClickListener {
            override fun onAddPicClick(position: Int) {
                //打开选择
                checkPhonePermissions("视频")
            }

            override fun clickListener(position: Int, v: View) {

                Logger.d("=========================== 你的值 $position")
                if (position == -1) {
                    return
                }
                if (videoAdapter.data!!.size > position) {
                    videoAdapter.data.removeAt(position)
                    videoAdapter.notifyItemRemoved(position)
                    videoAdapter.notifyItemRangeChanged(
                        position,
                        videoAdapter.data.size
                    )
                }
            }
        }

    /**
     * Builds two rows of three labels each: the first row holds day offsets and the second holds
     * time-of-day periods. Each label is sized to a third of the screen less three 25dp gaps. For
     * example, a 1080px screen at density 3 gives (1080 - 225) / 3 = 285px.
     */
    private fun initData() {

        val titlesDate = mutableListOf<String>()
        titlesDate.add("今天")
        titlesDate.add("明天")
        titlesDate.add("后天")


        val titles = mutableListOf("上午都可")
        titles.add("中午都可")
        titles.add("下午都可")
        mBind.labelsView1.setLabels(titlesDate) { label, index, _ ->
            label.setWidth((getScreenWidth2() - dp2px(25f) * 3) / 3)
            titlesDate[index]
        }
        // Selecting a day label writes today plus its position in days (0, 1 or 2) into the date
        // text.
        mBind.labelsView1.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                when (position) {
                    0 -> {
                        mBind.tvNowTime.text = addDay(0)
                        // Switching to SINGLE_IRREVOCABLY stops a second tap from clearing the
                        // chosen day. setSelects then reasserts the selection. The date picker
                        // sets the mode back to SINGLE before it clears the selection.
                        mBind.labelsView1.selectType = LabelsView.SelectType.SINGLE_IRREVOCABLY
                        mBind.labelsView1.setSelects(position)
                    }

                    1 -> {
                        mBind.tvNowTime.text = addDay(1)
                        mBind.labelsView1.selectType = LabelsView.SelectType.SINGLE_IRREVOCABLY
                        mBind.labelsView1.setSelects(position)
                    }

                    2 -> {
                        mBind.tvNowTime.text = addDay(2)
                        mBind.labelsView1.selectType = LabelsView.SelectType.SINGLE_IRREVOCABLY
                        mBind.labelsView1.setSelects(position)
                    }
                }
            }
        }

        mBind.labelsView2.setLabels(titles) { label, index, _ ->
            label.setWidth((getScreenWidth2() - dp2px(25f) * 3) / 3)
            titles[index]
        }
        // A period label and the explicit hour range are alternatives. Selecting a label shows it
        // in the centre text, hides both hour fields and sets expecPeriodType. Deselecting it
        // restores "-", shows the hour fields again and clears the type.
        mBind.labelsView2.setOnLabelSelectChangeListener { _, _, isSelect, position ->
            if (isSelect) {
                mBind.tvCenterTime.text = titles[position]
                mBind.tvStartTime.visibility = View.GONE
                mBind.tvEndTime.visibility = View.GONE
                // The period type is chosen by matching the label text, so these strings must stay
                // equal to the entries in titles.
                if (titles[position] == "上午都可") {
                    expecPeriodType = 1
                } else if (titles[position] == "中午都可") {
                    expecPeriodType = 2
                } else if (titles[position] == "下午都可") {
                    expecPeriodType = 3
                }
            } else {
                mBind.tvCenterTime.text = "-"
                mBind.tvStartTime.visibility = View.VISIBLE
                mBind.tvEndTime.visibility = View.VISIBLE

                expecPeriodType = null
            }
        }
        // When roleType is 1, only businessType, houseId and companyId are read. Any other value
        // also reads roomId and tenantsId.
        val bundle = intent.extras
        roleType = bundle?.getInt("roleType")
        if (roleType == 1) {
            businessType = bundle?.getString("businessType")
            houseId = bundle?.getString("houseId")
            companyId = bundle?.getString("companyId")
        } else {
            businessType = bundle?.getString("businessType")
            houseId = bundle?.getString("houseId")
            roomId = bundle?.getString("roomId")
            tenantsId = bundle?.getString("tenantsId")
            companyId = bundle?.getString("companyId")
        }
    }


    /**
     * Start hours run from 03:00 to 15:00. endArray holds the same 13 entries shifted one hour
     * later, so the last start is an hour before the last end, and neither list holds every hour
     * of the other.
     */
    val startArray = arrayOf(
        "03:00",
        "04:00",
        "05:00",
        "06:00",
        "07:00",
        "08:00",
        "09:00",
        "10:00",
        "11:00",
        "12:00",
        "13:00",
        "14:00",
        "15:00"
    )
    val endArray = arrayOf(
        "04:00",
        "05:00",
        "06:00",
        "07:00",
        "08:00",
        "09:00",
        "10:00",
        "11:00",
        "12:00",
        "13:00",
        "14:00",
        "15:00",
        "16:00"
    )
    /**
     * A scratch list that is cleared and rebuilt each time an hour picker opens, then handed to
     * that picker as its data.
     */
    val newArray = mutableListOf<String>()


    override fun onBindViewClick() {

        // One handler serves all five views and chooses the branch by which view was clicked.
        setOnclickNoRepeat(ivBack, mBind.tvStartTime, mBind.tvEndTime, mBind.tvNowTime, mBind.btnSubmit) {
            when (it) {
                ivBack -> {
                    finish()
                }
                mBind.tvNowTime -> {

                    // The date picker opens on today and allows dates from now up to ten years
                    // ahead.
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    endDate.add(Calendar.YEAR, 10)
                    timePopup = TimePickerPopup(this)
                        .setDefaultDate(startDate)
                        .setDateRange(
                            startDate,
                            endDate
                        )
                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date, view: View) {
                                // Uses the same yyyy-MM-dd format as addDay, so expectDate has one
                                // format whichever way it was chosen.
                                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                mBind.tvNowTime.text = simpleDateFormat.format(date)
                                // The day labels must be revocable before clearAllSelect, or the
                                // irrevocable selection would stay. After this no day label
                                // matches the picked date.
                                mBind.labelsView1.selectType =
                                    LabelsView.SelectType.SINGLE;
                                mBind.labelsView1.clearAllSelect()
                            }

                            override fun onCancel() {}

                            override fun onTimeChanged(date: Date) {
                            }
                        })
                    XPopup.Builder(this).asCustom(timePopup).show()
                }
                mBind.tvStartTime -> {
                    val commonPopup = CommonPickerPopup(this)
                    // The start picker only opens once the end time text is non-empty.
                    if (TextUtils.isEmpty(mBind.tvEndTime.text)) {
                        return@setOnclickNoRepeat
                    }
                    newArray.clear()
                    // 开始时间只能选在已选结束时间之前
                    if (mBind.tvEndTime.text != "16:00") {
                        for (i in startArray.indices) {
                            if (startArray[i] == mBind.tvEndTime.text.toString()) {
                                newArray.addAll(startArray.sliceArray(0..i - 1))
                                break
                            }
                        }
                    } else {
                        newArray.addAll(startArray)
                    }

                    // If the current start is in the new list, the picker opens on it. Otherwise
                    // the previous startPosition is reused.
                    if (!TextUtils.isEmpty(mBind.tvStartTime.text)) {
                        for ((index, value) in newArray.withIndex()) {
                            if (value == mBind.tvStartTime.text.toString()) {
                                startPosition =
                                    index
                                break
                            }
                        }
                    }

                    commonPopup.setPickerData(newArray)
                        .setCurrentItem(startPosition)
                    commonPopup.setCommonPickerListener(object : CommonPickerListener {
                        override fun onItemSelected(index: Int, data: String) {
                            mBind.tvStartTime.text = data
                        }

                        override fun onCancel() {}
                    })

                    XPopup.Builder(this)
                        .asCustom(commonPopup)
                        .show()
                }
                mBind.tvEndTime -> {
                    val commonPopup = CommonPickerPopup(this)
                    // The end picker only opens once the start time text is non-empty.
                    if (TextUtils.isEmpty(mBind.tvStartTime.text)) {
                        return@setOnclickNoRepeat
                    }
                    newArray.clear()
                    // 结束时间只能选在已选开始时间之后
                    if (mBind.tvStartTime.text != "03:00") {
                        for (i in endArray.indices) {
                            if (endArray[i] == mBind.tvStartTime.text.toString()) {
                                newArray.addAll(endArray.sliceArray(i + 1..endArray.size - 1))
                                break
                            }
                        }
                    } else {
                        newArray.addAll(endArray)
                    }

                    if (!TextUtils.isEmpty(mBind.tvEndTime.text)) {
                        for ((index, value) in newArray.withIndex()) {
                            if (value == mBind.tvEndTime.text.toString()) {
                                endPosition =
                                    index
                                break
                            }
                        }
                    }

                    commonPopup.setPickerData(newArray)
                        .setCurrentItem(endPosition)
                    commonPopup.setCommonPickerListener(object : CommonPickerListener {
                        override fun onItemSelected(index: Int, data: String) {
                            mBind.tvEndTime.text = data
                        }

                        override fun onCancel() {}
                    })

                    XPopup.Builder(this)
                        .asCustom(commonPopup)
                        .show()
                }
                // The checks run in this order: description, then phone, then at least one image
                // or video. The first failure shows a toast and stops.
                mBind.btnSubmit -> {
                    if (TextUtils.isEmpty(mBind.etMsg.text)) {
                        ToasterUtils.show("请输入问题描述")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(mBind.etPhone.text)) {
                        ToasterUtils.show("请输入联系方式")
                        return@setOnclickNoRepeat
                    }

                    if (pictureAdapter.data!!.isEmpty() && videoAdapter.data!!.isEmpty()) {
                        ToasterUtils.show("请上传图片或视频")
                        return@setOnclickNoRepeat
                    }
                    // The loading dialog stays up across both uploads. It is closed by an upload
                    // failure, by the response observer or by onRequestError.
                    showLoadingExt("正在上传...")
                    // Starts the chain: images, then videos through updateVideoFile, then
                    // saveRepair.
                    updatePicFile(pictureAdapter.data!!)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Registers the observer for the save response. The JSON is parsed into BaseBean, a null
        // result counts as a network failure, and any code other than "200" shows the server
        // message.
        mViewModel.saveRepairJson.observe(this, Observer { resultJson ->
            dismissLoadingExt()

            val bean = GsonUtils.parseFromJson(resultJson, BaseBean::class.java)
            if (bean == null) {
                ToasterUtils.show("网络访问失败")
                return@Observer
            }
            if ("200" != bean.code) {
                ToasterUtils.show(bean.message)
                return@Observer
            }
            ToasterUtils.show("登记成功")
            // Posts RepairListEvent so that EventBus subscribers learn of the new record before
            // this screen finishes.
            EventBus.getDefault().post(RepairListEvent())
            finish()
        })
    }


    /**
     * 请求失败
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the repair apply request is handled here. Errors for other request codes do not
        // close the loading dialog in this method.
        when (loadStatus.requestCode) {
            "/app/my/repair/apply" -> {
                dismissLoadingExt()
                showDialogMessage(loadStatus.errorMessage)
            }
        }
    }

    /**
     * Maps each selected item to its compressed file if it was compressed, and otherwise to its
     * real path, then uploads them all under "app/claim". An empty result list counts as failure
     * and ends the chain. With no images, the upload is skipped and videos follow at once.
     */
    fun updatePicFile(data: List<LocalMedia>) {
        if (data.isNotEmpty()) {
            val uris: MutableList<File> = ArrayList()
            // Cleared before the upload so a repeated submit replaces the earlier addresses rather
            // than adding to them.
            ossPicList.clear()
            for (i in data.indices) {
                if (data[i].isCompressed) {
                    uris.add(File(data[i].compressPath))
                } else {
                    uris.add(File(data[i].realPath))
                }
            }
            AliOssUtils.uploadFiles(
                this,
                uris,
                "app/claim"
            ) { uriList: List<String> ->
                if (uriList.isNotEmpty()) {
                    ossPicList.addAll(uriList)
                    updateVideoFile(videoAdapter.data!!)
                } else {
                    ToasterUtils.show("图片上传失败")
                    dismissLoadingExt()
                }
            }
        } else {
            ossPicList.clear()
            updateVideoFile(videoAdapter.data!!)
        }
    }


    /**
     * Mirrors updatePicFile for videos. On success, or when there are no videos, it calls
     * saveRepair with both address lists. A failure toasts and stops before anything is saved.
     */
    fun updateVideoFile(data: List<LocalMedia>) {
        if (data.isNotEmpty()) {
            val uris: MutableList<File> = ArrayList()
            ossVideoList.clear()
            for (i in data.indices) {
                if (data[i].isCompressed) {
                    uris.add(File(data[i].compressPath))
                } else {
                    uris.add(File(data[i].realPath))
                }
            }
            AliOssUtils.uploadFiles(
                this,
                uris,
                "app/claim"
            ) { uriList: List<String> ->
                if (uriList.isNotEmpty()) {
                    ossVideoList.addAll(uriList)
                    saveRepair(ossPicList, ossVideoList)
                } else {
                    ToasterUtils.show("视频上传失败")
                    dismissLoadingExt()
                }
            }
        } else {
            ossVideoList.clear()
            saveRepair(ossPicList, ossVideoList)
        }
    }

    /**
     * 登记报修
     */
    private fun saveRepair(ossPicList: List<String>, ossVideoList: List<String>) {
        val map = HashMap<String, Any?>()
        map["businessType"] = businessType
        map["houseId"] = houseId
        map["tenantsId"] = tenantsId
        map["roomId"] = roomId
        map["companyId"] = companyId
        map["expectDate"] = mBind.tvNowTime.text
        map["expecPeriodType"] = expecPeriodType
        map["expectStartTime"] = mBind.tvStartTime.text
        map["expectEndTime"] = mBind.tvEndTime.text
        map["imageList"] = ossPicList
        map["video"] = ossVideoList
        map["mobile"] = mBind.etPhone.text.toString()
        map["remarks"] = mBind.etMsg.text.toString()
        map["roleType"] = roleType.toString()

        mViewModel.saveRepair(map)
    }


    /**
     * Returns today shifted by the given number of days in yyyy-MM-dd form. Calendar.add carries
     * into the month and year, so adding 1 to 31 January gives 1 February.
     */
    private fun addDay(byAppointTheTime: Int): String {
        val date = Date()  //现在的时间
        val calendar = Calendar.getInstance() //得到日历
        calendar.time = date //把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, byAppointTheTime) //设置为后byAppointTheTime天
        val afterDate = calendar.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(afterDate)
    }


    /**
     * 打开相机
     */
    fun checkPhonePermissions(msg: String) {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToasterUtils.show("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    if (msg == "图片") {
                        CheckOutVideoAndImageDialog(
                            this@RepairBillAddActivity,
                            object : ConfirmListener {
                                override fun confirm(msgResult: String) {
                                    // The dialog reports "相册" for the album. Any other result
                                    // takes a photo. Both choosers receive the current list, and
                                    // their result replaces the adapter list.
                                    if (msgResult == "相册") {
                                        ImageSelectUtils.selectImages(
                                            this@RepairBillAddActivity,
                                            pictureAdapter.selectMax,
                                            pictureAdapter.data,
                                            object : OnResultCallbackListener<LocalMedia?> {
                                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                                    // result is the full selection, so setList replaces
                                                    // the old list instead of appending to it.
                                                    pictureAdapter.setList(result?.toMutableList())
                                                    pictureAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {}
                                            })
                                    } else {
                                        ImageSelectUtils.takeImage(
                                            this@RepairBillAddActivity,
                                            pictureAdapter.data,
                                            object : OnResultCallbackListener<LocalMedia?> {
                                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                                    pictureAdapter.setList(result?.toMutableList())
                                                    pictureAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {}
                                            })
                                    }
                                }
                            }).show(
                            supportFragmentManager,
                            "CheckOutVideoAndImageDialog"
                        )
                    } else if (msg == "视频") {
                        CheckOutVideoAndImageDialog(
                            this@RepairBillAddActivity,
                            "拍摄视频",
                            object : ConfirmListener {
                                override fun confirm(msgResult: String) {
                                    // As with images, "相册" opens the video album limited by
                                    // videoAdapter.selectMax. Any other result records a video,
                                    // and the result replaces the video list.
                                    if (msgResult == "相册") {
                                        ImageSelectUtils.selectVideos(
                                            this@RepairBillAddActivity,
                                            videoAdapter.selectMax,
                                            videoAdapter.data, object : OnResultCallbackListener<LocalMedia?> {
                                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                                    videoAdapter.setList(result?.toMutableList())
                                                    videoAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {}
                                            })
                                    } else {
                                        ImageSelectUtils.takeVideo(
                                            this@RepairBillAddActivity,
                                            videoAdapter.data, 60,
                                            object : OnResultCallbackListener<LocalMedia?> {
                                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                                    videoAdapter.setList(result?.toMutableList())
                                                    videoAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {}
                                            })
                                    }
                                }
                            }).show(
                            supportFragmentManager,
                            "CheckOutVideoAndImageDialog"
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(
                            this@RepairBillAddActivity,
                            permissions
                        )
                    } else {
                        ToasterUtils.show("获取权限失败")
                    }
                }
            })
    }
}
