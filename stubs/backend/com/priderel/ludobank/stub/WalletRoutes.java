// Stand-in for the app's server (not rebuilt): the wallet endpoints (with the
// deposit and withdraw calls ApiCalling adds) over the tables users, withdrawals (requests, pending until paid by
// hand) and deposits (offline ones pending review; gateway ones credited once). Gateway payments themselves are
// kept by the gateway's stand-in, PaymentGateway.
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.num;
import static com.priderel.ludobank.stub.Store.str;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletRoutes {
    private static final int PAGE_SIZE = 10;
    private static final List<String> METHODS = List.of("bKash", "Nagad", "Rocket", "Upay");

    static void register(BackendServer server) {
        server.route("/get_withdraw_history.php", call -> withdrawals(call.store, null, 1, 20));
        server.route("/get_user_withdraw_history.php", call -> withdrawals(call.store, call.param("user_id"),
                Math.max(1, (int) numParam(call, "page")), PAGE_SIZE));
        server.route("/withdraw_request.php", WalletRoutes::withdraw);
        server.route("/post_money.php", WalletRoutes::postMoney);
        server.route("/create_payment.php", WalletRoutes::createPayment);
        server.route("/verify_payment.php", WalletRoutes::verifyPayment);
        PaymentGateway.register(server);
    }

    /** Newest first; one user's (userId) with the full number, or everyone's with the number masked. */
    static List<Map<String, Object>> withdrawals(Store store, String userId, int page, int size) {
        List<Map<String, Object>> rows = new ArrayList<>(userId == null ? store.table("withdrawals")
                : store.findAll("withdrawals", "user_id", userId));
        rows.sort(Comparator.comparing((Map<String, Object> w) -> str(w, "request_time")).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))) {
            String number = str(w, "number");
            Map<String, Object> user = store.user(str(w, "user_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", user == null ? "" : str(user, "full_name"));
            item.put("method_info", str(w, "method") + " - " + (userId == null ? number.replaceAll("(?<=.{3}).(?=.{3})", "*") : number));
            for (String key : new String[]{"request_time", "complete_time", "status", "amount", "screenshot_url"}) item.put(key, str(w, key));
            list.add(item);
        }
        return list;
    }

    /** The request is kept pending and its amount leaves the winning balance at once. */
    static Map<String, Object> withdraw(BackendServer.Call call) {
        Map<String, Object> user = call.store.user(call.param("user_id"));
        double amount = numParam(call, "amount");
        if (user == null) return result(0, "User not found");
        if (!METHODS.contains(call.param("method"))) return result(0, "Unknown withdraw method");
        if (!call.param("number").matches("01\\d{9}")) return result(0, "Invalid account number");
        if (amount <= 0) return result(0, "Invalid amount");
        if (amount > num(user, "won_bal")) return result(0, "Insufficient winning balance");
        double left = Math.round((num(user, "won_bal") - amount) * 100) / 100.0;
        user.put("won_bal", left);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", String.valueOf(call.store.table("withdrawals").size() + 1));
        w.put("user_id", str(user, "id"));
        w.put("method", call.param("method"));
        w.put("number", call.param("number"));
        w.put("amount", amount);
        w.put("status", "Pending");
        w.put("request_time", now());
        w.put("complete_time", "");
        w.put("screenshot_url", "");
        call.store.table("withdrawals").add(w);
        return result(1, "Withdraw request submitted", "won_bal", left);
    }

    /** An offline deposit, recorded pending review; a transaction id counts once. */
    static Map<String, Object> postMoney(BackendServer.Call call) {
        String txn = call.param("transaction_id");
        if (call.store.user(call.param("user_id")) == null) return result(0, "User not found");
        if (txn.isEmpty()) return result(0, "Invalid transaction ID");
        if (call.store.find("deposits", "transaction_id", txn) != null) return result(0, "This transaction ID was already used");
        call.store.table("deposits").add(deposit(call.param("user_id"), txn, numParam(call, "amount"), "Pending",
                "account_name", call.param("account_name"), "account_number", call.param("account_number"),
                "screenshot", call.param("screenshot")));
        return result(1, "Deposit request submitted. It will be added after review.");
    }

    /** A gateway payment for this user; the app opens its checkout page. */
    static Map<String, Object> createPayment(BackendServer.Call call) {
        long amount = (long) numParam(call, "amount");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (call.store.user(call.param("user_id")) == null || amount <= 0) {
            answer.put("success", 0);
            answer.put("msg", "Invalid payment");
            return answer;
        }
        Map<String, Object> payment = PaymentGateway.create(call.store, call.param("user_id"), amount, call.param("redirect_url"));
        answer.put("success", 1);
        answer.put("msg", "");
        answer.put("invoice_id", str(payment, "invoice_id"));
        answer.put("payment_url", PaymentGateway.checkoutUrl(payment));
        return answer;
    }

    /** Asks the gateway; a paid payment is added to the user's deposit balance once. */
    static Map<String, Object> verifyPayment(BackendServer.Call call) {
        Map<String, Object> payment = PaymentGateway.payment(call.store, call.param("invoice_id"));
        Map<String, Object> user = call.store.user(call.param("user_id"));
        if (payment == null || user == null || !str(payment, "user_id").equals(str(user, "id"))) return result(0, "Payment not found");
        if (!str(payment, "status").equals("COMPLETED")) return result(0, "Payment not completed");
        if (call.store.find("deposits", "transaction_id", str(payment, "invoice_id")) == null) {
            user.put("deposit_bal", num(user, "deposit_bal") + num(payment, "amount"));
            call.store.table("deposits").add(deposit(str(user, "id"), str(payment, "invoice_id"), num(payment, "amount"), "Completed"));
        }
        return result(1, "Deposit of \u09f3" + str(payment, "amount") + " added", "deposit_bal", num(user, "deposit_bal"));
    }

    private static Map<String, Object> deposit(String userId, String txn, double amount, String status, Object... more) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", userId);
        d.put("transaction_id", txn);
        d.put("amount", amount);
        d.put("status", status);
        d.put("request_time", now());
        for (int i = 0; i < more.length; i += 2) d.put((String) more[i], more[i + 1]);
        return d;
    }

    /** A UserModel answer: {"result":[{"success":..,"msg":..,more key/value pairs}]}. */
    private static Map<String, Object> result(int success, String msg, Object... more) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", success);
        r.put("msg", msg);
        for (int i = 0; i < more.length; i += 2) r.put((String) more[i], more[i + 1]);
        return Map.of("result", List.of(r));
    }

    private static double numParam(BackendServer.Call call, String name) {
        try { return Double.parseDouble(call.param(name)); } catch (NumberFormatException e) { return 0; }
    }

    private static String now() {
        return LocalDateTime.now(ZoneId.of("Asia/Dhaka")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private WalletRoutes() {}
}
