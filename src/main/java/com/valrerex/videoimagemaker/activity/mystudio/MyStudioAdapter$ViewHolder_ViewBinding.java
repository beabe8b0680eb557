package com.valrerex.videoimagemaker.activity.mystudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrerex.videoimagemaker.R;

import unnamed.nl;

public class MyStudioAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyStudioAdapter.ViewHolder target;

    public MyStudioAdapter$ViewHolder_ViewBinding(MyStudioAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llItem = nl.b(source, R.id.llItem, "field 'llItem'");
        target.layoutThumbnail = nl.b(source, R.id.layoutThumbnail, "field 'layoutThumbnail'");
        target.ivItemMyStudio = nl.c(source, R.id.ivItemMyStudio, "field 'ivItemMyStudio'", ImageView.class);
        target.txtName = nl.c(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtTime = nl.c(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtSize = nl.c(source, R.id.txtSize, "field 'txtSize'", TextView.class);
        target.ivCheckBox = nl.c(source, R.id.ivCheckBox, "field 'ivCheckBox'", ImageView.class);
        target.ivInfor = nl.c(source, R.id.ivInfor, "field 'ivInfor'", ImageView.class);
        target.tvDuration = nl.c(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        MyStudioAdapter.ViewHolder target = this.target;
        // A second unbind throws. target is cleared first so the holder is no longer referenced
        // from here.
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
