/*
 * Opens each server-backed list screen for user 1 and reads the text of its rendered rows. open
 * signs in, builds the screen and waits until either the adapter is set or the empty text is
 * visible. It then lays out the list so that row() can read row views by position. Tests change
 * store tables before calling open, because the screen fetches its data when it is created.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The native list screens: weekly and refer leaderboards, statistics, game and fine history. */
public class ServerListActivityTest extends BackendTest {

    /**
     * Both fields are replaced on every open call, so reopening a screen in the same test reads
     * the new screen.
     */
    private Activity activity;
    private RecyclerView list;

    private void open(Class<? extends Activity> screen) throws Exception {
        signIn("1");
        activity = Robolectric.buildActivity(screen).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        View empty = activity.findViewById(R.id.noDataTv);
        // A screen with no data shows noDataTv instead of setting an adapter, so the wait accepts
        // either one.
        waitUntil(() -> list.getAdapter() != null || empty.getVisibility() == View.VISIBLE);
        // Measuring and laying out a tall area makes the RecyclerView create its row views;
        // without it, getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    /** The texts of a row's views, joined with "|". */
    private String row(int position, int... ids) {
        StringBuilder text = new StringBuilder();
        // The separator is added only after the first text, so ids posTv, nameTv, prizeTv give
        // "1|name|৳175".
        for (int id : ids) text.append(text.length() == 0 ? "" : "|").append(((TextView) list.getChildAt(position).findViewById(id)).getText());
        return text.toString();
    }

    @Test
    public void weeklyLeaderboardShowsThisWeeksWinnersInOrder() throws Exception {
        // "Yesterday" is taken in Asia/Dhaka time and written in the store's "yyyy-MM-dd HH:mm:ss"
        // format, so every result not belonging to user "3" falls inside this week.
        String yesterday = LocalDateTime.now(ZoneId.of("Asia/Dhaka")).minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        for (Map<String, Object> result : server.store().table("match_results")) {
            if (!result.get("user_id").equals("3")) result.put("play_time", yesterday); // Nila's win is older than a week
        }
        open(WeeklyLeaderBoard.class);
        // Only the two users with this week's results appear, ranked by prize.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1|Rahim Uddin|৳175", row(0, R.id.posTv, R.id.nameTv, R.id.prizeTv));
        assertEquals("2|Karim Ali|৳40", row(1, R.id.posTv, R.id.nameTv, R.id.prizeTv));
    }

    @Test
    public void referLeaderboardShowsTheTopReferrersInOrder() throws Exception {
        open(ReferLeaderBoard.class);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1|Rahim Uddin|৳60.0", row(0, R.id.playerPosition, R.id.playerName, R.id.playerWinning));
        assertEquals("2|Nila Akter|৳10.0", row(1, R.id.playerPosition, R.id.playerName, R.id.playerWinning));
    }

    @Test
    public void statisticsListMyPlayedMatchesNewestFirst() throws Exception {
        open(StatisticsActivity.class);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows come newest first: match 7 on 2025-01-07 comes before match 4 on 2025-01-05.
        assertEquals("1|Match #7  Loss|2025-01-07 10:00:00|৳10.00|৳0.00", row(0, R.id.posTv, R.id.titleTv, R.id.dateTv, R.id.feesTv, R.id.prizeTv));
        assertEquals("2|Match #4  Win|2025-01-05 21:00:00|৳20.00|৳175.00", row(1, R.id.posTv, R.id.titleTv, R.id.dateTv, R.id.feesTv, R.id.prizeTv));
    }

    @Test
    public void statisticsShowTheirEmptyText() throws Exception {
        // With the results table empty, the screen shows its empty text instead of rows.
        server.store().table("match_results").clear();
        open(StatisticsActivity.class);
        TextView empty = activity.findViewById(R.id.noDataTv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No matches played yet", empty.getText().toString());
    }

    @Test
    public void gameHistoryListsMyGameRows() throws Exception {
        open(HistoryActivity.class);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Won Solo Classic|৳175.00|Success", row(0, R.id.remarkTv, R.id.amountTv, R.id.statusTv));
        assertEquals("Joined Solo Classic|2025-01-05 20:30:00", row(1, R.id.remarkTv, R.id.timeTv));
    }

    @Test
    public void fineHistoryListsMyFinesAndShowsItsEmptyText() throws Exception {
        open(HistoryActivity2.class);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Wrong result reported|৳10.00|Pending", row(0, R.id.remarkTv, R.id.amountTv, R.id.statusTv));

        // Clearing history and calling open again builds a new screen, which now shows "No history
        // found".
        server.store().table("history").clear();
        open(HistoryActivity2.class);
        TextView empty = activity.findViewById(R.id.noDataTv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No history found", empty.getText().toString());
    }
}
