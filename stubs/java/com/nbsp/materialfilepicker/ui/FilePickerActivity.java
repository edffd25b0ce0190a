/*
 * Stand-in for the file-picker library's picker screen, which no registry here serves. A plain
 * Activity, views built in code: it lists the folders and files of the current folder in a
 * ListView, opens a folder when tapped ("..", or Back, goes up), and on a tapped file finishes with
 * RESULT_OK and the file's absolute path under RESULT_FILE_PATH. Back at the start folder cancels.
 *
 * The app manifest must declare it:
 *   <activity android:name="com.nbsp.materialfilepicker.ui.FilePickerActivity" />
 */
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_START_PATH = "arg_start_path";
    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    private static final String STATE_CURRENT = "state_current_path";

    private File startDir;
    private File currentDir;
    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;
    private TextView pathView;
    private final List<File> entries = new ArrayList<>();
    private final EntryAdapter adapter = new EntryAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String start = getIntent().getStringExtra(ARG_START_PATH);
        startDir = start != null ? new File(start) : Environment.getExternalStorageDirectory();
        String pattern = getIntent().getStringExtra(ARG_FILTER);
        filter = pattern != null ? Pattern.compile(pattern) : null;
        filterDirectories = getIntent().getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(pad, pad, pad, pad);
        root.addView(pathView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(entries.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        String saved = savedInstanceState != null ? savedInstanceState.getString(STATE_CURRENT) : null;
        show(saved != null ? new File(saved) : startDir);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT, currentDir.getAbsolutePath());
    }

    @Override
    public void onBackPressed() {
        File parent = currentDir.getParentFile();
        if (!currentDir.equals(startDir) && parent != null) {
            show(parent);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private void onEntryClicked(File file) {
        if (file.isDirectory()) {
            show(file);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getAbsolutePath()));
            finish();
        }
    }

    /** The folder on screen now. */
    public File getCurrentDirectory() {
        return currentDir;
    }

    private void show(File dir) {
        currentDir = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        File parent = dir.getParentFile();
        if (parent != null) entries.add(parent);
        File[] files = dir.listFiles();
        if (files != null) {
            List<File> shown = new ArrayList<>();
            for (File f : files) {
                if (!showHidden && f.getName().startsWith(".")) continue;
                boolean filtered = filter != null && (filterDirectories || !f.isDirectory());
                if (filtered && !filter.matcher(f.getName()).matches()) continue;
                shown.add(f);
            }
            shown.sort(Comparator.comparing((File f) -> !f.isDirectory())
                    .thenComparing(f -> f.getName().toLowerCase()));
            entries.addAll(shown);
        }
        adapter.notifyDataSetChanged();
    }

    private final class EntryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public File getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : newRow();
            File f = entries.get(position);
            boolean up = position == 0 && f.equals(currentDir.getParentFile());
            row.setText(up ? ".." : f.isDirectory() ? f.getName() + "/" : f.getName());
            return row;
        }

        private TextView newRow() {
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            TextView row = new TextView(FilePickerActivity.this);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(16);
            return row;
        }
    }
}
