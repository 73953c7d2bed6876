/*
 * Callback that receives the adapter position of a clicked best-seller row.
 */
package com.quaroto.android.ui.home.bestseller;

public interface BestSellerClickListener {
    void onItemClick(int pos);
}
