/*
 * Robolectric tests that drive the profile edit screen and check each edit twice: in the row on
 * the screen and in the fake server's stored profile. Every test starts at profileEdit(), which
 * walks from the me tab through the own homepage to the edit screen and waits until the loaded
 * nickname shows. Each child screen is then opened with startNext, filled in and saved. back()
 * hands the child's result to the edit screen's onActivityResult, since Robolectric does not do
 * that by itself. Tests that need a different starting profile change the store before calling
 * profileEdit(), so the screen loads those values. The local tap() first advances the clock by a
 * second, so the click throttle lets each tap through.
 */
package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.InfoSettingItemView;
import com.jalrevo.live.custom.TitleView;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.user.CityListActivity;
import com.jalrevo.live.view.user.InfoAutographActivity;
import com.jalrevo.live.view.user.InfoHightActivity;
import com.jalrevo.live.view.user.InfoNickActivity;
import com.jalrevo.live.view.user.InfoSettingActivity;
import com.jalrevo.live.view.user.UserLabelActivity;
import com.jalrevo.live.databinding.ActivityInfoHightBinding;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The profile edit screen, reached from the me tab: nickname, signature, city, height and
 * labels are saved, shown on the screen and kept in the store.
 */
@Config(qualifiers = "h4000dp")
public class ProfileEditTest extends AppTestBase {

    /**
     * Me tab → the user card (the own homepage, user_info) → its edit entry → the profile edit
     * screen with the profile loaded.
     */
    private static InfoSettingActivity profileEdit() {
        // The throttle keeps its past clicks in a static map, which outlives a single test.
        // Clearing it stops taps from an earlier test from swallowing the first taps here.
        ReflectionHelpers.<Map<?, ?>>getStaticField(EventUtil.class, "lastClicks").clear();
        MainActivity main = startLoggedIntoMain();
        openTab(main, R.id.rl_mine);
        View root = main.getWindow().getDecorView();
        // The me tab fills in asynchronously, and the user card is only tapped once the nickname
        // shows.
        waitFor(() -> shows(root, "星海主播"));
        root.findViewById(R.id.cl_user_info).performClick();
        AppTestBase.tap(startNext(com.jalrevo.live.view.user.UserInfoActivity.class).findViewById(R.id.ll_edit));
        InfoSettingActivity edit = startNext(InfoSettingActivity.class);
        // Waiting for the nickname row confirms the profile has loaded. Assertions made before
        // that could see empty rows.
        waitFor(() -> "星海主播".equals(item(edit, R.id.nick_item).getRightStr()));
        return edit;
    }

    private static InfoSettingItemView item(Activity a, int id) {
        return a.findViewById(id);
    }

    /** A person's tap past the screen's shared click throttle. */
    protected static void tap(View v) {
        // Moving the main looper's clock forward by one second puts this tap past the throttle's
        // window after the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestBase.tap(v);
    }

