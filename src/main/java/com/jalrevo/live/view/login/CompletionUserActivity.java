/*
 * Collects a nickname, gender, avatar and birthday, saves them to the server, then routes to the
 * main screen. The activity holds view state and handles clicks, while CompletionUserModel runs
 * the pickers, upload and save requests and reports back through onAvatar and onUpdateInfo. icon
 * is the shared value: it is seeded from MemoryModel's thirIcon, replaced after an avatar upload,
 * and sent with the nickname and gender when next is tapped. A birthday change is saved on its own
 * as soon as it is picked, separately from the other fields.
 */
package com.jalrevo.live.view.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.CheckAvatarAction;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.custom.DateTimePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/completion_user")
public class CompletionUserActivity extends BaseActivity implements View.OnClickListener, CompletionUserModel.Callback, DateTimePickerDialog.DateTimePickerListener {

    /**
     * Avatar URL sent with the profile. It stays null or empty when neither thirIcon nor an upload
     * supplied one.
     */
    public String icon;

    /** 名字 */
    @Autowired
    public String name;

    /** 1 男 2 女*/
    @Autowired
    public int sex;

    /**
     * Current gender choice. initData sets it from sex, the two check icons flip it, and it maps
     * back to 1 or 2 on submit.
     */
    private Boolean isMan;

    private ImageView checkMiv,checkFiv,userHead;

    private TextView checkMTv,checkFTv,birthdayTv;

    private EditText nickEd;

    private CompletionUserModel model;

