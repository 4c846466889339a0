/*
 * Shows a tournament's prize breakdown in a bottom sheet. newInstance stores a title and a
 * comma-separated prize string in the arguments. onViewCreated reads both back, sets the title and
 * hands the string to populatePrizeList, which adds one text row per entry. Ranked entries are
 * labelled by getPositionString in the order they appear, while a "p=" entry becomes the per-kill
 * row.
 */
package com.priderel.ludobank.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priderel.ludobank.R;

public class FFPrizeDetailsBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by newInstance and onViewCreated; both must use the same key for a
     * value to be read back.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_PRIZE_DETAILS = "arg_prize_details";

    /**
     * Builds one prize row with text at 16 (sp, the TextView default unit) and an 8 dp bottom
     * margin converted to pixels, for example 16 px at density 2.0.
     */
    private TextView createPrizeTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, (int) (8 * requireContext().getResources().getDisplayMetrics().density));
        textView.setLayoutParams(params);
        // Gravity is set on the same params object the view already holds, so it still applies at
        // layout and centres the row in the container.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return textView;
    }

    /**
     * Turns a 1-based rank into a label. Ranks 1–3 get their own text. Other ranks take the English
     * ordinal suffix: 21st, 22nd, 23rd, but 11th–13th (and 111th–113th) and 24th.
     */
    private String getPositionString(int position) {
        // Checked before the switch so the teens never reach the last-digit rule: 112 % 100 is 12,
        // so it returns "112th" instead of "112nd".
        if (position % 100 >= 11 && position % 100 <= 13) {
            return "🏆  " + position + "th Position";
        }
        switch (position) {
            case 1:
                return "👑  Winner";
            case 2:
                return "🥈  2nd Position";
            case 3:
                return "🥉  3rd Position";
            default:
                int last = position % 10;
                return "🏆  " + position + (last == 1 ? "st" : last == 2 ? "nd" : last == 3 ? "rd" : "th") + " Position";
        }
    }

    /**
     * Values go into the arguments Bundle rather than fields, so they are available again when the
     * system recreates the fragment.
     */
    public static FFPrizeDetailsBottomSheetFragment newInstance(String title, String prizeDetails) {
        FFPrizeDetailsBottomSheetFragment fragment = new FFPrizeDetailsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_PRIZE_DETAILS, prizeDetails);
        fragment.setArguments(args);
        return fragment;
    }

    private void populatePrizeList(LinearLayout container, String details) {
        // Cleared first so a second call replaces rows instead of appending to them; null or empty
        // details leave the list empty.
        container.removeAllViews();
        if (details == null || details.isEmpty()) {
            return;
        }

        // Comma-separated prize amounts; a "p=" entry is the per-kill prize
        String[] parts = details.split(",");
        // Example: "500,300,p=20,100" gives Winner 500, 2nd Position 300, Per Kill 20, then 3rd
        // Position 100, since the per-kill entry does not use up a rank. An empty middle entry, as
        // in "500,,300", still takes a rank with a blank amount.
        int positionCounter = 1; // Start counting for ranked positions

        for (String part : parts) {
            part = part.trim();
            // Lower-cased only for the check, so "P=20" also matches; the amount is whatever
            // follows the first two characters.
            if (part.toLowerCase().startsWith("p=")) {
                String amount = part.substring(2);
                container.addView(createPrizeTextView("🔥  Per Kill : " + amount + " Taka"));
            } else {
                container.addView(createPrizeTextView(getPositionString(positionCounter) + " - " + part + " Taka"));
                positionCounter++; // Increment for the next ranked position
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_prize_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView closeButton = view.findViewById(R.id.iv_close_dialog);
        TextView titleTextView = view.findViewById(R.id.tv_tournament_title);
        LinearLayout prizeListContainer = view.findViewById(R.id.prize_list_container);

        closeButton.setOnClickListener(v -> dismiss());

        Bundle args = getArguments();
        // Without arguments the title keeps its layout text and no prize rows are added.
        if (args != null) {
            String title = args.getString(ARG_TITLE);
            String details = args.getString(ARG_PRIZE_DETAILS);

            titleTextView.setText(title);
            populatePrizeList(prizeListContainer, details);
        }
    }
}