    /** Waits for the child to finish and hands its result back, as Android does. */
    private static void back(InfoSettingActivity edit, int requestCode, Activity child) {
        // The child finishes only after its save request returns, so the result code and intent
        // are read once isFinishing is true.
        waitFor(child::isFinishing);
        // The request code has to match the one the edit screen used to start this child, or its
        // result handler ignores the data.
        edit.onActivityResult(requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void save(Activity a, int titleId) {
        tap(((TitleView) a.findViewById(titleId)).getRightIv());
    }

    private JsonObject stored() {
        // This is the profile object inside the first stored user. The tests read their assertions
        // from it and seed starting values into it.
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile");
    }

    @Test
    public void nicknameSignatureAndCitySaveAndShow() {
        InfoSettingActivity edit = profileEdit();

        tap(edit.findViewById(R.id.nick_item));
        // The nickname row opens its screen through the router, so the route is checked before
        // that activity is taken.
        waitFor(() -> routed("info_nick"));
        InfoNickActivity nick = startNext(InfoNickActivity.class);
        ((TextView) nick.findViewById(R.id.nick_ed)).setText(" 小星星 ");
        // Saving is the right icon of the child's title bar. The title view's id differs between
        // screens, so it is passed in.
        save(nick, R.id.title_view);
        back(edit, 2, nick);
        // The text was typed with spaces around it, and both the row and the store hold it without
        // them, so the nickname is trimmed before saving.
        assertEquals("小星星", item(edit, R.id.nick_item).getRightStr());
        assertEquals("小星星", stored().get("nickname").getAsString());

        tap(edit.findViewById(R.id.autograph_item));
        InfoAutographActivity sign = startNext(InfoAutographActivity.class);
        ((TextView) sign.findViewById(R.id.ed)).setText("今晚九点见");
        save(sign, R.id.titleView);
        back(edit, 7, sign);
        // The signature row updates asynchronously, unlike the nickname row checked just above, so
        // this waits instead of asserting at once.
        waitFor(() -> "今晚九点见".equals(item(edit, R.id.autograph_item).getRightStr()));
        assertEquals("今晚九点见", stored().get("sign").getAsString());

        tap(edit.findViewById(R.id.area_item));
        CityListActivity city = startNext(CityListActivity.class);
        // row() returns the list row holding this text, so the whole city entry is tapped and not
        // just its label.
        tap(row(city.getWindow().getDecorView(), "杭州市"));
        back(edit, 8, city);
        waitFor(() -> "杭州市".equals(item(edit, R.id.area_item).getRightStr()));
        assertEquals("杭州市", stored().get("area").getAsString());
    }

    @Test
    public void heightAndLabelsSaveAndShow() {
        InfoSettingActivity edit = profileEdit();

        tap(edit.findViewById(R.id.hight_item));
        InfoHightActivity hight = startNext(InfoHightActivity.class);
        // The binding is rebuilt over the screen's content root so the picker views can be reached
        // by field.
        ActivityInfoHightBinding b = ActivityInfoHightBinding.bind(((ViewGroup) hight.findViewById(android.R.id.content)).getChildAt(0));
        // The height picker's value counts up from 140 cm, so 35 selects 175. The weight picker
        // counts from 30 kg, so 28 selects 58. Both follow from the "175cm 58kg" asserted below.
        b.viewInfoHight.heightPic.setValue(175 - 140);
        b.viewInfoHight.weightPic.setValue(58 - 30);
        tap(b.viewInfoHight.tvConfirm);
        back(edit, 4, hight);
        assertEquals("175cm 58kg", item(edit, R.id.hight_item).getRightStr());
        assertEquals(175, stored().get("height").getAsInt());
        assertEquals(58, stored().get("weight").getAsInt());

        tap(edit.findViewById(R.id.label_item));
        UserLabelActivity label = startNext(UserLabelActivity.class);
        View labels = label.findViewById(R.id.flowlayout);
        tap(text(labels, "幽默"));
        tap(text(labels, "旅行"));
        // The counter shows chosen labels against the limit of five: two taps give "2/5".
        assertEquals("2/5", ((TextView) label.findViewById(R.id.select_number_tv)).getText().toString());
        assertTrue(shows(label.getWindow().getDecorView(), "保存"));
        save(label, R.id.title_view);
        back(edit, 5, label);
        View flow = edit.findViewById(R.id.flowlayout);
        assertTrue(shows(flow, "幽默") && shows(flow, "旅行"));
        // Labels are stored in the order they were tapped, so 旅行 is the second entry.
        assertEquals("旅行", stored().getAsJsonArray("labels").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void theFigureAndLabelScreensOpenWithTheSavedValues() {
        // These changes come before profileEdit(), so the screen loads 182 cm, 70 kg and one label
        // from the server.
        JsonObject p = stored();
        p.addProperty("height", 182);
        p.addProperty("weight", 70);
        p.add("labels", com.google.gson.JsonParser.parseString("[{\"id\":2,\"name\":\"幽默\"}]"));
        InfoSettingActivity edit = profileEdit();

        tap(edit.findViewById(R.id.hight_item));
        InfoHightActivity hight = startNext(InfoHightActivity.class);
        assertTrue(shows(hight.getWindow().getDecorView(), "182cm 70kg"));

        tap(edit.findViewById(R.id.label_item));
        UserLabelActivity label = startNext(UserLabelActivity.class);
        // The label that is already saved appears in the top selected area when the screen opens.
        assertTrue(shows(label.findViewById(R.id.top_flowlayout), "幽默"));
        View choices = label.findViewById(R.id.flowlayout);
        // 幽默 is already chosen, so these five taps try to reach six labels. The fourth tap fills
        // the limit, and 吃货 is refused with the toast.
        for (String name : new String[]{"阳光", "温柔", "直爽", "文艺", "吃货"}) AppTestBase.tap(text(choices, name));
        waitFor(() -> "最多选择5个标签".equals(lastToast()));
        // The refused tap leaves the count at 5/5.
        assertEquals("5/5", ((TextView) label.findViewById(R.id.select_number_tv)).getText().toString());
    }

    @Test
    public void aLockedNicknameKeepsTheNicknameScreenShut() {
        // This is set in the store before loading, so the screen knows the nickname is locked
        // before its row is tapped.
        stored().addProperty("allowEditNickname", 0);
        InfoSettingActivity edit = profileEdit();
        tap(edit.findViewById(R.id.nick_item));
        waitFor(() -> "昵称暂时不能修改".equals(lastToast()));
        // Idling runs any pending start. An empty started-activity queue then proves the nickname
        // screen never opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void aCoverPhotoIsUploadedCountsAndDeletes() throws Exception {
        InfoSettingActivity edit = profileEdit();
        TextView count = edit.findViewById(R.id.photo_number_tv);
        assertEquals("(0/5)", count.getText().toString());
        tap(edit.findViewById(R.id.add_photo_iv));
        // A 5000-byte file stands for the photo on the phone. pick() returns it as the gallery
        // choice.
        java.io.File photo = fileOnPhone("cover.jpg", 5000);
        pick(edit, photo);
        waitFor(() -> "(1/5)".equals(count.getText().toString()));
        JsonObject image = stored().getAsJsonArray("coverImages").get(0).getAsJsonObject().getAsJsonObject("image");
        // The bytes the fake upload received must equal the file's bytes, and the stored image URL
        // points at that upload.
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()), uploaded(image.get("url").getAsString()));
        // the picture's own size, as Qiniu's imageInfo read it (the gallery said 720×720)
        assertEquals(160, image.get("width").getAsInt());
        assertEquals(120, image.get("height").getAsInt());
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView photos = edit.findViewById(R.id.photo_recycler);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a person's pause: quick taps are dropped
        // The delete icon sits on the first photo cell of the recycler.
        AppTestBase.tap(photos.getChildAt(0).findViewById(R.id.photo_delete_iv));
        shadowOf(Looper.getMainLooper()).idle();
        // The 删除 label itself may not take clicks, so the loop climbs to the nearest parent with a
        // click listener and taps that.
        View option = text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        AppTestBase.tap(option);
        waitFor(() -> "(0/5)".equals(count.getText().toString()));
        // Deleting empties the stored cover list as well as bringing the counter back to (0/5).
        assertEquals(0, stored().getAsJsonArray("coverImages").size());
    }

    /** The avatar: 接受 on the explanation, then both permissions allowed at the system's prompt, open one choice sheet. */
    @Test
    public void allowingTheAvatarsPermissionsOpensOneChoiceSheet() {
        InfoSettingActivity edit = profileEdit();
        AppTestBase.tap(edit.findViewById(R.id.head_item));
        chooseInDialog("接受");
        // Robolectric records the last permission request, and the avatar flow asks for two
        // permissions at once.
        String[] asked = shadowOf(edit).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        shadowOf(edit.getApplication()).grantPermissions(asked);
        int[] allowed = {android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED};
        // RxPermissions keeps its own headless fragment. The grant result is passed to it
        // directly, as the system prompt would.
        edit.getSupportFragmentManager().findFragmentByTag("RxPermissionsFragment").onRequestPermissionsResult(42, asked, allowed);
        answersIn();
        shadowOf(Looper.getMainLooper()).idle();
        // Both grants together must open exactly one showing sheet with the album choice, not one
        // per permission.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && text(d.getWindow().getDecorView(), "去相册选择") != null).count());
    }

    @Test
    public void theWheelPickersFillTheirRows() {
        InfoSettingActivity edit = profileEdit();

        int[] rows = {R.id.constellation_item, R.id.work_item, R.id.education_item};
        String[] third = {"双子座", "医疗", "本科"};
        // Each wheel dialog opens from its row. Setting the value to 2 selects the third entry,
        // whose text is expected in third[i].
        for (int i = 0; i < rows.length; i++) {
            tap(edit.findViewById(rows[i]));
            com.jalrevo.live.databinding.DialogSingleWheelPickerBinding wheel = com.jalrevo.live.databinding.DialogSingleWheelPickerBinding
                    .bind(RoomPrizePoolTest.waitForFragment(edit, com.jalrevo.live.custom.time_picker.SingleWheelPickerDialog.class).getView());
            wheel.pickerView.setValue(2);
            tap(wheel.tvConfirm);
            assertEquals(third[i], item(edit, rows[i]).getRightStr());
        }

        tap(edit.findViewById(R.id.birthday_item));
        com.jalrevo.live.databinding.ViewDatePickerBinding date = com.jalrevo.live.databinding.DialogDateTimePickerBinding
                .bind(RoomPrizePoolTest.waitForFragment(edit, com.jalrevo.live.custom.DateTimePickerDialog.class).getView()).viewDatePicker;
        // The year wheel starts 100 years before the current year, so its value is the offset of
        // 1995 from that start.
        date.dpvYear.setValue(1995 - (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 100));
        // Month and day values count from zero. Month 1 is February, and day 30 asks for the 31st,
        // which the picker cuts back to 28 in 1995, a non-leap year. That gives "1995/02/28".
        date.dpvMonth.setValue(1);
        date.dpvDay.setValue(30);
        tap(date.tvConfirm);
        assertEquals("1995/02/28", item(edit, R.id.birthday_item).getRightStr());
    }
}
