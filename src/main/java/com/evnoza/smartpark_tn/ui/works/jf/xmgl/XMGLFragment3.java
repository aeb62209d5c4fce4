/*
 * Reuses XMGLFragment1's tab host, giving it XMGLFragmentC1 and XMGLFragmentC2 as its two pages.
 */
package com.evnoza.smartpark_tn.ui.works.jf.xmgl;

import android.support.v4.app.Fragment;

/**
 * Tab "发改外资项目" of XMGLActivity.
 */
public class XMGLFragment3 extends XMGLFragment1 {

    @Override
    protected Fragment[] pages() {
        return new Fragment[]{new XMGLFragmentC1(), new XMGLFragmentC2()};
    }
}
