/*
 * Binds the views of one My Studio list row to the public fields of a MyStudioAdapter.ViewHolder,
 * and clears them again. The constructor looks each view up by id in the row's root view and
 * stores it on the holder. unbind nulls the same nine fields, so the holder no longer references
 * the row's views.
 */
package com.valrerex.videoimagemaker.activity.mystudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrerex.videoimagemaker.R;

public class MyStudioAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyStudioAdapter.ViewHolder target;

    public MyStudioAdapter$ViewHolder_ViewBinding(MyStudioAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the row layout, naming the quoted field
        // in its message, so the layout must contain every id listed here.
        target.llItem = Utils.findRequiredView(source, R.id.llItem, "field 'llItem'");
        target.layoutThumbnail = Utils.findRequiredView(source, R.id.layoutThumbnail, "field 'layoutThumbnail'");
        target.ivItemMyStudio = Utils.findRequiredViewAsType(source, R.id.ivItemMyStudio, "field 'ivItemMyStudio'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
        target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.ivCheckBox, "field 'ivCheckBox'", ImageView.class);
        target.ivInfor = Utils.findRequiredViewAsType(source, R.id.ivInfor, "field 'ivInfor'", ImageView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        MyStudioAdapter.ViewHolder target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llItem = null;
        target.layoutThumbnail = null;
        target.ivItemMyStudio = null;
        target.txtName = null;
        target.txtTime = null;
        target.txtSize = null;
        target.ivCheckBox = null;
        target.ivInfor = null;
        target.tvDuration = null;
    }
}
