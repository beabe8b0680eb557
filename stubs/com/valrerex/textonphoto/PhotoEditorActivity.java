package com.valrerex.textonphoto;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;

import unnamed.EditPhotoResult;
import unnamed.MessageEvent;
import unnamed.PhotoItem;

/**
 * Stand-in for the text-on-photo editor, which is not to be had: writes the photo unchanged to a
 * new file, posts "EDIT PHOTO" with the position and that file, and finishes.
 */
public class PhotoEditorActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhotoItem photo = getIntent().getParcelableExtra("KEY EDIT PHOTO");
        int position = getIntent().getIntExtra("POSITION EDIT PHOTO", 0);
        File source = new File(photo.getPath());
        File edited = new File(getFilesDir(), "edited_" + System.currentTimeMillis() + "_" + source.getName());
        try {
            Files.copy(source.toPath(), edited.toPath());
            EventBus.getDefault().post(new MessageEvent("EDIT PHOTO", new EditPhotoResult(position, edited.getPath())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
