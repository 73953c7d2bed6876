/*
 * Shows a footer row that switches between a loading layout and an error layout, and asks the
 * retry handler to retry when the error layout is tapped.
 */
package app.paging.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LoadStateViewHolder extends ClickableViewHolder implements View.OnClickListener {
    private ConstraintLayout loadingLayout;
    private ConstraintLayout errorLayout;
    private TextView errorMessage;
    private RetryHandler retryHandler;

    public LoadStateViewHolder(View itemView, RetryHandler retryHandler) {
        super(itemView);
        this.retryHandler = retryHandler;
        loadingLayout = itemView.findViewById(R.layout_loading);
        errorLayout = itemView.findViewById(R.layout_error);
        errorMessage = itemView.findViewById(R.text_error_msg);
    }

    void showLoading() {
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    void showError(int statusCode) {
        // Status code 3 selects the connection message; every other code gets the generic one.
        if (statusCode == 3) {
            errorMessage.setText("No internet connection.");
        } else {
            errorMessage.setText("Something went wrong.");
        }
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        // onClick here replaces the parent's, so a tap on the error layout calls retry rather than
        // reporting an item click.
        errorLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        retryHandler.retry();
    }
}
