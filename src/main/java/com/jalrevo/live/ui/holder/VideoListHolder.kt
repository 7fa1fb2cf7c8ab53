/*
 * Looks up the child views of one video list row once, when the holder is built, so a list adapter
 * can bind data to the row without repeating findViewById calls. The holder then stores itself on
 * the row view so that it can be found from the view alone.
 */
package com.jalrevo.live.ui.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.jalrevo.live.R
import com.jalrevo.live.view.TiktokView

class VideoListHolder(itemView: View) : BaseViewHolder(itemView) {
    val mTiktokView: TiktokView = itemView.findViewById(R.id.tiktok_view)
    val mTvReport: TextView = itemView.findViewById(R.id.tv_report)
    val mTvComment: TextView = itemView.findViewById(R.id.tv_comment)
    val mTvLike: TextView = itemView.findViewById(R.id.tv_like)
    val mIvLikeStatus: ImageView = itemView.findViewById(R.id.iv_like_status)
    val mTvContent: TextView = itemView.findViewById(R.id.tv_content)
    val mRivAvatar: RoundedImageView = itemView.findViewById(R.id.riv_avatar)
    val mTvName: TextView = itemView.findViewById(R.id.tv_name)
    val mIvFocusStatus: ImageView = itemView.findViewById(R.id.iv_focus_status)
    val mVideoContainer: FrameLayout = itemView.findViewById(R.id.video_container)
    init {
        // Stores this holder on the row view so code that has only the View can get it back by
        // casting itemView.tag.
        itemView.tag = this
    }
}
