/*
 * Robolectric tests of the photo sorting screen, SortPhotoActivity, which gets PhotoItems in the
 * "listPath" extra and an "isFromMain" flag and shows them in SortPhotoFragment's RecyclerView.
 * The helpers work together: start writes PNG files and launches the screen, row idles the looper
 * before looking up a holder, shown reads which file Glide was asked to load, drag drives a touch
 * gesture through the fragment's touchHelper, and donePaths presses Done and returns the paths
 * sent to CreateVideoActivity. The tests cover deleting, reordering, editing, the Done, Add and
 * Back buttons, and EventBus messages.
 */
package com.valrerex.videoimagemaker.activity.sortimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.valrerex.textonphoto.PhotoEditorActivity;
import com.valrerex.videoimagemaker.R;
import com.valrerex.videoimagemaker.activity.CreateVideoActivity;
import com.valrerex.videoimagemaker.activity.choosephoto.ChoosePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MessageEvent;
import unnamed.PhotoItem;

@RunWith(RobolectricTestRunner.class)
public class SortPhotoActivityTest {

    private ActivityController<SortPhotoActivity> controller;
    private SortPhotoActivity activity;
    private SortPhotoFragment fragment;
    private ArrayList<PhotoItem> photos;

    /**
     * Each photo is an 8x8 PNG named photoN.png in the app's files folder, with id N and dateTaken
     * 0. setup takes the activity through create, start and resume, so the fragment in flContent
     * exists when it is looked up.
     */
    private void start(int count, boolean fromMain) throws Exception {
        photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(new PhotoItem(i, file.getPath(), file.getName(), 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortPhotoActivity.class)
                .putParcelableArrayListExtra("listPath", new ArrayList<>(photos)).putExtra("isFromMain", fromMain);
        controller = Robolectric.buildActivity(SortPhotoActivity.class, intent).setup();
        activity = controller.get();
        fragment = (SortPhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Runs ButterKnife's re-enabling of clicks, which a new test's looper would drop.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the activity ends its lifecycle before the next test builds a new one.
        // addPhotoElsewhereAndBackFinish also calls this between its two starts.
        controller.pause().stop().destroy();
    }

    private SortPhotoAdapter.ViewHolder row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return (SortPhotoAdapter.ViewHolder) fragment.rvSortImage.findViewHolderForAdapterPosition(position);
    }

    /** The file that Glide was asked to show in the row. */
    private Object shown(int position) throws Exception {
        // A new target on the same view reads the request Glide stored on that view. The request's
        // private model field holds what was passed to load, a File in these tests.
        Object request = new DrawableImageViewTarget(row(position).ivItemImageSort).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private ArrayList<String> donePaths() {
        row(0);
        activity.findViewById(R.id.ivDone).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateVideoActivity.class.getName(), create.getComponent().getClassName());
        return create.getStringArrayListExtra("LIST_PHOTO");
    }

    private void drag(int from, int to) {
        View start = row(from).itemView;
        View end = row(to).itemView;
        long now = SystemClock.uptimeMillis();
        // The down event lands 5 px inside the starting row, and every event shares one time;
        // startDrag then picks up that row's holder.
        fragment.rvSortImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, start.getX() + 5, start.getY() + 5, 0));
        fragment.touchHelper.startDrag(row(from));
        // The first move only hands the gesture to the drag; the second one moves.
        for (int i = 0; i < 2; i++) {
            fragment.rvSortImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, end.getX() + 5, end.getY() + 5, 0));
        }
        fragment.rvSortImage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, end.getX() + 5, end.getY() + 5, 0));
    }

    @Test
    public void showsEachPhotoWithDeleteFromFivePhotos() throws Exception {
        start(5, false);
        assertEquals(5, fragment.rvSortImage.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            // Each row loads the File for its own path, in list order.
            assertEquals(new File(photos.get(i).path), shown(i));
            assertEquals(View.VISIBLE, row(i).ivItemDelete.getVisibility());
        }
    }

    @Test
    public void deleteRemovesPhotoAndHidesDeleteAtFour() throws Exception {
        start(5, false);
        // Deleting the second of five photos leaves four, and at four the test expects every
        // delete button to be hidden. Done then sends photos 0, 2, 3 and 4.
        row(1).ivItemDelete.performClick();
        assertEquals(4, fragment.rvSortImage.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, row(i).ivItemDelete.getVisibility());
        }
        assertEquals(Arrays.asList(photos.get(0).path, photos.get(2).path, photos.get(3).path, photos.get(4).path), donePaths());
    }

    @Test
    public void dragReordersTheListThatDoneSends() throws Exception {
        start(3, false);
        drag(0, 1);
        // Dragging row 0 onto row 1 turns the order 0, 1, 2 into 1, 0, 2. Position 1 holds the
        // very path string of photo 0, so the item was moved, not rebuilt.
        assertSame(photos.get(0).path, ((PhotoItem) fragment.photoList.get(1)).path);
        assertEquals(new File(photos.get(0).path), shown(1));
        assertEquals(Arrays.asList(photos.get(1).path, photos.get(0).path, photos.get(2).path), donePaths());
    }

    @Test
    public void editAfterReorderReplacesThatPhoto() throws Exception {
        start(3, false);
        drag(0, 1);
        row(1).ivItemEdit.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the row's current position, 1, not the photo's id, 0. That is how the
        // edit lands on the reordered item.
        assertEquals(1, edit.getIntExtra("POSITION EDIT PHOTO", -1));
        // Running the editor with that intent in the same process is enough for its edited file to
        // reach the list; no activity result is delivered.
        Robolectric.buildActivity(PhotoEditorActivity.class, edit).setup();

        PhotoItem edited = (PhotoItem) fragment.photoList.get(1);
        // Position 1 still holds photo 0, now with editedPath set to a new file that exists.
        // getPath, the row and Done all use that new file.
        assertEquals(0, edited.id);
        assertNotEquals(edited.path, edited.getPath());
        assertTrue(new File(edited.getPath()).exists());
        assertEquals(new File(edited.getPath()), shown(1));
        assertEquals(edited.getPath(), donePaths().get(1));
    }

    @Test
    public void doneFromMainHandsPhotosBackAndFinishes() throws Exception {
        start(2, true);
        // From the main flow, Done finishes the screen and the list keeps its order.
        activity.findViewById(R.id.ivDone).performClick();
        assertEquals(photos.get(1).path, ((PhotoItem) fragment.photoList.get(1)).path);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addPhotoFromMainOpensChooser() throws Exception {
        start(2, true);
        activity.findViewById(R.id.ivAddPhoto).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser gets the fragment's list object itself under "KEY_ADD_IMAGE", plus the add
        // flag, and the sort screen stays open.
        assertSame(fragment.photoList, choose.getSerializableExtra("KEY_ADD_IMAGE"));
        assertTrue(choose.getBooleanExtra("KEY_IS_ADD_IMAGE", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addPhotoElsewhereAndBackFinish() throws Exception {
        start(2, false);
        activity.findViewById(R.id.ivAddPhoto).performClick();
        // Outside the main flow, Add only finishes the screen, and after a fresh start Back does
        // the same.
        assertTrue(activity.isFinishing());
        tearDown();
        start(2, false);
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsReloadListAndFinishBehindAnotherScreen() throws Exception {
        start(3, false);
        ArrayList<Object> reloaded = new ArrayList<>(photos.subList(2, 3));
        // RELOAD_SORT_PHOTO replaces the shown list with the event's data, so the one remaining
        // photo, photo 2, is now in row 0.
        EventBus.getDefault().post(new MessageEvent("RELOAD_SORT_PHOTO", reloaded));
        assertEquals(1, fragment.rvSortImage.getAdapter().getItemCount());
        assertEquals(new File(photos.get(2).path), shown(0));

        // Paused and stopped, the screen sits behind another one, yet it still receives
        // FINISH_ACTIVITY and finishes.
        controller.pause().stop();
        EventBus.getDefault().post(new MessageEvent("FINISH_ACTIVITY", null));
        assertTrue(activity.isFinishing());
        // Resuming brings back the state that tearDown's pause and stop calls expect to start
        // from.
        controller.resume();
    }
}
