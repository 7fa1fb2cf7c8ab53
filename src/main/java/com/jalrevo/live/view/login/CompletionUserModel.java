/*
 * Does the work behind the profile screen: opening the image pickers, uploading an avatar, saving
 * the basic profile and picking a random nickname. Results go back to the owning activity through
 * Callback. upLoadAvatar uploads through QnUploadUtil, saves the returned URL, then calls
 * onAvatar. updateInfo saves nickname, icon and sex, then calls onUpdateInfo. Both pickers return
 * under REQUEST_AVATAR, which the activity's onActivityResult must match before it can start the
 * upload.
 */
package com.jalrevo.live.view.login;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.UpdateBaseInfoAction;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.utils.QnUploadUtil;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CompletionUserModel {

    /**
     * Request code shared by both pickers. The activity hands results carrying this code to
     * upLoadAvatar.
     */
    public static final int REQUEST_AVATAR=11;

    private final Callback callback;
    private final BaseActivity baseActivity;

    /**
     * Name pool for randomNick. Any length works because the index is drawn within the array's
     * bounds.
     */
    private String[] nickNames = {
            "用户1", "用户2", "用户3", "用户4", "用户5", "用户6", "用户7", "用户8", "用户9", "用户10"
    };

    public CompletionUserModel(BaseActivity baseActivity,Callback callback) {
        this.callback = callback;
        this.baseActivity = baseActivity;
    }

    /**
     * Picks a single gallery image, crops it to a 1:1 square and compresses it. The result arrives
     * in the activity's onActivityResult.
     */
    public void startPhoto(){
        PictureSelector.create(baseActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .isCompress(true)
                        .theme(R.style.picture_WeChat_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isPageStrategy(true,20, true)
                        .imageSpanCount(3)
                        .minimumCompressSize(400)
                        .rotateEnabled(false)
                        .isEnableCrop(true)
                        .withAspectRatio(1,1)
                        .forResult(REQUEST_AVATAR);
    }

    /**
     * Uses the same options as startPhoto but captures from the camera, so both paths give the
     * activity the same kind of result.
     */
    public void startCamera(){
        PictureSelector.create(baseActivity).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isCompress(true)
                .theme(R.style.picture_WeChat_style)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPageStrategy(true,20, true)
                .imageSpanCount(3)
                .minimumCompressSize(400)
                .rotateEnabled(false)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .forResult(REQUEST_AVATAR);
    }

    public  void updateInfo(String nick,int sex,String icon){
        // Shows a wait HUD before the request, passing true and a 5000 ms value.
        IOSHudAlert.getInstance().showWait(true, 5000L);
        new UpdateBaseInfoAction().enqune(nick, icon, sex, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // The review toast appears only when an avatar URL was sent.
                if(!StringUtils.isEmptyStr(icon)){
                    CustomedToast.success("头像上传成功,审核中");
                }
                // The null check lets the model run without a listener.
                if(callback!=null) callback.onUpdateInfo();
            }
        });
    }

    public void upLoadAvatar(ImageData imageData){
        IOSHudAlert.getInstance().showWait(true, 5000L);
        // Runs in two steps: upload the file under "avatar", then save the returned URL to the
        // profile. onAvatar fires only after both steps succeed.
        QnUploadUtil.uploadImage(imageData, "avatar", new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object object) {
                KLog.e(object.toString());
                // The upload result object is cast to ImageData to read its stored url.
                ImageData imgData =(ImageData)object;
                Map<String ,Object> map = new HashMap<>();
                map.put("avatar",imgData.url);
                new UpdateSocialInfoAction().enqune(map, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        CustomedToast.success("头像上传成功,等待审核");
                        if(callback!=null){
                            callback.onAvatar(imgData.url);
                        }

                    }
                });
            }

            @Override
            public void onError() {
                // An upload failure is only logged, so the screen keeps its current avatar.
                KLog.e("====>");
            }
        });
    }

    public String randomNick(){
        Random random = new Random ();
        // nextInt(length) returns 0 to length-1, for example 0 to 9 for the ten names, so the
        // index is always in range.
        int index = random.nextInt(nickNames.length);
        return nickNames[index];
    }

    /**
     * Implemented by CompletionUserActivity. Both methods are called from request callbacks, only
     * after success.
     */
    public interface Callback{
        void onUpdateInfo();

        void onAvatar(String imgData);
    }
}
