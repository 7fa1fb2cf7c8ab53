/*
 * Shows the user's saved stickers in a four-column grid whose index 0 holds an empty add
 * placeholder, and lets the user add or delete stickers. initdata fetches the list through
 * StickmationAction and rebuilds the shared items list that backs the adapter. Tapping the
 * placeholder hands the add step to InfoSettingModel, a picked image returned to onActivityResult
 * is uploaded, onPhotoList collects the last photo's URL as an emoji, and collect refetches the
 * list. The header button toggles a delete mode held both here and in the adapter.
 */
package com.jalrevo.live.view.chat.sticker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.FileDownloader;
import com.jalrevo.chat.view.emoji.PicEmojiEvent;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.PicChatItemData;
import com.jalrevo.common.data.UserPhotoData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.PicChatData;
import com.jalrevo.common.utils.PictureUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chat.StickmationAction;
import com.jalrevo.live.view.user.InfoSettingModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/managesticker")
public class ManageStickerActivity extends BaseActivity implements InfoSettingModel.CallBack, View.OnClickListener {
    private RecyclerViewGridAdapter recyclerViewGridAdapter;
    public static final int REQUEST_PHOTO = 0x06;
    private InfoSettingModel model;
    /**
     * Shared with the adapter; index 0 is the placeholder with no image URL, so each position the
     * adapter reports maps directly onto this list.
     */
    private List<PicChatItemData> items = new ArrayList<>();
    private TextView tv;
    /**
     * Mirrors the adapter's delete flag; onClick flips both together so the label and the icons
     * stay in step.
     */
    private Boolean isClean = false;
    private View rootView;
    private RecyclerView rl;
    @Override
    public ActivityType getType() {
        return ActivityType.managesticker;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileDownloader.setup(this);
        // Paired with unregister in onDestroy; without it the default bus would keep holding this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        // The activity is passed both as context and as the CallBack that receives the model's
        // results.
        model = new InfoSettingModel(this, this);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_manage_sticker, null);
        setContentView(rootView);
        tv = rootView.findViewById(R.id.check);
        tv.setOnClickListener(this);

        ImmersionBar.with(this).statusBarView(findViewById(com.xinghai.live.R.id.top_bar))
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) //单独指定软键盘模式
                .keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();

        rl = rootView.findViewById(R.id.rl_pic);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rl.setLayoutManager(layoutManager);
        // The placeholder is added before the adapter exists, so the add cell shows while the
        // fetch is still pending.
        PicChatItemData itemData = new PicChatItemData();
        items.add(itemData);

        recyclerViewGridAdapter = new RecyclerViewGridAdapter(items);
        rl.setAdapter(recyclerViewGridAdapter);
        initdata();
        recyclerViewGridAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                int id = view.getId();
                if (id == R.id.sticker_thumb_image) {
                    // The first cell is the "add" entry
                    if (position == 0) {
                        // Looked up through the activity rather than the tapped cell, so it acts
                        // on the first pic_delete view found in the window.
                        findViewById(R.id.pic_delete).setVisibility(View.GONE);
                        model.upLoadPhoto();
                    }
                } else if (id == R.id.pic_delete) {
                    // Position 0 is the placeholder and has no server id, so it is never deleted.
                    if (position != 0) {
                        // The local removal follows the model call in the same click; e.g.
                        // deleting position 3 removes items[3] and shifts every later sticker left
                        // by one.
                        model.deleteEmojiPic(items.get(position).getId());
                        items.remove(position);
                        // A full refresh is used because the removal shifts every later position.
                        recyclerViewGridAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    /**
     * Rebuilds items from the server by clearing it, putting the placeholder back at index 0 and
     * appending each sticker; e.g. two stickers give a list of three with the add cell first. The
     * same list instance goes to setNewData, so the click handler and the adapter keep sharing one
     * list.
     */
    public final void initdata() {
        StickmationAction stickmationAction = new StickmationAction();
        stickmationAction.enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                PicChatData.DataDTO picChatData = data.getData(PicChatData.DataDTO.class);
                List<PicChatItemData> data1 = picChatData.getData();
                // The guard keeps get(0) from failing when the server returns no stickers.
                if (!data1.isEmpty()) {
                    Log.e("onSuccess-data: ", data1.get(0).getImgUrl() + "");
                }
                items.clear();
                items.add(0, new PicChatItemData());
                // Server index i lands at list index i + 1 because of the placeholder.
                for (int i = 0; i < picChatData.getData().size(); i++) {
                    items.add(picChatData.getData().get(i));
                }
                recyclerViewGridAdapter.setNewData(items);
                recyclerViewGridAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: a cancelled pick returns no data or a non-OK code, and other
        // request codes belong to other flows.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHOTO) {
            List<ImageData> list = PictureUtil.obtainMultipleResult(data);
            if (list == null) {
                return;
            }
            // Only the first picked image is used, both for the event and for the upload.
            EventBus.getDefault().post(new PicEmojiEvent(EventType.pic_emoji, list.get(0)));
            ImageData imageData = list.get(0);
            model.upLoadPhotoToQn(imageData);
        }
    }

    /**
     * Refetches the sticker list so a newly collected sticker shows up in the grid.
     */
    @Override
    public void collect() {
        initdata();
    }

    /**
     * Uses the last photo in the list; e.g. with three photos it collects the image URL of
     * photoList.get(2).
     */
    @Override
    public void onPhotoList(List<UserPhotoData> photoList) {
        model.collectEmoji(photoList.get(photoList.size() - 1).image.url);
    }

    @Override
    public void onUserDetail(UserProfile detail) {
    }

    @Override
    public void onSex(int sex) {
    }

    /**
     * Gives the class a subscriber method for the registration in onCreate; the body ignores every
     * event.
     */
    @Subscribe
    public void onEventMainThread(CommonEvent event) {
    }

    /**
     * The first tap turns delete mode on and changes the label, the next turns it off and restores
     * the label; the full refresh redraws every cell with the new flag.
     */
    @Override
    public void onClick(View v) {
        if (!isClean) {
            recyclerViewGridAdapter.getIsClean(true);
            tv.setText("完成");
            isClean = true;
        } else {
            recyclerViewGridAdapter.getIsClean(false);
            tv.setText("整理");
            isClean = false;
        }
        recyclerViewGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
