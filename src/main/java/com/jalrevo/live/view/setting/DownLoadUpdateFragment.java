/*
 * Shows an app-update dialog, downloads the package and reports download progress. newInstance
 * packs the URL, summary, force flag and version code into arguments. onCreateView calls
 * initWindow, which reads the force flag into update, and onViewCreated then builds the views and
 * a DownLoadUpdateModel and calls initData. When the update button is tapped, the model starts the
 * download, and its onProgress and closeDialog callbacks drive the progress bar and dismissal.
 * onDestroy detaches the callback, so download events that arrive after the dialog is gone no
 * longer reach its views.
 */
package com.jalrevo.live.view.setting;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.FilePermissionsUtils;
import com.jalrevo.common.utils.FileUtils;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.Utils;

import java.text.DecimalFormat;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class DownLoadUpdateFragment extends BaseDialogFragment implements DownLoadUpdateModel.CallBack {
    private ZzHorizontalProgressBar progressBar;

    private TextView updateIgnoreTv;
    private TextView updateTv;
    private ConstraintLayout updateConlayout;
    private TextView updateNumTv;

    private TextView updateSumaryTv;
    private TextView updateVersioncodeTv;


    /**
     * Values read back from the arguments bundle in initData, except update, which initWindow
     * sets.
     */
    private String url;
    private String sumary;
    /**
     * A value of 1 marks a forced update: the dialog cannot be cancelled and the ignore button
     * does nothing; any other value makes the update optional.
     */
    private int update;
    private String code;

    private final DecimalFormat mDecimalFormat = new DecimalFormat("0.00");


    private DownLoadUpdateModel downLoadUpdateModel;


    /**
     * The force flag is stored under the key "forceUpdate", so initWindow must read that key and
     * not "update".
     */
    public static DialogFragment newInstance(String url, String sumary, int update, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("sumary", sumary);
        bundle.putInt("forceUpdate", update);
        bundle.putString("code", code);
        DialogFragment fragment = new DownLoadUpdateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example when the fragment is shown without a
        // dialog, so the resize is skipped rather than throwing.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // This runs after initWindow has set full-screen attributes, so the final window is
        // screen-wide with its height wrapping the content.
        getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 配置窗口信息
     */
    public final void initWindow() {
        // requestWindowFeature only works before content is added, which is why initWindow is
        // called at the start of onCreateView, before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.CENTER;

        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(false);
        // update must be set here because initData, called later from onViewCreated, branches on
        // it; if the order were reversed, initData would always see 0.
        update = getArguments().getInt("forceUpdate");
        // With a forced update, neither the back key nor the outside touch set just above can
        // close the dialog.
        if (update == 1) {
            getDialog().setCancelable(false);
        } else {
            getDialog().setCancelable(true);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_download_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // The model is created after initView so that any progress callback finds the progress bar
        // and label already bound.
        downLoadUpdateModel = new DownLoadUpdateModel();
        downLoadUpdateModel.setCallBack(this);

        initData();
    }


    public final void initData() {
        url = getArguments().getString("url");
        sumary = getArguments().getString("sumary");
        code = getArguments().getString("code");
        String channel = Utils.getChannel(XgApplication.getApplication());
        // For this one channel the ignore button stays visible even for forced updates, although
        // its click handler still refuses to dismiss when update is 1.
        if ("huawei".equals(channel)) {
            updateIgnoreTv.setVisibility(View.VISIBLE);
        } else {
            if (update == 1) {
                updateIgnoreTv.setVisibility(View.INVISIBLE);
            } else {
                updateIgnoreTv.setVisibility(View.VISIBLE);
            }
        }

        // An empty summary leaves the layout's default text in place.
        if (!StringUtils.isEmptyStr(sumary)) {
            updateSumaryTv.setText(sumary);
        }

        if (!StringUtils.isEmptyStr(code)) {
            // For example, a code of "2.3.1" is shown as "V2.3.1"; an empty code hides the label
            // but keeps its space.
            updateVersioncodeTv.setText("V" + code);
        } else {
            updateVersioncodeTv.setVisibility(View.INVISIBLE);
        }
    }


    public final void initView(View view) {
        updateIgnoreTv = view.findViewById(R.id.update_ignore);
        updateNumTv = view.findViewById(R.id.update_num);
        progressBar = view.findViewById(R.id.update_pb);
        updateTv = view.findViewById(R.id.update_tv);
        updateConlayout = view.findViewById(R.id.update_conlayout);
        updateSumaryTv = view.findViewById(R.id.update_sumary_tv);
        updateVersioncodeTv = view.findViewById(R.id.update_versioncode_tv);
        updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a URL nothing can be downloaded, so the dialog closes after an error
                // toast.
                if (StringUtils.isEmptyStr(url)) {
                    CustomedToast.error("暂时无法更新");
                    dismiss();
                    return;
                }
                // The file-permission request runs only when there is no cache file; otherwise the
                // download starts straight away, and if permission is denied nothing happens.
                if (!FileUtils.isHasCacheFile()) {
                    FilePermissionsUtils.onLivePermissions(new FilePermissionsUtils.FilePermissionsCallback() {
                        @Override
                        public void onSuccess() {
                            // The button is swapped for the progress block, and the ignore label
                            // changes to a "wait in background" text.
                            updateTv.setVisibility(View.GONE);
                            updateConlayout.setVisibility(View.VISIBLE);
                            updateIgnoreTv.setText("跳至后台等待");
                            downLoadUpdateModel.startDownload(url);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    updateTv.setVisibility(View.GONE);
                    updateConlayout.setVisibility(View.VISIBLE);
                    updateIgnoreTv.setText("跳至后台等待");
                    downLoadUpdateModel.startDownload(url);
                }
            }
        });

        updateIgnoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In forced mode the tap is ignored. In optional mode dismissing is allowed even
                // mid-download, and installation still happens because the model's onComplete
                // installs without needing the callback.
                if (update == 1) {
                    return;
                }
                dismiss();
            }
        });

    }

    @Override
    public void onProgress(int progress) {
        // Progress is treated as a percentage: for example, 42 fills 42 of 100 units and shows
        // "42%".
        progressBar.setMax(100);
        progressBar.setProgress(progress);

        updateNumTv.setText(progress + "%");
    }

    @Override
    public void closeDialog() {
        // dismissAllowingStateLoss is used because download events can arrive after the host has
        // saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback stops the model, which may outlive this fragment, from calling
        // into destroyed views.
        if (downLoadUpdateModel != null) {
            downLoadUpdateModel.setCallBack(null);
        }
    }
}
