// Stand-in for the app's server (not rebuilt): the Free Fire match endpoints (backend.md §2.C) for the seven
// modes, over the tables ff_matches (one row per match, with its mode and status) and ff_players (who joined
// which match, with game name, rank, kills and winnings once finished).
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FreeFireRoutes {
    static final String[] MODES = {"solo", "duo", "cs4vs4", "cs6vs6", "free", "lonewolf", "survival"};
    /** The match keys every list item carries. */
    private static final String[] LIST_KEYS = {"id", "title", "win_prize", "entry_fee", "map_name", "start_time",
            "status", "entry_type", "version", "prize_details"};

    static void register(BackendServer server) {
        for (String mode : MODES) {
            server.route("/freefire/" + mode + "/ff_matches.php", call -> matches(call, mode));
        }
    }

    /** C1 ff_matches.php?status=&user_id=: upcoming = the mode's open matches with this user's is_joined;
     *  ongoing = the user's running matches, with room id/password once set; completed = the user's finished
     *  matches with rank, kills and winnings. An empty array is the app's "no matches" case. */
    static List<Map<String, Object>> matches(BackendServer.Call call, String mode) {
        Store store = call.store;
        String status = call.param("status").toLowerCase(Locale.ROOT), userId = call.param("user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> match : store.table("ff_matches")) {
            if (!str(match, "mode").equals(mode) || !str(match, "status").equalsIgnoreCase(status)) continue;
            List<Map<String, Object>> players = store.findAll("ff_players", "match_id", str(match, "id"));
            Map<String, Object> me = null;
            for (Map<String, Object> p : players) if (str(p, "user_id").equals(userId)) me = p;
            if (me == null && !status.equals("upcoming")) continue;

            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : LIST_KEYS) item.put(key, str(match, key));
            if (status.equals("upcoming")) {
                item.put("current_players", players.size());
                item.put("max_players", match.get("max_players"));
                item.put("is_joined", me != null);
            } else if (status.equals("ongoing")) {
                if (!str(match, "room_id").isEmpty()) { // else the app shows "TBA"
                    item.put("room_id", str(match, "room_id"));
                    item.put("room_password", str(match, "room_password"));
                }
            } else {
                item.put("player_rank", me.get("rank"));
                item.put("player_kills", me.get("kills"));
                item.put("winnings", str(me, "winnings"));
            }
            list.add(item);
        }
        return list;
    }

    private FreeFireRoutes() {}
}
