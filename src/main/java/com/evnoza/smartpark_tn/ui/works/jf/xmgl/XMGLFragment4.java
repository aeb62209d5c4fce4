/*
 * Reuses XMGLFragment1's tab host, giving it XMGLFragmentD1 and XMGLFragmentD2 as its two pages.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.v4.app.Fragment;

/**
 * Tab "城建项目" of XMGLActivity.
 */
public class XMGLFragment4 extends XMGLFragment1 {

    @Override
    protected Fragment[] pages() {
        return new Fragment[]{new XMGLFragmentD1(), new XMGLFragmentD2()};
    }
}
