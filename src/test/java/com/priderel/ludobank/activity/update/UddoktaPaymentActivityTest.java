/*
 * Takes a gateway deposit through the payment screen from start to end. pay fills an amount, ticks
 * the declaration and presses pay. openCheckout reads the invoice id from the checkout URL that
 * the web view loaded. returnFromGateway hands the return URL to the web view client and reads the
 * final status. Whether the invoice counts as paid is set in the store with
 * PaymentGateway.markPaid. User 1's deposit balance in the store shows whether the deposit was
 * credited.
 */
package com.priderel.ludobank.activity.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.PaymentCompleteActivity;
import com.priderel.ludobank.stub.PaymentGateway;
import com.priderel.ludobank.stub.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A gateway deposit through the screen, the gateway stand-in and the server's verification. */
public class UddoktaPaymentActivityTest extends BackendTest {

    private UddoktaPaymentActivity activity;

    private void pay(String amount) {
        signIn("1");
        activity = Robolectric.buildActivity(UddoktaPaymentActivity.class).setup().get();
        // A null amount means the preset 500 button fills the amount instead of the text field.
        if (amount == null) activity.findViewById(R.id.btn500).performClick();
        else ((EditText) activity.findViewById(R.id.amountEt)).setText(amount);
        ((CheckBox) activity.findViewById(R.id.cb_declaration)).setChecked(true);
        // The declaration is always ticked first, so only the amount decides the outcome.
        activity.findViewById(R.id.payButton).performClick();
    }

    /** Pays 500 through the 500 button; the invoice id of the checkout page the web view opened. */
    private String openCheckout() throws Exception {
        pay(null);
        WebView web = activity.findViewById(R.id.payWebView);
        // The checkout URL arrives after a server call, so it is awaited before it is parsed.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("pay.example", page.getHost());
        return page.getQueryParameter("invoice_id");
    }

    /** The gateway sends the payer back to the app; the status the screen then shows. */
    private String returnFromGateway(String invoiceId) throws Exception {
        WebView web = activity.findViewById(R.id.payWebView);
        // shouldOverrideUrlLoading returning true shows that the client handles the return URL
        // itself instead of letting the web view load it.
        assertTrue(shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, UddoktaPaymentActivity.RETURN_URL + "?invoice_id=" + invoiceId));
        // The status text is read only once the progress view is gone, after verification has
        // finished.
        waitUntil(() -> activity.findViewById(R.id.status_progress).getVisibility() == View.GONE);
        return ((TextView) activity.findViewById(R.id.status_text)).getText().toString();
    }

    private double depositBalance() {
        return Store.num(server.store().user("1"), "deposit_bal");
    }

    @Test
    public void anUnpaidDepositLeavesTheBalance() throws Exception {
        String invoiceId = openCheckout();
        assertEquals("Payment not completed", returnFromGateway(invoiceId));
        // The seeded deposit balance of 100 is untouched.
        assertEquals(100, depositBalance(), 0);
    }

    @Test
    public void aPaidDepositIsCreditedOnce() throws Exception {
        String invoiceId = openCheckout();
        PaymentGateway.markPaid(server.store(), invoiceId);
        assertEquals("Deposit of \u09f3500 added", returnFromGateway(invoiceId));
        // A paid deposit also starts PaymentCompleteActivity.
        assertEquals(PaymentCompleteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second return with the same invoice must not credit again. One credit gives 100 plus
        // 500, which is 600; a second credit would give 1100.
        returnFromGateway(invoiceId);
        assertEquals(600, depositBalance(), 0);
    }

    @Test
    public void anAmountUnderTheMinimumIsRefused() {
        pay("20");
        assertEquals("Minimum Add Amount is \u09f350", ShadowToast.getTextOfLatestToast());
        // An empty gateway_payments table shows that the minimum check refused the amount before
        // any payment row was made.
        assertTrue(server.store().table("gateway_payments").isEmpty());
    }
}
