// Stand-in for the deposit payment gateway, UddoktaPay (a billing service, not rebuilt): it keeps the payments
// the app's server creates (table gateway_payments), serves each one's checkout page and tells their status.
// A payment stays PENDING: nothing served here can pay it; only a test's own call to markPaid may.
package com.priderel.ludobank.stub;

import static com.priderel.ludobank.stub.Store.str;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class PaymentGateway {
    private static final String CHECKOUT = "/uddoktapay/checkout.php";

    static void register(BackendServer server) {
        server.route(CHECKOUT, call -> checkout(payment(call.store, call.param("invoice_id"))));
    }

    /** A new pending payment of amount for userId; the checkout page returns the payer to redirectUrl. */
    static Map<String, Object> create(Store store, String userId, long amount, String redirectUrl) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("invoice_id", UUID.randomUUID().toString().replace("-", ""));
        payment.put("user_id", userId);
        payment.put("amount", amount);
        payment.put("redirect_url", redirectUrl);
        payment.put("status", "PENDING");
        store.table("gateway_payments").add(payment);
        return payment;
    }

    static String checkoutUrl(Map<String, Object> payment) {
        return "https://pay.example" + CHECKOUT + "?invoice_id=" + str(payment, "invoice_id");
    }

    /** The payment with this invoice id, or null. */
    static Map<String, Object> payment(Store store, String invoiceId) {
        return store.find("gateway_payments", "invoice_id", invoiceId);
    }

    /** For tests only (no route calls it): the payer has paid invoiceId. */
    public static void markPaid(Store store, String invoiceId) {
        synchronized (store) { payment(store, invoiceId).put("status", "COMPLETED"); }
    }

    private static BackendServer.Html checkout(Map<String, Object> p) {
        if (p == null) return new BackendServer.Html("<html><body><p>Payment not found</p></body></html>");
        return new BackendServer.Html("<html><body><h3>Ludo Bank deposit</h3><p>Amount: \u09f3" + str(p, "amount")
                + "</p><p>Status: " + str(p, "status") + "</p><a href=\"" + str(p, "redirect_url") + "?invoice_id="
                + str(p, "invoice_id") + "\">Return to the app</a></body></html>");
    }

    private PaymentGateway() {}
}
