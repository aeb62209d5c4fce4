/*
 * Reuses XMGLFragment1's tab host, giving it XMGLFragmentF1 and XMGLFragmentF2 as its two pages.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.v4.app.Fragment;

/**
 * Tab "经信外资项目" of XMGLActivity.
 */
public class XMGLFragment6 extends XMGLFragment1 {

    @Override
    protected Fragment[] pages() {
        return new Fragment[]{new XMGLFragmentF1(), new XMGLFragmentF2()};
    }
}
