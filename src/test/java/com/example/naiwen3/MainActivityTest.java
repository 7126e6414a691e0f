package com.example.naiwen3;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private FakeServer server;

    @Before
    public void setUp() throws Exception {
        server = new FakeServer().reply("getsblistbymcid", MainScreen.DEVICES);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void headerShowsNicknameAndFarm() {
        MainActivity activity = MainScreen.open(1).get();
        TextView nickname = ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_drawerlayout_nickname);
        assertEquals("张三", nickname.getText().toString());
        assertEquals(R.id.nav_home, MainScreen.nav(activity).getCurrentDestination().getId());
    }
}
