/*
 * Shows a two-tab pager of VideoListFragment pages and offers a button for publishing a new post.
 * initView gives each page a type argument, 1 or 2, and binds the pager to the tab strip.
 * initListener wires the publish button: a real-name status check runs first, and only when it
 * succeeds is a choice between a video and a photo post shown. The choice opens the publish screen
 * with that type.
 */
package com.jalrevo.live.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jalrevo.common.alert.IOSSelectDialog
import com.jalrevo.common.arouter.ActivityType
import com.jalrevo.common.arouter.RouterUtil
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.adapter.VideoFragmentPagerAdapter
import com.jalrevo.live.api.user.CheckRealnameStatusAction
import com.jalrevo.live.base.BaseFragment
import com.jalrevo.live.databinding.FragmentVideoBinding

public class VideoFragment : BaseFragment<FragmentVideoBinding>() {
    /**
     * Titles pair with mFragments by index, so their order must follow the page order built in
     * initView.
     */
    private val mTabTitles: MutableList<String> = mutableListOf(
        "推荐",
        "关注"
    )
    
    private val mFragments = ArrayList<Fragment>()
    override fun initView() {
        super.initView()
        ImmersionBar.with(this).statusBarView(mBinding.topView).init()
        var recommendFragment =
            VideoListFragment().apply { arguments = bundleOf("type" to 1) }
        var focusFragment =
            VideoListFragment().apply { arguments = bundleOf("type" to 2) }
        // Clearing first keeps exactly two pages if initView runs again for a recreated view.
        mFragments.clear()
        mFragments.add(recommendFragment)
        mFragments.add(focusFragment)
        mBinding.viewPager.adapter = VideoFragmentPagerAdapter(mFragments, mTabTitles, childFragmentManager)
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager)
    }

    override fun initListener() {
        super.initListener()
        mBinding.openDynamicLayout.setOnClickListener {
            CheckRealnameStatusAction().enqune(object : ApiCallback() {
                override fun onSuccess(baseData: BaseData) {
                    super.onSuccess(baseData)
                    // The reply can arrive after the fragment is detached; with no context, no
                    // dialog is shown.
                    val ctx = context ?: return
                    IOSSelectDialog(ctx)
                        .addOptions(arrayOf("发布视频动态", "发布图片动态")) { which ->
                            when (which) {
                                // Indexes follow the array passed to addOptions: 0 routes with
                                // type video, 1 with type photo.
                                0 -> {
                                    var options: HashMap<String, Any> = hashMapOf()
                                    options["type"] = "video"
                                    RouterUtil.route(ActivityType.public_dynamic, options)
                                }
                                1 -> {
                                    var options: HashMap<String, Any> = hashMapOf()
                                    options["type"] = "photo"
                                    RouterUtil.route(ActivityType.public_dynamic, options)
                                }
                            }

                        }.show()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
