/*
 * Callbacks through which a row reports a delete or edit tap, with its position.
 */
package com.quaroto.android.ui.addresses;

public interface AddressActionListener {
    void onDelete(int pos);

    void onEdit(int pos);
}
