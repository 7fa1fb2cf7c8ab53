/*
 * Backs a user-profile settings screen. It opens pickers and confirmation dialogs, uploads chosen
 * images through QnUploadUtil, posts the resulting URL or data to server actions, and reports
 * outcomes back through the CallBack interface. Creating an instance registers userCallback with
 * the shared UserDetailModel, so profiles fetched by getUserDetail arrive as onUserDetail, and
 * destroy unregisters it. The avatar path runs checkPermission, then showPermissionDesc and
 * requestPermission when needed, then startHead, then a camera or gallery picker. The cover-photo
 * path keeps the photo being replaced in typeData between updatePhoto and upLoadPhotoToQn, and the
 * sticker calls only signal collect on success.
 */
package com.jalrevo.live.view.user;

import android.Manifest;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.alert.OnSelectDialogListener;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.UserPhotoData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chat.CollectParamAction;
import com.jalrevo.live.api.chat.DeleteStickmationAction;
import com.jalrevo.live.api.user.CheckAvatarAction;
import com.jalrevo.live.api.user.DeleteCoverImageAction;
import com.jalrevo.live.api.user.UpdateSocialInfoAction;
import com.jalrevo.live.api.user.UploadCoverImageAction;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.QnUploadUtil;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoSettingModel {
    /**
     * Activity used for dialogs, permission requests and pickers; startHead checks that it is not
     * destroyed before showing its dialog, because the server check answers later.
     */
    private final BaseActivity context;
    /**
     * Receiver of results; each use checks it for null, so a model built with a null CallBack
     * still runs its requests and dialogs but reports nothing.
     */
    private final CallBack callBack;
    /**
     * Request codes passed to forResult: REQUEST_AVATAR marks both cropped avatar pickers and
     * REQUEST_PHOTO the cover-photo gallery, so the activity's result handling can tell the two
     * apart.
     */
    public static final int REQUEST_AVATAR = 1;
    public static final int REQUEST_NICK = 2;
    public static final int REQUEST_AGE = 3;
    public static final int REQUEST_HIGHT = 4;
    public static final int REQUEST_LABEL = 5;
    public static final int REQUEST_PHOTO = 6;
    public static final int REQUEST_AUTOGRAPH = 7;
    public static final int REQUEST_AREA = 8;

    /**
     * Registered with the UserDetailModel singleton in the constructor; it forwards each fetched
     * profile to CallBack.onUserDetail and ignores completion.
     */
    public UserDetailModel.Callback userCallback = new UserDetailModel.Callback() {
        @Override
        public void onRequestCompleted() {

        }

        @Override
        public void onUserbyDetail(UserProfile profile) {
            if (callBack != null) {
                callBack.onUserDetail(profile);
            }
        }
    };
    /**
     * Cover photo chosen for replacement in updatePhoto; upLoadPhotoToQn sends its id, or 0 when
     * it is null, and clearType resets it.
     */
    private UserPhotoData typeData;

    public InfoSettingModel(CallBack callBack, BaseActivity context) {
        this.callBack = callBack;
        this.context = context;
        // Registration keeps this model reachable from the singleton until destroy removes it;
        // until then every profile fetch, from any screen, reaches this CallBack.
        UserDetailModel.getInstance().addCallback(userCallback);
    }

    public interface CallBack {
        void onSex(int type);

        void onPhotoList(List<UserPhotoData> list);

        void collect();
        void onUserDetail(UserProfile profile);

    }

    /**
     * Deletes a sticker by id; on success collect() lets the screen refresh, and a failure reports
     * nothing here.
     */
    public void deleteEmojiPic(String id) {
        new DeleteStickmationAction().enqune(id, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (callBack != null) {
                    callBack.collect();
                }
            }
        });
    }

    /**
     * Saves the image at url as a sticker, with the same collect() notification on success as
     * deleteEmojiPic.
     */
    public void collectEmoji(String url) {
        new CollectParamAction().enqune(url, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (callBack != null) {
                    callBack.collect();
                }
            }
        });
    }
    /**
     * Both camera and storage-read permissions must already be granted to go straight to
     * startHead; if either is missing, the explanation dialog comes first.
     */
    public void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(context);
        boolean isCam = rxPermissions.isGranted(Manifest.permission.CAMERA);
        boolean isSor = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (isCam && isSor) {
            startHead();
        } else {
            showPermissionDesc();
        }
    }

    /**
     * Accepting starts requestPermission; refusing only dismisses the dialog, so no picker opens.
     */
    public final void showPermissionDesc() {
        IOSConfirmDialog highDialog = new IOSConfirmDialog(context);
        highDialog.setTitle("申请获取权限")
                .setContent("因设置头像需要，这可能会请求访问您手机摄像头、相册以及读取内存卡权限，以便"
                        + XgApplication.getApplication().getResources().getString(R.string.app_name_sort) + "直播能够给你提供服务，请允许开启相应的许可权。")
                .setConfirmText("接受")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog iosConfirmDialog) {
                        requestPermission();
                    }
                })
                .setCancelText("拒绝")
                .setCancelListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog iosConfirmDialog) {
                        iosConfirmDialog.dismiss();
                    }
                })
                .show();
    }

    public final void requestPermission() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);//  拍照权限
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);//  读取内存卡权限
        // requestEach emits one Permission per requested name, and onComplete fires after all of
        // them have reported, which is where startHead runs; onError ends the flow without it.
        new RxPermissions(context)
                .requestEach(list.toArray(new String[list.size()]))
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        startHead();
                    }
                });
    }

    /**
     * Delegates to the shared fetch; the result comes back through userCallback rather than as a
     * return value.
     */
    public void getUserDetail() {
        UserDetailModel.getInstance().getUserDetail();
    }

    public void startHead() {
        // The server check runs before any picker, and only its success shows the choice dialog,
        // so an error response leaves the screen unchanged.
        new CheckAvatarAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (context == null || context.isDestroyed()) {
                    return;
                }
                new IOSSelectDialog(context)
                        .addOptions(new String[]{"拍照", "去相册选择"}, new OnSelectDialogListener() {
                            @Override
                            public void select(int i) {
                                // Option 0 opens the camera and option 1 the gallery; both return
                                // under REQUEST_AVATAR.
                                switch (i) {
                                    case 0:
                                        startCamera();
                                        break;
                                    case 1:
                                        startPhoto();
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Gallery picker for cover photos: it has no crop and no direct return, so the user confirms
     * the single pick, and the result comes back under REQUEST_PHOTO.
     */
    public void upLoadPhoto() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isWeChatStyle(true)
                .isCompress(true)
                .theme(R.style.picture_WeChat_style)//主题样式
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPageStrategy(true, 20, true)
                .imageSpanCount(3)
                .minimumCompressSize(400)//大于400kb才会被压缩
                .rotateEnabled(false)//不旋转
                .forResult(REQUEST_PHOTO);
    }

    /**
     * Avatar gallery picker: GIFs may be chosen, and the single pick goes straight to a 1:1 crop
     * before returning under REQUEST_AVATAR.
     */
    public void startPhoto() {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)//主题样式
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .isGif(true)
                .isSingleDirectReturn(true)//单图模式下直接返回
                .isPageStrategy(true, 20, true)
                .imageSpanCount(3)
                .minimumCompressSize(400)//大于400kb才会被压缩
                .rotateEnabled(false)//不旋转
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(REQUEST_AVATAR);
    }

    /**
     * Uses the same avatar settings as startPhoto but captures from the camera instead of the
     * gallery.
     */
    public void startCamera() {
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isWeChatStyle(true)
                .isCompress(true)
                .theme(R.style.picture_WeChat_style)//主题样式
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//单图模式下直接返回
                .isPageStrategy(true, 20, true)
                .imageSpanCount(3)
                .minimumCompressSize(400)//大于400kb才会被压缩
                .rotateEnabled(false)//不旋转
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(REQUEST_AVATAR);
    }

    public void selectSex() {
        new IOSSelectDialog(context)
                .addOptions(new String[]{"男", "女"}, new OnSelectDialogListener() {
                    @Override
                    public void select(int i) {
                        // Maps the dialog index to the gender code sent to the server: option 0
                        // gives 1 and option 1 gives 2.
                        switch (i) {
                            case 0:
                                confirSex(1);
                                break;
                            case 1:
                                confirSex(2);
                                break;
                        }
                    }
                })
                .show();
    }

    public void confirSex(final int index) {
        // Only 2 selects the female text; any other value, including 1, shows the male text.
        String content = index == 2 ? "你选择了女生，确定后不可修改" : "你选择了男生，确定后不可修改";
        new IOSConfirmDialog(context)
                .setContent(content)
                .setConfirmText("确定修改")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog iosConfirmDialog) {
                        // Only the gender field is sent, so no other profile field takes part in
                        // this update.
                        Map<String, Object> map = new HashMap<>();
                        map.put("gender", index);
                        IOSHudAlert.getInstance().showWait(true);
                        new UpdateSocialInfoAction().enqune(map, new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                CustomedToast.success("修改成功");
                                if (callBack != null) {
                                    // Reports the code as sent, 1 or 2, not the dialog index.
                                    callBack.onSex(index);
                                }
                            }
                        });
                    }
                })
                .setCancelText("取消")
                .show();
    }

    /**
     * Pairs with construction to unregister userCallback from the singleton.
     */
    public void destroy() {
        UserDetailModel.getInstance().removeCallback(userCallback);
    }

    /**
     * Avatar upload in two steps: the image goes to storage under the avatar key, then only its
     * URL is posted as the new avatar.
     */
    public void upLoad(ImageData data) {
        IOSHudAlert.getInstance().showWait(true, 5000L);
        QnUploadUtil.uploadImage(data, "avatar", new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object data) {
                KLog.e(data.toString());
                // The upload callback hands back an ImageData carrying the stored url, which is
                // all the profile update needs.
                ImageData imageData = (ImageData) data;
                Map<String, Object> map = new HashMap<>();
                map.put("avatar", imageData.url);
                new UpdateSocialInfoAction().enqune(map, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        CustomedToast.success("上传成功,等待审核");
                    }
                });
            }

            @Override
            public void onError() {
                // A storage failure is only logged; no server update or toast follows.
                KLog.e("====>");
            }
        });
    }

    public void upLoadPhotoToQn(ImageData data) {
        // Reads typeData now and copies it into a final local, so the id sent is the one current
        // when the upload started, even if typeData changes before the storage callback returns.
        long photoId = 0;
        if (typeData != null) {
            photoId = typeData.id;
        }
        final long id = photoId;
        IOSHudAlert.getInstance().showWait(true, 5000L);
        QnUploadUtil.uploadImage(data, "avatar", new QnUploadUtil.UploadCallback() {
            @Override
            public void onSuccess(Object data) {
                KLog.e(data.toString());
                ImageData imageData = (ImageData) data;
                new UploadCoverImageAction().enqune(id, imageData, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        // The response carries the user's whole cover-image list, which replaces
                        // the cached profile's list and goes to the screen; a null list leaves
                        // both the cache and the screen unchanged.
                        List<UserPhotoData> dataList = data.getDataList(UserPhotoData.class);
                        if (dataList != null) {
                            UserProfile userProfile = AccountUtils.getUserProfile();
                            userProfile.coverImages = dataList;
                            MemoryModel.getInstance().setUserProfile(userProfile);
                            if (callBack != null) {
                                callBack.onPhotoList(dataList);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError() {
                KLog.e("====>");
            }
        });
    }

    public void updatePhoto(UserPhotoData data) {
        new IOSSelectDialog(context)
                .addOptions(new String[]{"替换", "删除"}, new OnSelectDialogListener() {
                    @Override
                    public void select(int i) {
                        switch (i) {
                            case 0:
                                // Replace remembers the photo so that the next upLoadPhotoToQn
                                // sends its id; the newly picked image comes back under
                                // REQUEST_PHOTO.
                                typeData = data;
                                upLoadPhoto();
                                break;
                            case 1:
                                new DeleteCoverImageAction().enqune(data.id, new ApiCallback() {
                                    @Override
                                    public void onSuccess(BaseData baseData) {
                                        super.onSuccess(baseData);
                                        List<UserPhotoData> dataList = baseData.getDataList(UserPhotoData.class);
                                        // Unlike the upload path, a missing list is treated as
                                        // empty, so the cache and the screen clear when the last
                                        // photo is deleted.
                                        if (dataList == null) {
                                            dataList = new ArrayList<>();
                                        }
                                        UserProfile userProfile = AccountUtils.getUserProfile();
                                        userProfile.coverImages = dataList;
                                        MemoryModel.getInstance().setUserProfile(userProfile);
                                        if (callBack != null) {
                                            callBack.onPhotoList(dataList);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * Each of these option getters builds a new mutable list on every call, so a caller can change
     * it without affecting the next call; this one has twelve entries.
     */
    public List<String> getConstellationList() {
        List<String> list = new ArrayList<>();
        list.add("白羊座");
        list.add("金牛座");
        list.add("双子座");
        list.add("巨蟹座");
        list.add("狮子座");
        list.add("处女座");
        list.add("天秤座");
        list.add("天蝎座");
        list.add("射手座");
        list.add("摩羯座");
        list.add("水瓶座");
        list.add("双鱼座");
        return list;
    }

    /**
     * Five entries, in the order shown.
     */
    public List<String> getEducationList() {
        List<String> list = new ArrayList<>();
        list.add("高中");
        list.add("大专");
        list.add("本科");
        list.add("硕士");
        list.add("博士");
        return list;
    }

    /**
     * Seven entries, in the order shown.
     */
    public List<String> getIndustryList() {
        List<String> list = new ArrayList<>();
        list.add("IT");
        list.add("金融");
        list.add("医疗");
        list.add("教育");
        list.add("法律");
        list.add("房地产");
        list.add("其他");
        return list;
    }

    /**
     * Makes the next cover upload go out with id 0 after a replacement.
     */
    public void clearType() {
        typeData = null;
    }
}