    @Override
    public ActivityType getType() {
        return ActivityType.completion_user;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competion_user);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
        initData();
        // The model is created after initView and initData, so neither may use it; every use of
        // model happens later, from clicks and results.
        model = new CompletionUserModel(this,this);
    }

    public final void initData() {
        if(!StringUtils.isEmptyStr(name)){
            nickEd.setText(name);
        }
        // onDestroy clears thirIcon, so it seeds the avatar for this one visit only.
        icon = MemoryModel.getInstance().thirIcon;
        if(!StringUtils.isEmptyStr(icon)){
            GlideUtil.loadImage(icon,0, CornerType.CIRCLE,false,0,0,1,userHead);
        }

        // Only 2 means female. Any other value, including 0 when no "sex" extra was passed, starts
        // the screen on male.
        isMan = sex != 2;
        updateGenderColor(isMan);

        // The default birthday is January 1 of the year 18 years back. If the current year is Y,
        // the box shows "(Y-18)/01/01".
        int year  = Calendar.getInstance().get(Calendar.YEAR);
        year-=18;
        birthdayTv.setText(year+"/01/01");
    }

    @Override
    public void initTopBar(View topBar) {
        // Pads the top bar for the status bar and uses dark status-bar text. It also keeps the
        // keyboard hidden on entry without resizing the layout.
        ImmersionBar.with(CompletionUserActivity.this)
                .statusBarView(topBar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .keyboardEnable(true)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    public final void initView() {
        checkMiv = findViewById(R.id.check_m_iv);
        checkFiv = findViewById(R.id.check_f_iv);
        checkMTv = findViewById(R.id.check_m_tv);
        checkFTv = findViewById(R.id.check_f_tv);
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        nickEd = findViewById(R.id.nick_ed);
        birthdayTv = findViewById(R.id.birthday_tv);
        findViewById(R.id.switch_nickname_iv).setOnClickListener(this);
        findViewById(R.id.switch_nickname_tv).setOnClickListener(this);
        findViewById(R.id.birthday_layout).setOnClickListener(this);
        findViewById(R.id.photo_layout).setOnClickListener(this);

        findViewById(R.id.competion_user_next_iv).setOnClickListener(this);
        checkMiv.setOnClickListener(this);
        checkFiv.setOnClickListener(this);
    }

    /**
     * The two genders are exclusive. Exactly one icon is selected, its label gets that gender's
     * colour, and the other label turns grey.
     */
    public final void updateGenderColor(Boolean isMan){
        checkMiv.setSelected(isMan);
        checkFiv.setSelected(!isMan);

        checkMTv.setTextColor(isMan?Color.parseColor("#599eff"):Color.parseColor("#666666"));
        checkFTv.setTextColor(!isMan?Color.parseColor("#ff51b9"):Color.parseColor("#666666"));
    }

    @Override
    public void onClick(View v) {
        // Returns early when EventUtil.isFastClick reports a repeat for this class's key, so a
        // quick double tap does not act twice.
        if(EventUtil.isFastClick(this.getClass().getSimpleName()))return;
        switch (v.getId()){
            case R.id.check_f_iv:
                // Tapping the gender that is already selected does nothing; only a real change
                // flips isMan and repaints.
                if(!isMan)return;
                isMan = !isMan;
                updateGenderColor(isMan);
                break;
            case R.id.check_m_iv:
                if(isMan)return;
                isMan = !isMan;
                updateGenderColor(isMan);
                break;
            case R.id.switch_nickname_tv:
            case R.id.switch_nickname_iv:
                nickEd.setText(model.randomNick());
                break;
            case R.id.competion_user_next_iv:
                String nickStr = nickEd.getText().toString().trim();
                // Sends the trimmed nickname, sex as 1 for male or 2 for female, and the current
                // icon. The model routes to the main screen on success.
                model.updateInfo (nickStr,isMan? 1:2,icon);
                break;
            case R.id.birthday_layout:
                // The picker opens on the date currently shown, so the default or the last chosen
                // date is preselected.
                DateTimePickerDialog newJobDateTimeDialog = DateTimePickerDialog.newInstance(birthdayTv.getText().toString());
                newJobDateTimeDialog.setListener(this);
                showFrgmtDlg(newJobDateTimeDialog);
                break;
            case R.id.photo_layout:
                // The avatar check request must succeed before the choice appears. Index 0 opens
                // the camera and index 1 opens the gallery.
                new CheckAvatarAction().enqune(new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        new IOSSelectDialog(CompletionUserActivity.this).addOptions(new String[]{"拍照", "去相册选择"}, new OnSelectDialogListener() {
                            @Override
                            public void select(int selectIndex) {
                                switch (selectIndex){
                                    case 0:
                                        model.startCamera();
                                        break;
                                    case 1:
                                        model.startPhoto();
                                        break;
                                }
                            }
                        }).show();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored. Only REQUEST_AVATAR, the code both model pickers
        // use, is handled.
        if(data == null || resultCode != RESULT_OK)return;
        switch (requestCode){
            case CompletionUserModel.REQUEST_AVATAR:
                List<ImageData> imageDataList = PictureUtil.obtainMultipleResult(data);
                if(imageDataList==null)return;
                // The pickers run in single-selection mode, so only the first image is used.
                ImageData imageData = imageDataList.get(0);
                model.upLoadAvatar(imageData);
                break;
        }
    }

    // 返回键不可离开此页面
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears thirIcon so a later visit does not prefill this avatar again.
        MemoryModel.getInstance().thirIcon = null;
    }

    @Override
    public void onUpdateInfo() {
        // Called by the model once updateInfo succeeds. Finishing is how this screen is left,
        // since the back key does nothing here.
        RouterUtil.route(ActivityType.main);
        finish();
    }

    @Override
    public void onAvatar(String url) {
        // Keeps the uploaded URL so the save on next sends it along with the nickname and sex.
        icon = url;
        GlideUtil.loadImage(icon,0, CornerType.CIRCLE,false,0,0,1,userHead);
    }

    @Override
    public void onDateTimeSelected(String date) {
        // The label changes before the request, so it shows the new date even if saving fails;
        // success only adds a toast.
        birthdayTv.setText(date);
        Map<String,Object> map = new HashMap<>();
        map.put("birthday",date);
        new UpdateSocialInfoAction().enqune(map, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.info("修改成功");
            }
        });
    }
}
