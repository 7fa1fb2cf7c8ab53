/*
 * A Robolectric test that follows the home banner's first slide into the rankings screen, checks
 * the charm list, then switches to the family tab.
 */
package com.xinghai.live;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.rank.RankActivity;
import com.youth.banner.Banner;
import org.junit.Test;

/** The rankings, reached from the home banner the server links to them: charm, then families. */
public class RankTest extends AppTestBase {



    @Test
    public void rankingsShowCharmThenFamilies() {
        MainActivity main = startLoggedIntoMain();
        View home = main.getWindow().getDecorView();
        // The banner fills its inner RecyclerView after the home data loads, so the test waits for
        // a child before tapping.
        waitFor(() -> find(home, Banner.class) != null && find(find(home, Banner.class), RecyclerView.class).getChildCount() > 0);
        tap(find(find(home, Banner.class), RecyclerView.class).getChildAt(0));
        RankActivity rank = startNext(RankActivity.class);
        View root = rank.getWindow().getDecorView();
        waitFor(() -> shows(root, "星海主播") && shows(root, "小鱼"));
        // The family tab replaces the charm list, and the wait below confirms the family names
        // loaded.
        tap(rank.findViewById(R.id.family_tv));
        waitFor(() -> shows(root, "星海家族"));
        assertTrue(shows(root, "小鱼之家"));
    }
}
