/*
 * Gson serializes the addresses as a JSON array under the "address" key, even when only one
 * address is given.
 */
package com.welsaren.storesdk.network.api.customer;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CustomerAddressWrapper {

  @SerializedName("address")
  private List<AddressEntity> addressEntity = new ArrayList<AddressEntity>();

  public CustomerAddressWrapper(AddressEntity addressEntity) {
    this.addressEntity.add(addressEntity);
  }

  /**
   * Keeps the caller's list reference in place of the default empty list, so the single-address
   * constructor's default never applies here.
   */
  public CustomerAddressWrapper(List<AddressEntity> addressEntity) {
    this.addressEntity = addressEntity;
  }
}
