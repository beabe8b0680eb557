/*
 * Lets the user reorder a list of photos in a three-column grid, then either return them or go on
 * to video creation. photoList is the list given to the adapter and the one drags edit, and
 * EventBus events can replace it or swap in an edited photo. Done keeps only the PhotoItem
 * entries. In add-image mode it posts them as UPDATE_LISTPHOTO_MAIN and finishes the activity.
 * Otherwise ContinueHelper decides when startCreateVideo opens CreateVideoActivity with their
 * paths.
 */
package com.valrerex.videoimagemaker.activity.sortimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerex.videoimagemaker.R;
import com.valrerex.videoimagemaker.activity.CreateVideoActivity;
import com.valrerex.videoimagemaker.activity.choosephoto.ChoosePhotoActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseFragment;
import unnamed.ContinueHelper;
import unnamed.EditPhotoResult;
import unnamed.MessageEvent;
import unnamed.PhotoItem;
import unnamed.SortListener;

public class SortPhotoFragment extends BaseFragment implements SortListener {

    public ArrayList<Object> photoList = new ArrayList<>();
    @BindView(R.id.rvSortImage) public RecyclerView rvSortImage;
    public SortPhotoAdapter sortAdapter;
    public boolean addImageMode = false;
    public ItemTouchHelper touchHelper;
    public View rootView;


    /**
     * Returns a fragment with an empty arguments Bundle. The caller sets photoList and
     * addImageMode on the instance afterwards, as SortPhotoActivity does.
     */
    public static SortPhotoFragment newInstance(ArrayList<PhotoItem> photoList) {
        Bundle b = new Bundle();
        SortPhotoFragment sortPhotoFragment = new SortPhotoFragment();
        sortPhotoFragment.setArguments(b);
        return sortPhotoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort_photo;
    }

    /**
     * Shows photoList in a grid; a long press drags a photo to a new place in that same list.
     */
    @Override
    public void initView(Bundle bundle) {
        sortAdapter = new SortPhotoAdapter(getContext(), photoList, this);
        rvSortImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSortImage.setAdapter(sortAdapter);
        int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drags are allowed in all four directions and the swipe directions are 0, so onSwiped has
        // nothing to do.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(directions, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Removes the dragged item and reinserts it at the target: moving 0 to 2 in [A, B,
                // C, D] gives [B, C, A, D]. notifyItemMoved then animates that single move instead
                // of redrawing the grid.
                photoList.add(to.getAdapterPosition(), photoList.remove(from.getAdapterPosition()));
                sortAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        touchHelper.attachToRecyclerView(rvSortImage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.ivBack, R.id.ivAddPhoto, R.id.ivDone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAddPhoto:
                // When addImageMode is false there is no break, so Add falls through to the Back
                // case and finishes the activity.
                if (addImageMode == true) {
                    Intent intent = new Intent(getContext(), ChoosePhotoActivity.class);
                    // The current photoList goes along under KEY_ADD_IMAGE, with the add flag set.
                    intent.putExtra("KEY_ADD_IMAGE", photoList);
                    intent.putExtra("KEY_IS_ADD_IMAGE", true);
                    startActivity(intent);
                    break;
                }
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.ivDone:
                if (sortAdapter.items == null) {
                    sortAdapter.items = new ArrayList<>();
                }
                // A copy of the adapter's items is filtered so only PhotoItem entries reach the
                // result, in their current order.
                ArrayList<Object> photoSort = new ArrayList<>(sortAdapter.items);
                final ArrayList<PhotoItem> photos = new ArrayList<>();
                for (int i = 0; i < photoSort.size(); i++) {
                    if (photoSort.get(i) instanceof PhotoItem) {
                        photos.add((PhotoItem) photoSort.get(i));
                    }
                }

                if (addImageMode) {
                    EventBus.getDefault().post(new MessageEvent("UPDATE_LISTPHOTO_MAIN", photos));
                    getActivity().finish();
                } else {
                    // startCreateVideo runs only from the callback's onContinue, so ContinueHelper
                    // decides whether and when video creation starts.
                    ContinueHelper.getInstance().run(getActivity(), new ContinueHelper.Callback() {
                        @Override
                        public void onContinue() {
                            SortPhotoFragment.startCreateVideo(SortPhotoFragment.this, photos);
                        }
                    });
                    break;
                }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The edited photo is a new PhotoItem that copies id, path, name and dateTaken and sets
        // editedPath. It is placed at the event's position, which must be valid in photoList or
        // get throws.
        if(event.action.equals("EDIT PHOTO")){
            EditPhotoResult item = (EditPhotoResult) event.data;

            PhotoItem photo = (PhotoItem) photoList.get(item.position);
            PhotoItem photoEdited = new PhotoItem(photo.id,photo.path,photo.name,photo.dateTaken);
            photoEdited.editedPath = item.path;
            photoList.set(item.position, photoEdited);

            sortAdapter.setItems(photoList);
        } else if (event.action.equals("RELOAD_SORT_PHOTO") || event.action.equals("UPDATE_LISTPHOTO_MAIN")) {
            // The event's data replaces photoList outright, so later drags and edits work on that
            // new list.
            photoList = (ArrayList<Object>) event.data;
            sortAdapter.setItems(photoList);
        }

    }

    /**
     * Static, and given the fragment explicitly, so the ContinueHelper callback can call it. Only
     * each photo's getPath goes into LIST_PHOTO.
     */
    public static void startCreateVideo(SortPhotoFragment fragment, ArrayList<PhotoItem> photos) {
        ArrayList<String> listPhoto = new ArrayList<>();
        for (PhotoItem photo : photos) {
            listPhoto.add(photo.getPath());
        }
        Intent intent = new Intent(fragment.getContext(), CreateVideoActivity.class);
        intent.putExtra("LIST_PHOTO", listPhoto);
        fragment.startActivity(intent);
    }


}
