/*
 * Shows the photos of a sort grid as rows, each with an image, an edit button and a delete button.
 * items may mix PhotoItem entries with hz entries. bind casts only the row's own data to
 * PhotoItem, but counts every PhotoItem in items to decide whether delete is shown. Deleting posts
 * REMOVE_ITEM_SORT on EventBus and then removes the row. Editing starts PhotoEditorActivity with
 * the photo and its position.
 */
package com.valrerex.videoimagemaker.activity.sortimage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.valrerex.textonphoto.PhotoEditorActivity;
import com.valrerex.videoimagemaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseRecyclerAdapter;
import unnamed.MessageEvent;
import unnamed.PhotoItem;
import unnamed.SortListener;
import unnamed.SortableAdapter;
import unnamed.hz;

/**
 * Rows are built by onCreateViewHolder, not by getLayoutId or onCreateHolder, which return 0 and
 * null here.
 */
public class SortPhotoAdapter extends BaseRecyclerAdapter<Object> implements SortableAdapter {

    /**
     * Rebuilt from items on each bind, keeping only the PhotoItem entries.
     */
    public ArrayList<PhotoItem> photoItems;
    public boolean editing;

    public SortPhotoAdapter(Context context, List<Object> data, SortListener sortPhotoFragment) {
        super(context, data);
    }

    /**
     * Every position uses view type 0. The get call still throws for a position outside items.
     */
    @Override
    public int getItemViewType(int position) {
        items.get(position);
        return 0;
    }

    /**
     * Overrides RecyclerView's creation step directly and inflates item_photo_sort for every view
     * type, not yet attached to the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view;
            switch (viewType) {
                case 0:
                default:
                    view = LayoutInflater.from(context).inflate(R.layout.item_photo_sort, viewGroup, false);
            }

        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseRecyclerAdapter<Object>.BaseViewHolder onCreateHolder(View view) {
        return null;
    }

    public class ViewHolder extends BaseRecyclerAdapter<Object>.BaseViewHolder {

        @BindView(R.id.ivItemImageSort)
        public ImageView ivItemImageSort;
        @BindView(R.id.ivItemEdit)
        public TextView ivItemEdit;
        @BindView(R.id.ivItemDelete)
        public ImageView ivItemDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first hz entry in items is considered. The position sent is the
                    // adapter position when the row comes before it and one less otherwise: with hz
                    // at index 2, deleting index 4 sends 3. With no hz entry, nothing is posted.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof hz) {
                            if (getAdapterPosition() < i) {
                                EventBus.getDefault().post(new MessageEvent("REMOVE_ITEM_SORT", getAdapterPosition()));
                                break;
                            } else {
                                EventBus.getDefault().post(new MessageEvent("REMOVE_ITEM_SORT", getAdapterPosition() - 1));
                            }
                            break;
                        }
                    }
                    // The event goes out before removal, so the position sent still refers to the
                    // tapped row.
                    SortPhotoAdapter.this.removeItem(getAdapterPosition());
                    // bind hides delete below 5 photos, so rows already on screen must be rebound.
                    // Going from 6 items to 5 redraws every row; each counts 5 photos and keeps
                    // delete. The next delete leaves 4 and hides it.
                    if (items.size() < 6) {
                        SortPhotoAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            ivItemEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoItem photo = (PhotoItem) SortPhotoAdapter.this.getItem(getAdapterPosition());
                    Intent intent = new Intent(context, PhotoEditorActivity.class);
                    intent.putExtra("KEY EDIT PHOTO", photo);
                    // The fragment's EDIT PHOTO handler indexes photoList with the position
                    // carried in the EditPhotoResult it receives.
                    intent.putExtra("POSITION EDIT PHOTO", getAdapterPosition());
                    context.startActivity(intent);
                    SortPhotoAdapter.this.editing = false;
                }
            });
        }


        /**
         * data must be a PhotoItem, or the cast throws ClassCastException. The image is loaded
         * from getPath as a File.
         */
        @Override
        public void bind(Object data) {
            photoItems = new ArrayList<>();
            PhotoItem photo = (PhotoItem) data;
            for (int i = 0; i < items.size(); i++) {
                if ((items.get(i) instanceof PhotoItem)) {
                    photoItems.add((PhotoItem) items.get(i));
                }
            }
            // With 4 PhotoItems in items every row hides delete; from 5 on, each row shows it.
            if (photoItems.size() < 5) {
                ivItemDelete.setVisibility(View.GONE);
            } else {
                ivItemDelete.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(new File(photo.getPath())).into(ivItemImageSort);
        }
    }
}
