/*
 * A WebView that switches on JavaScript and DOM storage when it is built; the one-argument
 * constructor goes through the two-argument one, so both paths get the same settings.
 */
package com.app.htgjx2026.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView placed in layouts: it shows a page's HTML, with JavaScript and DOM storage on. */
public class KWebView extends WebView {

    public KWebView(Context context) {
        this(context, null);
    }

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
