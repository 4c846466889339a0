/*
 * Checks the match details screens of seven modes using one stored match. Before opening each
 * mode's screen, the test rewrites match 3's mode to that screen's key, so the same header,
 * schedule, type and per-kill text must appear on every screen. open passes the id as the match_id
 * extra and waits until the content holder becomes visible, which marks the loaded state. A second
 * test opens match 7, which user 1 has not joined, and checks that the participants list is
 * hidden.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The seven modes' match details screens against the backend stand-in. */
public class MatchDetailsffsoloActivityTest extends BackendTest {

    /**
     * Each row pairs the mode value written into the stored match with the details screen for that
     * mode.
     */
    private static final Object[][] MODES = {
            {"solo", MatchDetailsffsoloActivity.class}, {"duo", MatchDetailsffduoActivity.class},
            {"survival", MatchDetailsffsurvivalActivity.class}, {"lonewolf", MatchDetailsfflonewolfActivity.class},
            {"cs4vs4", MatchDetailsffcs4vs4Activity.class}, {"cs6vs6", MatchDetailsffcs6vs6Activity.class},
            {"free", MatchDetailsfffreeActivity.class},
    };

    private Activity open(Class<? extends Activity> screen, String matchId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("match_id", matchId);
        Activity details = Robolectric.buildActivity(screen, intent).setup().get();
        // The holder becomes visible only once the reply is shown. Reading text before then could
        // find fields not yet filled.
        waitUntil(() -> details.findViewById(R.id.details_content_holder).getVisibility() == View.VISIBLE);
        return details;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aJoinedPlayerSeesTheMatchAndItsParticipants() throws Exception {
        signIn("1");
        for (Object[] mode : MODES) {
            // The stored record is changed in place, so each screen fetches match 3 carrying that
            // mode.
            server.store().find("ff_matches", "id", "3").put("mode", mode[0]);
            Activity details = open((Class<? extends Activity>) mode[1], "3");
            assertEquals("Solo Evening", text(details, R.id.tv_header_rules));
            // The server's Dhaka time, shown as the list card shows it.
            assertEquals("Match Schedule: 09-01-2025 at 06:00 PM", text(details, R.id.tv_schedule));
            assertEquals("Match Type: Paid", text(details, R.id.tv_match_type));
            assertEquals("Per Kill: 3 TK", text(details, R.id.tv_per_kill));
            RecyclerView participants = details.findViewById(R.id.rv_participants);
            assertEquals(View.VISIBLE, participants.getVisibility());
            // Signed in as a joined player, the list shows exactly one row.
            assertEquals(1, participants.getAdapter().getItemCount());
        }
    }

    @Test
    public void someoneWhoHasNotJoinedSeesNoParticipants() throws Exception {
        signIn("1");
        Activity details = open(MatchDetailsfffreeActivity.class, "7");
        // For someone who has not joined, the no-access notice shows and the list is GONE, not
        // merely empty.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_no_access_participants).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rv_participants).getVisibility());
        assertEquals("Match Type: Free", text(details, R.id.tv_match_type)); // no entry fee
    }
}
