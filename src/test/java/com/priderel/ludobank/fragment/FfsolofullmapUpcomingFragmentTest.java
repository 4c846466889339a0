package com.priderel.ludobank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.stub.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chain end to end: a Free Fire tab asks the backend stand-in over HTTPS and lists what it serves. */
@RunWith(RobolectricTestRunner.class)
public class FfsolofullmapUpcomingFragmentTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private View showTab() {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setString("KEY_USER_ID", "1");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FfsolofullmapUpcomingFragment tab = new FfsolofullmapUpcomingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void listsTheServersUpcomingSoloMatches() throws Exception {
        View view = showTab();
        RecyclerView list = view.findViewById(R.id.recycler_view_matches);
        waitUntil(() -> view.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_tournament_title);
        assertEquals(server.store().find("ff_matches", "id", "1").get("title"), title.getText().toString());
    }

    @Test
    public void showsTheEmptyTextWhenThereAreNoMatches() throws Exception {
        server.store().table("ff_matches").clear();
        View view = showTab();
        TextView empty = view.findViewById(R.id.tv_no_matches);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("কোনো আসন্ন ম্যাচ নেই", empty.getText().toString());
    }
}
