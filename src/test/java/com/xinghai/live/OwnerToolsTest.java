package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.view.SwitchView;
import com.jalrevo.http.api.Domain;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.room.BeautyActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.dialog.RoomMemberFragment;
import com.jalrevo.live.view.room.dialog.RoomOwnerFragment;
import com.jalrevo.live.view.room.dialog.beauty.BeautyDialog;
import com.jalrevo.live.view.room.dialog.xxbeauty.XxBeautyDialog;
import com.jalrevo.live.view.room.start.DefinitionFragment;
import com.jalrevo.live.view.setting.CurrencyActivity;
import com.jalrevo.live.view.setting.SettingActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The owner's tools in their own room (RoomOwnerFragment: beauty, definition, flip, mirror,
 * mute, members, game), the push it starts, and the beauty screen reached from the me tab. The
 * beauty engines are licensed stand-ins that refuse, and the camera stand-in has none.
 */
@Config(qualifiers = "h4000dp")
public class OwnerToolsTest extends AppTestBase {

    private int beautyType;

    /** The push/beauty model is one shared instance; each test builds its own for its engine. */
    @Before
    public void freshLiveModel() {
        beautyType = Domain.BEAUTY_TYPE;
        LiveModel.instance = null;
    }

    @After
    public void restoreBeautyType() {
        Domain.BEAUTY_TYPE = beautyType;
        LiveModel.instance = null;
    }

    /** The seed anchor's room (20001) as the store keeps it. */
    private JsonObject myRoom() {
        return server.store().getAsJsonArray("rooms").get(0).getAsJsonObject();
    }

    /**
     * Behind the go-live gate (see BroadcastTest): the anchor, with camera and microphone allowed,
     * enters room 20001 and begins; once live, the tools button opens the toolbox.
     */
    private LiveRoomActivity ownersRoom() {
        return ownersRoom(startLoggedIntoMain());
    }

    private LiveRoomActivity ownersRoom(MainActivity main) {
        return ownersRoomOnAir(main);
    }

    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** Opens the toolbox with the room's tools button. */
    private static RoomOwnerFragment tools(LiveRoomActivity room) {
        room.findViewById(R.id.room_tool_iv).performClick();
        RoomOwnerFragment tools = shown(room, RoomOwnerFragment.class);
        assertNotNull("the owner's toolbox shows", tools);
        return tools;
    }

