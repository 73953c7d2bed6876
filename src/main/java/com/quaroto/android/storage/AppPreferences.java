/*
 * Contract for the app's stored session, profile, cart, customer and store values;
 * SharedPreferencesStore implements it. Grouped writers such as saveUserDetails and saveSession
 * set several values at once, and the clear methods wipe whole groups rather than single keys.
 */
package com.quaroto.android.storage;

/**
 * Interface for {@link android.content.SharedPreferences} which wraps get/set for each property
 */
public interface AppPreferences {

  void saveUserDetails(String firstName, String lastName, String email, String url);

  void setFcmToken(String token);

  void setCart(String cartEntity);

  void setCustomerEntity(String customer_entity);

  void clearCart();

  void clearCustomerPrefs();

  void clearLoginPrefs();

  String getAccessToken();

  String getStoreId();

  String getCart();

  String getUrl();

  String getCustomerId();

  String getCurrentPincode();

  void setCurrentPincode(String pincode);

  String getWishlistId();

  boolean getUsePoints();

  float getQuarotoFirstValue();

  String getLastName();

  String getEmail();

  String getFreshChatRestoreId();

  void setFreshChatRestoreId(String pref);

  String getFcmToken();

  String getMobileNumber();

  void setMobileNumber(String mobileNumber);

  String getCustomerEntity();

  String getFirstName();

  /**
   * Stores the values that getAccessToken, getCustomerId and getStoreId read back.
   */
  void saveSession(String accessToken, String customerId, String storeId);

  void setWishlistId(String pref);

  void setUsePoints(boolean pref);

}
