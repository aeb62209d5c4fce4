package com.evnoza.smartpark_tn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** What the map, tab and add modules' tests do besides the base's steps: pages finish loading, a row is tapped. */
public abstract class MapAreaTest extends StandInTest {

    /** Each web page on the screen finishes loading (the host loads none), so the code's onPageFinished runs. */
    protected static void pagesLoaded(Activity activity) {
        pagesLoaded(activity.getWindow().getDecorView());
        idle(300);
    }

    private static void pagesLoaded(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            shadowOf(web).performSuccessfulPageLoadClientCallbacks();
            if (shadowOf(web).getWebViewClient() != null && shadowOf(web).getLastLoadedUrl() != null) {
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagesLoaded(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A tap on the list's row at that position. */
    protected static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
