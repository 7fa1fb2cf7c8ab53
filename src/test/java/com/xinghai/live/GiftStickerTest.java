package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrevo.chat.extension.CustomAttachmentParser;
import com.jalrevo.chat.extension.P2pGiftAttachment;
import com.jalrevo.chat.view.RoomEmoticonPickerView;
import com.jalrevo.chat.view.emoji.IEmoticonSelectedListener;
import com.jalrevo.chat.view.emoji.StickerAdapter;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.PicChatItemData;
import com.jalrevo.common.data.UserPhotoData;
import com.jalrevo.common.data.room.P2pGiftData;
import com.jalrevo.common.data.room.PicChatData;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.gift.P2pGiftDialog;
import com.jalrevo.live.view.chat.sticker.ManageStickerActivity;
import com.jalrevo.live.view.main.MainActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The one-to-one gift panel (P2pGiftDialog) and the sticker manager (ManageStickerActivity) on the
 * stand-in backend's gift/* endpoints. The chat screen opens the panel with
 * showFrgmtDlg(P2pGiftDialog.newInstance(peer)) (ChatViewModel's showGift); here the main screen
 * does the same, so the test does not need the chat screen.
 */
@Config(qualifiers = "h2000dp")
public class GiftStickerTest extends AppTestBase {

    /** The send button's throttle keeps its last click across tests, on a clock that starts anew. */
    @Before
    public void forgetClicks() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(EventUtil.class, "lastClicks")).clear();
    }

    private JsonObject profile(long userId) {
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("users")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (p.get("userId").getAsLong() == userId) return p;
        }
        throw new AssertionError("no user " + userId);
    }

    /** The panel's own balance line: gold_tv is also the id of each gift cell's price. */
    private static TextView balanceOf(View panel) {
        ViewGroup root = (ViewGroup) panel;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.gold_tv) return (TextView) root.getChildAt(i);
        }
        throw new AssertionError("no gold_tv");
    }

    @Test
    public void aGiftIsSentAndTheBalanceDrops() {
        MainActivity main = startLoggedIntoMain();
        main.showFrgmtDlg(P2pGiftDialog.newInstance(10002));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof P2pGiftDialog);
        P2pGiftDialog panel = (P2pGiftDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> panel.getView() != null);
        View root = panel.getView();
        TextView balance = balanceOf(root);
        waitFor(() -> "1000".contentEquals(balance.getText()));
        waitFor(() -> text(root, "棒棒糖") != null);
        assertTrue(shows(root, "热门"));
        assertTrue(shows(root, "豪华"));

        // nothing picked yet
        tap(root.findViewById(R.id.send_gift_tv));
        waitFor(() -> "请选择要赠送的礼物".equals(lastToast()));

        tap(row(root, "棒棒糖"));
        assertTrue("the picked cell shows the gift's text", shows(row(root, "棒棒糖"), "甜甜的棒棒糖"));
        tap(root.findViewById(R.id.send_gift_tv));
        waitFor(() -> "赠送成功".equals(lastToast()));
        assertEquals("990", balance.getText().toString());
        assertEquals("990", profile(10001).get("balance").getAsString());
        assertEquals("10", profile(10002).get("coin").getAsString());
        JsonArray records = server.store().getAsJsonArray("giftRecords");
        assertEquals(1, records.size());
        JsonObject message = records.get(0).getAsJsonObject().getAsJsonObject("message");
        assertEquals("星海主播送你 棒棒糖", message.get("acceptText").getAsString());

        // too dear: 跑车 costs 1314; refused, nothing changes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        row(root, "跑车").performClick();
        tap(root.findViewById(R.id.send_gift_tv));
        waitFor(() -> "余额不足，请先充值".equals(lastToast()));
        assertEquals("990", balance.getText().toString());
        assertEquals("990", profile(10001).get("balance").getAsString());
        assertEquals(1, records.size());

        // locked: 城堡 needs wealth level 20 (10001 has 8); it shows Lv20 and cannot be picked
        View castle = row(root, "城堡");
        assertTrue(shows(castle, "Lv20"));
        castle.performClick();
        assertFalse(shows(castle, "为你建一座城堡"));

        // a new panel reads the balance left from the profile
        panel.dismiss();
        main.showFrgmtDlg(P2pGiftDialog.newInstance(10002));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") != panel
                && main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof P2pGiftDialog
                && main.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        View again = main.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        waitFor(() -> "990".contentEquals(balanceOf(again).getText()));
    }

    @Test
    public void stickersAreCollectedAndDeleted() {
        MainActivity main = startLoggedIntoMain();
        // the chat keyboard's sticker pages (RoomEmoticonPickerView in its EmojiFragment): the add
        // cell opens the sticker manager
        RoomEmoticonPickerView picker = new RoomEmoticonPickerView(main);
        picker.setComeType("chat");
        PicChatData.DataDTO mine = new PicChatData.DataDTO();
        mine.setData(Collections.singletonList(new PicChatItemData("70001", "http://media.example/sticker/70001.png")));
        picker.getPcData(mine);
        picker.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName, String url) {
            }
        });
        main.addContentView(picker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) picker.findViewById(com.jalrevo.chat.R.id.emoj_tab_view)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = picker.findViewById(com.jalrevo.chat.R.id.scrPlugin);
        GridView stickerPage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof GridView && ((GridView) pager.getChildAt(i)).getAdapter() instanceof StickerAdapter) {
                stickerPage = (GridView) pager.getChildAt(i);
            }
        }
        assertNotNull(stickerPage);
        stickerPage.getAdapter().getView(0, null, stickerPage).findViewById(com.jalrevo.chat.R.id.sticker_thumb_image).performClick();
        waitFor(() -> routed("managesticker"));

        ManageStickerActivity manage = startNext(ManageStickerActivity.class);
        RecyclerView grid = manage.findViewById(R.id.rl_pic);
        // the add cell, then 10001's two stickers
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        // what the add cell's picture pick and upload end in: onPhotoList with the uploaded picture
        UserPhotoData uploaded = new UserPhotoData();
        uploaded.image = new ImageData();
        uploaded.image.url = "http://media.example/sticker/new.png";
        manage.onPhotoList(Collections.singletonList(uploaded));
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("http://media.example/sticker/new.png",
                ((PicChatItemData) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(3)).getImgUrl());

        // 整理 shows the delete badges; deleting the first sticker (70001)
        tap(manage.findViewById(R.id.check));
        assertEquals("完成", ((TextView) manage.findViewById(R.id.check)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.pic_delete).getVisibility());
        tap(first.findViewById(R.id.pic_delete));
        waitFor(() -> server.store().getAsJsonArray("stickers").size() == 3);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        for (com.google.gson.JsonElement e : server.store().getAsJsonArray("stickers")) {
            assertTrue(e.getAsJsonObject().get("id").getAsLong() != 70001);
        }
    }

    /**
     * The IM message of a one-to-one gift: the server sends it flat, {"type":100201,"data":{P2pGiftData}},
     * which is what the app's parser reads; P2pGiftAttachment's own toJson nests it and does not
     * come back (a test delivering one through LoopbackIM gives an empty bubble).
     */
    @Test
    public void theGiftMessageIsReadFlat() {
        String flat = "{\"type\":100201,\"data\":{\"sendTitle\":\"送出礼物\",\"acceptText\":\"星海主播送你 棒棒糖\"}}";
        P2pGiftData read = (P2pGiftData) ((P2pGiftAttachment) new CustomAttachmentParser().parse(flat)).getPacketData();
        assertEquals("星海主播送你 棒棒糖", read.acceptText);

        P2pGiftData sent = new P2pGiftData();
        sent.acceptText = "星海主播送你 棒棒糖";
        String own = new P2pGiftAttachment(sent).toJson(false);
        P2pGiftData roundTrip = (P2pGiftData) ((P2pGiftAttachment) new CustomAttachmentParser().parse(own)).getPacketData();
        assertEquals(null, roundTrip.acceptText);
    }
}
