/*
 * Row click callbacks, each given the adapter position of the tapped row.
 */
package com.quaroto.android.ui.orders;

public interface OrderItemListener  {

    void onReorderClick(int position);

    void onOrderClick(int position);
}
