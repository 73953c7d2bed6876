package com.quaroto.android.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members of its own to AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
