package com.valrerex.videoimagemaker.activity.choosephoto;

import android.app.Activity;

/**
 * The photo chooser: here only the receiving end of the "KEY_ADD_IMAGE" and "KEY_IS_ADD_IMAGE" extras.
 */
public class ChoosePhotoActivity extends Activity {
}
