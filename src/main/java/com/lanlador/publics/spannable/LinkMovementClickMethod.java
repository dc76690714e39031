package com.lanlador.publics.spannable;

import android.text.method.LinkMovementMethod;

/**
 * Passes taps on a TextView to its ClickableSpans, one shared instance.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {
    private static LinkMovementClickMethod instance;

    public static LinkMovementClickMethod getInstance() {
        if (instance == null) {
            instance = new LinkMovementClickMethod();
        }
        return instance;
    }
}
