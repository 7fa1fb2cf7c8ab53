package com.xinghai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.DemoLiveRoomActivity;
import com.jalrevo.live.view.room.IjkPlayDemoActivity;
import org.junit.Test;

/** The demo screens open from their routes (nothing in the app links to them). */
public class DemoTest extends AppTestBase {

    @Test
    public void theDemoScreensOpenFromTheirRoutes() {
        startLoggedIntoMain();
        RouterUtil.route(ActivityType.demo_live_room);
        DemoLiveRoomActivity room = startNext(DemoLiveRoomActivity.class);
        // the room's pager, and its keyboard bound for the room and hidden until the input is tapped
        assertNotNull(room.findViewById(R.id.viewpager2));
        assertEquals(View.GONE, room.findViewById(R.id.keyboardview).getVisibility());
        RouterUtil.route(ActivityType.ijk_demo);
        assertEquals(ActivityType.ijk_demo, startNext(IjkPlayDemoActivity.class).getType());
    }
}
