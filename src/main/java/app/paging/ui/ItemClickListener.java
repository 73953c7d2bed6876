package app.paging.ui;

/**
 * An abstract class, so implementers cannot extend another class.
 */
public abstract class ItemClickListener {
    /**
     * Called when an item has been clicked.
     *
     * @param item Item that was clicked.
     * @param pos  Position of the clicked item.
     */
    public abstract void onItemClick(Item item, int pos);
}
