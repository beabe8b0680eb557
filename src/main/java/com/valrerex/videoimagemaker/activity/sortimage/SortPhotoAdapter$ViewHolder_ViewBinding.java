/*
 * Binds a SortPhotoAdapter.ViewHolder's image, edit and delete views from a photo row by id, and
 * nulls them on unbind. A second unbind throws.
 */
package com.valrerex.videoimagemaker.activity.sortimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerex.videoimagemaker.R;

public class SortPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SortPhotoAdapter.ViewHolder target;

    public SortPhotoAdapter$ViewHolder_ViewBinding(SortPhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItemImageSort = Utils.findRequiredViewAsType(source, R.id.ivItemImageSort, "field 'ivItemImageSort'", ImageView.class);
        // The edit view is looked up as a TextView, so the layout's ivItemEdit must be a TextView
        // or one of its subclasses, or the type check fails.
        target.ivItemEdit = Utils.findRequiredViewAsType(source, R.id.ivItemEdit, "field 'ivItemEdit'", TextView.class);
        target.ivItemDelete = Utils.findRequiredViewAsType(source, R.id.ivItemDelete, "field 'ivItemDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        SortPhotoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemImageSort = null;
        target.ivItemEdit = null;
        target.ivItemDelete = null;
    }
}
