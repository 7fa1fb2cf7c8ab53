/*
 * A bottom dialog lists four fixed report reasons, always with one selected, and lets the user
 * close it or confirm. onCreateView sets up the window first: no title, a transparent background,
 * bottom gravity and an animation style. onStart then sizes the window to screen width by wrap
 * content. onViewCreated fills GroupBureauReportAdapter and keeps a single selection through the
 * item click listener. A click on back_iv shows the wait indicator, then one second later shows a
 * success toast and dismisses the dialog.
 */
package com.jalrevo.live.view.main.square.group_bureau

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrevo.common.alert.IOSHudAlert
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.live.R

/**
 * 局举报对话框
 */
class GroupBureauReportDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): GroupBureauReportDialog {
            val args = Bundle()
            val fragment = GroupBureauReportDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This runs after initWindow, so it replaces the full-display size set there with screen width
     * by wrap content.
     */
    override fun onStart() {
        super.onStart()
        if (this.dialog != null) {
            if (this.dialog?.window != null) {
                this.dialog?.window!!.setLayout(
                    UiUtil.getScreenWidth(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * Android allows requestWindowFeature only before the dialog's content is set, which is why
     * onCreateView calls this before anything else.
     */
    fun initWindow() {
        this.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        this.dialog?.window!!.setBackgroundDrawable(colorDrawable)
        // If activity is null, dm keeps its default zero metrics, and the width and height below
        // become 0 until onStart resizes the window.
        val dm = DisplayMetrics()
        //获得窗体管理器，从来获取窗体的信息
        if (activity != null) {
            val mWm = activity!!.windowManager
            if (mWm != null) {
                //获取显示属性，并将其存放到dm中
                val defaultDisplay = mWm.defaultDisplay
                defaultDisplay?.getMetrics(dm)
            }
        }
        val window: Window = this.dialog?.window!!
        val lp = window.attributes
        lp.width = dm.widthPixels
        lp.height = dm.heightPixels
        lp.gravity = Gravity.BOTTOM
        this.dialog?.window!!.attributes = lp
        this.dialog!!.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.initWindow()
        this.dialog?.window!!.setWindowAnimations(R.style.ios_alert)
        return inflater.inflate(R.layout.dialog_group_bureau_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GroupBureauReportAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        val data = ArrayList<ReportData>()
        data.add(ReportData("发布令人不适内容"))
        data.add(ReportData("存在诈骗钱财行为"))
        data.add(ReportData("存在侵权行为"))
        data.add(ReportData("散播营销信息"))
        // Starting with the first reason selected means one reason is always selected.
        data[0].isSelete = true
        adapter.setNewData(data)
        adapter.setOnItemClickListener { _, _, position ->
            val testDataFlag = adapter.data
            // A click on the row that is already selected returns early and skips a redraw.
            if (testDataFlag[position].isSelete) {
                return@setOnItemClickListener
            }
            // Every flag is cleared and then the clicked one is set, so exactly one row stays
            // selected. The whole list is redrawn because two rows change.
            for (item in testDataFlag) {
                item.isSelete = false
            }
            testDataFlag[position].isSelete = true
            adapter.notifyDataSetChanged()
        }
        // dimiss_tv closes the dialog at once, with no toast.
        requireView().findViewById<TextView>(R.id.dimiss_tv)
            .setOnClickListener { this.dismissAllowingStateLoss() }
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            IOSHudAlert.getInstance().showWait(false,1000L)
            // The delay is the same 1000 ms given to showWait. Posting on the clicked view ties
            // the toast and the dismissal to that view's handler.
            it.postDelayed({
                CustomedToast.success("举报成功")
                this.dismissAllowingStateLoss()
            },1000L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
