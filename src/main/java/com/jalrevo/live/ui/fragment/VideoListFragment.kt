/*
 * Shows a full-screen feed of video posts and plays the one on screen in a single shared
 * VideoView. The type argument picks the request: 1 fetches the video list, any other value the
 * focus list. Replies come back through the VideoModel.Callback methods, which fill mVideoList and
 * the adapter; pull-to-refresh, load-more and a near-end scroll check ask for more pages. Page
 * events from the layout manager call startPlay, which moves the player into the visible item.
 * Follow and like taps flip an item's state only when the request succeeds.
 */
package com.jalrevo.live.ui.fragment

import android.view.View
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.common.alert.IOSSelectDialog
import com.jalrevo.common.arouter.ActivityType
import com.jalrevo.common.arouter.RouterUtil
import com.jalrevo.common.base.BaseApplication
import com.jalrevo.live.R
import com.jalrevo.live.adapter.VideoList2Adapter
import com.jalrevo.live.base.BaseFragment
import com.jalrevo.live.databinding.FragmentVideoListBinding
import com.jalrevo.live.event.FocusStatusEvent
import com.jalrevo.live.ui.holder.VideoListHolder
import com.jalrevo.live.utils.PreloadManager
import com.jalrevo.live.utils.VideoUtils
import com.jalrevo.live.view.TiktokController
import com.jalrevo.live.view.VideoLayoutManager
import com.jalrevo.live.view.main.square.data.DynamicData
import com.jalrevo.live.view.main.video.VideoModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import kotlin.LazyThreadSafetyMode
import xyz.doikki.videoplayer.player.VideoView

