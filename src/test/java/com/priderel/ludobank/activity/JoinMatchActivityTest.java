/*
 * Covers how the match join screens refuse a join, both from their own input check and from the
 * server's reply shown as a toast. joinScreen opens a join screen with the match id in the
 * "match_id" extra, types the in-game name, clears earlier toasts and taps join. refusal builds on
 * it by waiting for the toast and checking that the screen stayed open. Each test signs a user in
 * first, because the server's answer depends on who is joining.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.stub.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The join screens' refusals: the screen's own check, and the server's, shown as its message. */
public class JoinMatchActivityTest extends BackendTest {

    private Activity joinScreen(Class<? extends Activity> screen, String matchId, String gameName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("match_id", matchId);
        Activity join = Robolectric.buildActivity(screen, intent).setup().get();
        ((EditText) join.findViewById(R.id.et_game_id_name)).setText(gameName);
        // Clearing toasts before the tap keeps a toast from an earlier join in the same test from
        // ending the wait in refusal.
        ShadowToast.reset();
        join.findViewById(R.id.btn_join_now).performClick();
        return join;
    }

    /** Joins and returns the server's message; the screen stays open. */
    private String refusal(Class<? extends Activity> screen, String matchId) throws InterruptedException {
        Activity join = joinScreen(screen, matchId, "PlayerFF");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused join must leave the screen open. isFinishing would be true if the reply had
        // been treated as a success.
        assertFalse(join.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anEmptyInGameNameIsRefused() throws Exception {
        signIn("1");
        Activity join = joinScreen(JoinMatchActivity.class, "1", "   ");
        EditText name = join.findViewById(R.id.et_game_id_name);
        assertEquals("Game ID name cannot be empty", name.getError().toString());
        assertTrue(join.findViewById(R.id.btn_join_now).isEnabled()); // no request was started
    }

    @Test
    public void theServerRefusesAShortBalanceASecondJoinAndAFullMatch() throws Exception {
        signIn("2"); // Karim: 5 in balance, already in matches 1 and 2
        assertEquals("Insufficient balance", refusal(JoinduoMatchActivity.class, "5"));
        assertEquals("You have already joined this match", refusal(JoinMatchActivity.class, "1"));
        // The balance is read back from the server's store and is still 5.0 (within 0.001), so
        // neither refused join took any money.
        assertEquals(5.0, Store.num(server.store().user("2"), "deposit_bal"), 0.001);
        // Switching to user 1 is needed because user 2 already sits in match 2 and would get the
        // "already joined" refusal instead of reaching the full-match check.
        signIn("1");
        assertEquals("This match is full", refusal(JoinMatchActivity.class, "2"));
    }
}
