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

/** J11: search from home finds a user by nickname, and follows them from the result. */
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
    }
}