public class VideoListFragment : BaseFragment<FragmentVideoListBinding>(), VideoModel.Callback {
    /**
     * Backs the adapter; positions in it are the positions that clicks, playback and
     * notifyItemChanged use.
     */
    private val mVideoList: MutableList<DynamicData> = mutableListOf()
    /**
     * Position last set up by startPlay; page events compare against it to skip replaying and to
     * release only the playing item.
     */
    private var mCurPosition = 0
    private lateinit var mAdapter2: VideoList2Adapter
    private lateinit var mVideoLayoutManager: VideoLayoutManager
    /**
     * One player reused for every item; startPlay detaches it from the old item's container and
     * adds it to the new one.
     */
    private var mVideoView: VideoView? = null
    private var mTiktokController: TiktokController? = null
    /**
     * Built on first access without synchronization, with this fragment as its callback.
     */
    val mVideoModel: VideoModel by lazy(LazyThreadSafetyMode.NONE) { VideoModel(this) }
    /**
     * Set from the arguments in initData; 1 requests the video list, any other value the focus
     * list.
     */
    private var mType: Int = 1
    override fun initView() {
        super.initView()
        // The check prevents a second registration when initView runs again; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Built on the application context rather than the fragment's; looping replays the current
        // clip.
        mVideoView = VideoView(BaseApplication.getInstance()).apply {
            setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            setLooping(true)
            mTiktokController = TiktokController(context)
            setVideoController(mTiktokController)
        }
        mAdapter2 = VideoList2Adapter()
        mVideoLayoutManager =
            VideoLayoutManager(
                this@VideoListFragment.requireContext()
            )
        mBinding.rvVideo.apply {
            layoutManager = mVideoLayoutManager
            adapter = mAdapter2
            // Without an item animator, notifyItemChanged redraws an item in place.
            itemAnimator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    
    @Subscribe
    fun onEventFocusStatus(eventFocusStatus: FocusStatusEvent) {
        // Every post by that user is flipped, since one user can own several posts: 1 becomes 0,
        // any other value becomes 1.
        for ((index, videoData) in mVideoList.withIndex()) {
            if (videoData.user.userId == eventFocusStatus.userId) {
                videoData.isFollow = if (videoData.isFollow == 1) 0 else 1
                mAdapter2.notifyItemChanged(index)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mVideoLayoutManager.setOnVideoLinearLayoutListener(object :
            VideoLayoutManager.OnVideoLinearLayoutManagerListener {
            // First layout is done; this plays mCurPosition, which is 0 until another page has
            // been played.
            override fun onInitComplete() {
                startPlay(mCurPosition)
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (mCurPosition == position) return
                startPlay(position)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Only the playing page releases the player; releasing for other pages would stop
                // the current video.
                if (mCurPosition == position) {
                    mVideoView?.release()
                }
            }
        })
        mAdapter2.setOnItemChildClickListener(object : VideoList2Adapter.OnVideoListListener {
            override fun onItemChildClickListener(itemView: View, position: Int) {
                when (itemView.id) {
                    R.id.riv_avatar -> {
                        jumpToUserInfo(position)
                    }
                    R.id.iv_focus_status -> {
                        // The item object itself is passed, so onFocusSuccess flips that same
                        // object.
                        mVideoModel.focus(mVideoList[position].user.userId, mVideoList[position].isFollow, mVideoList[position])
                    }
                    R.id.iv_like_status,
                    R.id.tv_like -> {
                        // Requests the opposite state: 1 unless the post is already liked, then 0.
                        val status = if (mVideoList[position].isLike != 1) 1 else 0
                        mVideoModel.like(mVideoList[position].meetId, status, mVideoList[position])
                    }
                    R.id.tv_comment -> {
                        var videoId = mVideoList[position].meetId
                        var options = mutableMapOf<String, Any>("id" to videoId)
                        RouterUtil.route(ActivityType.dynamic_detail, options)
                    }
                    R.id.tv_report -> {
                        showMore(position)
                    }
                }

            }

        })
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mType == 1) {
                    mVideoModel.getVideoList(true)
                } else {
                    mVideoModel.getFocusList(true)
                }

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mType == 1) {
                    mVideoModel.getVideoList(false)
                } else {
                    mVideoModel.getFocusList(false)
                }
            }
        })
        mBinding.rvVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as VideoLayoutManager
                // Requests the next page once the first visible item is the second-to-last; with
                // 10 posts that is position 8.
                if (layoutManager.findFirstVisibleItemPosition() == mVideoList.size - 2) {
                    if (mType == 1) {
                        mVideoModel.getVideoList(false)
                    } else {
                        mVideoModel.getFocusList(false)
                    }
                }
            }
        })
    }

    fun showMore(index: Int) {
        context?.let {
            IOSSelectDialog(it).addOptions(arrayOf("举报")) { _ ->
                var options: MutableMap<String, Any> = mutableMapOf("from" to 3, "id" to mVideoList[index].meetId)
                RouterUtil.route(ActivityType.report, options)
            }.show()
        }
    }

    fun jumpToUserInfo(index: Int) {
        if (!mVideoList.isNullOrEmpty()) {
            val user = mVideoList[index].user
            if (user != null) {
                val options: ArrayMap<String, Any> = arrayMapOf("userId" to user.userId)
                RouterUtil.route(
                    ActivityType.user_info, options
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Falls back to 1 when there are no arguments or they lack type.
        mType = arguments?.getInt("type", 1) ?: 1
        if (mType == 1) {
            mVideoModel.getVideoList(true)
        } else {
            mVideoModel.getFocusList(true)
        }
    }

    fun startPlay(position: Int) {
        if (mVideoList.isNullOrEmpty()) return
        // Plays into child 0 of the RecyclerView, found by view and not by position; its tag must
        // be a VideoListHolder or the cast throws.
        val itemView: View = mBinding.rvVideo.getChildAt(0)
        val holder = itemView.tag as VideoListHolder
        // Release and detach come before reuse, since addView below throws if the player still has
        // a parent.
        mVideoView?.release()

        VideoUtils.removeViewFormParent(mVideoView)

        // The post's URL passes through PreloadManager, and the player uses the address it
        // returns.
        val playUrl = PreloadManager.getInstance(context)
            .getPlayUrl(mVideoList[position].video.url)
        mVideoView?.setUrl(playUrl) //设置视频地址

        mTiktokController?.addControlComponent(holder.mTiktokView, true)

        holder.mVideoContainer.addView(mVideoView)
        // When the fragment is not resumed, onResume starts playback later.
        if (isResumed) {
            mVideoView?.start()
        }
        // Set last, so later page events compare against the item just set up.
        mCurPosition = position
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.start()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onDetach() {
        super.onDetach()
        mVideoView?.release()
    }

    /**
     * The same callback ends refresh and load-more requests alike, so both indicators are stopped.
     */
    override fun onRequestCompleted() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * A refresh replaces the whole list; a later page is appended to mVideoList and to the
     * adapter.
     */
    override fun onDataList(data: List<DynamicData>, isRefresh: Boolean) {
        if (isRefresh) {
            mVideoList.clear()
            mVideoList.addAll(data)
            mAdapter2.setNewData(mVideoList)
        } else {
            mVideoList.addAll(data)
            mAdapter2.addData(data.toMutableList())
        }
    }

    // Each reply updates the item its request was sent for, and redraws it if the list still holds it.
    override fun onFocusSuccess(item: DynamicData) {
        if (item.isFollow == 1) {
            item.isFollow = 0
        } else {
            item.isFollow = 1
        }
        notifyItemChanged(item)
    }

    override fun onLikeSuccess(item: DynamicData) {
        // likeCount is kept as text: "12" with isLike 1 becomes isLike 0 and "11"; with isLike 0
        // it becomes isLike 1 and "13". toInt throws on non-numeric text.
        var likeCount = item.likeCount.toInt()
        if (item.isLike == 1) {
            item.isLike = 0
            likeCount -= 1
        } else {
            item.isLike = 1
            likeCount += 1
        }
        item.likeCount = likeCount.toString()
        notifyItemChanged(item)
    }

    private fun notifyItemChanged(item: DynamicData) {
        // Finds the item with indexOf on every reply, because its position can shift between
        // request and reply.
        val index = mVideoList.indexOf(item)
        if (index >= 0) mAdapter2.notifyItemChanged(index)
    }
}
