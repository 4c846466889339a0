/*
 * Gives typed, direct references to the views of the withdraw layout, so callers never look views
 * up by ID themselves. Both inflate overloads build R.layout.activity_withdraw and pass the new
 * root to bind. bind finds each required child under that root, wraps the four summary rows in
 * nested SummaryRowBinding objects and hands everything to the private constructor. An instance
 * exists only after every child has been found, so every public field is non-null and, being
 * final, keeps pointing at the same view for the binding's whole life. getRoot returns the
 * top-level ConstraintLayout.
 */
package com.priderel.ludobank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;

public final class ActivityWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnConfirmWithdraw;

    @NonNull
    public final MaterialCardView cardBkash;

    @NonNull
    public final MaterialCardView cardNagad;

    @NonNull
    public final MaterialCardView cardRocket;

    @NonNull
    public final MaterialCardView cardUpay;

    @NonNull
    public final TextInputEditText etAmount;

    @NonNull
    public final TextInputEditText etNumber;

    @NonNull
    public final SummaryRowBinding rowAmount;

    @NonNull
    public final SummaryRowBinding rowFee;

    @NonNull
    public final SummaryRowBinding rowMethod;

    @NonNull
    public final SummaryRowBinding rowNumber;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAvailableBalance;

    @NonNull
    public final TextView tvNumberLabel;

    @NonNull
    public final TextView tvSummaryReceive;

    @NonNull
    public final TextView tvWarningNote;

    @NonNull
    public final WebView webview1;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnConfirmWithdraw, @NonNull MaterialCardView cardBkash,
            @NonNull MaterialCardView cardNagad, @NonNull MaterialCardView cardRocket,
            @NonNull MaterialCardView cardUpay, @NonNull TextInputEditText etAmount,
            @NonNull TextInputEditText etNumber, @NonNull SummaryRowBinding rowAmount,
            @NonNull SummaryRowBinding rowFee, @NonNull SummaryRowBinding rowMethod,
            @NonNull SummaryRowBinding rowNumber, @NonNull MaterialCardView summaryCard,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvAvailableBalance,
            @NonNull TextView tvNumberLabel, @NonNull TextView tvSummaryReceive,
            @NonNull TextView tvWarningNote, @NonNull WebView webview1) {
        this.rootView = rootView;
        this.btnConfirmWithdraw = btnConfirmWithdraw;
        this.cardBkash = cardBkash;
        this.cardNagad = cardNagad;
        this.cardRocket = cardRocket;
        this.cardUpay = cardUpay;
        this.etAmount = etAmount;
        this.etNumber = etNumber;
        this.rowAmount = rowAmount;
        this.rowFee = rowFee;
        this.rowMethod = rowMethod;
        this.rowNumber = rowNumber;
        this.summaryCard = summaryCard;
        this.toolbar = toolbar;
        this.tvAvailableBalance = tvAvailableBalance;
        this.tvNumberLabel = tvNumberLabel;
        this.tvSummaryReceive = tvSummaryReceive;
        this.tvWarningNote = tvWarningNote;
        this.webview1 = webview1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes have no container to be resolved
        // against and the root is not attached; the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when a parent is given matters: with true, LayoutInflater would
        // return the parent instead of the new root, and bind would then search the wrong view.
        // The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // failed, so the code after the block runs only on failure, while success returns from
        // inside. For example, if etAmount is absent, id stays R.id.etAmount and none of the later
        // lookups run.
        missingId: {
            id = R.id.btnConfirmWithdraw;
            AppCompatButton btnConfirmWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmWithdraw == null) {
                break missingId;
            }

            id = R.id.cardBkash;
            MaterialCardView cardBkash = ViewBindings.findChildViewById(rootView, id);
            if (cardBkash == null) {
                break missingId;
            }

            id = R.id.cardNagad;
            MaterialCardView cardNagad = ViewBindings.findChildViewById(rootView, id);
            if (cardNagad == null) {
                break missingId;
            }

            id = R.id.cardRocket;
            MaterialCardView cardRocket = ViewBindings.findChildViewById(rootView, id);
            if (cardRocket == null) {
                break missingId;
            }

            id = R.id.cardUpay;
            MaterialCardView cardUpay = ViewBindings.findChildViewById(rootView, id);
            if (cardUpay == null) {
                break missingId;
            }

            id = R.id.etAmount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etNumber;
            TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.rowAmount;
            View rowAmount = ViewBindings.findChildViewById(rootView, id);
            if (rowAmount == null) {
                break missingId;
            }
            // Each row is bound as soon as it is found, so anything SummaryRowBinding.bind throws
            // for this row comes before the checks for the views listed after it.
            SummaryRowBinding binding_rowAmount = SummaryRowBinding.bind(rowAmount);

            id = R.id.rowFee;
            View rowFee = ViewBindings.findChildViewById(rootView, id);
            if (rowFee == null) {
                break missingId;
            }
            SummaryRowBinding binding_rowFee = SummaryRowBinding.bind(rowFee);

            id = R.id.rowMethod;
            View rowMethod = ViewBindings.findChildViewById(rootView, id);
            if (rowMethod == null) {
                break missingId;
            }
            SummaryRowBinding binding_rowMethod = SummaryRowBinding.bind(rowMethod);

            id = R.id.rowNumber;
            View rowNumber = ViewBindings.findChildViewById(rootView, id);
            if (rowNumber == null) {
                break missingId;
            }
            SummaryRowBinding binding_rowNumber = SummaryRowBinding.bind(rowNumber);

            id = R.id.summaryCard;
            MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAvailableBalance;
            TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableBalance == null) {
                break missingId;
            }

            id = R.id.tvNumberLabel;
            TextView tvNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvSummaryReceive;
            TextView tvSummaryReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryReceive == null) {
                break missingId;
            }

            id = R.id.tvWarningNote;
            TextView tvWarningNote = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningNote == null) {
                break missingId;
            }

            id = R.id.webview1;
            WebView webview1 = ViewBindings.findChildViewById(rootView, id);
            if (webview1 == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeds, so a root that is not a
            // ConstraintLayout but has all the IDs fails here with ClassCastException.
            return new ActivityWithdrawBinding((ConstraintLayout) rootView, btnConfirmWithdraw,
                    cardBkash, cardNagad, cardRocket, cardUpay, etAmount, etNumber,
                    binding_rowAmount, binding_rowFee, binding_rowMethod, binding_rowNumber,
                    summaryCard, toolbar, tvAvailableBalance, tvNumberLabel, tvSummaryReceive,
                    tvWarningNote, webview1);
        }
        // Turns the numeric ID into its resource name so the message is readable, for example
        // "com.priderel.ludobank:id/etAmount".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null is what lets bind keep its @NonNull return for every
        // call that completes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
