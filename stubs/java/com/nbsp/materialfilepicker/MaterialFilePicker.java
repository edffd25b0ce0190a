/*
 * Stand-in for the file-picker library's builder, which no registry here serves. start() opens
 * FilePickerActivity (this stub's own small picker) with startActivityForResult and the request
 * code given; the chosen file's path comes back in the result Intent under
 * FilePickerActivity.RESULT_FILE_PATH ("result_file_path").
 */
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {

    private Activity activity;
    private int requestCode;
    private String path;
    private Pattern filter;
    private boolean filterDirectories = true;
    private boolean showHidden;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Folder the picker opens in; external storage when not set. */
    public MaterialFilePicker withPath(String path) {
        this.path = path;
        return this;
    }

    /** Only names matching {@code pattern} (whole name) are listed. */
    public MaterialFilePicker withFilter(Pattern pattern) {
        this.filter = pattern;
        return this;
    }

    /** Whether the filter also applies to folders (default true). */
    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
        return this;
    }

    /** Whether names starting with a dot are listed (default false). */
    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    public Intent getIntent() {
        if (activity == null) throw new IllegalStateException("withActivity() must be called first");
        Intent intent = new Intent(activity, FilePickerActivity.class);
        if (path != null) intent.putExtra(FilePickerActivity.ARG_START_PATH, path);
        if (filter != null) intent.putExtra(FilePickerActivity.ARG_FILTER, filter.pattern());
        intent.putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, filterDirectories);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        return intent;
    }

    public void start() {
        activity.startActivityForResult(getIntent(), requestCode);
    }
}
