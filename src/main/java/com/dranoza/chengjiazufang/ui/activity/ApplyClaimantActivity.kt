/*
 * Collects up to nine pictures, one video and a remark, uploads the media to OSS, then submits a
 * claim with the house id and business type read from the launch extras. Each grid has its own
 * PictureAdapter. Tapping its add cell asks for camera and media permissions, then opens a dialog
 * that chooses between the album and the camera. Submit checks the inputs, then runs a chain of
 * callbacks: updatePicFile fills ossList, updateVideoFile sets videoUrl, and saveClaimant hands
 * the map to the view model. The observer registered in onRequestSuccess reads the reply, reports
 * the outcome and closes the screen.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.util.AliOssUtils
import com.dranoza.chengjiazufang.common.listener.ConfirmListener
import com.dranoza.chengjiazufang.common.view.CheckOutVideoAndImageDialog
import com.dranoza.chengjiazufang.data.bean.BaseBean
import com.dranoza.chengjiazufang.data.eventbus.ClaimantListEvent
import com.dranoza.chengjiazufang.databinding.ActivityApplyClaimantBinding
import com.dranoza.chengjiazufang.ui.adapter.PictureAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.ApplyClaimantVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ImageSelectUtils
import com.dranoza.chengjiazufang.utils.MdUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import java.io.File
import java.util.Timer
import java.util.TimerTask
import me.hgj.mvvmhelper.ext.dismissLoadingExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.showLoadingExt
import me.hgj.mvvmhelper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

class ApplyClaimantActivity : BaseActivity<ApplyClaimantVM, ActivityApplyClaimantBinding>() {
    /**
     * 返回上级
     */
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    /**
     * Lazy, so roomListener is already set when the adapter is first touched in initRecyclerView,
     * even though the listener is declared further down.
     */
    private val pictureAdapter by lazy {
        PictureAdapter(this, roomListener, R.layout.gv_filter_image)
    }

    private val videoAdapter by lazy {
        PictureAdapter(this, videoListener, R.layout.gv_filter_image)
    }

    /**
     * Holds the picture URLs returned by the upload. updatePicFile clears it at the start of each
     * submit and fills it before the video upload starts, and updateOss replaces it entirely.
     */
    private var ossList: MutableList<String> = mutableListOf()
    /**
     * Written only by updateOss, which fills it with the local items whose path contains one of
     * the uploaded object keys.
     */
    private var localList: MutableList<LocalMedia> = mutableListOf()


    private val roomListener: PictureAdapter.onAddPicClickListener =
        object : PictureAdapter.onAddPicClickListener {
            override fun onAddPicClick(position: Int) {
                checkPhonePermissions("图片")
            }

            // The guard skips -1 and any index that is no longer in the list.
            // notifyItemRangeChanged rebinds the cells after the removed one so their stored
            // positions shift down; for example, removing index 1 of 4 rebinds the items now at 1
            // and 2.
            override fun clickListener(position: Int, v: View) {
                Logger.d("=========================== 你的值 $position")
                if (position != -1 && pictureAdapter.data.size > position) {
                    pictureAdapter.data.removeAt(position)
                    pictureAdapter.notifyItemRemoved(position)
                    pictureAdapter.notifyItemRangeChanged(
                        position, pictureAdapter.data.size
                    )
                }
            }
        }

    private val videoListener: PictureAdapter.onAddPicClickListener =
        object : PictureAdapter.onAddPicClickListener {
            override fun onAddPicClick(position: Int) {
                checkPhonePermissions("视频")
            }

            // With selectMax at 1, only position 0 can normally exist here.
            override fun clickListener(position: Int, v: View) {
                Logger.d("=========================== 你的值 $position")
                if (position != -1 && videoAdapter.data.size > position) {
                    videoAdapter.data.removeAt(position)
                    videoAdapter.notifyItemRemoved(position)
                    videoAdapter.notifyItemRangeChanged(
                        position, videoAdapter.data.size
                    )
                }
            }
        }
    /**
     * 业务类型
     */
    var businessType = ""

    /**
     * Sent to the server under the key "housingId", not "houseId".
     */
    var houseId = ""


    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        /**返回上级**/
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = getStringExt(R.string.apply_claimant)
        toolbarTitle.visibility = View.VISIBLE
        mBind.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 300; for example, 12 typed characters display
                // "12/300". Only the counter is updated here, and the input is not cut at 300.
                mBind.tvLength.text = s?.length.toString() + "/300"
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })
        // The adapters are attached before the extras are read; initData touches only the two
        // string fields.
        initRecyclerView()
        initData()
    }


    /**
     * If the bundle is missing, both fields keep "". If a key is absent, getString returns the ""
     * default.
     */
    private fun initData() {
        val bundle = intent.extras
        if (bundle == null) {
            return
        }
        businessType = bundle.getString("businessType", "")
        houseId = bundle.getString("houseId", "")



    }

    /**
     * Both grids use three columns. The picture grid accepts at most 9 items and the video grid 1,
     * and the pickers below read those limits from selectMax.
     */
    private fun initRecyclerView() {
        /**图片**/
        mBind.rvPic.grid(3)
        mBind.rvPic.layoutParams

        mBind.rvPic.adapter = pictureAdapter
        pictureAdapter.selectMax = 9
        // Opens the preview at the tapped index over the whole current picture list.
        pictureAdapter.setOnItemClickListener { v, position ->
            MdUtils.getInstance().openPreviewPhoto(this, position, pictureAdapter.data)
        }
        /**视频**/
        mBind.rvVideo.grid(3)
        mBind.rvVideo.layoutParams

        mBind.rvVideo.adapter = videoAdapter
        videoAdapter.selectMax = 1
        // Plays the compressed file when compression produced one, otherwise the original path,
        // through the "/activity/commonVideo" route.
        videoAdapter.setOnItemClickListener { v, position ->
            val bundle = Bundle()
            if (videoAdapter.data[position].isCompressed) {
                bundle.putString(
                    "videoUrl",
                    videoAdapter.data[position].compressPath
                )
            } else {
                bundle.putString(
                    "videoUrl",
                    videoAdapter.data[position].realPath
                )
            }
            ARouterUtils.start("/activity/commonVideo", bundle)
        }
    }

    /**
     * Registers the observer for the save reply. A reply that fails to parse, or whose code string
     * is not "200", shows a toast and closes after 1000 ms. Timer runs that task on its own
     * thread, and cancel inside run stops that thread after the single task. Only a "200" reply
     * posts ClaimantListEvent and closes at once.
     */
    override fun onRequestSuccess() {
        mViewModel.getSaveClaimantJson().observe(this) {
            dismissLoadingExt()
            val result = GsonUtils.parseFromJson(it, BaseBean::class.java)
            if (result == null) {
                ToasterUtils.show("网络访问失败")
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000)
                return@observe
            }
            if ("200" != result.code) {
                ToasterUtils.show(result.message)
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        finish()
                    }
                }, 1000)
                return@observe
            }
            ToasterUtils.show("申请成功")
            EventBus.getDefault().post(ClaimantListEvent())
            finish()
        }
    }

    /**
     * Reacts only to failures of the save endpoint. It closes the loading dialog opened on submit
     * and shows the server's error text.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "/app/my/landlord/claim/save") {
            dismissLoadingExt()
            showDialogMessage(loadStatus.errorMessage)
        }
    }

    /**
     * 检查权限
     */
    fun checkPhonePermissions(msg: String) {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToasterUtils.show("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    // The adapter's current data goes to the picker as the existing selection, and
                    // the returned list replaces the adapter's data through setList rather than
                    // being appended.
                    if (msg == "图片") {
                        CheckOutVideoAndImageDialog(this@ApplyClaimantActivity,
                            object : ConfirmListener {
                                override fun confirm(msgResult: String) {
                                    // "相册" means the album; any other dialog result is treated as
                                    // the camera.
                                    if (msgResult == "相册") {
                                        ImageSelectUtils.selectImages(
                                            this@ApplyClaimantActivity,
                                            pictureAdapter.selectMax,
                                            pictureAdapter.data,
                                            object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                                    pictureAdapter.setList(result?.toMutableList())
                                                    pictureAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {

                                                }

                                            })
                                    } else {
                                        ImageSelectUtils.takeImage(this@ApplyClaimantActivity,
                                            pictureAdapter.data,
                                            object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                                    pictureAdapter.setList(result?.toMutableList())
                                                    pictureAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {

                                                }

                                            })
                                    }
                                }

                            }).show(supportFragmentManager, "CheckOutVideoAndImageDialog")
                    } else if (msg == "视频") {
                        // This dialog gets an extra "拍摄视频" label. Capture passes 60 to takeVideo,
                        // and the result again replaces the whole list.
                        CheckOutVideoAndImageDialog(
                            this@ApplyClaimantActivity,
                            "拍摄视频",
                            object : ConfirmListener {
                                override fun confirm(msgResult: String) {
                                    if (msgResult == "相册") {

                                        ImageSelectUtils.selectVideos(
                                            this@ApplyClaimantActivity,
                                            videoAdapter.selectMax,
                                            videoAdapter.data,
                                            object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                                    videoAdapter.setList(result?.toMutableList())
                                                    videoAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {

                                                }

                                            })
                                    } else {

                                        ImageSelectUtils.takeVideo(this@ApplyClaimantActivity,
                                            videoAdapter.data,
                                            60,
                                            object : OnResultCallbackListener<LocalMedia> {
                                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                                    videoAdapter.setList(result?.toMutableList())
                                                    videoAdapter.notifyDataSetChanged()
                                                }

                                                override fun onCancel() {

                                                }

                                            })
                                    }
                                }


                            }).show(supportFragmentManager, "CheckOutVideoAndImageDialog")
                    }

                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // On permanent denial, the app's system permission settings page opens for the
                    // denied permissions; otherwise only a toast is shown.
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@ApplyClaimantActivity,
                            permissions
                        )
                    } else {
                        ToasterUtils.show("获取权限失败")
                    }
                }
            })
    }

    override fun onBindViewClick() = setOnclickNoRepeat(ivBack,mBind.btnSubmit) {
        when (it) {
            ivBack -> {
                finish()
            }

            // Checks run in order: pictures, then video, then remark. The first failure shows its
            // toast and stops. Only when all pass does the loading dialog open and the upload
            // chain begin.
            mBind.btnSubmit -> {
                if (pictureAdapter.data.isEmpty()) {
                    ToasterUtils.show("请上传图片")
                    return@setOnclickNoRepeat
                }
                if (videoAdapter.data.isEmpty()) {
                    ToasterUtils.show("请上传视频")
                    return@setOnclickNoRepeat

                }
                if (TextUtils.isEmpty(mBind.etMsg.text)) {
                    ToasterUtils.show("请输入备注")
                    return@setOnclickNoRepeat
                }
                showLoadingExt("正在上传...")
                updatePicFile(pictureAdapter.data)
            }
        }
    }

    /**
     * For each item, the compressed file is used when it exists, else the original. All files go
     * to the "app/claim" folder in one call. A non-empty URL list is stored in ossList and starts
     * the video upload, while an empty one ends the chain with a toast and closes the loading
     * dialog.
     */
    fun updatePicFile(data: MutableList<LocalMedia>) {
        val list = mutableListOf<File>()
        ossList.clear()
        data?.let {
            for (i in data.indices) {
                it[i]?.let {
                    if (it.isCompressed) {
                        list.add(File(it.compressPath))
                    } else {
                        list.add(File(it.realPath))
                    }
                }
            }
            AliOssUtils.uploadFiles(this, list, "app/claim") {
                if (it.size > 0) {
                    ossList.addAll(it)
                    updateVideoFile(videoAdapter.data)
                } else {
                    ToasterUtils.show("图片上传失败")
                    dismissLoadingExt()
                }
            }
        }
    }

    var videoUrl = ""
    /**
     * Submit has already checked that the video list is not empty, so list[0] exists. Only that
     * first file is uploaded, and only a non-empty URL moves on to saveClaimant.
     */
    fun updateVideoFile(data: MutableList<LocalMedia>) {
        val list = mutableListOf<File>()
        videoUrl = ""
        data?.let {
            for (i in data.indices) {
                it[i]?.let {
                    if (it.isCompressed) {
                        list.add(File(it.compressPath))
                    } else {
                        list.add(File(it.realPath))
                    }
                }
            }
            AliOssUtils.uploadFile(this, list[0], "app/claim") {
                if (!TextUtils.isEmpty(it)) {
                    videoUrl = it!!
                    saveClaimant(ossList, videoUrl)
                } else {
                    ToasterUtils.show("视频上传失败")
                    dismissLoadingExt()
                }
            }
        }
    }

    /**
     * The request body holds the picture URLs as a list, the single video URL, the remark text,
     * and claimSource fixed at 1.
     */
    fun saveClaimant(picList: List<String>, videoUrl: String) {
        val map = HashMap<String, Any>()
        map["businessType"] = businessType
        map["housingId"] = houseId
        map["pictures"] = picList
        map["video"] = videoUrl
        map["claimSource"] = 1
        map["remark"] = mBind.etMsg.text.toString()
        mViewModel.saveClaimant(map)
    }

    /**
     * Uploads the given items, then strips the endpoint and the following "/" from each URL to get
     * its object key. For example, endpoint + "/app/claim/a.jpg" becomes "app/claim/a.jpg". Local
     * items whose path contains a key are kept. An item that matches two keys is added twice.
     */
    private fun updateOss(result: List<LocalMedia>) {
        val list = mutableListOf<File>()
        if (result.isNotEmpty()) {
            for (i in result.indices) {
                if (result[i].isCompressed) {
                    list.add(File(result[i].compressPath))
                } else {
                    list.add(File(result[i].realPath))
                }
            }
        }

        AliOssUtils.uploadFiles(this, list, "app/claim") {
            ossList = it.toMutableList()
            if (ossList.isNotEmpty()) {
                val listLast = mutableListOf<String>()
                localList.clear()
                for (j in ossList.indices) {
                    listLast.add(ossList[j].replace(AliOssUtils.endpoint + "/", ""))
                }
                for (i in result.indices) {
                    for (j in listLast.indices) {
                        if (result[i].isCompressed) {
                            if (result[i].compressPath.contains(listLast[j])) {
                                localList.add(result[i])
                            }
                        } else {
                            if (result[i].realPath.contains(listLast[j])) {
                                localList.add(result[i])
                            }
                        }
                    }
                }
                // The adapter is updated through the main looper, so the list change runs on the
                // UI thread whatever thread delivers the upload callback.
                val handle = Handler(Looper.getMainLooper())
                handle.post {
                    pictureAdapter.setList(localList .toMutableList())
                    pictureAdapter.notifyDataSetChanged()
                }
            }

        }
    }
}
