/*
 * Wraps Toast.makeText with LENGTH_SHORT, so callers pass only a context and the text.
 */
package com.hyphenate.chatuidemo.utils;

import android.content.Context;
import android.widget.Toast;

public class U {

    public static void nomalToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
