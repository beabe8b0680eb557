/*
 * Robolectric tests of the studio screen, built over two files in the app's external movies
 * folder. They cover the row texts, the thumbnail, playing a video, the share screen, check-box
 * selection and the info menu. Each test creates the activity lazily through row, which idles the
 * main looper so the RecyclerView has laid out its rows before a holder is looked up. Only a.mp4
 * gets metadata, so b.mp4 is the video that has no duration or resolution.
 */
package com.valrerex.videoimagemaker.activity.mystudio;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.videoimagemaker.R;
import com.valrerex.videoimagemaker.activity.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import unnamed.ClickUtils;

@RunWith(RobolectricTestRunner.class)
public class MyStudioActivityTest {

    private File first;
    private File second;
    private MyStudioActivity activity;
    /**
     * Saved before any test runs, so tearDown can put back the zone that rowsShowEachVideo
     * replaces.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Two videos, each an image that Glide can show as its thumbnail. */
    @Before
    public void setUp() throws Exception {
        File studio = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        first = new File(studio, "a.mp4");
        second = new File(studio, "b.mp4");
        for (File file : Arrays.asList(first, second)) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // 3725000 ms is 1 h 2 min 5 s. Because the hour is not zero, the expected row text shows
        // whether the hour is dropped.
        ShadowMediaMetadataRetriever.addMetadata(first.getPath(), METADATA_KEY_DURATION, "3725000");
        ShadowMediaMetadataRetriever.addMetadata(first.getPath(), METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(first.getPath(), METADATA_KEY_VIDEO_HEIGHT, "720");
        // lastClickTime is a static shared by every double-tap guard; resetting it keeps a tap
        // from an earlier test out of this test's guard window.
        ClickUtils.lastClickTime = 0;
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Creates the activity on first use, then idles the main looper so pending layout and adapter
     * updates finish. Returns null for a position that has no laid-out row, as after a deletion.
     */
    private MyStudioAdapter.ViewHolder row(int position) {
        if (activity == null) {
            activity = Robolectric.buildActivity(MyStudioActivity.class).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvMyStudio);
        return (MyStudioAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** In a zone half an hour off UTC, the duration still shows its own minutes. */
    @Test
    public void rowsShowEachVideo() throws Exception {
        // Asia/Kolkata is UTC+5:30. Formatted as a time of day in this zone, 3725000 ms would read
        // 06:32:05, so a correct "02:05" shows the zone was not applied.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        MyStudioAdapter.ViewHolder row = row(0);
        assertEquals(Arrays.asList(first, second), activity.files);
        assertEquals("a.mp4", row.txtName.getText().toString());
        // The size is the byte count with three decimals and a B, then two spaces and the width x
        // height from the metadata.
        assertEquals(" " + first.length() + ".000B  1280x720", row.txtSize.getText().toString());
        // The expected time is formatted after setDefault, so both sides use the Kolkata zone.
        assertEquals(" " + new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(first.lastModified()), row.txtTime.getText().toString());
        // 1 h 2 min 5 s shows as minutes and seconds only, with the hour dropped.
        assertEquals("02:05", row.tvDuration.getText().toString());
        assertEquals("", row(1).tvDuration.getText().toString());
        // Glide decodes off the main thread. Up to 100 waits of 20 ms, about two seconds, give it
        // time, and each one idles the looper so the posted result reaches the view.
        for (int i = 0; i < 100 && row.ivItemMyStudio.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(row.ivItemMyStudio.getDrawable());
    }

    @Test
    public void unreadableVideoIsLoggedAndStillShown() {
        // Makes the metadata retriever throw for b.mp4. The row must still show the name, leave
        // the duration empty and log the exception's message where ShadowLog records it.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(second.getPath()), new IllegalArgumentException("cannot open b"));
        MyStudioAdapter.ViewHolder row = row(1);
        assertEquals("b.mp4", row.txtName.getText().toString());
        assertEquals("", row.tvDuration.getText().toString());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("cannot open b")));
    }

    @Test
    public void thumbnailPlaysVideoOnceWithin600ms() {
        row(0).layoutThumbnail.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The video goes out as a FileProvider content URI under the movies path, with read
        // permission granted to the player.
        assertEquals(Uri.parse("content://com.valrerex.videoimagemaker.fileprovider/movies/a.mp4"), play.getData());
        assertEquals("video/*", play.getType());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A second tap right after the first falls inside the double-tap guard. The first intent
        // was already taken from the queue, so null means nothing new was started.
        row(0).layoutThumbnail.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowOpensShareScreen() {
        row(1).llItem.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(second.getAbsolutePath(), share.getStringExtra("file"));
    }

    @Test
    public void selectionChecksAndCountsVideos() {
        // A tap on a check box outside selection mode must leave no mark: later checks expect row
        // 0 unchecked, and Select empties the list of checked files.
        row(0).ivCheckBox.performClick();
        assertTrue(activity.findViewById(R.id.tvSelect).performClick());
        MyStudioAdapter.ViewHolder row = row(1);
        assertEquals(View.VISIBLE, row.ivCheckBox.getVisibility());
        assertEquals(View.GONE, row.ivInfor.getVisibility());
        assertTrue(activity.selectedFiles.isEmpty());

        row.ivCheckBox.performClick();
        assertEquals(Arrays.asList(second), activity.selectedFiles);
        assertEquals(" 1", activity.tvCount.getText().toString());
        // Rebinding every row checks that the marks survive a refresh: only b.mp4 stays checked.
        activity.adapter.notifyDataSetChanged();
        assertTrue(row(1).ivCheckBox.isSelected());
        assertFalse(row(0).ivCheckBox.isSelected());

        // Tapping a checked box again unchecks it, and the count drops back to " 0".
        row(1).ivCheckBox.performClick();
        assertTrue(activity.selectedFiles.isEmpty());
        assertEquals(" 0", activity.tvCount.getText().toString());
    }

    @Test
    public void infoMenuSharesAndDeletes() {
        row(0).ivInfor.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertNotNull(menu.findItem(R.id.menuShare).getIcon());
        assertNotNull(menu.findItem(R.id.menuDelete).getIcon());

        menu.performIdentifierAction(R.id.menuShare, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; the checks below are on that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.parse("content://com.valrerex.videoimagemaker.fileprovider/movies/a.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        menu.performIdentifierAction(R.id.menuDelete, 0);
        // The file is gone from disk and the list now holds only b.mp4. That video moves up to row
        // 0, and position 1 has no row.
        assertFalse(first.exists());
        assertEquals(Arrays.asList(second), activity.files);
        assertEquals("b.mp4", row(0).txtName.getText().toString());
        assertNull(row(1));
    }
}
