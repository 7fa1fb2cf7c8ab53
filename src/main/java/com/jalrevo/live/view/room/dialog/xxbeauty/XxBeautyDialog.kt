/*
 * Shows a beauty panel at the bottom of the screen on a transparent, undimmed window and saves the
 * face beauty settings to disk when it is dismissed. onCreateView sets up the window before
 * inflating the layout, and onViewCreated then finds the views and binds the FaceUnityView to the
 * data factory held by LiveModel. onDismiss saves before the base class handles the dismissal.
 * When the "from" argument is present, touches outside the dialog reach the windows behind it and
 * do not close it.
 */
package com.jalrevo.live.view.room.dialog.xxbeauty

import android.content.DialogInterface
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
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.faceunity.nama.data.FaceBeautyAndFilterDataFactory
import com.faceunity.nama.data.disksource.facebeauty.FUDiskFaceBeautyData
import com.faceunity.nama.data.disksource.facebeauty.FUDiskFaceBeautyUtils
import com.faceunity.nama.repo.FaceBeautySource
import com.faceunity.nama.ui.FaceUnityView
import com.jalrevo.common.base.BaseDialogFragment
import com.jalrevo.common.utils.StringUtils
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.live.R
import com.jalrevo.live.view.room.base.LiveModel

class XxBeautyDialog : BaseDialogFragment() {

    companion object {
        /**
         * Sets an empty bundle, so initWindow reads a null "from" and a tap outside the dialog
         * cancels it.
         */
        fun newInstance(): XxBeautyDialog {
            val bundle = Bundle()
            val inStance = XxBeautyDialog()
            inStance.setArguments(bundle)
            return inStance
        }

        /**
         * 带来源参数创建，有来源时点击外部不关闭且不拦截外部触摸
         */
        fun newInstance(from: String): XxBeautyDialog {
            val bundle = Bundle()
            val xx = XxBeautyDialog()
            bundle.putString("from", from)
            xx.setArguments(bundle)
            return xx
        }
    }

    private var ft: FragmentTransaction? = null
    private var fm: FragmentManager? = null

    lateinit var mPanelLayout: FrameLayout
    lateinit var mFaceUnityView: FaceUnityView
    /**
     * Target object for the disk save in saveCurrentBeautyParams; each dialog instance creates its
     * own.
     */
    private var fuDiskFaceBeautyData = FUDiskFaceBeautyData()
    /**
     * Read from the arguments in initWindow, and it selects between the two outside-touch modes
     * there.
     */
    private var from: String? = null

    /**
     * 设置窗口宽度为屏幕宽度，高度自适应
     */
    override fun onStart() {
        super.onStart()
        // Runs after initWindow, so this screen width and wrap-content height replace the full
        // display width and height set there.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initWindow() {
        // requireArguments throws if no bundle was set; both factory methods set one.
        from = requireArguments().getString("from")

        // Window features must be requested before any content is added, which is why onCreateView
        // calls initWindow before inflating.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Fills the metrics with the display size in pixels; onStart later replaces both values.
        val dm = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(dm)

        val mWindow = dialog!!.window
        val lp = mWindow!!.attributes
        lp.width = dm.widthPixels
        lp.height = dm.heightPixels
        lp.gravity = Gravity.BOTTOM
        if (StringUtils.isEmptyStr(from)) {
            dialog!!.setCanceledOnTouchOutside(true)
        } else {
            // Assigning this flag replaces all existing flags; it lets touches outside the dialog
            // pass to the windows behind it.
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            dialog!!.setCanceledOnTouchOutside(false)
        }
        dialog!!.window!!.attributes = lp
        // A dim amount of zero leaves the content behind the panel at full brightness.
        dialog!!.window!!.setDimAmount(0.0f)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initWindow()
        dialog!!.window!!.setWindowAnimations(R.style.ios_alert)
        return inflater.inflate(R.layout.dialog_beauty_xx, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view)
    }


    private fun bindView(view: View) {
        mPanelLayout = view.findViewById(R.id.fl_container)
        mFaceUnityView = view.findViewById(R.id.face_unity)
        initBeautyView()
    }

     /**
      * mFaceUnityView is lateinit, so calling this before bindView has run throws.
      */
     fun initBeautyView() {
        mFaceUnityView.bindDataFactory(LiveModel.getInstance().mFaceUnityDataFactory)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saves before the base class handles the dismissal.
        saveCurrentBeautyParams()
        super.onDismiss(dialog)
    }

    private fun saveCurrentBeautyParams() {
        // Writes the default face beauty and the filters from buildFilters using
        // fuDiskFaceBeautyData; it reads nothing from the panel views.
        FUDiskFaceBeautyUtils.saveFaceBeautyData2File(
            fuDiskFaceBeautyData,
            FaceBeautyAndFilterDataFactory.defaultFaceBeauty, FaceBeautySource.buildFilters()
        )
    }

}
