/*
 * Exposes a page count and an item count for callers to query.
 */
package app.paging.ui;

public interface PageStatus {
    public int getPageCount();
    public int getItemCount();
}
