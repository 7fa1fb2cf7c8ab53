package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.message.MessageFragment;
import com.jalrevo.live.view.main.square.group_bureau.GroupBureauActivity;
import com.jalrevo.live.view.main.square.group_bureau.GroupBureauShareActivity;
import com.jalrevo.live.view.notice.SystemActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The share poster. No screen of the app routes to /activity/share (ShareActivity holds one
 * empty text); the poster with a QR code is the group bureau's share card, reached from the
 * bureau's detail, here opened by a route link in server data (a system notice's router). A
 * viewer's share button in a room opens the share sheet with the room's card.
 */
@Config(qualifiers = "h4000dp")
public class ShareTest extends AppTestBase {

    private static GroupBureauShareActivity poster() {
        openSystemNotice("小鱼邀请你一起玩剧本杀，点击查看");
        GroupBureauActivity detail = startNext(GroupBureauActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "周六剧本杀，缺两人"));
        detail.findViewById(R.id.share_iv).performClick();
        return startNext(GroupBureauShareActivity.class);
    }

    @Test
    public void posterShowsItsQrCodeAndAShareFailsQuietly() throws Exception {
        GroupBureauShareActivity share = poster();
        View root = share.getWindow().getDecorView();
        ImageView qr = share.findViewById(R.id.qr_code_iv);
        waitFor(() -> shows(root, "周六剧本杀，缺两人") && qr.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("http://h5.example/#/team?id=50001", read);

        // The ShareSDK stand-in fails every share; the card's shares only log it, no toast.
        share.findViewById(R.id.wx_iv).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("testqq").stream().anyMatch(l -> l.msg.contains("Wechat is not available")));
        assertNotEquals("分享成功", lastToast());
        assertTrue(!share.isFinishing());
    }

    @Test
    public void aViewersShareButtonSharesTheRoom() {
        com.jalrevo.live.view.room.LiveRoomActivity room = enterXiaoyu();
        tap(room.findViewById(R.id.room_share_iv));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.os.Bundle card = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.jalrevo.live.share.ShareFragment).findFirst().get().getArguments();
        assertEquals("小鱼唱歌", card.getString("title"));
        assertEquals("小鱼正在直播", card.getString("description"));
        assertTrue(card.getString("url").endsWith("/20002"));
    }
}
