/*
 * The presenter side of the address form: it parses an address from JSON into an AddressEntity,
 * checks the form's values, and then either adds a new address or updates an existing one by its
 * id.
 */
package com.quaroto.android.ui.address;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.base.Presenter;

public interface AddressContract<V extends AddressView> extends Presenter<V> {

    AddressEntity parseAddress(String jsonAddress);

    /**
     * Takes the coordinates but not the state or the country.
     */
    boolean validateAddress(String firstName, String lastName, String phoneNumber, String street,
                            String locality, String landmark, String city, String zipcode,
                            double latitude, double longitude);

    void addAddress(String firstName, String lastName, String phoneNumber, String street,
                    String locality, String landmark, String city, String zipcode, String state,
                    String country, double latitude, double longitude);

    /**
     * Takes the same values as addAddress, with the id of the address to replace placed first.
     */
    void updateAddress(String addressId, String firstName, String lastName, String phoneNumber,
                       String street, String locality, String landmark, String city, String zipcode,
                       String state, String country, double latitude, double longitude);
}
