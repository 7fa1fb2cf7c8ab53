/*
 * Builds a shareable card for one group bureau. onCreate registers one click handler for the three
 * buttons and requests the share data for id; on success show fills the card's text and pictures
 * and draws a QR code of its link. Each click first snapshots snapshotLayout into a bitmap, then
 * either saves it through ImageSaveHelper as a base64 data URI or hands it to ShareModel for one
 * of the two share targets. The snapshot is of whatever the card shows at the moment of the click,
 * so a tap before the data arrives captures the card without its content.
 */
package com.jalrevo.live.view.main.square.group_bureau;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.team.TeamShareDataAction;
import com.jalrevo.live.databinding.ActivityGroupBureauShareBinding;
import com.jalrevo.live.share.ShareModel;
import com.jalrevo.live.utils.ImageSaveHelper;
import com.jalrevo.live.utils.ZxingUtils;

import java.io.ByteArrayOutputStream;

/**
 * A group bureau's share card (team/shareData): its picture, title, time, place, price, sponsor and a
 * QR code of its share link. The card (snapshotLayout) is taken as a picture, which goes to WeChat
 * friends, to WeChat Moments, or into the gallery.
 */
@Route(path = "/activity/group_bureau_share")
public class GroupBureauShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the "id" extra by GroupBureauShareActivity$$ARouter$$Autowired; 0 when absent.
     */
    @Autowired
    public long id;

    private ActivityGroupBureauShareBinding binding;

    @Override
    public ActivityType getType() {
        return ActivityType.group_bureau_share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupBureauShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTopBar(binding.topBar);
        binding.wxIv.setOnClickListener(this);
        binding.pyjIv.setOnClickListener(this);
        binding.saveIv.setOnClickListener(this);
        // Only onSuccess is overridden here; any other outcome takes ApiCallback's own handling
        // and leaves the card unfilled.
        new TeamShareDataAction().enqune(id, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // A response without a share body is ignored and the card keeps its empty layout.
                TeamShareData data = baseData.getData(TeamShareData.class);
                if (data != null) {
                    show(data);
                }
            }
        });
    }

    private void show(TeamShareData data) {
        binding.shareTitleTv.setText(data.getTitle());
        binding.descriptionTv.setText(data.getDescription());
        binding.timeTv.setText(data.getStartTime());
        binding.adressTv.setText(data.getAddress());
        binding.priceTv.setText(data.getCost());
        GlideUtil.loadImage(data.getImage(), UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, binding.iv);
        if (data.getUser() != null) {
            GlideUtil.loadImage(data.getUser().avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, binding.headIv);
        }
        // The QR code is drawn as a 120dp square, converted to this screen's pixels.
        int size = UiUtil.dip2Pixel(120);
        // Null when there is no link to encode; the code's place then stays empty.
        Bitmap qrCode = ZxingUtils.Companion.createQRCodeBitmap(data.getQrUrl(), size, size, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        if (qrCode != null) {
            binding.qrCodeIv.setImageBitmap(qrCode);
        }
    }

    @Override
    public void onClick(View v) {
        // The snapshot is taken once, before the button is told apart, so saving and both shares
        // use the same bitmap and the same null check.
        Bitmap card = snapshot();
        if (v == binding.saveIv) {
            if (card == null) {
                CustomedToast.error("保存失败");
                return;
            }
            // The gallery helper takes a data: URI, so the card goes as a base64 PNG.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            card.compress(Bitmap.CompressFormat.PNG, 100, png);
            // NO_WRAP keeps the base64 text on one line, so the data URI holds no line breaks.
            ImageSaveHelper.saveImageWithGlide("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), this);
            return;
        }
        if (card == null) {
            CustomedToast.error("分享失败");
            return;
        }
        // Only the three registered buttons reach here, so a click that is not save and not one of
        // these does nothing.
        if (v == binding.wxIv) {
            ShareModel.getInstance().shareImageWx(card);
        } else if (v == binding.pyjIv) {
            ShareModel.getInstance().shareImagePyj(card);
        }
    }

    /**
     * The card as drawn on screen; null while it has no size yet.
     */
    private Bitmap snapshot() {
        View card = binding.snapshotLayout;
        // Before the first layout pass the card measures 0 by 0, and createBitmap cannot make an
        // empty bitmap, so null is returned instead.
        if (card.getWidth() <= 0 || card.getHeight() <= 0) return null;
        // ARGB_8888 takes four bytes per pixel: a 1080 by 1600 card needs 1080 × 1600 × 4 =
        // 6,912,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }
}
