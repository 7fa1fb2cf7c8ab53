package com.xinghai.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.jalrevo.live.view.room.OwnerEndRoomActivity;
import com.jalrevo.live.view.room.start.DefinitionFragment;
import com.jalrevo.live.view.room.start.RoomTitleActivity;
import com.jalrevo.live.view.room.start.StartRoomActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The go-live button's licence gate, then behind it the go-live screen (title, cover
 * screen, definition, the countdown after user/beginBroadcasting), the owner's room with a cover
 * uploaded from its panel, and the owner's end screen with the show's figures.
 */
public class BroadcastTest extends AppTestBase {

    /** The seed anchor's room (20001) as the store keeps it. */
    private JsonObject myRoom() {
        return server.store().getAsJsonArray("rooms").get(0).getAsJsonObject();
    }

    /** Behind the gate: logged in, the go-live screen opened by its route; shown once the room's info is in. */
    private static StartRoomActivity startRoom() {
        startLoggedIntoMain();
        RouterUtil.route(ActivityType.start_room);
        StartRoomActivity start = startNext(StartRoomActivity.class);
        TextView title = start.findViewById(R.id.room_titile_ed);
        waitFor(() -> "星海夜话".contentEquals(title.getText()));
        return start;
    }

    /** A person's pause: taps on the go-live screen less than a second apart are dropped. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Without the beauty engine's resources the go-live button refuses, and asks nothing of the server. */
    @Test
    public void theGoLiveButtonRefusesWithoutTheBeautyResources() {
        MainActivity main = startLoggedIntoMain();
        tap(main.findViewById(R.id.open_room));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("美颜资源在线下载中，请稍后再试", lastToast());
        assertFalse(posted("secure/realnameAuthStatus"));
    }

    /** The go-live screen shows the room's title, a tap draws a random one, and the cover opens room_title. */
    @Test
    public void theGoLiveScreenShowsAndSetsTheTitleAndOpensTheCover() {
        StartRoomActivity start = startRoom();
        TextView title = start.findViewById(R.id.room_titile_ed);
        pause();
        tap(start.findViewById(R.id.random_iv));
        waitFor(() -> "今夜星光".contentEquals(title.getText()));
        pause();
        tap(start.findViewById(R.id.cover_iv));
        waitFor(() -> routed("room_title"));
        RoomTitleActivity cover = startNext(RoomTitleActivity.class);
        assertTrue(shows(cover.getWindow().getDecorView(), "上传封面"));
        tap(cover.findViewById(R.id.back_iv));
        assertTrue(cover.isFinishing());
    }

    /** With no cover the broadcast does not begin. */
    @Test
    public void noCoverNoBroadcast() {
        StartRoomActivity start = startRoom();
        pause();
        tap(start.findViewById(R.id.open_room));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传封面图", lastToast());
        assertFalse(posted("user/beginBroadcasting"));
    }

    /**
     * With a cover, the chosen title and definition (DefinitionFragment) go out with
     * user/beginBroadcasting, then the 3-2-1 countdown; its end closes the go-live screen.
     */
    @Test
    public void beginningTheBroadcastCountsDown() {
        myRoom().addProperty("image", "http://media.example/room/10001/cover.jpg");
        StartRoomActivity start = startRoom();
        ((TextView) start.findViewById(R.id.room_titile_ed)).setText("今晚唱歌");
        pause();
        tap(start.findViewById(R.id.definition_tv));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment definition = start.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefinitionFragment).findFirst().get();
        tap(definition.getView().findViewById(R.id.high_tv));
        pause();
        tap(start.findViewById(R.id.open_room));
        waitFor(() -> posted("user/beginBroadcasting"));
        assertEquals("今晚唱歌", myRoom().get("roomName").getAsString());
        assertEquals(2, myRoom().get("definition").getAsInt());
        TextView number = start.findViewById(com.xinghai.live.R.id.number_tv);
        waitFor(() -> "0".contentEquals(number.getText()));
        // the last digit grows for a second (as drawing would play it); at its end the screen
        // closes and hands over to the owner's room
        Animation grow = number.getAnimation();
        grow.getTransformation(1, new Transformation());
        grow.getTransformation(1001, new Transformation());
        assertTrue(start.isFinishing());
    }

    /**
     * The owner's room behind the gate (what the go-live button runs after its checks): with
     * no cover its go-live panel refuses; the cover screen it opens uploads a picked photo under
     * room/, and Qiniu's callback gives the backend's room that cover; back on the panel (resumed,
     * it reads the room again) going live begins (chatroom/enterRoom). The camera stand-in has no
     * camera (OPEN_CAMERA_FAIL): the app shows nothing of it and the room stays.
     */
    @Test
    public void theOwnersRoomTakesAnUploadedCoverAndBeginsTheBroadcast() throws Exception {
        MainActivity main = startLoggedIntoMain();
        // the person lets the app use camera and microphone
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        EnterRoomUtil.getInstance().enterRoom(20001, true);
        waitFor(() -> routed("live_room"));
        ActivityController<LiveRoomActivity> controller = Robolectric.buildActivity(LiveRoomActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        LiveRoomActivity room = controller.get();
        assertTrue(room.isStart);
        View root = room.getWindow().getDecorView();
        waitFor(() -> text(root, "星海夜话") != null);
        tap(root.findViewById(R.id.open_room));
        waitFor(() -> "请上传封面图".equals(lastToast()));

        pause();
        tap(root.findViewById(R.id.cover_iv));
        waitFor(() -> routed("room_title"));
        controller.pause();
        RoomTitleActivity cover = startNext(RoomTitleActivity.class);
        tap(cover.findViewById(R.id.update));
        File photo = fileOnPhone("cover.jpg", 6000);
        pick(cover, photo);
        waitFor(() -> !myRoom().get("image").getAsString().isEmpty());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(myRoom().get("image").getAsString()));
        waitFor(() -> myRoom().get("image").getAsString().equals(cover.url));
        tap(cover.findViewById(R.id.back_iv));
        controller.resume();
        answersIn();
        waitFor(() -> showsPicture(root.findViewById(R.id.cover_iv)));

        pause();
        tap(root.findViewById(R.id.open_room));
        waitFor(() -> posted("user/beginBroadcasting"));
        // 3-2-1 (a second each, once the answer is in), then the room goes live
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return posted("chatroom/enterRoom");
        });
        assertFalse(room.isFinishing());
    }

    /**
     * The end screen LiveRoomServiceModel routes an owner to on leaving a room that was live
     * (owner_end_room with the roomId): the show's figures from chatroom/liveStatistics.
     */
    @Test
    public void theOwnersEndScreenShowsTheFigures() {
        myRoom().addProperty("liveStart", System.currentTimeMillis() - 3_723_000L);
        myRoom().addProperty("likeCount", "88");
        myRoom().addProperty("newFollow", "6");
        startLoggedIntoMain();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", 20001L);
        RouterUtil.route(ActivityType.owner_end_room, map);
        OwnerEndRoomActivity end = startNext(OwnerEndRoomActivity.class);
        View root = end.getWindow().getDecorView();
        waitFor(() -> shows(root, "星海主播"));
        assertTrue(text(root, "01:0") != null); // an hour and two minutes on air
        assertTrue(shows(root, "88"));
        assertTrue(shows(root, "6"));
        assertTrue(shows(root, "12.3万"));
        tap(end.findViewById(R.id.close_iv));
        assertTrue(end.isFinishing());
    }
}
