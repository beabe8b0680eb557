/*
 * Connects SortPhotoFragment's grid and its Back, Add and Done buttons to the fragment by view id.
 * Each button gets a DebouncingOnClickListener that calls onViewClicked with the clicked view.
 * Each button is also kept in a field so unbind can detach its listener.
 */
package com.valrerex.videoimagemaker.activity.sortimage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrerex.videoimagemaker.R;

public class SortPhotoFragment_ViewBinding implements Unbinder {
    public SortPhotoFragment target;

    public View viewBack;

    public View viewAddPhoto;

    public View viewDone;

    public SortPhotoFragment_ViewBinding(final SortPhotoFragment target, View source) {
        this.target = target;

        View view;
        target.rvSortImage = Utils.findRequiredViewAsType(source, R.id.rvSortImage, "field 'rvSortImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewBack = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its listeners
        // and re-enables it on the next main-thread pass. A second click in between, on any of
        // these buttons, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddPhoto, "method 'onViewClicked'");
        viewAddPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SortPhotoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSortImage = null;

        // Detaching the listeners drops the views' references back to this target. A second unbind
        // throws above, because target is already null.
        viewBack.setOnClickListener(null);
        this.viewBack = null;
        viewAddPhoto.setOnClickListener(null);
        this.viewAddPhoto = null;
        viewDone.setOnClickListener(null);
        this.viewDone = null;
    }
}
