/*
 * Handles the two items of one video's popup menu in the studio. Share wraps a content URI from
 * the app's FileProvider in an ACTION_SEND chooser. Delete removes the file from disk and from the
 * activity's files and selectedFiles lists, then rebinds every row through the activity's adapter.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.valrerex.videoimagemaker.R;
import com.valrerex.videoimagemaker.activity.mystudio.MyStudioActivity;

import java.io.File;

/**
 * The info menu of one studio video: Share opens the system share sheet, Delete removes the file
 * from disk and from the studio's lists.
 */
public class InfoMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public MyStudioActivity activity;
    public File file;

    public InfoMenuItemListener(MyStudioActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuShare:
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured folders.
                Uri uri = FileProvider.getUriForFile(activity, "com.valrerex.videoimagemaker.fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant the app that receives the share could not read the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, item.getTitle()));
                return true;
            case R.id.menuDelete:
                file.delete();
                // File.equals compares paths, so this removes the entry for this path. Removing it
                // from selectedFiles does nothing when the video was not checked.
                activity.files.remove(file);
                activity.selectedFiles.remove(file);
                activity.adapter.notifyDataSetChanged();
                return true;
        }
        return false;
    }
}
