package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.MainActivity;
import com.jalrevo.live.view.user.UserSearchActivity;
import org.junit.Test;

/** Search from home finds a user by nickname, and follows them from the result; the search history. */
public class SearchTest extends AppTestBase {


    @Test
    public void searchFindsAUserAndFollows() {
        com.google.gson.JsonObject me = server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        UserSearchActivity search = searchXiaoyu();
        View root = search.getWindow().getDecorView();

        TextView follow = search.findViewById(R.id.tv_follow_status);
        tap(follow);
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals(10002, me.getAsJsonArray("follows").get(0).getAsLong());
        assertTrue(text(root, "星海主播") == null);

        // a search that finds no one shows so, not the last result
        EditText box = search.findViewById(R.id.search_ed);
        box.setText("查无此人");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(root, "暂无数据"));
        assertTrue(text(root, "ID:10002") == null);
    }

    /** A search stays in the history: the search screen opened again shows it as a chip, and a tap on it searches again. */
    @Test
    public void aSearchComesBackAsAHistoryChip() {
        MainActivity main = startLoggedIntoMain();
        main.findViewById(R.id.tv_search).performClick();
        UserSearchActivity first = startNext(UserSearchActivity.class);
        EditText box = first.findViewById(R.id.search_ed);
        box.setText("小鱼");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(first.getWindow().getDecorView(), "ID:10002") != null);
        tap(first.findViewById(R.id.back_tv));
        main.findViewById(R.id.tv_search).performClick();
        UserSearchActivity again = startNext(UserSearchActivity.class);
        ViewGroup history = again.findViewById(R.id.flowlayout);
        assertEquals(1, history.getChildCount());
        tap(text(history, "小鱼"));
        waitFor(() -> text(again.getWindow().getDecorView(), "ID:10002") != null);
        assertEquals("小鱼", ((EditText) again.findViewById(R.id.search_ed)).getText().toString());
    }
}
