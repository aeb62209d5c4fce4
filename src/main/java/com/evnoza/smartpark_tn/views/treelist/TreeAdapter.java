/*
 * Flattens a tree of Nodes into the list of rows a ListView shows. The list is rebuilt by a
 * pre-order walk that enters a node's children only when that node is expanded. Expanding,
 * collapsing and setExpandLevel change the nodes' expanded flags and then rebuild the list. Ticks
 * live on the Nodes themselves, so getSeletedNodes walks the whole tree, not just the shown rows.
 * Indentation and setExpandLevel both use Node.getLevel, which counts setParent links, so every
 * child must have its parent set.
 */
package com.evnoza.smartpark_tn.views.treelist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of Nodes as an indented list: the root and every node whose parents are all
 * expanded. Ticking a node ticks (or clears) everything under it too.
 */
public class TreeAdapter extends BaseAdapter {

    private final Context context;
    private final Node root;
    /**
     * The rows in display order; a ListView position indexes straight into this list. Only refresh
     * rewrites it.
     */
    private final List<Node> shown = new ArrayList<Node>();
    /**
     * An adapter-wide switch; a box shows only when this and the node's own flag are both true.
     */
    private boolean hasCheckBox = true;
    /**
     * -1 means no arrow image, for either state.
     */
    private int expandedIcon = -1;
    private int collapsedIcon = -1;

    public TreeAdapter(Context context, Node root) {
        this.context = context;
        this.root = root;
        // Fills the shown rows before the ListView first asks for getCount.
        refresh();
    }

    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
        notifyDataSetChanged();
    }

    public void setExpandedCollapsedIcon(int expandedIcon, int collapsedIcon) {
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
        notifyDataSetChanged();
    }

    /** Nodes above the given level are expanded, the others collapsed. */
    public void setExpandLevel(int level) {
        // Example: with level 1, only the root (level 0) is expanded, so the root and its direct
        // children are shown. With level 0, everything is collapsed and only the root is shown.
        expandTo(root, level);
        refresh();
    }

    private void expandTo(Node node, int level) {
        node.setExpanded(node.getLevel() < level);
        for (Node child : node.getChildren()) {
            expandTo(child, level);
        }
    }

    /**
     * The position is a row index into the shown rows. A leaf row does nothing. A collapsed node
     * keeps its descendants' expanded flags, so opening it again restores them.
     */
    public void ExpandOrCollapse(int position) {
        Node node = shown.get(position);
        if (!node.isLeaf()) {
            node.setExpanded(!node.isExpanded());
            refresh();
        }
    }

    /** Every ticked node of the tree, shown or not, parents before their children. */
    public List<Node> getSeletedNodes() {
        ArrayList<Node> selected = new ArrayList<Node>();
        collectChecked(root, selected);
        return selected;
    }

    /**
     * Pre-order: a node is added before its descendants, which is what gives the
     * parent-before-child order.
     */
    private void collectChecked(Node node, List<Node> out) {
        if (node.isChecked()) {
            out.add(node);
        }
        for (Node child : node.getChildren()) {
            collectChecked(child, out);
        }
    }

    /**
     * Ticks or clears the node and all of its descendants, but never its ancestors. TreeAdapter2
     * overrides this to touch only the node.
     */
    protected void setChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setChecked(child, checked);
        }
    }

    private void refresh() {
        shown.clear();
        addShown(root);
        notifyDataSetChanged();
    }

    /**
     * The root is always added, even when collapsed. The children of a collapsed node are skipped
     * along with all of their subtrees.
     */
    private void addShown(Node node) {
        shown.add(node);
        if (node.isExpanded()) {
            for (Node child : node.getChildren()) {
                addShown(child);
            }
        }
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Node getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change whenever a node expands or collapses.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come only from this method, so the children are always in this order:
        // arrow, icon, text, checkbox.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(48));
            row.addView(new ImageView(context), dp(24), dp(24));
            row.addView(new ImageView(context), dp(24), dp(24));
            TextView text = new TextView(context);
            text.setTextColor(0xFF333333);
            text.setPadding(dp(8), 0, 0, 0);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            CheckBox box = new CheckBox(context);
            // A focusable child in a list row would take the row's item clicks away from the
            // ListView.
            box.setFocusable(false);
            row.addView(box);
        }
        final Node node = shown.get(position);
        // Example at density 2: a level 2 node gets dp(12) = 24 plus dp(20) × 2 = 80, so 104 px of
        // left padding.
        row.setPadding(dp(12) + dp(20) * node.getLevel(), 0, dp(12), 0);
        ImageView arrow = (ImageView) row.getChildAt(0);
        int arrowIcon = node.isExpanded() ? expandedIcon : collapsedIcon;
        // INVISIBLE keeps the arrow's space, so leaf text lines up with its siblings. The icon
        // below uses GONE and takes no space.
        arrow.setVisibility(node.isLeaf() || arrowIcon == -1 ? View.INVISIBLE : View.VISIBLE);
        if (!node.isLeaf() && arrowIcon != -1) {
            arrow.setImageResource(arrowIcon);
        }
        ImageView icon = (ImageView) row.getChildAt(1);
        icon.setVisibility(node.getIcon() == -1 ? View.GONE : View.VISIBLE);
        if (node.getIcon() != -1) {
            icon.setImageResource(node.getIcon());
        }
        ((TextView) row.getChildAt(2)).setText(node.getText());
        CheckBox box = (CheckBox) row.getChildAt(3);
        // Clears the recycled box's old listener first. Without this, setChecked would fire it and
        // tick the node this row showed before.
        box.setOnCheckedChangeListener(null);
        box.setChecked(node.isChecked());
        box.setVisibility(hasCheckBox && node.hasCheckBox() ? View.VISIBLE : View.GONE);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChecked(node, isChecked);
                // Redraws so that the descendants ticked by setChecked show their new state.
                notifyDataSetChanged();
            }
        });
        return row;
    }

    private int dp(int value) {
        // Rounds down: 24 at density 1.5 gives 36, and 20 at density 1.75 gives 35.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
