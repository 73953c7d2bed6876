/*
 * Implements AppPreferences over four private SharedPreferences files opened once in the
 * constructor: login (profile, session, customer entity), cart, customer (FCM token, pincode,
 * wishlist id, points flag, mobile number, chat restore id) and store (one float). When a key is
 * missing, getters return null for session, cart, token, customer entity and chat restore id, an
 * empty string for profile fields, pincode, wishlist id and mobile number, true for the points
 * flag and 0.9 for the store float.
 */
package com.quaroto.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStore implements AppPreferences {

  private final SharedPreferences loginPrefs;
  private final SharedPreferences cartPrefs;
  private final SharedPreferences customerPrefs;
  private final SharedPreferences storePrefs;

  public SharedPreferencesStore(Context context) {
    loginPrefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
    cartPrefs = context.getSharedPreferences("cartPref", Context.MODE_PRIVATE);
    storePrefs = context.getSharedPreferences("STORE_PREFERENCES", Context.MODE_PRIVATE);
    customerPrefs = context.getSharedPreferences("CUSTOMER_PREFERENCES",
        Context.MODE_PRIVATE);
  }

  @Override
  public void saveUserDetails(String firstName,
      String lastName,
      String email,
      String url) {
    // Each field is written in its own edit and apply rather than in one batch of four.
    loginPrefs.edit()
        .putString("firstname", firstName)
        .apply();
    loginPrefs.edit()
        .putString("lastname", lastName)
        .apply();
    loginPrefs.edit()
        .putString("email", email)
        .apply();
    loginPrefs.edit()
        .putString("url", url)
        .apply();
  }

  @Override
  public void setFcmToken(String token) {
    customerPrefs.edit()
        .putString("FCM_TOKEN", token)
        .apply();
  }

  @Override
  public void setCart(String cartEntity) {
    cartPrefs.edit()
        .putString("cartEntity", cartEntity)
        .apply();
  }


  @Override
  public String getEmail() {
    return loginPrefs.getString("email", "");
  }

  @Override
  public void setCustomerEntity(String customerEntity) {
    // This entity is kept in loginPrefs, so clearLoginPrefs removes it and clearCustomerPrefs does
    // not.
    loginPrefs.edit().putString("customer_entity", customerEntity).apply();
  }

  @Override
  public String getLastName() {
    return loginPrefs.getString("lastname", "");
  }

  @Override
  public void clearCart() {
    // Wipes the whole cart file, so getCart returns null afterwards.
    cartPrefs.edit()
        .clear()
        .apply();
  }

  @Override
  public String getAccessToken() {
    // Returns null until saveSession has stored a token, and again after clearLoginPrefs.
    return loginPrefs.getString("ACCESS_TOKEN", null);
  }

  @Override
  public String getCart() {
    return cartPrefs.getString("cartEntity", null);
  }

  @Override
  public String getStoreId() {
    return loginPrefs.getString("STORE_ID", null);
  }

  @Override
  public void clearCustomerPrefs() {
    // Removes the token, pincode, wishlist id, points flag, mobile number and chat restore id, but
    // leaves customer_entity in loginPrefs untouched.
    customerPrefs.edit()
        .clear()
        .apply();
  }

  @Override
  public void clearLoginPrefs() {
    // Wipes the profile fields, session values and customer_entity together.
    loginPrefs.edit().clear().apply();
  }

  @Override
  public String getFreshChatRestoreId() {
    return customerPrefs.getString("PREF_KEY_FRESH_CHAT_RESTORE_ID",
        null);
  }

  @Override
  public String getFcmToken() {
    return customerPrefs.getString("FCM_TOKEN", null);
  }

  @Override
  public String getUrl() {
    return loginPrefs.getString("url", "");
  }

  @Override
  public String getCustomerEntity() {
    return loginPrefs.getString("customer_entity", null);
  }

  @Override
  public String getCustomerId() {
    return loginPrefs.getString("CUSTOMER_ID", null);
  }

  @Override
  public String getCurrentPincode() {
    return customerPrefs.getString("CURRENT_PINCODE", "");
  }

  @Override
  public void setCurrentPincode(String pincode) {
    customerPrefs.edit()
        .putString("CURRENT_PINCODE", pincode)
        .apply();
  }

  @Override
  public String getWishlistId() {
    return customerPrefs.getString("WISHLIST_ID", "");
  }

  @Override
  public boolean getUsePoints() {
    // Defaults to true, so points are used until setUsePoints(false) is stored.
    return customerPrefs.getBoolean("USE_POINTS", true);
  }

  @Override
  public String getMobileNumber() {
    return customerPrefs.getString("MOBILE_NUMBER", "");
  }

  @Override
  public void setMobileNumber(String mobileNumber) {
    customerPrefs.edit()
        .putString("MOBILE_NUMBER", mobileNumber)
        .apply();
  }

  @Override
  public float getQuarotoFirstValue() {
    // No method in this class writes to storePrefs; when the key is absent, the result is 0.9.
    return storePrefs.getFloat("QUAROTO_FIRST_VALUE",
        0.9F);
  }

  @Override
  public void setFreshChatRestoreId(String pref) {
    customerPrefs.edit()
        .putString("PREF_KEY_FRESH_CHAT_RESTORE_ID", pref)
        .apply();
  }

  @Override
  public String getFirstName() {
    return loginPrefs.getString("firstname", "");
  }

  @Override
  public void saveSession(String accessToken,
      String customerId,
      String storeId) {
    // The three session values are applied as separate edits, with the access token written first.
    loginPrefs.edit()
        .putString("ACCESS_TOKEN", accessToken)
        .apply();
    loginPrefs.edit()
        .putString("CUSTOMER_ID", customerId)
        .apply();
    loginPrefs.edit()
        .putString("STORE_ID", storeId)
        .apply();
  }

  @Override
  public void setWishlistId(String pref) {
    customerPrefs.edit()
        .putString("WISHLIST_ID", pref)
        .apply();
  }

  @Override
  public void setUsePoints(boolean pref) {
    customerPrefs.edit()
        .putBoolean("USE_POINTS", pref)
        .apply();
  }
}
