package com.evnoza.smartpark_tn.ui.datascan;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The dashboards' chart pages: the host loads no page, so a test tells each web view's client that its page finished. */
public final class ScanPages {

    private ScanPages() {
    }

    public static List<WebView> webViews(View root) {
        List<WebView> out = new ArrayList<>();
        if (root instanceof WebView) {
            out.add((WebView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(webViews(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Finishes every page below root; the show(...) calls then made, as the page gets them. */
    public static void finishLoads(View root) {
        for (WebView web : webViews(root)) {
            ShadowWebView shadow = shadowOf(web);
            if (shadow.getWebViewClient() != null) shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        }
    }

    /** The script each web view below root was last given (a javascript: url or an evaluated script). */
    public static String calls(View root) {
        StringBuilder out = new StringBuilder();
        for (WebView web : webViews(root)) {
            ShadowWebView shadow = shadowOf(web);
            out.append(shadow.getLastEvaluatedJavascript()).append('\n').append(shadow.getLastLoadedUrl()).append('\n');
        }
        return out.toString();
    }
}
