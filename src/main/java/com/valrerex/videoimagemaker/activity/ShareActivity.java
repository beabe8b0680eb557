package com.valrerex.videoimagemaker.activity;

import android.app.Activity;

/**
 * The share screen of a made video: here only the receiving end of the "file" extra.
 */
public class ShareActivity extends Activity {
}
