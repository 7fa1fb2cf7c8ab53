/*
 * Collects a name, an ID-card number and three photos (front, reverse, hand-held) and submits them
 * for manual real-name review. Tapping a photo slot records its type in the field and in the
 * fragment arguments, asks for photo permission, then opens a single-image gallery.
 * onActivityResult hands the picked image to ArtificialAuthModel.upLoad, whose onImageData
 * callback stores the uploaded image in that slot of urlList and shows it. Submit checks the name,
 * the ID number and every slot before calling model.update, and onSuccess closes the host
 * activity.
 */
package com.jalrevo.live.view.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.base.BaseFragment;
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

public class ArtificialAuthFragment extends BaseFragment implements View.OnClickListener, ArtificialAuthModel.Callback {

    /**
     * Request code the gallery is started with in upLoadPhoto and matched against in
     * onActivityResult.
     */
    public static int REQUEST_PHOTO = 1;

    private EditText idEd;
    private EditText nameEd;
    private ImageView frontIv;
    private ImageView reverseIv;
    private ImageView holdIv;
    private ArtificialAuthModel model;
    /**
     * Fixed three-slot list where index 0 is front, 1 is reverse and 2 is hold; initData fills it
     * with placeholders so onImageData can replace by index and submit can check every slot.
     */
    private List<ImageData> urlList = new ArrayList<>();
    /**
     * Slot type of the last tapped image, needed because the gallery result does not carry it;
     * upLoad then passes it on to onImageData.
     */
    private String resultType;
    public static final String FRONT_TYPE = "front";
    public static final String REVERSE_TYPE = "reverse";
    public static final String HOLD_TYPE = "hold";

    public static ArtificialAuthFragment newInstance() {
        // The empty Bundle matters because upLoadPhoto writes the tapped slot into getArguments(),
        // which would otherwise be null.
        Bundle args = new Bundle();
        ArtificialAuthFragment fragment = new ArtificialAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_artificial_auth;
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        model = new ArtificialAuthModel(this);
        // A page re-created while the gallery was open still knows the tapped slot.
        resultType = argments.getString("resultType");
        // One placeholder per slot; without them the remove calls in onImageData would throw on
        // the first upload.
        urlList.add(new ImageData());
        urlList.add(new ImageData());
        urlList.add(new ImageData());
    }

    @Override
    public void initWidgets(View mRootView) {
        super.initWidgets(mRootView);
        idEd = mRootView.findViewById(R.id.id_ed);
        nameEd = mRootView.findViewById(R.id.name_ed);
        mRootView.findViewById(R.id.submit).setOnClickListener(this);
        frontIv = mRootView.findViewById(R.id.front_iv);
        frontIv.setOnClickListener(this);
        reverseIv = mRootView.findViewById(R.id.reverse_iv);
        reverseIv.setOnClickListener(this);
        holdIv = mRootView.findViewById(R.id.hold_iv);
        holdIv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.front_iv:
                upLoadPhoto(FRONT_TYPE);
                break;
            case R.id.reverse_iv:
                upLoadPhoto(REVERSE_TYPE);
                break;
            case R.id.hold_iv:
                upLoadPhoto(HOLD_TYPE);
                break;
            case R.id.submit:
                // Both fields are trimmed, so input made only of spaces counts as empty.
                String nameStr = nameEd.getText().toString().trim();
                String idStr = idEd.getText().toString().trim();
                if(StringUtils.isEmptyStr(nameStr)){
                    CustomedToast.error("请填写姓名");
                    return;
                }
                if(StringUtils.isEmptyStr(idStr)){
                    CustomedToast.error("请填写身份证号");
                    return;
                }
                try {
                    if(!IdcardUtils.IDCardValidate(idStr)){
                        CustomedToast.error("请填写正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    CustomedToast.error("请填写正确的身份证号");
                    return;
                }

                // all three photos must be uploaded before submitting
                for (int i = 0; i < urlList.size(); i++) {
                    if (StringUtils.isEmptyStr(urlList.get(i).url)){
                        CustomedToast.error("请上传审核图片");
                        return;
                    }
                }
                // Reached only when the name, the ID number and all three urls pass; the model
                // receives the list itself, in front, reverse, hold order.
                model.update(urlList, nameStr, idStr);
                break;
        }
    }

    public void upLoadPhoto(String type) {
        resultType = type;
        // The argument copy is what initData reads back if the page is re-created while the
        // gallery is open.
        getArguments().putString("resultType", type);
        LivePermissionsUtils.requestPhotoPermission("上传文件，这可能会请求访问您手机摄像头、相册以及读取内存卡权限，以便" + XgApplication.getApplication().getResources().getString(R.string.app_name_sort)
                + "直播能够给你提供服务，请允许开启相应的许可权。", new LivePermissionsUtils.LivePermissionsCallback() {
            @Override
            public void onSuccess() {
                // Runs only once permission is granted; single selection with direct return means
                // onActivityResult needs only the first item of the result.
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isCompress(true)
                        .isPageStrategy(true, 20, true)// 分页模式
                        .imageSpanCount(3)
                        .minimumCompressSize(400)// 小于400kb的图片不压缩
                        .rotateEnabled(false) // 图片裁剪是否可旋转图片
                        .forResult(REQUEST_PHOTO);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without data and stops here, as does any non-OK result or other
        // request code below.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PHOTO) {
                List<ImageData> data_list = PictureUtil.obtainMultipleResult(data);
                if (data_list == null) {
                    return;
                }
                ImageData imageData = data_list.get(0);
                // The upload runs asynchronously, and resultType is passed along so the callback
                // knows which slot to fill.
                model.upLoad(imageData, resultType);
            }
        }

    }

    @Override
    public void onImageData(ImageData imageData, String resultType) {
        // Remove followed by add at the same index keeps the list at three entries; for HOLD_TYPE
        // the plain add appends, which lands at index 2 because two entries remain after the
        // removal. An unknown type changes nothing.
        switch (resultType){
            case FRONT_TYPE:
                urlList.remove(0);
                urlList.add(0, imageData);
                GlideUtil.loadImage(imageData.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, frontIv);
                break;
            case REVERSE_TYPE:
                urlList.remove(1);
                urlList.add(1, imageData);
                GlideUtil.loadImage(imageData.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, reverseIv);
                break;
            case HOLD_TYPE:
                urlList.remove(2);
                urlList.add(imageData);
                GlideUtil.loadImage(imageData.url, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, holdIv);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Closes the host activity after a successful submit, if the page is still in it.
        if (getActivity() != null) {
            getActivity().finish();
        }
        CustomedToast.success("提交成功");
    }
}
