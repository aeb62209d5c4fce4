/*
 * Reuses XMGLFragment1's tab host, giving it XMGLFragmentE1 and XMGLFragmentE2 as its two pages.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.v4.app.Fragment;

/**
 * Tab "经信内资项目" of XMGLActivity.
 */
public class XMGLFragment5 extends XMGLFragment1 {

    @Override
    protected Fragment[] pages() {
        return new Fragment[]{new XMGLFragmentE1(), new XMGLFragmentE2()};
    }
}
