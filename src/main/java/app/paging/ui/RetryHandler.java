package app.paging.ui;

/**
 * Called by the footer row's retry (LoadStateViewHolder) to ask for the failed page again.
 */
public interface RetryHandler {
    void retry();
}
