/*
 * Collects a real name, an ID card number and three photos (front, reverse, hand-held) and submits
 * them through ArtificialAuthModel. Tapping a photo slot stores its type in resultType, asks for
 * photo permission and opens a single-image gallery picker. The picked image comes back in
 * onActivityResult and is passed to model.upLoad with that stored type. The model then calls
 * onImageData, which puts the image in the matching urlList slot and shows it, and calls onSuccess
 * after a submit, which closes the screen. urlList must already hold its three placeholders from
 * initData before any slot callback runs.
 */
package com.jalrevo.live.view.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.LivePermissionsUtils;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.IdcardUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/user_auth_new")
public class UserAuthNewActivity extends BaseActivity implements View.OnClickListener, ArtificialAuthModel.Callback {

    /**
     * Request code given to forResult and matched in onActivityResult to recognise the picker's
     * result.
     */
    static public int REQUEST_PHOTO = 1;

    static public final String FRONT_TYPE = "front";//照片类型
    static public final String REVERSE_TYPE = "reverse";//照片类型
    static public final String HOLD_TYPE = "hold";//照片类型

    private EditText idEd;
    private EditText nameEd;
    private ArtificialAuthModel model;

    private ImageView frontIv;
    private ImageView reverseIv;
    private ImageView holdIv;
    /**
     * Three slots by position, 0 front, 1 reverse and 2 hold, each filled by initData with an
     * empty ImageData; the whole list is handed to model.update on submit, placeholders included.
     */
    private List<ImageData> urlList = new ArrayList<>();

    /**
     * Slot whose picker is open; set in upLoadPhoto and read in onActivityResult, so a second tap
     * on another slot before the result arrives redirects the image to that slot.
     */
    private String resultType;

    @Override
    public ActivityType getType() {
        return ActivityType.user_auth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auth_new);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initData();
        initView();
    }

    public void initData() {
        // Builds the model before initView attaches click listeners, so no click can reach a null
        // model.
        model = new ArtificialAuthModel(this);
        urlList.add(new ImageData());
        urlList.add(new ImageData());
        urlList.add(new ImageData());

    }

    public final void initView() {
        idEd = findViewById(R.id.id_ed);
        nameEd = findViewById(R.id.name_ed);
        findViewById(R.id.submit).setOnClickListener(this);
        frontIv = findViewById(R.id.front_iv);
        frontIv.setOnClickListener(this);
        findViewById(R.id.front_title_iv).setOnClickListener(this);
        reverseIv = findViewById(R.id.reverse_iv);
        findViewById(R.id.reverse_title_iv).setOnClickListener(this);
        reverseIv.setOnClickListener(this);
        holdIv = findViewById(R.id.hold_iv);
        findViewById(R.id.hold_title_iv).setOnClickListener(this);
        holdIv.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order: name non-empty, ID number non-empty, then IdcardUtils
            // validation; the first failure shows a toast and returns without submitting. The
            // photos are not checked here.
            case R.id.submit: {
                String name = nameEd.getText().toString().trim();
                String idCard = idEd.getText().toString().trim();
                if (StringUtils.isEmptyStr(name)) {
                    CustomedToast.error("请填写姓名");
                    return;
                }
                if (StringUtils.isEmptyStr(idCard)) {
                    CustomedToast.error("请填写身份证号");
                    return;
                }
                try {
                    if (!IdcardUtils.IDCardValidate(idCard)) {
                        CustomedToast.error("请填写正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    CustomedToast.error("请填写正确的身份证号");
                    return;
                }
                model.update(urlList, name, idCard);
            }
            break;
            // The photo and its title icon open the same picker, so each pair of cases shares one
            // call.
            case R.id.front_iv:
            case R.id.front_title_iv:
                upLoadPhoto(FRONT_TYPE);
                break;
            case R.id.reverse_iv:
            case R.id.reverse_title_iv:
                upLoadPhoto(REVERSE_TYPE);
                break;
            case R.id.hold_iv:
            case R.id.hold_title_iv:
                upLoadPhoto(HOLD_TYPE);
                break;
        }
    }

    //请求权限后打开相册选择一张图片
    public void upLoadPhoto(String type) {
        // Stored before the permission request because the picker opens asynchronously from the
        // callback and its result arrives later in onActivityResult.
        resultType = type;
        LivePermissionsUtils.requestPhotoPermission("上传文件，这可能会请求访问您手机摄像头、相册以及读取内存卡权限，以便" + XgApplication.getApplication().getResources().getString(R.string.app_name_sort) + "直播能够给你提供服务，请允许开启相应的许可权。",
                new LivePermissionsUtils.LivePermissionsCallback() {
                    @Override
                    public void onSuccess() {
                        // Gallery limited to images, single selection returning straight after one
                        // tap, with compression enabled, 20 items per page and 3 per row.
                        PictureSelector.create(UserAuthNewActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考 values/styles
                                .selectionMode(PictureConfig.SINGLE)// 多选or单选
                                .isSingleDirectReturn(true)
                                .isCompress(true)
                                .isPageStrategy(true, 20, true)// 是否开启分页策略
                                .imageSpanCount(3)// 每行显示个数
                                .minimumCompressSize(400)
                                .rotateEnabled(false)
                                .forResult(REQUEST_PHOTO);
                    }

                    // On denial nothing happens; resultType keeps the tapped slot's type.
                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * 上传选中的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, leaving the slot unchanged.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PHOTO) {
            List<ImageData> imageDataList = PictureUtil.obtainMultipleResult(data);
            if (imageDataList == null) {
                return;
            }
            // Only the first entry is used, matching the single-selection picker.
            ImageData imageData = imageDataList.get(0);
            model.upLoad(imageData,resultType);
        }
    }

    @Override
    public void onImageData(ImageData imageData, String resultType) {
        // Each case replaces one position of urlList and loads the image into that slot's view
        // with 8dp rounded corners. For HOLD_TYPE, removing index 2 from the three-item list
        // leaves two, so the plain add appends at index 2 again.
        switch (resultType){
            case  FRONT_TYPE:
                urlList.remove(0);
                urlList.add(0,imageData);
                GlideUtil.loadImage(imageData.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, frontIv);
                break;
            case  REVERSE_TYPE:
                urlList.remove(1);
                urlList.add(1,imageData);
                GlideUtil.loadImage(imageData.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, reverseIv);
                break;
            case  HOLD_TYPE:
                urlList.remove(2);
                urlList.add(imageData);
                GlideUtil.loadImage(imageData.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, holdIv);
                break;

        }
    }

    @Override
    public void onSuccess() {
        // The toast is shown after finish; the activity is closing while it is displayed.
        finish();
        CustomedToast.success("提交成功");

    }
}
