/*
 * Walks the app from its launcher activity through each activity it starts next, up to ten
 * screens, against the backend and upload servers that AppTestBase starts. For each screen, launch
 * builds it with Robolectric and lets the main looper run. It then prints the view tree and draws
 * the window, with any showing DialogFragment dialogs, into one PNG. When launcher.login is set,
 * act plays the person's taps. Routes logged under RouterUtil are printed and cleared, and the
 * next started intent becomes the next screen; the walk stops when none was started.
 */
package com.xinghai.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app for a person, as Android would: the manifest's Application, then its launcher
 * activity, then each activity the app starts in turn, with the stand-in backend and Qiniu's upload
 * stand-in up (AppTestBase). Prints each screen's views and the routes it asks for, and saves
 * target/screenshots/&lt;n&gt;-&lt;Activity&gt;.png
 * (its dialogs drawn on top). With -Dlauncher.login=phone:password it plays the person's part up
 * to the main screen: it agrees to the privacy terms and logs in with that account; with
 * -Dlauncher.room=name it then taps that room in the home list. Not matched by surefire's includes:
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dlauncher.login=13800000001:123456 [-Dlauncher.room=小鱼唱歌]]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The package's launch intent, as a home screen would start it; a null here ends the loop
        // before any screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application: " + app.getClass().getName() + "  backend: " + server.start() + "  Qiniu upload: " + upload.start());
        // At most ten screens, so screens that keep starting one another cannot loop forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The intent's component names the class, and Robolectric needs the class itself to
            // build the activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== screen " + screen + ": " + cls.getName());
            // setup() drives the activity through create, start and resume and makes it visible,
            // so the decor view is laid out.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Waits for network answers before the dump, so lists filled from the backend appear
            // in it.
            idle();
            View root = activity.getWindow().getDecorView();
            dump(root, 1);
            // Relies on a laid-out root: a zero width or height makes createBitmap throw.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            root.draw(canvas);
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // Only DialogFragments are checked; dialogs shown without a fragment are
                    // neither dumped nor drawn.
                    Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                    if (dialog != null && dialog.isShowing()) {
                        System.out.println("  dialog " + f.getClass().getName());
                        dump(dialog.getWindow().getDecorView(), 2);
                        // Drawn onto the same canvas after the activity, so the dialog lands on
                        // top of it.
                        dialog.getWindow().getDecorView().draw(canvas);
                    }
                }
            }
            File out = new File("target/screenshots/" + screen + "-" + cls.getSimpleName() + ".png");
            // mkdirs matters on the first run; later runs overwrite files with the same number and
            // name.
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("  screenshot: " + out.getAbsolutePath());
            // act runs after the screenshot, so each picture shows the screen before any tap.
            act(activity);
            ShadowLog.getLogsForTag("RouterUtil").forEach(l -> System.out.println("  route asked: " + l.msg));
            // Cleared so that the next screen prints only the routes it asked for.
            ShadowLog.clear();
            // Takes one started intent; if a screen started several, the rest stay queued for
            // later rounds.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** With launcher.login: the taps and typing a person does on the start and login screens. */
    private static void act(Activity activity) throws InterruptedException {
        // Without launcher.login the walk only observes: no taps and no extra wait.
        String login = System.getProperty("launcher.login");
        if (login == null) return;
        if (activity instanceof FragmentActivity) {
            // The agreement dialog is found by the tag "dialog"; on any screen showing it, the
            // checkbox and then the consent button are clicked.
            Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog");
            if (f instanceof com.jalrevo.live.view.splash.AgreementDialog) {
                f.getView().findViewById(com.jalrevo.live.R.id.check_box).performClick();
                f.getView().findViewById(com.jalrevo.live.R.id.consent_iv).performClick();
                System.out.println("  (agreed to the privacy terms)");
            }
        }
        // Each branch matches one screen on the way in: the start screen opens password login,
        // that screen gets the account, and the main screen gets the room tap.
        if (activity instanceof com.jalrevo.live.view.login.LoginActivity) {
            activity.findViewById(com.jalrevo.live.R.id.login_user_ly).performClick();
        } else if (activity instanceof com.jalrevo.live.view.login.LoginWithIdActivity) {
            // Splits at the first colon only, so the password may itself contain colons.
            String[] account = login.split(":", 2);
            ((TextView) activity.findViewById(com.jalrevo.live.R.id.input_id_ed)).setText(account[0]);
            ((TextView) activity.findViewById(com.jalrevo.live.R.id.input_pwd_ed)).setText(account[1]);
            activity.findViewById(com.jalrevo.live.R.id.check_box).performClick();
            activity.findViewById(com.jalrevo.live.R.id.open_login_iv).performClick();
            System.out.println("  (logged in as " + account[0] + ")");
        } else if (activity instanceof com.jalrevo.live.view.main.MainActivity && System.getProperty("launcher.room") != null) {
            String room = System.getProperty("launcher.room");
            // row climbs from the view showing the room name up to the RecyclerView child that
            // holds it, and that child is clicked.
            row(activity.getWindow().getDecorView(), room).performClick();
            System.out.println("  (tapped the room " + room + ")");
        }
        // Gives the taps' requests time to be answered before the next started activity is read.
        idle();
    }

    private static void idle() throws InterruptedException {
        // launcher.waitMs overrides the 2000 ms default; the loop always runs the full time, even
        // when nothing is pending.
        long end = System.currentTimeMillis() + Long.getLong("launcher.waitMs", 2000);
        while (System.currentTimeMillis() < end) {              // answers come from OkHttp's threads
            // Advances Robolectric's clock 50 ms per pass so that posted delays fire, while the 20
            // ms sleep lets OkHttp's threads post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void dump(View v, int depth) {
        // Views without an id print no #name part.
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // One line per view: indent by depth, class, id, text, position within the parent and
        // size, e.g. TextView #title "Hi" [0,48 320x40].
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private static String name(View v) {
        try {
            // Ids with no resource entry fall back to their hex value.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return Integer.toHexString(v.getId());
        }
    }
}
