/* Stand-in for the file picker library's picking screen (that library is not served here): lists the folders and files of external storage, lets the user walk the folders and pick files, and returns them in the "paths" extra. Written from this app's calls. */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Builds its screen in code: a title from the intent, the current folder's path, and that folder's
 * non-hidden entries with folders first, then sorted by name ignoring case. A sure button appears
 * only in multi mode. Tapping a folder opens it. In single mode, tapping a file returns it at
 * once; in multi mode, it toggles the file's grey highlight. Results go back as RESULT_OK with the
 * checked paths under "paths", which may be an empty list. Back climbs folders until the external
 * storage root is reached, then leaves.
 */
public class LFilePickerActivity extends Activity {

    static final String EXTRA_TITLE = "lfilepicker_title";
    static final String EXTRA_MUTILY_MODE = "lfilepicker_mutily_mode";

    private final List<File> mEntries = new ArrayList<>();
    private final ArrayList<String> mChecked = new ArrayList<>();
    private File mRoot;
    private File mFolder;
    private boolean mMutilyMode;
    private TextView mPathView;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMutilyMode = getIntent().getBooleanExtra(EXTRA_MUTILY_MODE, true);
        mRoot = Environment.getExternalStorageDirectory();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 8);
        root.addView(titleView);
        mPathView = new TextView(this);
        mPathView.setPadding(24, 16, 24, 16);
        root.addView(mPathView);

        ListView list = new ListView(this);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mEntries.size();
            }

            @Override
            public Object getItem(int position) {
                return mEntries.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                File file = mEntries.get(position);
                row.setPadding(24, 32, 24, 32);
                row.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
                row.setBackgroundColor(mChecked.contains(file.getAbsolutePath()) ? Color.LTGRAY : Color.TRANSPARENT);
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = mEntries.get(position);
                if (file.isDirectory()) {
                    showFolder(file);
                } else if (!mMutilyMode) {
                    mChecked.clear();
                    mChecked.add(file.getAbsolutePath());
                    finishWithPaths();
                } else {
                    String path = file.getAbsolutePath();
                    if (!mChecked.remove(path)) {
                        mChecked.add(path);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        if (mMutilyMode) {
            Button sure = new Button(this);
            sure.setText("确定");
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithPaths();
                }
            });
            root.addView(sure);
        }
        setContentView(root);
        showFolder(mRoot);
    }

    private void showFolder(File folder) {
        mFolder = folder;
        mPathView.setText(folder.getAbsolutePath());
        mEntries.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                if (!file.isHidden()) {
                    mEntries.add(file);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void finishWithPaths() {
        Intent data = new Intent();
        data.putStringArrayListExtra("paths", mChecked);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        File parent = mFolder.getParentFile();
        if (!mFolder.equals(mRoot) && parent != null) {
            showFolder(parent);
        } else {
            super.onBackPressed();
        }
    }
}
