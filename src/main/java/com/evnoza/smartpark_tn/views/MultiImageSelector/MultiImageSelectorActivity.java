/*
 * Lets the user pick photos from the device's image store and hands their file paths back as the
 * activity result. onCreate reads the mode and any ticked paths from the launching intent and
 * fills the images list once from the MediaStore. It then builds the title bar and a three-column
 * grid in code. The grid's adapter, the done label and the tap handler all share the images and
 * selected lists. In multi mode each tap toggles a path, then refreshes the count label and
 * redraws the tiles so ticked ones show darkened. finishWith is the only place a result is set.
 */
package com.evnoza.smartpark_tn.views.MultiImageSelector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evnoza.smartpark_tn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's pictures, newest first, in a grid. In single mode a tap returns that picture; else
 * taps tick pictures and "完成" returns the ticked ones. Paths are returned under "select_result".
 */
public class MultiImageSelectorActivity extends Activity {

    /**
     * The same key carries paths both ways: ticked paths coming in with the launching intent, and
     * the chosen paths going back in the result.
     */
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Read with a default of false, so a launch without this extra runs in multi mode.
     */
    static final String EXTRA_SINGLE = "single";

    private final List<String> images = new ArrayList<String>();
    /**
     * Holds paths in the order they were ticked; this list is what the done label returns.
     */
    private ArrayList<String> selected;
    private boolean single;
    private TextView tvDone;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        single = getIntent().getBooleanExtra(EXTRA_SINGLE, false);
        // Reopening with a previous result under EXTRA_RESULT keeps those pictures ticked.
        selected = getIntent().getStringArrayListExtra(EXTRA_RESULT);
        if (selected == null) {
            selected = new ArrayList<String>();
        }
        // The list is filled here, before the adapter exists, so the grid never needs telling that
        // the load finished.
        loadImages();

        // Scale factor from dp to pixels: at density 3 the 48 dp bar is 144 px tall.
        final float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(getResources().getColor(R.color.barMain));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        TextView tvTitle = barText("选择图片", dp);
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the title all the width the done label leaves over.
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tvDone = barText("", dp);
        // Single mode returns on the first tap, so it has no use for a done label.
        tvDone.setVisibility(single ? View.GONE : View.VISIBLE);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        bar.addView(tvDone, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // showCount writes into tvDone, so it can only run once tvDone exists.
        showCount();

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing((int) (2 * dp));
        grid.setVerticalSpacing((int) (2 * dp));
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (single) {
                    ArrayList<String> one = new ArrayList<String>();
                    one.add(path);
                    finishWith(one);
                    return;
                }
                // remove returns true when the path was ticked, so a second tap unticks it;
                // otherwise the path is added at the end.
                if (!selected.remove(path)) {
                    selected.add(path);
                }
                showCount();
                // Redraws the tiles so each one's dark filter matches the new selection.
                adapter.notifyDataSetChanged();
            }
        });
        // Height 0 with weight 1 lets the grid fill everything below the bar.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView barText(String text, float dp) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        return tv;
    }

    /**
     * Zero ticked shows "完成"; three ticked shows "完成(3)".
     */
    private void showCount() {
        tvDone.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + ")");
    }

    private void loadImages() {
        // Only the DATA column is asked for, so column 0 of each row is the file path; sorting by
        // DATE_ADDED descending puts the newest pictures first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Rows with no path, or whose file is no longer on disk, are left out, so every grid
            // index maps to a file that existed at load time.
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    /**
     * Returns RESULT_OK with the given paths under EXTRA_RESULT and closes the screen.
     */
    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public String getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = (ImageView) convertView;
            if (image == null) {
                image = new ImageView(MultiImageSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Tile height is a third of the grid's width, e.g. 1080 px gives 360 px, with
                // spacing ignored. Before layout the grid can report width 0, and then 300 px is
                // used. Recycled tiles keep the height they got when they were first made.
                int size = parent.getWidth() / 3;
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
            }
            String path = images.get(position);
            // A 0x66 alpha black filter darkens ticked tiles. Transparent clears the filter on a
            // recycled tile that was ticked for another picture.
            image.setColorFilter(selected.contains(path) ? 0x66000000 : Color.TRANSPARENT);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(image);
            return image;
        }
    }
}
