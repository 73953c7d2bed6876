/*
 * Holds the signed-in customer's session state, backed by an AppPreferences store for plain values
 * and an ObjectBox-backed WishlistStore. Cart and customer are kept in memory and persisted as
 * JSON through the StoreClient. Their setters update the field at once and save on an RxJava IO
 * thread, and their getters read the stored JSON only when needed. Most other accessors read or
 * write the preferences directly.
 */
package com.quaroto.android.store;

import android.content.Context;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.quaroto.android.storage.AppPreferences;
import com.quaroto.android.storage.BoxWishlistStore;
import com.quaroto.android.storage.SharedPreferencesStore;
import com.quaroto.android.storage.WishlistStore;

import io.objectbox.BoxStore;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class StoreSession {

    private BoxStore boxStore;
    private final StoreClient storeClient;
    private CartEntity cart;
    private final AppPreferences storage;
    private final WishlistStore cartRepository;

    private CustomerEntity customer;

    /**
     * Both stores are created here from the context and box store passed in, so each StoreSession
     * has its own preferences wrapper and wishlist store.
     */
    public StoreSession(Context context, StoreClient storeClient, BoxStore boxStore) {
        this.storeClient = storeClient;
        this.boxStore = boxStore;

        this.storage = new SharedPreferencesStore(context);
        this.cartRepository = new BoxWishlistStore(boxStore);
    }

    private void saveCart(CartEntity cart) {
        Timber.d("Saving cart");
        String cartJson = storeClient.toJson(cart, CartEntity.class);
        storage.setCart(cartJson);
    }

    /**
     * The field is assigned before the background write, so a getCart call right after this
     * returns this cart even if its JSON is not yet stored.
     */
    public void setCart(CartEntity cart) {
        Timber.d("Set cart called");
        this.cart = cart;
        Completable.fromAction(() -> saveCart(cart))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public String getAccessToken() {
        return storage.getAccessToken();
    }

    /**
     * Parses the stored cart JSON on first use or after logout; once the field is non-null it is
     * returned as is, without reading storage again.
     */
    public CartEntity getCart() {
        if (this.cart == null) {
            this.cart = storeClient.fromJson(storage.getCart(), CartEntity.class);
        }
        return cart;
    }

    public String getCurrentPincode() {
        return storage.getCurrentPincode();
    }

    public CustomerEntity getCustomer() {
        if (this.customer == null) {
            this.customer = storeClient.fromJson(storage.getCustomerEntity(), CustomerEntity.class);;
        }
        return this.customer;
    }

    public String getCustomerId() {
        return storage.getCustomerId();
    }

    public String getEmail() {
        return storage.getEmail();
    }

    public String getFcmToken() {
        return storage.getFcmToken();
    }

    public float getItemWidth() {
        return storage.getQuarotoFirstValue();
    }

    public String getFirstName() {
        return storage.getFirstName();
    }

    public String getFreshChatRestoreId() {
        return storage.getFreshChatRestoreId();
    }

    public String getLastName() {
        return storage.getLastName();
    }

    public String getMobileNumber() {
        return storage.getMobileNumber();
    }

    public AppPreferences getPreferenceStorage() {
        return storage;
    }

    public String getStoreId() {
        return storage.getStoreId();
    }

    public String getPictureUrl() {
        return storage.getUrl();
    }

    public String getWishlistId() {
        return storage.getWishlistId();
    }

    public WishlistStore getCartRepository() {
        return cartRepository;
    }


    public void setWishlistId(String wishlistId) {
        storage.setWishlistId(wishlistId);
    }

    public void saveUserDetails(String firstName, String lastName, String email, String pictureUrl) {
        storage.saveUserDetails(firstName, lastName, email, pictureUrl);
    }


    /**
     * Runs on an IO thread when called from setCustomer. Besides the full JSON, it copies selected
     * fields into separate preference keys that the simpler getters read.
     */
    private void saveCustomer(CustomerEntity customer) {
        String customerEntityJson = storeClient.toJson(customer, CustomerEntity.class);
        storage.setCustomerEntity(customerEntityJson);

        String customerEmail = null;
        if (customer.local() != null && customer.local().email() != null) {
            customerEmail = customer.local().email();
        }
        // Keeps the previously stored email when the customer object has none, so a profile
        // without an email does not erase it.
        if (customerEmail == null) customerEmail = getEmail();

        // Unlike the email, a missing phone number overwrites the stored one with null.
        if (customer.local() != null && customer.local().phoneNumber() != null) {
            storage.setMobileNumber(customer.local().phoneNumber());
        } else {
            storage.setMobileNumber(null);
        }
        // The stored picture URL is passed back in, so saveUserDetails keeps it unchanged.
        saveUserDetails(customer.firstName(), customer.lastName(), customerEmail, getPictureUrl());

        // The pincode of the customer's default address is the area the home screen checks.
        if (customer.address() != null) {
            // Every address flagged as default writes its zip code, so if several are flagged the
            // last one in the list wins; with none flagged, the stored pincode is left untouched.
            for (AddressEntity address : customer.address()) {
                if (Boolean.TRUE.equals(address.isDefault())) {
                    storage.setCurrentPincode(address.zipCode());
                }
            }
        }
    }

    public void saveAuthDetails(String accessToken, String customerId, String storeId) {
        storage.saveSession(accessToken, customerId, storeId);
    }

    public void clearCart() {
        storage.clearCart();
    }

    public void setFcmToken(String token) {
        storage.setFcmToken(token);
    }

    public void setCustomer(CustomerEntity customer) {
        this.customer = customer;
        Completable.fromAction(() -> saveCustomer(customer))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void clearCustomerPrefs() {
        storage.clearCustomerPrefs();
    }

    public void setFreshChatRestoreId(String restoreId) {
        storage.setFreshChatRestoreId(restoreId);
    }


    /**
     * Clears the login preferences and the client's access token, and nulls the in-memory cart and
     * customer so that later getters fall back to whatever storage still holds.
     */
    public void logout() {
        storage.clearLoginPrefs();
        customer = null;
        cart = null;
        storeClient.setAccessToken(null);
    }

    public void setPhoneNumber(String s) {
        storage.setMobileNumber(s);
    }

}
