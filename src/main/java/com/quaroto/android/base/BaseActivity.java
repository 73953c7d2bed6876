package com.quaroto.android.base;

import androidx.appcompat.app.e_2;

/**
 * Adds no members of its own to e_2.
 */
public class BaseActivity extends e_2 {
}
