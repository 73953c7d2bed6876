/*
 * Row actions from the cart list, each given the row's adapter position.
 */
package com.quaroto.android.ui.cart;

public interface CartItemListener {
  void onDeleteClicked(int position);

  void onItemClicked(int position);

  void onIncreaseClicked(int position);

  void onDecreaseClicked(int position);
}
