package com.valrerex.videoimagemaker.activity;

import android.app.Activity;

/**
 * The video maker: here only the receiving end of the "LIST_PHOTO" extra.
 */
public class CreateVideoActivity extends Activity {
}
