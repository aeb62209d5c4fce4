/*
 * Reuses XMGLFragment1's tab host, giving it XMGLFragmentB1 and XMGLFragmentB2 as its two pages.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.v4.app.Fragment;

/**
 * Tab "发改内资项目" of XMGLActivity.
 */
public class XMGLFragment2 extends XMGLFragment1 {

    @Override
    protected Fragment[] pages() {
        return new Fragment[]{new XMGLFragmentB1(), new XMGLFragmentB2()};
    }
}
