/*
 * Callback that receives a clicked review row's view and its adapter position.
 */
package com.quaroto.android.ui.home.reviews;

import android.view.View;

public interface ReviewClickListener {
    void onItemClick(View view, int pos);
}
