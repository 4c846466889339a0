/*
 * Runs the online Ludo match list inside a bare FragmentActivity and checks what it shows and
 * where its taps lead. showMyMatches signs user 1 in, hosts MatchFragment1, lays it out, waits
 * until the server's matches fill the RecyclerView, and lays out again so the rows exist as child
 * views; both tests start from it and keep the activity in a field to read started intents. The
 * first test checks a row's title and its drawn type label, that a match inserted on the server
 * appears after the poll, and that tapping a row starts the companion game with room and user
 * extras. The second follows a row to MatchDetailActivity and walks the result report through
 * validation, choice, screenshot pick and preview, and the stored result.
 */
package com.priderel.ludobank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.MatchDetailActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The online Ludo list (MatchFragment1 → OngoingFragment) against the backend stand-in, and where its rows lead. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' vertical type label is checked as drawn
public class OngoingFragmentTest extends BackendTest {

    /**
     * Set by showMyMatches and read afterwards by both tests, which take started intents from its
     * shadow.
     */
    private FragmentActivity activity;

    /** Shows user 1's ongoing matches as the online hub does, and returns the list once it holds count rows. */
    private RecyclerView showMyMatches(int count) throws Exception {
        signIn("1");
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed to it right away.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is applied before the fragment is added, so its layout inflates with the app's
        // attributes rather than the bare activity's.
        activity.setTheme(R.style.AppTheme);
        // commitNow adds the fragment synchronously, so its views can be looked up on the
        // following lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MatchFragment1()).commitNow();
        View root = activity.findViewById(android.R.id.content);
        // A first layout pass gives the list a size; without one it would bind no rows.
        layout(root);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        // A second pass after the data arrived turns the adapter's items into child views, which
        // getChildAt needs.
        layout(root);
        return list;
    }

    @Test
    public void listsMyMatchesPollsAndOpensTheCompanionGameWithMyRoomCode() throws Exception {
        RecyclerView list = showMyMatches(2);
        TextView title = list.getChildAt(0).findViewById(R.id.titleTv);
        assertEquals("Rahim Uddin vs Nila Akter", title.getText().toString());
        TextView type = list.getChildAt(0).findViewById(R.id.typeTv);
        Bitmap drawn = Bitmap.createBitmap(type.getWidth(), type.getHeight(), Bitmap.Config.ARGB_8888);
        type.draw(new Canvas(drawn));
        // Every pixel is scanned for the highest red+green+blue sum: white sums to 765 and a pure
        // blue pixel to at most 255, so only a light pixel, the label's text, can pass 600.
        int brightest = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int c = drawn.getPixel(x, y);
                brightest = Math.max(brightest, Color.red(c) + Color.green(c) + Color.blue(c));
            }
        }
        assertTrue("the label's text is drawn white on its blue", brightest > 600);

        // A match the server adds shows up at the next poll, 3 s later.
        Map<String, Object> match = new HashMap<>(server.store().find("ludo_matches", "id", "1"));
        match.put("id", "9");
        server.store().table("ludo_matches").add(match);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The adapter count goes from 2 to 3 once the poll has read the new row.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // The added row copies every field of match 1 except its id, so its room code is AD4521
        // too.
        list.getChildAt(0).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ludobank.adda.PLAY", game.getAction());
        assertEquals("com.ludobank.adda", game.getPackage());
        assertEquals("AD4521", game.getStringExtra("roomCode"));
        assertEquals("rahim", game.getStringExtra("username"));
        assertEquals("Rahim Uddin", game.getStringExtra("displayName"));
    }

    @Test
    public void aLudoKingMatchOpensItsDetailPageWhereTheResultIsReported() throws Exception {
        RecyclerView list = showMyMatches(2);
        list.getChildAt(1).findViewById(R.id.statusBt).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The detail activity is built from the captured intent, so the match it was started for
        // reaches it through the same extras.
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        TextView board = detail.findViewById(R.id.boardTv);
        // The board text comes from the server, so it is awaited before the synchronous checks
        // that follow.
        waitUntil(() -> board.getText().toString().equals("07734521"));
        assertEquals("Rahim Uddin vs Karim Ali", ((TextView) detail.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("Classic", detail.getSupportActionBar().getTitle().toString());

        // With no result chosen yet, the upload is refused with a toast and nothing is sent.
        detail.findViewById(R.id.uploadBt).performClick();
        assertEquals("Please select your result.", ShadowToast.getTextOfLatestToast());

        // Loss is tapped before win, and the stored result checked at the end is win, so the later
        // tap decides.
        detail.findViewById(R.id.lossCb).performClick();
        detail.findViewById(R.id.winCb).performClick();
        detail.findViewById(R.id.selectNewImageBt).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x80 PNG is made in memory and registered with the shadow content resolver under the
        // picked uri, so the activity can open that uri as if it came from the gallery.
        Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(detail.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        View overlay = detail.findViewById(R.id.clickToViewOverlay);
        overlay.performClick(); // nothing picked yet: nothing to view
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("proof"));
        // Delivering RESULT_OK with the uri answers the GET_CONTENT request captured above.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        overlay.performClick();
        // The click only schedules the dialog fragment, so pending transactions are run before it
        // is looked up by tag.
        detail.getSupportFragmentManager().executePendingTransactions();
        DialogFullscreenFragment proof = (DialogFullscreenFragment) detail.getSupportFragmentManager().findFragmentByTag("proof");
        // The preview gets the picked uri as a string in its POST_KEY argument.
        assertEquals(uri.toString(), proof.requireArguments().getString("POST_KEY"));
        assertTrue(proof.getDialog().isShowing());
        proof.dismiss();

        detail.findViewById(R.id.uploadBt).performClick();
        TextView remark = detail.findViewById(R.id.remarkTv);
        // The remark text appearing marks that the upload's answer came back; the toast and the
        // stored row are checked only after it.
        waitUntil(() -> remark.getText().length() > 0);
        assertEquals("Result submitted. It will be checked soon.", ShadowToast.getTextOfLatestToast());
        // Exactly one result row for match 2, holding the chosen result and the signed-in user's
        // id.
        List<Map<String, Object>> results = server.store().findAll("ludo_results", "match_id", "2");
        assertEquals(1, results.size());
        assertEquals("win", results.get(0).get("result"));
        assertEquals("1", results.get(0).get("user_id"));
    }
}
