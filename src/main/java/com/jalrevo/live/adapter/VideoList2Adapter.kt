/*
 * Feeds a RecyclerView of short videos built from DynamicData. When the list is empty, the adapter
 * reports one TYPE_EMPTY row with a fixed message; otherwise it reports one TYPE_ITEM row per
 * entry. Binding fills the avatar, cover, name, follow and like icons, text and counts. It also
 * queues a preload of the video URL and forwards taps on six child views to the single listener.
 * Detaching a row removes its preload task again.
 */
package com.jalrevo.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.live.R
import com.jalrevo.live.base.XgApplication
import com.jalrevo.live.ui.holder.EmptyHolder
import com.jalrevo.live.ui.holder.VideoListHolder
import com.jalrevo.live.utils.PreloadManager
import com.jalrevo.live.view.main.square.data.DynamicData

/**
 * 视频列表
 */
class VideoList2Adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mListener : OnVideoListListener? = null
    /**
     * Backing data. setNewData replaces it and addData appends to it, and each is followed by a
     * full redraw.
     */
    private val mList: MutableList<DynamicData> = mutableListOf()

    companion object{
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }

    /**
     * The type depends only on whether the list is empty, not on position, so every row shares one
     * type at any time.
     */
    override fun getItemViewType(position: Int): Int {
        if (mList.isEmpty()){
            return TYPE_EMPTY;
        }else{
            return TYPE_ITEM;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) {
            val itemView = LayoutInflater.from(XgApplication.getApplication()).inflate(R.layout.item_video, parent, false)
            holder = VideoListHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(XgApplication.getApplication()).inflate(R.layout.view_empty, parent, false)
            // The message is set once here, because onBindViewHolder does nothing for the empty
            // holder.
            itemView.findViewById<TextView>(com.jalrevo.chat.R.id.txt_tv).text = "暂无关注内容，敬请期待"
            holder = EmptyHolder(itemView)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return if (mList.isEmpty()){
            // One placeholder row when empty: no data gives a count of 1, and three entries give
            // 3.
            return 1;
        }else{
            return mList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM) {
            val videoHolder = holder as VideoListHolder
            val bean = mList[position]
            //头像
            GlideUtil.loadImage(videoHolder.mRivAvatar, bean.user.avatar)
            //视频封面
            videoHolder.mTiktokView.setCoverImage(bean.video.videoImage.url)
            //名称
            videoHolder.mTvName.text = bean.user.nickname
            //关注
            if (bean.isFollow == 1){
                // Only a value of exactly 1 counts as followed; any other value shows the follow
                // icon.
                videoHolder.mIvFocusStatus.setImageResource(R.drawable.user_info_followed_icon)
            } else {
                videoHolder.mIvFocusStatus.setImageResource(R.drawable.user_info_follow_icon)
            }
            //点赞
            if (bean.isLike == 1){
                videoHolder.mIvLikeStatus.setImageResource(R.drawable.video_item_like_checked)
            } else {
                videoHolder.mIvLikeStatus.setImageResource(R.drawable.video_item_like_icon)
            }
            //内容
            videoHolder.mTvContent.text = bean.content
            //点赞
            videoHolder.mTvLike.text = bean.likeCount
            //评论
            videoHolder.mTvComment.text = bean.replyCount
            //预加载
            PreloadManager.getInstance(XgApplication.getApplication())
                .addPreloadTask(bean.video.url, videoHolder.adapterPosition)

            //Listener
            videoHolder.mIvLikeStatus.setOnClickListener {
                // Each handler passes the tapped view and the bind-time position; the listener
                // tells the children apart by the view it receives.
                mListener?.onItemChildClickListener(videoHolder.mIvLikeStatus, position)
            }
            videoHolder.mTvLike.setOnClickListener {
                mListener?.onItemChildClickListener(videoHolder.mTvLike, position)
            }
            videoHolder.mTvComment.setOnClickListener {
                mListener?.onItemChildClickListener(videoHolder.mTvComment, position)
            }
            videoHolder.mRivAvatar.setOnClickListener {
                mListener?.onItemChildClickListener(videoHolder.mRivAvatar, position)
            }
            videoHolder.mTvReport.setOnClickListener {
                mListener?.onItemChildClickListener(videoHolder.mTvReport, position)
            }
            videoHolder.mIvFocusStatus.setOnClickListener {
                mListener?.onItemChildClickListener(videoHolder.mIvFocusStatus, position)
            }
        }
    }

    /**
     * 设置新数据
     */
    fun setNewData(list: List<DynamicData>) {
        mList.clear();
        mList.addAll(list)
        // A full redraw is used because moving between empty and non-empty changes both the item
        // count and the view type.
        notifyDataSetChanged()
    }
    /**
     * 添加数据
     */
    fun addData(list: List<DynamicData>) {
        mList.addAll(list)
        // Appending to an empty list also removes the placeholder row, so the whole set is
        // redrawn.
        notifyDataSetChanged()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        //列表滑动的时候清除预加载任务
        if (holder is VideoListHolder && mList.isNotEmpty()) {
            val videoHolder = holder as VideoListHolder
            // adapterPosition is -1 once the row is no longer in the adapter, so it is checked
            // before indexing mList.
            if (videoHolder.adapterPosition >= 0) {
                // Removes the preload that onBindViewHolder queued for this row's video URL.
                PreloadManager.getInstance(XgApplication.getApplication())
                    .removePreloadTask(mList[videoHolder.adapterPosition].video.url)
            }
        }
    }

    fun setOnItemChildClickListener(listener: OnVideoListListener) {
        // Only one listener is kept: a later call replaces the earlier one, and when none is set,
        // taps are ignored.
        this.mListener = listener
    }

    interface OnVideoListListener {
        //视频列表子控件点击事件
        fun onItemChildClickListener(view: View, position: Int)
    }
}
