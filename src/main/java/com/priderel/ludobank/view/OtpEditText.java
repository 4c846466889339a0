/*
 * Only the context-menu paste is intercepted. With a listener set and a non-empty clipboard, the
 * first clip item is turned into trimmed text and handed to the listener instead of being
 * inserted. Any other menu action, or a paste with no listener or an empty clipboard, takes the
 * normal EditText path.
 */
package com.priderel.ludobank.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** One OTP digit box; a paste is handed to the listener whole, so it can fill every box. */
public class OtpEditText extends AppCompatEditText {

    public interface OnPasteListener {
        void onPaste(String text);
    }

    private OnPasteListener onPasteListener;

    public OtpEditText(Context context) {
        super(context);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteListener(OnPasteListener listener) {
        onPasteListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && onPasteListener != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0) {
                // coerceToText also turns a URI or intent item into text; trim drops surrounding
                // whitespace, so " 123456\n" arrives as "123456".
                onPasteListener.onPaste(clip.getItemAt(0).coerceToText(getContext()).toString().trim());
                // Returning true keeps super from also inserting the text.
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
