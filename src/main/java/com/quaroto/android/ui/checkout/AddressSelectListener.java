/*
 * Callback from an address row to its owner with the tapped position.
 */
package com.quaroto.android.ui.checkout;

public interface AddressSelectListener {

    void onAddressSelected(int position);
}
