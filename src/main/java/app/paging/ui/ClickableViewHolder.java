/*
 * Wraps a list row, keeps the item bound to it, and forwards taps to a listener with that item and
 * its adapter position.
 */
package app.paging.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ItemClickListener clickListener;
    private Item item;

    public ClickableViewHolder(View itemView) {
        super(itemView);
    }

    void setItem(Item item){
        this.item=item;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, getAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;

        if (!itemView.isClickable()) {
            itemView.setClickable(true);
        }

        // Clicks reach onClick only after this registration; a null listener still registers the
        // view but then ignores taps.
        this.itemView.setOnClickListener(this);
    }
}
