/*
 * Binds a list of reviews to RecyclerView rows. Each row is inflated from the review layout and
 * shows the reviewer's name and comment. Every holder shares the one click listener given at
 * construction.
 */
package com.quaroto.android.ui.home.reviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewViewHolder> {

    private List<Review> reviews;
    private final ReviewClickListener listener;

    public ReviewAdapter(List<Review> inputReviews, Context context, ReviewClickListener clickListener) {
        this.reviews = inputReviews;
        this.listener = clickListener;
    }

    @Override
    public void onBindViewHolder(final ReviewViewHolder holder, int position) {
        // Review's fields have package access, so the adapter reads them directly.
        holder.nameText.setText(reviews.get(position).name);
        holder.reviewText.setText(reviews.get(position).comment);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return reviews.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review, parent, false);
        // Each new holder gets the adapter's shared listener.
        return new ReviewViewHolder(view, listener);
    }
}
