/*
 * Holds the name and review text views of one review row. Clicks on the row's container layout go
 * to the listener along with the row's adapter position.
 */
package com.quaroto.android.ui.home.reviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.lang.ref.WeakReference;

public class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    TextView reviewText;
    TextView nameText;
    LinearLayout layout;
    private WeakReference<ReviewClickListener> listener;

    ReviewViewHolder(View view, ReviewClickListener inputListener) {
        super(view);
        reviewText = view.findViewById(R.id.review);
        nameText = view.findViewById(R.id.name);
        layout = view.findViewById(R.id.review_layout);

        // The listener is held weakly, so the holder does not keep it in memory on its own.
        listener = new WeakReference<>(inputListener);

        layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the container layout is registered, so the view passed on is that layout. The
        // position is read at click time.
        listener.get().onItemClick(view, getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
