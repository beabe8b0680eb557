/*
 * Lists the video files found in the app's external movies folder, sorted by path, in a
 * RecyclerView through MyStudioAdapter, and tracks which of them are checked. The activity is its
 * own adapter's listener. Its public files, selectedFiles, tvCount and adapter fields are shared:
 * InfoMenuItemListener deletes from files and selectedFiles and then notifies adapter. The Select
 * label empties the checked files before it toggles the adapter's selection mode.
 */
package com.valrerex.videoimagemaker.activity.mystudio;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.videoimagemaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseActivity;

/**
 * The studio: the videos of the app's movies folder, by name. Select switches between the info
 * buttons and check boxes; tvCount shows how many are checked.
 */
public class MyStudioActivity extends BaseActivity implements MyStudioAdapter.MyStudioListener {

    public List<File> files = new ArrayList<>();
    public List<File> selectedFiles = new ArrayList<>();
    public TextView tvCount;
    public MyStudioAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_studio;
    }

    @Override
    public void initView(Bundle bundle) {
        // listFiles returns null when the folder cannot be read as a directory; files then stays
        // empty and the list shows no rows.
        File[] videos = getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
        if (videos != null) {
            // Files sort by their abstract path, so a.mp4 comes before b.mp4.
            Arrays.sort(videos);
            files.addAll(Arrays.asList(videos));
        }
        tvCount = findViewById(R.id.tvCount);
        adapter = new MyStudioAdapter(this, files, this);
        RecyclerView rvMyStudio = findViewById(R.id.rvMyStudio);
        rvMyStudio.setLayoutManager(new LinearLayoutManager(this));
        rvMyStudio.setAdapter(adapter);
        findViewById(R.id.tvSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFiles.clear();
                tvCount.setText(" " + selectedFiles.size());
                adapter.setSelectionMode(!adapter.selectionMode);
            }
        });
    }
}
