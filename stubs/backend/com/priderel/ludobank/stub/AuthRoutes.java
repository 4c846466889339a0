// Stand-in for the app's server (not rebuilt): sign-in, the OTP gateway (SMS and WhatsApp
// delivery are not rebuilt, so each code made goes to the Store's outbox), registration with and without a
// referral code, password reset, user details, the Home counters and banners.
// Tables: users, otps (the code last sent to a number, with its type and expiry), otp_verified (numbers whose
// code for registration or reset_password was verified and not yet used), referrals (refer_by = the referrer's
// username, the friend's full_name, date, status "0" = joined, amount the referrer earned), banners (image URL, and
// the colour, #RRGGBB, of the solid PNG served at that URL's path).
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.num;
import static com.priderel.ludobank.stub.Store.str;

import java.net.URI;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AuthRoutes {
    static final long OTP_LIFETIME = 5 * 60 * 1000;
    /** APP_DOWNLOAD_PRIZE: the bonus a user who joins with a referral code gets. */
    static final double REFERRED_BONUS = 50;
    /** What the referrer gets when the friend joins (ReferralAdapter: "got 10 Tk, 40 more after first deposit"). */
    static final double JOIN_REFERRAL_AMOUNT = 10;
    /** Home counter -> {table, key, value}: the rows counted (Free Fire: the mode's upcoming matches). The
     *  tables other than ff_matches belong to the Ludo, task and wallet screens' stand-ins. */
    private static final String[][] COUNTERS = {
            {"ffsoloFullmap", "ff_matches", "mode", "solo"}, {"ffduofullmap", "ff_matches", "mode", "duo"},
            {"ffSurvival", "ff_matches", "mode", "survival"}, {"ffcs4vs4", "ff_matches", "mode", "cs4vs4"},
            {"ffcs6vs6", "ff_matches", "mode", "cs6vs6"}, {"fffreematch", "ff_matches", "mode", "free"},
            {"fflonewolf", "ff_matches", "mode", "lonewolf"}, {"onlineLudo", "ludo_matches", "", ""},
            {"ludoKing", "ludoking_matches", "", ""}, {"tournament", "tournaments", "status", "1"},
            {"gameTask", "tasks", "type", "game"}, {"referTask", "tasks", "type", "refer"},
            {"withdrawToDeposit", "tasks", "type", "visit"}};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) throws Exception {
        server.route("/otp/generate_otp2.php", call -> sendOtp(call, "sms1"));
        server.route("/otp/generate_otp.php", call -> sendOtp(call, "sms2"));
        server.route("/otp/generate_whatsapp_otp.php", call -> sendOtp(call, "whatsapp"));
        server.route("/otp/verify_otp.php", AuthRoutes::verifyOtp);
        server.route("/login.php", AuthRoutes::login);
        server.route("/reset_password.php", AuthRoutes::resetPassword);
        server.route("/customer_registration.php", AuthRoutes::registration);
        server.route("/get_user_details.php", AuthRoutes::userDetails);
        server.route("/get_counters.php", AuthRoutes::counters);
        server.route("/get_banner.php", call -> call.store.table("banners"));
        for (Map<String, Object> banner : server.store().table("banners")) {
            byte[] png = LudoRoutes.placeholderImage(Integer.parseInt(str(banner, "color").substring(1), 16));
            server.route(URI.create(str(banner, "image")).getPath(), call -> new BackendServer.Bytes("image/png", png));
        }
    }

    private static Map<String, Object> answer(boolean success, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        return m;
    }

    /** A new 6-digit code for contact_number, valid 5 minutes; login and reset need an account,
     *  registration a number not yet registered. */
    static Map<String, Object> sendOtp(BackendServer.Call call, String via) {
        String mobile = call.param("contact_number"), type = call.param("type");
        if (!mobile.matches("01\\d{9}")) return answer(false, "Invalid mobile number");
        boolean registered = call.store.find("users", "mobile", mobile) != null;
        if (type.equals("registration")) {
            if (registered) return answer(false, "This number is already registered");
        } else if (type.equals("login") || type.equals("reset_password")) {
            if (!registered) return answer(false, "No account found with this number");
        } else {
            return answer(false, "Invalid request");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        call.store.table("otps").removeIf(r -> str(r, "contact_number").equals(mobile));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("contact_number", mobile);
        row.put("type", type);
        row.put("code", code);
        row.put("expires_at", System.currentTimeMillis() + OTP_LIFETIME);
        call.store.table("otps").add(row);
        call.store.outbox().add(new Store.SentCode(mobile, type, via, code));
        return answer(true, "OTP sent");
    }

    /** The code last sent to contact_number, unexpired; in the login flow it must be the user_id's number.
     *  A code is used once; a verified registration or reset lets the next such request through. */
    static Map<String, Object> verifyOtp(BackendServer.Call call) {
        String mobile = call.param("contact_number");
        Map<String, Object> sent = call.store.find("otps", "contact_number", mobile);
        if (sent == null) return answer(false, "No OTP was sent to this number");
        if (System.currentTimeMillis() > num(sent, "expires_at")) {
            call.store.table("otps").remove(sent);
            return answer(false, "OTP expired. Please request a new one");
        }
        if (!str(sent, "code").equals(call.param("otp"))) return answer(false, "Invalid OTP");
        if (str(sent, "type").equals("login")) {
            Map<String, Object> user = call.store.user(call.param("user_id"));
            if (user == null || !str(user, "mobile").equals(mobile)) return answer(false, "Invalid OTP");
        } else {
            Map<String, Object> verified = new LinkedHashMap<>();
            verified.put("contact_number", mobile);
            verified.put("type", str(sent, "type"));
            call.store.table("otp_verified").add(verified);
        }
        call.store.table("otps").remove(sent);
        return answer(true, "OTP verified");
    }

    /** Takes the verified mark for mobile and type, if there is one. */
    private static boolean useVerified(Store store, String mobile, String type) {
        return store.table("otp_verified").removeIf(r -> str(r, "contact_number").equals(mobile) && str(r, "type").equals(type));
    }

    /** Login (mobile, password): the user's record for the OTP step, or why not. */
    static Map<String, Object> login(BackendServer.Call call) {
        Map<String, Object> user = call.store.find("users", "mobile", call.param("mobile"));
        if (user == null) return answer(false, "No account found with this number");
        if (!str(user, "password").equals(call.param("password"))) return answer(false, "Incorrect password");
        if (num(user, "is_block") == 1) return answer(false, "Your account has been blocked");
        if (num(user, "is_active") == 0) return answer(false, "Your account is not active");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "full_name", "username", "email", "country_code", "mobile", "whatsapp_no", "profile_img"}) {
            data.put(key, str(user, key));
        }
        Map<String, Object> m = answer(true, "Login successful");
        m.put("user", data);
        return m;
    }

    /** Reset (mobile, password) after a verified reset_password code. */
    static Map<String, Object> resetPassword(BackendServer.Call call) {
        String mobile = call.param("mobile"), password = call.param("password");
        Map<String, Object> user = call.store.find("users", "mobile", mobile);
        if (user == null) return answer(false, "No account found with this number");
        if (password.length() < 6) return answer(false, "Password must be at least 6 characters");
        if (!useVerified(call.store, mobile, "reset_password")) return answer(false, "Please verify your number first");
        user.put("password", password);
        return answer(true, "Password changed successfully");
    }

    private static Map<String, Object> result(int success, String msg, String id) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", success);
        r.put("msg", msg);
        if (id != null) r.put("id", id);
        return Map.of("result", List.of(r));
    }

    /** A new user for a verified number; a refer_code must be another user's code, and gives the
     *  new user the joining bonus and the referrer a referral with its first amount. */
    static Map<String, Object> registration(BackendServer.Call call) {
        Store store = call.store;
        String mobile = call.param("mobile"), username = call.param("username"), referCode = call.param("refer_code");
        if (store.find("users", "mobile", mobile) != null) return result(0, "This number is already registered", null);
        if (username.isEmpty() || store.find("users", "username", username) != null) return result(0, "This username is already taken", null);
        Map<String, Object> referrer = referCode.isEmpty() ? null : store.find("users", "refer_code", referCode);
        if (!referCode.isEmpty() && referrer == null) return result(0, "Invalid refer code", null);
        if (!useVerified(store, mobile, "registration")) return result(0, "Please verify your number first", null);

        long id = 0;
        for (Map<String, Object> u : store.table("users")) id = Math.max(id, (long) num(u, "id"));
        id++;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(id));
        for (String key : new String[]{"full_name", "username", "email", "country_code", "mobile", "password", "fcm_token", "device_id"}) {
            user.put(key, call.param(key));
        }
        user.put("whatsapp_no", mobile);
        user.put("profile_img", "");
        user.put("refer_code", username.toUpperCase() + id);
        user.put("deposit_bal", 0.0);
        user.put("won_bal", 0.0);
        user.put("bonus_bal", referrer == null ? 0.0 : REFERRED_BONUS);
        user.put("is_block", 0L);
        user.put("is_active", 1L);
        store.table("users").add(user);
        if (referrer != null) {
            referrer.put("bonus_bal", num(referrer, "bonus_bal") + JOIN_REFERRAL_AMOUNT);
            Map<String, Object> referral = new LinkedHashMap<>();
            referral.put("refer_by", str(referrer, "username"));
            referral.put("full_name", call.param("full_name"));
            referral.put("date", LocalDate.now(ZoneId.of("Asia/Dhaka")).toString());
            referral.put("status", "0");
            referral.put("amount", JOIN_REFERRAL_AMOUNT);
            store.table("referrals").add(referral);
        }
        return result(1, "Registration successful", String.valueOf(id));
    }

    /** Balances, the user's Free Fire matches not yet finished, referrals made and winnings. */
    static Map<String, Object> userDetails(BackendServer.Call call) {
        Store store = call.store;
        Map<String, Object> user = store.user(call.param("user_id"));
        if (user == null) return result(0, "User not found", null);
        int active = 0;
        double winnings = 0;
        for (Map<String, Object> p : store.findAll("ff_players", "user_id", str(user, "id"))) {
            Map<String, Object> match = store.find("ff_matches", "id", str(p, "match_id"));
            if (match != null && !str(match, "status").equals("completed")) active++;
            winnings += num(p, "winnings");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", 1);
        r.put("msg", "ok");
        r.put("id", str(user, "id"));
        for (String key : new String[]{"deposit_bal", "won_bal", "bonus_bal"}) r.put(key, num(user, key));
        r.put("is_block", (long) num(user, "is_block"));
        r.put("is_active", (long) num(user, "is_active"));
        r.put("active_matches", active);
        r.put("total_referrals", store.findAll("referrals", "refer_by", str(user, "username")).size());
        r.put("total_winnings", winnings);
        return Map.of("result", List.of(r));
    }

    /** For each Home card, how many of its items are open (Free Fire: upcoming matches of the mode). */
    static Map<String, Object> counters(BackendServer.Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] c : COUNTERS) {
            int n = 0;
            for (Map<String, Object> row : call.store.table(c[1])) {
                boolean open = !c[1].equals("ff_matches") || str(row, "status").equals("upcoming");
                if (open && (c[2].isEmpty() || str(row, c[2]).equals(c[3]))) n++;
            }
            m.put(c[0], String.valueOf(n));
        }
        return m;
    }

    private AuthRoutes() {}
}
