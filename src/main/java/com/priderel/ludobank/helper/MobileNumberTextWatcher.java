package com.priderel.ludobank.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reduces input to digits as the user types. It turns a Bangladesh number into the 11-digit form
 * with a leading 0.
 */
public class MobileNumberTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean isFormatting;

    public MobileNumberTextWatcher(EditText editText) {
        this.editText = editText;
        this.isFormatting = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No action needed here
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below triggers afterTextChanged again at once. This flag makes that nested call
        // return without reformatting.
        if (isFormatting) {
            return; // Avoid infinite loop
        }

        isFormatting = true;

        String currentText = s.toString();
        String formattedText = format(currentText);

        if (!currentText.equals(formattedText)) {
            editText.setText(formattedText);
            // Characters may have been removed, which can leave the old cursor position invalid,
            // so the cursor moves to the end.
            editText.setSelection(formattedText.length());
        }

        isFormatting = false;
    }

    /**
     * Example: "+880 1712-345678" becomes "8801712345678", then "01712345678". "1712345678" gains
     * a leading 0 and becomes "01712345678". Anything past 11 digits is cut off.
     */
    private String format(String text) {
        // 1. REMOVE NON-DIGIT CHARACTERS
        String cleanText = text.replaceAll("[^\\d]", "");

        // 2. HANDLE PREFIXES

        // If the number starts with "880" (Bangladesh country code)
        if (cleanText.startsWith("880") && cleanText.length() > 2) {
            // Remove the "88" (Country code part) and keep the "0"
            cleanText = cleanText.substring(2);
        }

        // If the number starts with "1" (e.g., 1710...), convert it to "01710..."
        if (cleanText.length() > 0 && cleanText.startsWith("1")) {
            cleanText = "0" + cleanText;
        }

        // 3. LIMIT TO 11 DIGITS
        if (cleanText.length() > 11) {
            cleanText = cleanText.substring(0, 11);
        }

        return cleanText;
    }
}
