/*
 * Wraps the cart header row view; it binds no data and handles no clicks.
 */
package com.quaroto.android.ui.cart.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
