/*
 * Footer row that shows either an apply-discount prompt or the applied discount with a cancel
 * image. The adapter calls bindDiscount to choose which of the two layouts is visible. Four views
 * send taps to onClick, but only the cancel image and the apply text call
 * DiscountRequestListener.onApplyDiscountRequested; the apply layout and the applied text fall
 * through to the default branch, which does nothing.
 */
package com.quaroto.android.ui.cart.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.cart.DiscountRequestListener;

public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private DiscountRequestListener discountListener;
    private LinearLayout applyLayout, removeLayout;
    private TextView applyText, appliedText;
    private ImageView cancelImage;

    public FooterViewHolder(View itemView, DiscountRequestListener listener) {
        super(itemView);
        applyLayout = itemView.findViewById(R.id.layout_apply_discount);
        removeLayout = itemView.findViewById(R.id.layout_remove_discount);
        applyText = itemView.findViewById(R.id.text_apply_discount);
        appliedText = itemView.findViewById(R.id.text_remove_discount);
        cancelImage = itemView.findViewById(R.id.image_cancel_dicount);

        this.discountListener = listener;

        applyLayout.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        applyText.setOnClickListener(this);
        appliedText.setOnClickListener(this);
    }

    /**
     * An applied discount of 50 shows "Applied discount - 50". When not applied, the applied text
     * is left as it was but hidden with its layout.
     */
    public void bindDiscount(boolean applied, int totalAmount) {
        if (applied) {
            applyLayout.setVisibility(View.GONE);
            appliedText.setText("Applied discount - " + totalAmount);
            removeLayout.setVisibility(View.VISIBLE);
        } else {
            applyLayout.setVisibility(View.VISIBLE);
            removeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; only the two listed ids produce a listener call.
        switch (v.getId()) {
            case R.id.image_cancel_dicount:
                discountListener.onApplyDiscountRequested();
                break;

            case R.id.text_apply_discount:
                discountListener.onApplyDiscountRequested();
                break;

            default:
                break;
        }
    }
}
