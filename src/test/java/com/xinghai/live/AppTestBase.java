package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.http.api.Domain;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.netease.nimlib.sdk.LoopbackIM;
import com.xinghai.live.robolectric.ShadowAutoZone;
import com.xinghai.live.robolectric.ShadowMMKV;
import com.xinghai.live.robolectric.ShadowServiceHost;
import com.xinghai.live.stub.StubServer;
import com.xinghai.live.stub.UploadServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as Robolectric starts it (XgApplication from the manifest), with the stand-in backend up
 * on 127.0.0.1 and Domain.URL pointed at it, and the stand-in for Qiniu's upload server, where the
 * Qiniu SDK's zone points (ShadowAutoZone) and, as the http proxy, the bucket's file domain. The
 * app's singletons and stored data start each test afresh (Robolectric runs no resetter of a shadow
 * it did not generate).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected UploadServer upload;

    @Before
    public void startBackend() throws Exception {
        if (Boolean.getBoolean("test.log")) ShadowLog.stream = System.out;
        server = new StubServer();
        Domain.URL = server.start();
        upload = new UploadServer(server::qiniuSecretKey);
        ShadowAutoZone.upHost = upload.start();
        // the bucket's file domain is the upload stand-in's too: the app's http requests for hosts
        // other than this machine's reach it as their proxy (OkHttp's and Glide's connections follow these)
        com.google.gson.JsonObject qiniu = server.store().getAsJsonObject("qiniu");
        String bucket = qiniu.get("bucket").getAsString();
        upload.domain(bucket, qiniu.get("domain").getAsString());
        // the seed's stickers were uploaded before: a plain picture each in the bucket
        for (com.google.gson.JsonElement sticker : server.store().getAsJsonArray("stickers")) {
            String url = sticker.getAsJsonObject().get("imgUrl").getAsString();
            upload.put(bucket, url.replaceFirst("^https?://[^/]+/", ""), picture(url));
        }
        java.net.URI up = java.net.URI.create(ShadowAutoZone.upHost);
        System.setProperty("http.proxyHost", up.getHost());
        System.setProperty("http.proxyPort", String.valueOf(up.getPort()));
        System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost");
        HttpRetrofitClient.instance = null;
        HttpRetrofitClient.apiDefinition = null;
        ReflectionHelpers.setStaticField(MemoryModel.class, "instance", null);
        ReflectionHelpers.setStaticField(ActivitiesManager.class, "activityStack", null);
        ReflectionHelpers.setStaticField(com.jalrevo.live.view.main.message.MessageModel.class, "instance", null);
        // a room service left running by an earlier test would read as "in a room"
        ShadowServiceHost.reset();
        // screens of earlier tests are never destroyed: their subscriptions go with the old bus
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        // as the app's start does (TimeUtil's static start), on this test's clock
        com.jalrevo.live.utils.TimeUtil.proofTime(System.currentTimeMillis());
        // taps are timed on Robolectric's clock, which starts again each test
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(com.jalrevo.common.utils.EventUtil.class, "lastClicks")).clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(com.jalrevo.live.view.room.BaseService.class, "map")).clear();
    }

    @After
    public void stopBackend() {
        // answers still on their way are handled in this test, not posted into the next one's
        answersIn();
        server.stop();
        upload.stop();
        for (String proxy : new String[] {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"}) System.clearProperty(proxy);
        ShadowMMKV.reset();
        LoopbackIM.reset();
    }

    /** Runs the main looper until the answers to the app's requests in flight are in (3 s at most). */
    protected static void answersIn() {
        HttpRetrofitClient client = HttpRetrofitClient.instance;
        long end = System.currentTimeMillis() + 3_000;
        while (client != null && client.okHttpClient != null && client.okHttpClient.dispatcher().runningCallsCount() > 0
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The route the app last asked for was this one (RouterUtil logs each). */
    protected static boolean routed(String route) {
        return ShadowLog.getLogsForTag("RouterUtil").stream().anyMatch(l -> l.msg.startsWith("arouter://xg/activity/" + route));
    }

    /** Starts the activity the app started last, as Android would, after checking its class. */
    protected static <T extends Activity> T startNext(Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The system builds the screen again (turned sideways, or let go while away): the new one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T rebuilt(T screen) {
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) com.jalrevo.common.base.ActivitiesManager.getTopActivityInstance();
    }

    /** A person's tap: the view is shown on the screen, with a size, when it is clicked. */
    protected static void tap(android.view.View v) {
        org.junit.Assert.assertTrue(v + " is not on the screen", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                && v.getGlobalVisibleRect(new android.graphics.Rect()));
        v.performClick();
    }

    /** A person's tap on a tab of the main screen's bottom bar, and the frames its pager slides it in on (Robolectric draws none). */
    protected static void openTab(Activity main, int tab) {
        tap(main.findViewById(tab));
        frames(main.getWindow().getDecorView());
    }

    /** A second of the frames of v's window: a pager's slide, or a new view's layout, runs as it draws. */
    protected static void frames(android.view.View v) {
        android.view.View root = v.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            root.draw(frame);
        }
    }

    /** The text is on a view that is shown, somewhere under v. */
    protected static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v.isShown();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown TextView under v whose text contains the text, or null. */
    protected static android.widget.TextView text(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text) && v.isShown()) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView found = text(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) holding the text. */
    protected static android.view.View row(android.view.View root, String text) {
        android.view.View v = text(root, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    /** The text of the app's last toast (CustomedToast's layout), or null. */
    protected static String lastToast() {
        return org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null
                : ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                        .findViewById(com.jalrevo.common.R.id.toast_tip_text)).getText().toString();
    }

    /** Types the text into the activity's text field with this id. */
    protected static void type(Activity a, int id, String text) {
        ((android.widget.TextView) a.findViewById(id)).setText(text);
    }

    /** From the start: the messages tab's system notices, then a tap on the notice with this text (its router link); the main screen. */
    protected static com.jalrevo.live.view.main.MainActivity openSystemNotice(String notice) {
        com.jalrevo.live.view.main.MainActivity main = startLoggedIntoMain();
        openTab(main, com.jalrevo.live.R.id.rl_message);
        android.view.View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.jalrevo.live.view.main.message.MessageFragment).findFirst().get().getView();
        tab.findViewById(com.jalrevo.live.R.id.ll_system).performClick();
        android.view.View notices = startNext(com.jalrevo.live.view.notice.SystemActivity.class).getWindow().getDecorView();
        waitFor(() -> shows(notices, notice));
        row(notices, notice).performClick();
        return main;
    }

    /** From the start, with no follows: home's search for 小鱼; the search screen once 小鱼's row shows. */
    protected com.jalrevo.live.view.user.UserSearchActivity searchXiaoyu() {
        server.store().getAsJsonArray("users").get(0).getAsJsonObject().add("follows", new com.google.gson.JsonArray());
        startLoggedIntoMain().findViewById(com.jalrevo.live.R.id.tv_search).performClick();
        com.jalrevo.live.view.user.UserSearchActivity search = startNext(com.jalrevo.live.view.user.UserSearchActivity.class);
        android.widget.EditText box = search.findViewById(com.jalrevo.live.R.id.search_ed);
        box.setText("小鱼");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(search.getWindow().getDecorView(), "ID:10002") != null);
        return search;
    }

    /** From the start: the seed anchor logs in and taps 小鱼's room (20002) in the hot list; the room screen, once its details show. */
    protected static com.jalrevo.live.view.room.LiveRoomActivity enterXiaoyu() {
        com.jalrevo.live.view.main.MainActivity main = startLoggedIntoMain();
        android.view.View root = main.getWindow().getDecorView();
        waitFor(() -> shows(root, "小鱼唱歌"));
        row(root, "小鱼唱歌").performClick();
        waitFor(() -> routed("live_room"));
        com.jalrevo.live.view.room.LiveRoomActivity room = startNext(com.jalrevo.live.view.room.LiveRoomActivity.class);
        // the room's details have arrived and are shown (the anchor's name in the top bar)
        android.widget.TextView anchor = room.findViewById(com.jalrevo.live.R.id.owner_nick_tv);
        waitFor(() -> "小鱼".contentEquals(anchor.getText()));
        return room;
    }

    /** The app has sent a request to this endpoint (HttpUtils logs each). */
    protected static boolean posted(String path) {
        return ShadowLog.getLogsForTag("HttpUtils").stream().anyMatch(l -> l.msg.startsWith("--> POST") && l.msg.endsWith("/" + path));
    }

    /**
     * Behind the go-live gate (which stays in force; tests begin behind it): the seed anchor's own
     * room 20001, with a cover, opened as owner and put on air as the go-live button's checks lead
     * to, camera and microphone allowed; once it is in its chat room.
     */
    protected com.jalrevo.live.view.room.LiveRoomActivity ownersRoomOnAir(com.jalrevo.live.view.main.MainActivity main) {
        server.store().getAsJsonArray("rooms").get(0).getAsJsonObject().addProperty("image", "http://media.example/room/10001/cover.jpg");
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        com.jalrevo.live.view.room.EnterRoomUtil.getInstance().enterRoom(20001, true);
        waitFor(() -> routed("live_room"));
        com.jalrevo.live.view.room.LiveRoomActivity room = startNext(com.jalrevo.live.view.room.LiveRoomActivity.class);
        android.view.View root = room.getWindow().getDecorView();
        waitFor(() -> text(root, "星海夜话") != null);
        root.findViewById(com.jalrevo.live.R.id.open_room).performClick();
        // 3-2-1 (a second each, once the answer is in), then the room goes live
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return posted("chatroom/enterRoom");
        });
        waitFor(() -> LoopbackIM.inChatRoom("20001"));
        return room;
    }

    /**
     * A file on the phone (in the app's cache): size bytes, not the same for two names; a .jpg or
     * .png is a 160×120 picture of one colour (the name's), what follows its end making up the size.
     */
    protected static java.io.File fileOnPhone(String name, int size) throws java.io.IOException {
        byte[] bytes = new byte[size];
        new java.util.Random(name.hashCode()).nextBytes(bytes);
        if (name.endsWith(".jpg") || name.endsWith(".png")) {
            byte[] picture = picture(name);
            System.arraycopy(picture, 0, bytes, 0, picture.length);
        }
        java.io.File file = new java.io.File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), bytes);
        return file;
    }

    /** A 160×120 picture of one colour (the name's): a JPEG for a .jpg, else a PNG. */
    private static byte[] picture(String name) throws java.io.IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, 160, 120, java.util.stream.IntStream.generate(name::hashCode).limit(160 * 120).toArray(), 0, 160);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, name.endsWith(".jpg") ? "jpeg" : "png", out);
        return out.toByteArray();
    }

    /**
     * The person picks the file in the gallery (PictureSelector) the screen has just opened: its
     * result as PictureSelector hands it back, the file's LocalMedia (a video for .mp4, else a photo).
     */
    protected static void pick(Activity screen, java.io.File file) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = null, next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) gallery = next;
        assertNotNull("no gallery opened", gallery);
        org.junit.Assert.assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        media.setWidth(720);
        media.setHeight(720);
        media.setSize(file.length());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
    }

    /** The image view shows the picture it was given (Glide's load of it is done), not a placeholder. */
    protected static boolean showsPicture(android.widget.ImageView v) {
        com.bumptech.glide.request.Request load = new com.bumptech.glide.request.target.DrawableImageViewTarget(v).getRequest();
        return load != null && load.isComplete() && v.getDrawable() != null;
    }

    /** What the upload stand-in keeps in the backend's bucket for the file at this url (its path is the key) or key, or null. */
    protected byte[] uploaded(String urlOrKey) {
        return upload.file(server.store().getAsJsonObject("qiniu").get("bucket").getAsString(), urlOrKey.replaceFirst("^https?://[^/]+/", ""));
    }

    /** A person's tap on this option of the choice dialog shown last (IOSSelectDialog). */
    protected static void chooseInDialog(String option) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View v = text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        tap(v);
    }

    /** The first view of the type under v, or null. */
    protected static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the start to the main screen: agree, log in as the seed anchor with the password. */
    protected static com.jalrevo.live.view.main.MainActivity startLoggedIntoMain() {
        com.jalrevo.common.utils.MemoryModel.getInstance().saveBooleanValue("agreement", true);
        com.jalrevo.live.view.SplashActivity splash = Robolectric.buildActivity(com.jalrevo.live.view.SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        startNext(com.jalrevo.live.view.login.LoginActivity.class).findViewById(com.jalrevo.live.R.id.login_user_ly).performClick();
        com.jalrevo.live.view.login.LoginWithIdActivity pwd = startNext(com.jalrevo.live.view.login.LoginWithIdActivity.class);
        ((android.widget.TextView) pwd.findViewById(com.jalrevo.live.R.id.input_id_ed)).setText("13800000001");
        ((android.widget.TextView) pwd.findViewById(com.jalrevo.live.R.id.input_pwd_ed)).setText("123456");
        pwd.findViewById(com.jalrevo.live.R.id.check_box).performClick();
        pwd.findViewById(com.jalrevo.live.R.id.open_login_iv).performClick();
        waitFor(pwd::isFinishing);
        return startNext(com.jalrevo.live.view.main.MainActivity.class);
    }

    /** Runs the main looper until the condition holds (answers come from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }
}
