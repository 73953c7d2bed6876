/*
 * Fills each order row with the order number after a "#", the formatted creation date, a string
 * resource followed by the total, the product count, the delivery type and a status icon. Rows are
 * inflated here and given the listener, so a click in OrderViewHolder reaches OrderActivity with
 * the row position. The list is stored by reference and not copied, and getItemCount reads its
 * current size.
 */
package com.quaroto.android.ui.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.bumptech.glide.Glide;
import com.quaroto.android.R;
import com.quaroto.android.ui.utils.DateUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {

    private Context context;
    private final OrderItemListener listener;
    private List<OrderEntity> orders;

    public OrderAdapter(List<OrderEntity> orders, Context context, OrderItemListener listener) {
        this.orders = orders;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.orderIdText.setText("#" + orders.get(position).orderNumber());
        holder.dateText.setText(DateUtils.formatDate(orders.get(position).createdAt()));
        holder.priceText.setText(context.getResources().getString(R.string.Rs) + orders.get(position).total());
        holder.quantityText.setText("" + orders.get(position).products().size());
        // A dash is shown when either the delivery data or its type is null.
        if (orders.get(position).deliveryData() != null) {
            if (orders.get(position).deliveryData().type() != null) holder.deliveryTypeText.setText(orders.get(position).deliveryData().type());
            else holder.deliveryTypeText.setText("-");
        } else holder.deliveryTypeText.setText("-");

        // The status name picks the icon: for example "Shipped" loads the shipped drawable, and
        // any name other than the three listed loads the confirmed icon, as does a null status.
        if (orders.get(position).currentStatus().status() != null) {
            switch (orders.get(position).currentStatus().status().name()) {
                case "Shipped":
                    Glide.with(context).load(R.drawable.shipped).into(holder.deliveryImage);
                    break;
                case "Delivered":
                    Glide.with(context).load(R.drawable.delivered).into(holder.deliveryImage);
                    break;
                case "Cancelled":
                    Glide.with(context).load(R.drawable.canceled).into(holder.deliveryImage);
                    break;
                default:
                    Glide.with(context).load(R.drawable.confirmed).into(holder.deliveryImage);
            }
        } else {
            Glide.with(context).load(R.drawable.confirmed).into(holder.deliveryImage);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_activity_order, parent, false);
        // Every holder gets the same listener, which OrderActivity created together with this
        // adapter.
        return new OrderViewHolder(view, listener);
    }
}
