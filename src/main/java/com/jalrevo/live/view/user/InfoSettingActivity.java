/*
 * Profile editing screen that shows the current user's avatar, nickname, photos and detail rows,
 * and routes each edit to a picker or a sub-screen. onCreate builds the views, attaches the photo
 * listeners, then creates InfoSettingModel and asks it for the user detail; the model reports back
 * through the CallBack methods that fill the rows. userProfil stays null until that first detail
 * arrives, and onClick ignores every tap until then. Picker dialogs answer through
 * onDateTimeSelected and onSingleWheelPickerConfirm, while sub-screens started for a result come
 * back to onActivityResult matched by request code.
 */
package com.jalrevo.live.view.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.LabelData;
import com.jalrevo.common.data.UserPhotoData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideEngine;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.CheckAllEditNicknameAction;
import com.jalrevo.live.custom.DateTimePickerDialog;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.custom.InfoSettingItemView;
import com.jalrevo.live.custom.TitleView;
import com.jalrevo.live.custom.time_picker.SingleWheelPickerDialog;
import com.jalrevo.live.view.user.adapter.InfoPhotoAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/info_setting")
public class InfoSettingActivity extends BaseActivity implements View.OnClickListener, InfoSettingModel.CallBack,
        DateTimePickerDialog.DateTimePickerListener, SingleWheelPickerDialog.SingleWheelPickerListener {
    
    /**
     * After loading, it holds only photos with a positive id; an item click uses a null image to
     * mean "upload" and any other value to mean "preview".
     */
    private InfoPhotoAdapter photoAdapter;
    private InfoSettingModel model;
    private ImageView addPhotoIv;                                                   //添加照片
    private TextView photoNumberTv;                                                 //照片数量
    /**
     * Null until onUserDetail first runs. It is also replaced from AccountUtils after the nickname
     * and label screens return, so later clicks see the updated flags and labels.
     */
    private UserProfile userProfil;
    private LinearLayout headItem;                                                  //头像布局
    private ImageView headIv;                                                       //头像
    private InfoSettingItemView nickItem;                                           //昵称
    private InfoSettingItemView constellationItem;                                  //星座
    private InfoSettingItemView areaItem;                                           //地区
    private InfoSettingItemView sexItem;                                            //性别
    private InfoSettingItemView birthdayItem;                                       //生日
    private InfoSettingItemView heightItem;                                         //身材
    private InfoSettingItemView autographItem;                                      //签名
    private FlowLayout flowView;
    
    private InfoSettingItemView workItem;                                           //行业
    private InfoSettingItemView educationItem;                                           //学历
    
    /**
     * The counter reads "(n/5)", and the add button is hidden once n reaches 5.
     */
    private static final int MAX_PHOTO_COUNT = 5;
    
    @Override
    public ActivityType getType() {
        return ActivityType.info_setting;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_setting);
        
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        
        initView();
        
        initData();
        
        // The model is created after initView and initData. Their listeners read model only when
        // tapped, so it is already assigned by then. getUserDetail leads to onUserDetail, which
        // fills every row.
        model = new InfoSettingModel(this, this);
        model.getUserDetail();
    }
    
    public final void initView() {
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        RecyclerView photoRv = findViewById(R.id.photo_recycler);
        photoRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        photoRv.setAdapter(photoAdapter = new InfoPhotoAdapter());
        
        // The photo list starts empty, so nothing shows until the user detail arrives.
        ArrayList<UserPhotoData> list = new ArrayList<>();
        photoAdapter.setNewData(list);
        
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(com.xinghai.live.R.id.refreshview);
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        
        addPhotoIv = findViewById(R.id.add_photo_iv);
        addPhotoIv.setOnClickListener(this);
        photoNumberTv = findViewById(R.id.photo_number_tv);
        headItem = findViewById(R.id.head_item);
        headItem.setOnClickListener(this);
        headIv = findViewById(com.xinghai.live.R.id.head_iv);
        nickItem = findViewById(R.id.nick_item);
        nickItem.setOnClickListener(this);
        constellationItem = findViewById(R.id.constellation_item);
        constellationItem.setOnClickListener(this);
        // Rows start in grey #666666 as a placeholder. They switch to #333333 once a real value is
        // filled in.
        constellationItem.setRightColor(Color.parseColor("#666666"));
        areaItem = findViewById(R.id.area_item);
        areaItem.setOnClickListener(this);
        areaItem.setRightColor(Color.parseColor("#666666"));
        
        workItem = findViewById(R.id.work_item);
        workItem.setOnClickListener(this);
        workItem.setRightColor(Color.parseColor("#666666"));
        educationItem = findViewById(R.id.education_item);
        educationItem.setOnClickListener(this);
        educationItem.setRightColor(Color.parseColor("#666666"));
        
        sexItem = findViewById(R.id.sex_item);
        sexItem.setOnClickListener(this);
        sexItem.setRightColor(Color.parseColor("#666666"));
        birthdayItem = findViewById(R.id.birthday_item);
        birthdayItem.setOnClickListener(this);
        birthdayItem.setRightColor(Color.parseColor("#666666"));
        heightItem = findViewById(R.id.hight_item);
        heightItem.setOnClickListener(this);
        heightItem.setRightColor(Color.parseColor("#666666"));
        // The label row keeps no field; its tags are drawn into flowView by setFlowViewData.
        findViewById(R.id.label_item).setOnClickListener(this);                                  //用户标签
        autographItem = findViewById(R.id.autograph_item);
        autographItem.setOnClickListener(this);
        autographItem.setRightColor(Color.parseColor("#666666"));
        flowView = findViewById(R.id.flowlayout);
    }
    
    public final void initData() {
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserPhotoData> data = photoAdapter.getData();
                
                UserPhotoData photoData = data.get(position);
                // A photo entry without an image starts an upload. Otherwise every entry that has
                // an image is collected for the full-screen preview.
                if (photoData.image == null) {
                    model.upLoadPhoto();
                } else {
                    List<LocalMedia> list = new ArrayList<>();
                    
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).image != null) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(data.get(i).image.url);
                            list.add(localMedia);
                        }
                    }
                    
                    // Opens the picture library's external preview over the collected paths,
                    // starting at the tapped position and loading images through Glide.
                    PictureSelector.create(InfoSettingActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, list);
                }
            }
        });
        
        // Delete taps only reach the model for entries that carry an image. The item is passed
        // whole to model.updatePhoto.
        photoAdapter.setOnDeleteClickListener(item -> {         //删除
            if (item.image != null) {
                model.updatePhoto(item);
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        // Blocks every row until the first user detail has loaded, because several cases below
        // read userProfil fields.
        if (userProfil == null) {
            return;
        }
        
        // The fast-click check is keyed by this class's simple name, so all rows on this screen
        // share one key.
        if (EventUtil.isFastClick(getClass().getSimpleName())) {
            return;
        }
        
        switch (v.getId()) {
            case R.id.add_photo_iv:
                model.upLoadPhoto();
                
                break;
            
            case R.id.head_item:
                model.checkPermission();
                break;
            
            case R.id.nick_item:
                // The nickname screen opens only after this check succeeds. It is started with
                // request code 2, which onActivityResult handles.
                new CheckAllEditNicknameAction().enqune(new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
    
                        RouterUtil.routeForResult(ActivityType.info_nick, null, InfoSettingActivity.this, 2);
                    }
                });
                break;
            
            case R.id.constellation_item: {
                // All three wheel pickers share this activity as listener. The tag tells
                // onSingleWheelPickerConfirm which row receives the chosen value.
                SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance();
                picker.setDataList(model.getConstellationList());
                // The constellation picker is seeded from the profile, while work and education
                // below are seeded from the text already on their rows.
                picker.setDefaultStr(userProfil.constellation);
                picker.setListener(this);
                picker.setTag(TAG_CONSTELLATION);
                showFrgmtDlg(picker);
            }
            break;
            
            case R.id.area_item: {
                // The city list returns under code 8, and onActivityResult then reloads the whole
                // user detail instead of reading extras.
                RouterUtil.routeForResult(ActivityType.city_list, null, this, 8);
            }
            break;
            
            case R.id.work_item: {
                SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance();
                picker.setDataList(model.getIndustryList());
                picker.setDefaultStr(workItem.getRightStr());
                picker.setListener(this);
                picker.setTag(TAG_WORK);
                showFrgmtDlg(picker);
            }
            break;
            
            case R.id.education_item: {
                SingleWheelPickerDialog picker = SingleWheelPickerDialog.newInstance();
                picker.setDataList(model.getEducationList());
                picker.setDefaultStr(educationItem.getRightStr());
                picker.setListener(this);
                picker.setTag(TAG_EDUCATION);
                showFrgmtDlg(picker);
            }
            break;
            
            case R.id.sex_item:
                //不能再修改
                if (userProfil.allowEditGender == 0) {
                    return;
                }
                
                model.selectSex();
                break;
            
            case R.id.birthday_item: {
                // The picker is seeded with the birthday text on the row. Its choice arrives
                // through onDateTimeSelected, not through onActivityResult.
                DateTimePickerDialog timePicker = DateTimePickerDialog.newInstance(birthdayItem.getRightStr());
                timePicker.setListener(this);
                showFrgmtDlg(timePicker);
            }
            break;
            
            case R.id.hight_item:
                Map<String, Object> map = new HashMap<>();
                
                // Zero height or weight is treated as unset and is not sent as a default. For
                // example, 170 and 0 sends only "defaultHeight".
                int height = userProfil.height;
                if (height != 0) {
                    map.put("defaultHeight", height);
                }
                
                int weight = userProfil.weight;
                if (weight != 0) {
                    map.put("defaultWeight", weight);
                }
                
                RouterUtil.routeForResult(ActivityType.info_hight, map, InfoSettingActivity.this, 4);
                break;
            
            case R.id.autograph_item:
                RouterUtil.routeForResult(ActivityType.info_autograph, null, InfoSettingActivity.this, 7);
                break;
            
            case R.id.label_item:
                Map<String, Object> param = new HashMap<>();
                // Labels are sent as JSON under "label" only when there are some. The list itself
                // must not be null for isEmpty to run.
                if (!userProfil.labels.isEmpty()) {
                    param.put("label", new Gson().toJson(userProfil.labels));
                }
                RouterUtil.routeForResult(ActivityType.info_label, param, InfoSettingActivity.this, 5);
                break;
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    
        // Results without data, or not marked RESULT_OK, skip every branch; only the code 6
        // clean-up below still runs.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 1) {                   //选择头像
                List<ImageData> result = PictureUtil.obtainMultipleResult(data);
                if (result == null) {
                    return;
                }
                // Only the first picked image is used, and it is uploaded as the new avatar
                // through model.upLoad.
                ImageData imageData = result.get(0);
                
                model.upLoad(imageData);
            } else if (requestCode == 6) {           //选择照片
                List<ImageData> result = PictureUtil.obtainMultipleResult(data);
                if (result == null) {
                    return;
                }
                ImageData imageData = result.get(0);
                
                // A picked photo goes to model.upLoadPhotoToQn; the model's onPhotoList callback
                // later refreshes the list.
                model.upLoadPhotoToQn(imageData);
            } else if (requestCode == 2) {               //修改昵称
                // Re-reading the stored profile lets allowEditNickname reflect the change, which
                // hides the edit arrow if no more edits are allowed.
                userProfil = AccountUtils.getUserProfile();
                nickItem.setRightVis(userProfil.allowEditNickname == 1);
                String nick = data.getStringExtra("nick");
                nickItem.setRightStr(nick);
            } else if (requestCode == 3) {           //修改生日
                // This branch reads both "time" and "constellation" extras, updating the birthday
                // and constellation rows together.
                String time = data.getStringExtra("time");
                birthdayItem.setRightStr(time);
                birthdayItem.setRightColor(Color.parseColor("#333333"));
                
                String constellation = data.getStringExtra("constellation");
                constellationItem.setRightStr(constellation);
                constellationItem.setRightColor(Color.parseColor("#333333"));
            } else if (requestCode == 4) {             //修改身材
                int height = data.getIntExtra("height", 0);
                int weight = data.getIntExtra("weight", 0);
                // For extras 175 and 60 the row shows "175cm 60kg". A missing extra falls back to
                // 0.
                heightItem.setRightStr(height + "cm " + weight + "kg");
                heightItem.setRightColor(Color.parseColor("#333333"));
            } else if (requestCode == 5) {              //修改标签
                // Labels are read again from AccountUtils rather than from the intent, then
                // redrawn.
                userProfil = AccountUtils.getUserProfile();
                setFlowViewData();
            } else if (requestCode == 7) {              //修改签名
                // Signature and area results both reload the full user detail, so onUserDetail
                // runs again.
                model.getUserDetail();
            } else if (requestCode == 8) {              //修改地区
                model.getUserDetail();
            }
        }
        
        // Runs for code 6 whether the pick succeeded or was cancelled, so the model's type is
        // always reset after a photo pick.
        if (requestCode == 6) {
            model.clearType();
        }
    }
    
    /**
     * 设置TAG
     */
    public void setFlowViewData() {
        // Removing all views first means repeated calls redraw the tags instead of appending
        // duplicates. It needs userProfil and its labels to be non-null.
        if (flowView == null) {
            return;
        }
        
        flowView.removeAllViews();
        List<LabelData> pageList = userProfil.labels;
        for (int i = 0; i < pageList.size(); i++) {
            // Each label gets its own freshly inflated TextView, inflated without a parent and
            // then added to the flow layout.
            TextView inflate = (TextView) LayoutInflater.from(this).inflate(R.layout.itemf_low_labels3, null);
            flowView.addView(inflate);
            inflate.setText(pageList.get(i).name);
        }
    }
    
    @Override
    public void onSex(int sex) {
        // 1 shows 男 and 2 shows 女. Any other value leaves the text unchanged but still locks the
        // row below.
        if (sex == 1) {
            sexItem.setRightStr("男");
        } else if (sex == 2) {
            sexItem.setRightStr("女");
        }
        
        // Locking the gender on the local profile makes the sex_item branch in onClick return
        // early from now on, and the arrow is hidden.
        userProfil.allowEditGender = 0;
        sexItem.setRightVis(false);
    }
    
    @Override
    public void collect() {
    
    }
    
    @Override
    public void onUserDetail(UserProfile p) {
        userProfil = p;
        GlideUtil.loadImage(p.avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, headIv);
        nickItem.setRightStr(p.nickname);
        // The gender text comes from AccountUtils.isMan, not from p, so it reflects the stored
        // account.
        sexItem.setRightStr(AccountUtils.isMan() ? "男" : "女");
        
        if (!StringUtils.isEmptyStr(p.birthday)) {
            birthdayItem.setRightStr(p.birthday);
            birthdayItem.setRightColor(Color.parseColor("#333333"));
        }
        
        // Height and weight are always written, so a profile with neither shows "0cm 0kg".
        heightItem.setRightStr(p.height + "cm " + p.weight + "kg");
        
        if (!StringUtils.isEmptyStr(p.constellation)) {
            constellationItem.setRightStr(p.constellation);
            constellationItem.setRightColor(Color.parseColor("#333333"));
        }
        
        if (!StringUtils.isEmptyStr(p.sign)) {
            autographItem.setRightStr(p.sign);
            autographItem.setRightColor(Color.parseColor("#333333"));
        }
        
        if (!StringUtils.isEmptyStr(p.area)) {
            areaItem.setRightStr(p.area);
            areaItem.setRightColor(Color.parseColor("#333333"));
        }
        
        setFlowViewData();
        
        // Edit arrows show only when the server flag equals 1.
        nickItem.setRightVis(p.allowEditNickname == 1);
        sexItem.setRightVis(p.allowEditGender == 1);
        //照片列表
        List<UserPhotoData> coverImages = p.coverImages;
        List<UserPhotoData> imageDataList = new ArrayList<>();
        if (!coverImages.isEmpty()) {
            for (int i = 0; i < coverImages.size(); i++) {
                // Only photos with a positive id are kept. For example, ids 12, 0 and 15 keep two
                // photos, show "(2/5)" and leave the add button visible.
                if (coverImages.get(i).id > 0) {
                    imageDataList.add(coverImages.get(i));
                }
            }
        }
        photoNumberTv.setText(String.format("(%d/%d)", imageDataList.size(), MAX_PHOTO_COUNT));
        addPhotoIv.setVisibility(imageDataList.size() >= MAX_PHOTO_COUNT ? View.GONE : View.VISIBLE);
        photoAdapter.setNewData(imageDataList);
    }
    
    @Override
    public void onPhotoList(List<UserPhotoData> photoLs) {
        List<UserPhotoData> imageDataList = new ArrayList<>();
        
        if (!photoLs.isEmpty()) {
            for (int i = 0; i < photoLs.size(); i++) {
                // This filter checks the nested image id rather than the item id, so every entry
                // here must have a non-null image.
                if (photoLs.get(i).image.id > 0) {
                    imageDataList.add(photoLs.get(i));
                }
            }
        }
        // The counter and add-button rules match onUserDetail, so both load paths keep the same
        // 5-photo limit.
        photoNumberTv.setText(String.format("(%d/%d)", imageDataList.size(), MAX_PHOTO_COUNT));
        addPhotoIv.setVisibility(imageDataList.size() >= MAX_PHOTO_COUNT ? View.GONE : View.VISIBLE);
        photoAdapter.setNewData(imageDataList);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is released when the screen is destroyed.
        model.destroy();
    }
    
    /**
     * These tags are set on picker dialogs and come back in onSingleWheelPickerConfirm to pick the
     * row to update.
     */
    private static final int TAG_SEX = 0;
    private static final int TAG_AREA = 1;
    private static final int TAG_WORK = 2;
    private static final int TAG_EDUCATION = 3;
    private static final int TAG_CONSTELLATION = 4;
    
    //生日
    @Override
    public void onDateTimeSelected(String time) {
        // Only the birthday row changes here; the constellation row is not recalculated, unlike in
        // the request code 3 result.
        birthdayItem.setRightStr(time);
        birthdayItem.setRightColor(Color.parseColor("#333333"));
    }
    
    @Override
    public void onSingleWheelPickerConfirm(int tag, String strValue) {
        // Unknown tags match no branch and are ignored.
        if (tag == TAG_CONSTELLATION) {
            constellationItem.setRightStr(strValue);
            constellationItem.setRightColor(Color.parseColor("#333333"));
        } else if (tag == TAG_WORK) {
            workItem.setRightStr(strValue);
            workItem.setRightColor(Color.parseColor("#333333"));
        } else if (tag == TAG_EDUCATION) {
            educationItem.setRightStr(strValue);
            educationItem.setRightColor(Color.parseColor("#333333"));
        }
    }
}
