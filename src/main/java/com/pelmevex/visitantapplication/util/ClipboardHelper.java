/*
 * Keeps the context given at construction and uses it on every copy.
 */
package com.pelmevex.visitantapplication.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardHelper {
    private final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is unavailable, the copy is skipped without any error.
        if (manager != null) {
            // Replaces the current clip with a plain-text clip labelled "text".
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