    /** A person's pause: taps in the toolbox less than a second apart are dropped. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** How many requests the app sent to this endpoint. */
    private static long posts(String path) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("HttpUtils").stream()
                .filter(l -> l.msg.startsWith("--> POST") && l.msg.endsWith("/" + path)).count();
    }

    /** The texts of all the app's toasts so far (CustomedToast's layout). */
    private static java.util.List<String> toasts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView tip = t.getView() == null ? null : t.getView().findViewById(com.jalrevo.common.R.id.toast_tip_text);
            if (tip != null) texts.add(tip.getText().toString());
        }
        return texts;
    }

    private static int imageRes(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Beauty (FaceUnity, the default engine): the FaceUnity panel opens over the room, the toolbox closes. */
    @Test
    public void beautyOpensTheFaceUnityPanel() {
        LiveRoomActivity room = ownersRoom();
        RoomOwnerFragment tools = tools(room);
        tap(tools.getView().findViewById(R.id.tools_beauty_layout));
        assertNotNull(shown(room, XxBeautyDialog.class));
        assertNull(shown(room, RoomOwnerFragment.class));
        assertFalse(room.isFinishing());
    }

    /**
     * Beauty with SenseTime chosen in the general settings: the engine's licence check refuses
     * when the room's push is set up (its toast), and the toolbox still opens SenseTime's panel.
     */
    @Test
    public void senseTimeRefusesItsLicenceYetItsPanelOpens() {
        LiveRoomActivity room = ownersRoom(chooseSenseTime());
        assertTrue(toasts().contains("鉴权失败，请检查授权文件"));
        tap(tools(room).getView().findViewById(R.id.tools_beauty_layout));
        assertNotNull(shown(room, BeautyDialog.class));
    }

    /** On air, the push is set to the room's publish url (the push stand-in takes it; with no camera nothing streams). */
    @Test
    public void thePushIsGivenTheRoomsPublishUrl() {
        ownersRoom();
        com.qiniu.pili.droid.streaming.StreamingProfile push = org.robolectric.util.ReflectionHelpers.getField(LiveModel.getInstance(), "mProfile");
        assertEquals("rtmp://127.0.0.1/live/20001", push.getPublishUrl());
    }

    /** Definition: the picker opens on the current one; choosing "high" sends it with user/beginBroadcasting. */
    @Test
    public void definitionGoesToTheServer() {
        LiveRoomActivity room = ownersRoom();
        tap(tools(room).getView().findViewById(R.id.tools_definition_layout));
        DefinitionFragment definition = shown(room, DefinitionFragment.class);
        assertNotNull(definition);
        long before = posts("user/beginBroadcasting");
        tap(definition.getView().findViewById(R.id.high_tv));
        waitFor(() -> posts("user/beginBroadcasting") > before);
        waitFor(() -> myRoom().has("definition") && myRoom().get("definition").getAsInt() == 2);
        assertEquals(2, LiveModel.getInstance().definition);
    }

    /**
     * Flip and mirror: with no camera the push stand-in switches nothing (both return false); the
     * app shows nothing of it, the toolbox stays open, and the mirror choice is kept for next time.
     */
    @Test
    public void flipAndMirrorShowNothingAndKeepTheToolboxOpen() {
        LiveRoomActivity room = ownersRoom();
        RoomOwnerFragment tools = tools(room);
        String toast = lastToast();
        tap(tools.getView().findViewById(R.id.tools_reversal_layout));
        pause();
        tap(tools.getView().findViewById(R.id.tools_acoustic_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, lastToast());
        assertTrue(tools.isAdded());
        assertTrue(MemoryModel.getInstance().getBooleanValue("FrontCameraMirror", false));
        assertFalse(room.isFinishing());
    }

    /** Mute: the microphone icon turns off, and on again; the toolbox opens with the state it left. */
    @Test
    public void muteTogglesTheMicrophoneIcon() {
        LiveRoomActivity room = ownersRoom();
        RoomOwnerFragment tools = tools(room);
        ImageView wheat = tools.getView().findViewById(R.id.wheat_iv);
        assertEquals(R.drawable.icon_tools_open_wheat, imageRes(wheat));
        tap(tools.getView().findViewById(R.id.tools_wheat_layout));
        assertEquals(R.drawable.icon_tools_close_wheat, imageRes(wheat));
        tools.dismissAllowingStateLoss();
        pause();
        RoomOwnerFragment again = tools(room);
        ImageView wheatAgain = again.getView().findViewById(R.id.wheat_iv);
        assertEquals(R.drawable.icon_tools_close_wheat, imageRes(wheatAgain));
        tap(again.getView().findViewById(R.id.tools_wheat_layout));
        assertEquals(R.drawable.icon_tools_open_wheat, imageRes(wheatAgain));
    }

    /** Members: the member panel replaces the toolbox; its back brings the toolbox back. */
    @Test
    public void membersOpenTheMemberPanel() {
        LiveRoomActivity room = ownersRoom();
        tap(tools(room).getView().findViewById(R.id.member_layout));
        RoomMemberFragment members = shown(room, RoomMemberFragment.class);
        assertNotNull(members);
        assertNull(shown(room, RoomOwnerFragment.class));
        tap(members.getView().findViewById(com.xinghai.live.R.id.back_iv));
        assertNotNull(shown(room, RoomOwnerFragment.class));
    }

    /** Game: the toolbox keeps its game entry hidden, and a tap on it does nothing while the game is off. */
    @Test
    public void theGameEntryIsHidden() {
        LiveRoomActivity room = ownersRoom();
        RoomOwnerFragment tools = tools(room);
        View game = tools.getView().findViewById(R.id.game_layout);
        assertEquals(View.INVISIBLE, game.getVisibility());
        game.performClick();
        assertTrue(tools.isAdded());
    }

    /**
     * The me tab's 美颜设置 row opens the beauty screen: (camera allowed) the preview and the
     * FaceUnity panel; no camera opens, the screen stays; back closes it.
     */
    @Test
    public void theMeTabsBeautyRowOpensTheBeautyScreen() {
        BeautyActivity beauty = beautyScreen();
        assertNotNull(shown(beauty, XxBeautyDialog.class));
        assertEquals("the camera preview", 1, ((android.view.ViewGroup) beauty.findViewById(R.id.seat_layout)).getChildCount());
        assertFalse(beauty.isFinishing());
        tap(beauty.findViewById(com.xinghai.live.R.id.back_iv));
        assertTrue(beauty.isFinishing());
    }

    /** The beauty screen with SenseTime: the licence refusal's toast, and SenseTime's panel. */
    @Test
    public void theBeautyScreenWithSenseTimeShowsTheLicenceRefusal() {
        MainActivity main = chooseSenseTime();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        BeautyActivity beauty = openBeautyRow(main);
        assertEquals("鉴权失败，请检查授权文件", lastToast());
        assertNotNull(shown(beauty, BeautyDialog.class));
    }

    /** Without camera permission the beauty screen first explains and asks; refusing leaves no preview. */
    @Test
    public void theBeautyScreenAsksForTheCameraFirst() {
        MainActivity main = startLoggedIntoMain();
        BeautyActivity beauty = openBeautyRow(main);
        View dialogRoot = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialogRoot, "开启摄像头及麦克风"));
        text(dialogRoot, "拒绝").performClick();
        assertNull(shown(beauty, XxBeautyDialog.class));
        assertEquals(0, ((android.view.ViewGroup) beauty.findViewById(R.id.seat_layout)).getChildCount());
    }

    /** Logged in, the anchor turns on SenseTime in the general settings (me, 设置, 通用), then comes back. */
    private static MainActivity chooseSenseTime() {
        MainActivity main = startLoggedIntoMain();
        View root = openMe(main);
        menuRow(root, "设置").performClick();
        SettingActivity settings = startNext(SettingActivity.class);
        settings.findViewById(R.id.currency_layout).performClick();
        CurrencyActivity currency = startNext(CurrencyActivity.class);
        find(currency.findViewById(R.id.siv_beauty_type), SwitchView.class).performClick();
        assertEquals(1, Domain.BEAUTY_TYPE);
        currency.onBackPressed();
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View openMe(MainActivity main) {
        openTab(main, R.id.rl_mine);
        View root = main.getWindow().getDecorView();
        waitFor(() -> shows(root, "美颜设置"));
        return root;
    }

    /** The me tab's menu row whose label is exactly the text. */
    private static View menuRow(View root, String label) {
        RecyclerView list = root.findViewById(R.id.rv_setting_function);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_function_name);
            if (label.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no menu row " + label);
    }

    private BeautyActivity beautyScreen() {
        MainActivity main = startLoggedIntoMain();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return openBeautyRow(main);
    }

    private static BeautyActivity openBeautyRow(MainActivity main) {
        menuRow(openMe(main), "美颜设置").performClick();
        waitFor(() -> routed("beauty"));
        BeautyActivity beauty = startNext(BeautyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return beauty;
    }
}
