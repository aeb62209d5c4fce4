package com.evnoza.smartpark_tn.views.treelist;

import android.content.Context;

/**
 * The tree list of TreeAdapter, where ticking a node ticks only that node.
 */
public class TreeAdapter2 extends TreeAdapter {

    public TreeAdapter2(Context context, Node root) {
        super(context, root);
    }

    @Override
    protected void setChecked(Node node, boolean checked) {
        node.setChecked(checked);
    }
}
