/*
 * Each publish test logs in, opens the square tab and taps "+", and openPublish then picks an
 * option in the dialog. For the photo and video types it picks files through the gallery, one tap
 * of the add tile at a time, and checks that the uploaded bytes behind each stored url equal the
 * picked files. relayout lays the list out at a fixed size so getChildAt finds the tiles after
 * adds and deletes. The last test posts a hang-together status through three screens, then
 * re-enters with the saved playId and checks that the save edits the same record.
 */
package com.xinghai.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.main.square.PublicDynamicActivity;
import com.jalrevo.live.view.main.square.PublicPhotoAdapter;
import com.jalrevo.live.view.main.square.hang_together.InfoHangTogetherActivity;
import com.jalrevo.live.view.main.square.hang_together.OpenContentActivity;
import com.jalrevo.live.view.main.square.hang_together.OpenHangTogetherActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Publishing a dynamic from the square tab (photos, video, the real-name gate): the media
 * picked in the gallery go up to Qiniu's upload stand-in, and the dynamic holds their urls; then
 * posting and then editing a hang-together status.
 */
public class SquarePublishTest extends AppTestBase {

    /** From the start to the publish screen through the square's "+" and the dialog's option. */
    private PublicDynamicActivity openPublish(String option) {
        // The dialog is looked for only after the tap, and the wait below covers both its creation
        // and its option text appearing.
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_square);
                tap(main.findViewById(R.id.open_dynamic_layout));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((View) text(dialog.getWindow().getDecorView(), option).getParent()).performClick();
        return startNext(PublicDynamicActivity.class);
    }

    private static void relayout(RecyclerView recycler) {
        // Pending main-thread work runs first, so the adapter's latest data is bound before the
        // list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out at an exact 1080 by 1920, so its child views exist for
        // getChildAt without a real frame.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
    }

    @Test
    public void photoDynamicIsPublishedWithTheArea() throws Exception {
        PublicDynamicActivity publish = openPublish("发布图片动态");
        assertEquals("photo", publish.type);
        View root = publish.getWindow().getDecorView();
        assertTrue(shows(root, "发布"));
        assertTrue(shows(root, "0/200"));
        RecyclerView recycler = publish.findViewById(R.id.recycler);
        ((EditText) publish.findViewById(R.id.ed)).setText("hello");
        // The counter follows the text: "hello" has 5 characters, so it goes from "0/200" to
        // "5/200".
        assertTrue(shows(root, "5/200"));
        // three photos from the gallery, one at a time through the add tile; each is uploaded
        File[] photos = {fileOnPhone("a.jpg", 4000), fileOnPhone("b.jpg", 4000), fileOnPhone("c.jpg", 4000)};
        for (int i = 0; i < photos.length; i++) {
            if (i > 0) Thread.sleep(800); // the gallery opens again only 0.8 s after it last did
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame lays the list out
            // After i photos the add tile sits at index i, so tapping child i always opens the
            // gallery.
            tap(recycler.getChildAt(i).findViewById(R.id.rootView));
            pick(publish, photos[i]);
            int added = i + 1;
            // The count includes the add tile: after the first pick it is 2, and after the third
            // it is 4.
            waitFor(() -> recycler.getAdapter().getItemCount() == added + 1);
        }
        relayout(recycler);
        // Deleting child 1 removes b.jpg, which leaves 2 photos plus the add tile, a count of 3.
        recycler.getChildAt(1).findViewById(R.id.delete_iv).performClick();
        assertEquals(3, recycler.getAdapter().getItemCount());

        tap(publish.findViewById(R.id.location_switch));
        // The switch fills the city; the test waits for it before publishing so the city is sent.
        waitFor(() -> shows(root, "上海"));
        tap(publish.findViewById(R.id.publish_tv));
        waitFor(publish::isFinishing);
        JsonArray meets = server.store().getAsJsonArray("meets");
        // The new dynamic is the last entry in "meets".
        JsonObject meet = meets.get(meets.size() - 1).getAsJsonObject();
        assertEquals(10001, meet.get("userId").getAsLong());
        assertEquals("hello", meet.get("content").getAsString());
        assertEquals("上海", meet.get("city").getAsString());
        JsonArray images = meet.getAsJsonArray("images");
        assertEquals(2, images.size());
        assertArrayEquals(Files.readAllBytes(photos[0].toPath()), uploaded(images.get(0).getAsJsonObject().get("url").getAsString()));
        // The two stored images keep the order of the remaining photos, a.jpg then c.jpg, and each
        // url must lead to exactly that file's bytes.
        assertArrayEquals(Files.readAllBytes(photos[2].toPath()), uploaded(images.get(1).getAsJsonObject().get("url").getAsString()));
    }

    @Test
    public void videoDynamicNeedsItsVideo() throws Exception {
        PublicDynamicActivity publish = openPublish("发布视频动态");
        assertEquals("video", publish.type);
        // Publishing before any video is picked must do nothing, so the screen stays open.
        tap(publish.findViewById(R.id.publish_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(publish.isFinishing());
        RecyclerView recycler = publish.findViewById(R.id.recycler);
        relayout(recycler);
        tap(recycler.getChildAt(0).findViewById(R.id.rootView));
        // a phone's video is more than Qiniu's 4 MB block: it goes up block by block
        File video = fileOnPhone("v.mp4", 9 * 1024 * 1024);
        pick(publish, video);
        // one video, and no add tile beside it
        waitFor(() -> !StringUtils.isEmptyStr(((PublicPhotoAdapter) recycler.getAdapter()).getData().get(0).url));
        assertEquals(1, recycler.getAdapter().getItemCount());
        tap(publish.findViewById(R.id.publish_tv));
        waitFor(publish::isFinishing);
        JsonArray meets = server.store().getAsJsonArray("meets");
        JsonObject meet = meets.get(meets.size() - 1).getAsJsonObject();
        assertArrayEquals(Files.readAllBytes(video.toPath()), uploaded(meet.getAsJsonObject("video").get("url").getAsString()));
        // The location switch is never turned on here, so the stored city is empty.
        assertEquals("", meet.get("city").getAsString());
    }

    @Test
    public void anUnverifiedUserGetsNoPublishChoice() {
        // Removing this field is what makes the first user unverified.
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile").remove("realnameAuthStatus");
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_square);
                tap(main.findViewById(R.id.open_dynamic_layout));
        // The test expects something not to appear, so it idles for 1.5 s of wall-clock time
        // rather than waiting for a condition.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The check passes whether no dialog opened at all or a dialog opened without the photo
        // option.
        assertTrue(dialog == null || text(dialog.getWindow().getDecorView(), "发布图片动态") == null);
    }

    @Test
    public void hangTogetherPostIsMadeThenEdited() {
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_square);
                // the entry is GONE on every square page (see NOTES); its click still routes
        main.findViewById(R.id.user_hang_together_iv).performClick();
        InfoHangTogetherActivity info = startNext(InfoHangTogetherActivity.class);
        tap(info.findViewById(R.id.update));
        OpenHangTogetherActivity open = startNext(OpenHangTogetherActivity.class);
        // A playId of 0 marks a new post rather than an edit.
        assertEquals(0, open.playId);
        View root = open.getWindow().getDecorView();
        waitFor(() -> shows(root, "和平精英"));
        tap(open.findViewById(R.id.next_tv));
        shadowOf(Looper.getMainLooper()).idle();
        // With no category chosen, "next" must not move on to the content screen.
        assertFalse("no category chosen yet", routed("open_content"));
        // The second category in the list is chosen; it is stored as categoryId 2.
        tap(((RecyclerView) open.findViewById(R.id.recycler)).getChildAt(1));
        tap(open.findViewById(R.id.next_tv));
        OpenContentActivity content = startNext(OpenContentActivity.class);
        assertEquals(2, content.categoryId);
        View contentRoot = content.getWindow().getDecorView();
        waitFor(() -> shows(contentRoot, "四排吃鸡，来个会开车的"));
        // Tapping the first suggestion copies its text into the input field.
        tap(((RecyclerView) content.findViewById(R.id.recycler)).getChildAt(0));
        assertEquals("四排吃鸡，来个会开车的", ((EditText) content.findViewById(R.id.ed)).getText().toString());
        tap(content.findViewById(R.id.open_tv));
        waitFor(content::isFinishing);
        // Publishing finishes the category screen as well as the content screen.
        assertTrue(open.isFinishing());
        JsonArray plays = server.store().getAsJsonArray("plays");
        JsonObject mine = plays.get(plays.size() - 1).getAsJsonObject();
        assertEquals(10001, mine.get("userId").getAsLong());
        assertEquals(2, mine.get("categoryId").getAsLong());
        // The new record's playId is kept, so the edit below can be checked against it.
        long playId = mine.get("playId").getAsLong();

        // back on the info screen (Robolectric does not resume it by itself): the post is in effect,
        // and "update" hands its playId on, so the save edits it
        info.initData();
        waitFor(() -> shows(info.getWindow().getDecorView(), "四排吃鸡，来个会开车的"));
        while (shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) ;
        tap(info.findViewById(R.id.update));
        assertTrue(routed("open_hang_together?playId=" + playId));
        OpenHangTogetherActivity edit = startNext(OpenHangTogetherActivity.class);
        assertEquals(playId, edit.playId);
        View editRoot = edit.getWindow().getDecorView();
        waitFor(() -> shows(editRoot, "王者荣耀"));
        // The first category is chosen this time, so the edited record's categoryId becomes 1.
        tap(((RecyclerView) edit.findViewById(R.id.recycler)).getChildAt(0));
        tap(edit.findViewById(R.id.next_tv));
        OpenContentActivity editContent = startNext(OpenContentActivity.class);
        assertEquals(playId, editContent.playId);
        ((EditText) editContent.findViewById(R.id.ed)).setText("改成王者");
        tap(editContent.findViewById(R.id.open_tv));
        waitFor(editContent::isFinishing);
        JsonArray after = server.store().getAsJsonArray("plays");
        // An edit must not add a record, so the list keeps its size and the last entry keeps the
        // same playId.
        assertEquals(plays.size(), after.size());
        JsonObject edited = after.get(after.size() - 1).getAsJsonObject();
        assertEquals(playId, edited.get("playId").getAsLong());
        assertEquals("改成王者", edited.get("content").getAsString());
        assertEquals(1, edited.get("categoryId").getAsLong());
    }
}
