/*
 * Hosts a SortPhotoFragment for the photos passed in the launching Intent and closes on a
 * FINISH_ACTIVITY event. initView reads the "listPath" photos and the "isFromMain" flag, hands
 * both to a new fragment and places it in flContent.
 */
package com.valrerex.videoimagemaker.activity.sortimage;

import android.content.Intent;
import android.os.Bundle;

import com.valrerex.videoimagemaker.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.MessageEvent;
import unnamed.PhotoItem;

public class SortPhotoActivity extends BaseActivity {

    public ArrayList<PhotoItem> photos = new ArrayList<>();
    public boolean isFromMain = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_photo;
    }

    @Override
    public void initView(Bundle bundle) {
        Intent intent = getIntent();
        photos = intent.getParcelableArrayListExtra("listPath");
        isFromMain = intent.getBooleanExtra("isFromMain", false);
        SortPhotoFragment sortPhotoFragment = SortPhotoFragment.newInstance(photos);
        // photoList starts as an empty list, so this assignment runs and the fragment works on the
        // same list object as photos.
        if (sortPhotoFragment.photoList != null) {
            sortPhotoFragment.photoList = (ArrayList<Object>) (ArrayList) photos;
        }
        sortPhotoFragment.addImageMode = isFromMain;
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, sortPhotoFragment).commit();

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.action.equals("FINISH_ACTIVITY")) {
            finish();
        }
    }
}
