/*
 * Checks the screen for the external Ludo game: it lists the signed-in user's matches, and its
 * mode buttons launch another app found by package name. At first the package manager shadow has
 * no such app, so a tap only shows a toast. The test then registers a launcher activity under
 * LUDO_KING_PACKAGE_NAME and expects the next tap to start it.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The Ludo King screen: my matches from the backend stand-in, and its mode buttons opening the Ludo King app. */
public class LudokinggameActivityTest extends BackendTest {

    @Test
    public void listsMyMatchesAndItsModesOpenLudoKing() throws Exception {
        signIn("1");
        LudokinggameActivity activity = Robolectric.buildActivity(LudokinggameActivity.class).setup().get();
        // RecyclerView creates child views only during layout. The second pass after the data
        // arrives makes getChildAt(1) exist.
        layout(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills asynchronously. User 1 is expected to have exactly two matches.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(activity.getWindow().getDecorView());
        // Row index 1, the second match, must show the type Classic.
        assertEquals("Classic", ((TextView) list.getChildAt(1).findViewById(R.id.typeTv)).getText().toString());

        activity.findViewById(R.id.btn_play_classic).performClick();
        // With no app installed under that package name, the classic button only shows this toast.
        assertEquals("Ludo King is not installed.", ShadowToast.getTextOfLatestToast());

        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ComponentName main = new ComponentName(LudokinggameActivity.LUDO_KING_PACKAGE_NAME, "com.ludo.king.MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN action with the LAUNCHER category is the pair a launch intent for a package
        // resolves to. Without this filter, the quick button would still find nothing to start.
        pm.addIntentFilterForActivity(main, launcher);
        activity.findViewById(R.id.btn_play_quick).performClick();
        // The quick button must start exactly the registered component.
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
