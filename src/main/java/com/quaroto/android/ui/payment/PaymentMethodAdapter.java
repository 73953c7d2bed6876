/*
 * Builds one selectable card per wrapper that has a payment method, using the method's type as the
 * label and its keyword for the icon and the callback. Tapping a card clears every selection,
 * marks that card, redraws the grid, and reports the keyword to the listener. The selection lives
 * in the items list, so it survives rebinding but not a new adapter.
 */
package com.quaroto.android.ui.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.store.StorePaymentMethodWrapper;
import com.quaroto.android.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodViewHolder> {
    /**
     * Item positions match adapter positions, and the list can be shorter than the input because
     * wrappers without a method are skipped.
     */
    List<PaymentMethodItem> items;
    Context context;
    PaymentMethodListener listener;

    public PaymentMethodAdapter(Context context, List<StorePaymentMethodWrapper> paymentMethods, PaymentMethodListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
        for (StorePaymentMethodWrapper pm : paymentMethods) {
            if (pm.paymentMethod() != null)
                items.add(new PaymentMethodItem(pm.paymentMethod().type(),pm.paymentMethod().keyword()));
        }
    }

    private void clearSelection() {
        for (PaymentMethodItem item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final PaymentMethodViewHolder holder, int position) {
        final PaymentMethodItem item = items.get(position);
        // Holders are recycled, so visibility is reset first; otherwise a card hidden for a blank
        // type would stay hidden when rebound.
        holder.cardLayout.setVisibility(View.VISIBLE);
        holder.setHighlighted(item.isSelected());
        // A null or empty type hides the card but keeps its place in the grid, because INVISIBLE
        // still takes up space.
        if (item.getType() != null && item.getType().length() > 0) {
            holder.nameText.setText(item.getType());
        } else {
            holder.cardLayout.setVisibility(View.INVISIBLE);
        }

        bindMethodIcon(holder.methodImage, item.getKeyword());

        // The listener is set again on each bind and captures this position's item.
        holder.cardLayout.setOnClickListener((View v) -> {
            clearSelection();
            item.setSelected(true);
            notifyDataSetChanged();
            listener.onPaymentMethodSelected(item.getKeyword());
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_activity_payment, parent, false);
        return new PaymentMethodViewHolder(rootView, listener);
    }


    public class PaymentMethodItem {
        private String type;
        private String keyword;
        private boolean selected = false;

        public PaymentMethodItem(String type, String keyword) {
            this.type = type;
            this.keyword = keyword;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getType() {
            return type;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
    /**
     * Icons are chosen by exact keyword match; any other keyword hides the icon, and visibility is
     * reset first for recycled holders.
     */
    private void bindMethodIcon(ImageView icon, String keyword) {

        icon.setVisibility(View.VISIBLE);
        if (keyword.equals("COD")){
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cash));
        }
        else if (keyword.equals("DEBIT/CREDIT CARD")){
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.card));
        }
        else if (keyword.equals("SWIPEONDELIVERY")){
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.card_on_delivery));
        }else {
            icon.setVisibility(View.INVISIBLE);
        }
    }
}
