/*
 * Feeds a RecyclerView grid of picked pictures from a LocalMedia list, and adds one trailing add
 * tile while fewer than selectMax pictures are held. getItemCount and getItemViewType both compare
 * positions with list's size, so the tile always sits at index list.size. The add tile and each
 * delete icon report to onAddPicClickListener, and taps on a picture go to the listener given to
 * setOnItemClickListener. isShowDel, msgStop and addIcon are read at bind time, so changes show
 * only after rows are rebound.
 */
package com.dranoza.chengjiazufang.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.utils.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnItemClickListener

class PictureAdapter(
    private val context: Context,
    private var mOnAddPicClickListener: onAddPicClickListener?,
    private val layout_2: Int
) :
    RecyclerView.Adapter<PictureAdapter.ViewHolder>() {
    var selectMax = 9
    val TYPE_CAMERA = 1
    val TYPE_PICTURE = 2
    /**
     * Counting and binding dereference this with !!, so it must stay non-null; setList always
     * assigns a non-null copy.
     */
    var list: MutableList<LocalMedia>? = ArrayList()

    /**
     * Picture rows show the delete icon only while this still equals its initial value; any other
     * text hides it with GONE.
     */
    var isShowDel: String = "展示删除"
    /**
     * When this equals "video", pictures with a non-empty path show the stop_iv overlay.
     */
    var msgStop: String = ""
    var addIcon: Int = R.mipmap.icon_repair_defalut_pic

    private var mInflater: LayoutInflater? = null

    init {
        mInflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // INVISIBLE, not GONE, so the add tile keeps the delete icon's space.
            viewHolder.mImg.setImageResource(addIcon)
            viewHolder.mImg.setOnClickListener { mOnAddPicClickListener!!.onAddPicClick(position) }
            viewHolder.mIvDel.setVisibility(View.INVISIBLE)
        } else {
            viewHolder.mImg.setImageResource(addIcon)
            if (isShowDel == "展示删除") {
                viewHolder.mIvDel.setVisibility(View.VISIBLE)
            } else {
                viewHolder.mIvDel.setVisibility(View.GONE)
            }
            if (mOnAddPicClickListener != null) {
                viewHolder.mIvDel.setOnClickListener { v ->
                    val position: Int = viewHolder.getAdapterPosition()
                    mOnAddPicClickListener!!.clickListener(position, v)
                }
            }

            if (msgStop.equals("video")) {
                if (StringUtils.isNotEmpty(list!![position].path)) {
                    viewHolder.mStopIv.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.mStopIv.setVisibility(View.GONE)
                }
            } else {
                viewHolder.mStopIv.setVisibility(View.GONE)
            }

            // Loads the path centre-cropped, with color_f6 as placeholder and
            // DiskCacheStrategy.ALL caching both source and transformed images.
            Glide.with(viewHolder.itemView.context)
                .load(list!![position].path)
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mImg)
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener { v ->
                    val position: Int = viewHolder.getAdapterPosition()
                    mItemClickListener!!.onItemClick(v, position)
                }
            }
        }
    }

    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }

    /**
     * Returns the live list when present, otherwise a fresh empty list whose changes are not kept.
     */
    val data: MutableList<LocalMedia>
        get() = if (list != null) list!! else ArrayList()

    /** Replaces the pictures with the given ones. */
    @JvmName("replaceList")
    fun setList(list: List<LocalMedia?>?) {
        // Nulls are dropped, so [a, null, b] stores [a, b], and a null input stores an empty list;
        // nothing is notified here, so callers must refresh the adapter.
        this.list = list.orEmpty().filterNotNull().toMutableList()
    }

    /**
     * onAddPicClick comes from the add tile; clickListener comes from a picture's delete icon,
     * with the adapter position and the tapped view.
     */
    interface onAddPicClickListener {
        fun onAddPicClick(pos: Int)

        fun clickListener(position: Int, v: View)
    }

    override fun getItemCount(): Int {
        // Example: 3 pictures with selectMax 9 give 4 items, with the tile at index 3; 9 pictures
        // give 9 items and no tile.
        return if (list!!.size < selectMax) {
            list!!.size + 1
        } else {
            list!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    private fun isShowAddItem(position: Int): Boolean {
        return position == list!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater!!.inflate(R.layout.gv_filter_image, viewGroup, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById<View>(R.id.fiv) as ImageView
        var mIvDel: ImageView = view.findViewById<View>(R.id.iv_del) as ImageView
        var mStopIv: ImageView = view.findViewById<View>(R.id.stop_iv) as ImageView
    }

}
