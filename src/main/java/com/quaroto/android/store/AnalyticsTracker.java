/*
 * Translates store catalog, cart, checkout and order models into Firebase Analytics e-commerce
 * events. Each public track method builds a Bundle and passes it to the single FirebaseAnalytics
 * instance obtained in the constructor. The Bundle comes from one of three private builders
 * (single product, single cart line, product list) or is built inline for checkout, payment and
 * purchase. Item entries are nested Bundles stored under the ITEMS key as a Parcelable array.
 * Monetary fields are written only for positive prices and are paired with the fixed currency code
 * INR; the class keeps no state besides the analytics handle.
 */
package com.quaroto.android.store;

import android.content.Context;
import android.os.Bundle;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.order.OrderProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsTracker {

    /**
     * Obtained once per tracker in the constructor; every logEvent call in the class goes through
     * it.
     */
    private FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Wraps one catalog product as a single-element ITEMS array. The category is the name of the
     * product's category object and is left out when that object is null. Price and currency go on
     * the outer event bundle, not on the item, and only when the selling price is positive. A
     * price of 0 or null omits both keys, while 249.0 adds PRICE 249.0 with INR.
     */
    private Bundle buildItemBundle(ProductEntity product) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, product.id());
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name());

        if (product.productCategoryId() != null) {
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.productCategoryId().name());
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});

        if (product.sellingPrice() != null && product.sellingPrice() > 0) {
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, product.sellingPrice());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        }
        return bundle;
    }


    /**
     * Logs one list-view event that carries every product of the list; buildItemListBundle decides
     * the list name.
     */
    public void trackViewItemList(List<ProductEntity> products) {

        Bundle bundle = buildItemListBundle(products);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    /**
     * Cart-line form of removal: the id comes from the line's productId and the chosen variant
     * name is included, whereas trackRemoveItemFromCart takes a catalog product and sends its
     * category instead.
     */
    public void trackRemoveCartItem(CartProductEntity cartProduct) {
        Bundle bundle = buildCartItemBundle(cartProduct);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
    }

    /**
     * A cart line is logged under the same VIEW_ITEM event as trackViewItem, so both item shapes
     * arrive under one event name.
     */
    public void trackViewCartItem(CartProductEntity cartProduct) {
        Bundle bundle = buildCartItemBundle(cartProduct);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    public void trackViewItem(ProductEntity product) {
        Bundle bundle = buildItemBundle(product);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * Same layout as buildItemBundle but for a cart line: ITEM_ID is the line's productId, and
     * ITEM_VARIANT takes the place of the category and is present only when a variant is selected.
     * Price and currency are added to the outer bundle only for a positive selling price.
     */
    private Bundle buildCartItemBundle(CartProductEntity product) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, product.productId());
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name());
        if (product.selectedProductVariant() != null) {
            item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.selectedProductVariant().variantName());
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});


        if (product.sellingPrice() != null && product.sellingPrice() > 0) {
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, product.sellingPrice());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        }
        return bundle;
    }

    /**
     * Catalog-product counterpart of trackAddCartItem, so no variant is sent.
     */
    public void trackAddToCart(ProductEntity product) {

        Bundle bundle = buildItemBundle(product);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    public void trackAddToWishlist(ProductEntity product) {
        Bundle bundle = buildItemBundle(product);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
    }

    public void trackRemoveItemFromCart(ProductEntity product) {
        Bundle bundle = buildItemBundle(product);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
    }

    public void trackAddCartItem(CartProductEntity cartProduct) {
        Bundle bundle = buildCartItemBundle(cartProduct);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * Step and option are passed through unchanged under CHECKOUT_PROGRESS; a null option is
     * stored as a null string value.
     */
    public void trackCheckoutProgress(int step, String option) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.CHECKOUT_STEP, step);
        bundle.putString(FirebaseAnalytics.Param.CHECKOUT_OPTION, option);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.CHECKOUT_PROGRESS, bundle);
    }

    public void trackSearch(String searchTerm) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * Builds one item Bundle per product in list order, so index i of the ITEMS array matches
     * products.get(i). Here a positive price goes on each item as VALUE with INR, rather than on
     * the event as PRICE the way buildItemBundle does it.
     */
    private Bundle buildItemListBundle(List<ProductEntity> products) {
        Bundle[] bundleItems = new Bundle[products.size()];
        for (int i = 0; i < products.size(); i++) {
            ProductEntity product = products.get(i);
            Bundle item = new Bundle();
            item.putString(FirebaseAnalytics.Param.ITEM_ID, product.id());
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name());
            if (product.productCategoryId() != null) {
                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.productCategoryId().name());
            }
            if (product.sellingPrice() != null && product.sellingPrice() > 0) {
                item.putDouble(FirebaseAnalytics.Param.VALUE, product.sellingPrice());
                item.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
            }
            bundleItems[i] = item;
        }

        Bundle event = new Bundle();
        // The list is named after the first product's category. An empty list, or a first product
        // without a category, leaves ITEM_LIST_NAME unset, and an empty list still sends an empty
        // ITEMS array.
        if (products.size() > 0 && products.get(0).productCategoryId() != null) {
            event.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, products.get(0).productCategoryId().name());
        }
        event.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundleItems);
        return event;
    }

    /**
     * Sends the whole cart as one BEGIN_CHECKOUT event: one item per non-null cart line, the first
     * valid coupon, and a cart value.
     */
    public void trackBeginCheckout(CartEntity cart) {


        List<Bundle> bundleItems = new ArrayList<>();
        List<CartProductEntity> cartItems = cart.products();
        for (int i = 0; i < cartItems.size(); i++) {
            CartProductEntity cartProductEntity = cartItems.get(i);
            // Null lines are skipped, so the ITEMS array can be shorter than the cart's product
            // list.
            if (cartProductEntity != null) {
                Bundle item = new Bundle();
                item.putString(FirebaseAnalytics.Param.ITEM_ID, cartProductEntity.productId());
                item.putString(FirebaseAnalytics.Param.ITEM_NAME, cartProductEntity.name());
                if (cartProductEntity.selectedProductVariant() != null) {
                    item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartProductEntity.selectedProductVariant().variantName());
                }
                // PRICE is the unit selling price and VALUE the line total from totalSellingPrice;
                // both, together with the currency, appear only when the unit price is positive.
                if (cartProductEntity.sellingPrice() != null && cartProductEntity.sellingPrice() > 0) {

                    item.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                    item.putDouble(FirebaseAnalytics.Param.PRICE, cartProductEntity.sellingPrice());
                    item.putDouble(FirebaseAnalytics.Param.VALUE, cartProductEntity.totalSellingPrice());
                }
                // Quantity is rounded to the nearest whole number, e.g. 2.5 is sent as 3.
                item.putInt(FirebaseAnalytics.Param.QUANTITY, Math.round(cartProductEntity.selectedQuantity()));
                bundleItems.add(item);
            }
        }

        Bundle[] items = bundleItems.toArray(new Bundle[0]);

        Bundle bundle = new Bundle();
        if (cart.discountsApplied() != null && cart.discountsApplied().size() > 0) {
            // Only the first discount whose isValid is true is reported as COUPON; later ones are
            // ignored, and with no valid discount the COUPON key is absent.
            for (DiscountEntity discountEntity : cart.discountsApplied()) {
                if (discountEntity.isValid()) {
                    bundle.putString(FirebaseAnalytics.Param.COUPON, discountEntity.discountCode());
                    break;
                }
            }
        }
        // The cart value prefers total when it is positive and otherwise falls back to subTotal,
        // e.g. total 0 with subTotal 450 sends 450. If both are null, VALUE is left out while
        // CURRENCY is still set.
        Double total = null;
        if (cart.total() != null && cart.total() > 0) {
            total = cart.total().doubleValue();
        } else if (cart.subTotal() != null) {
            total = cart.subTotal().doubleValue();
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        if (total != null) {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, total);
        }
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    /**
     * Same parameters as trackCheckoutProgress, logged under SET_CHECKOUT_OPTION instead.
     */
    public void trackCheckoutOption(int step, String option) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.CHECKOUT_STEP, step);
        bundle.putString(FirebaseAnalytics.Param.CHECKOUT_OPTION, option);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SET_CHECKOUT_OPTION, bundle);
    }

    /**
     * Logged with an empty bundle, so the event carries no parameters.
     */
    public void trackAddShippingInfo() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle);
    }

    /**
     * Builds the items, coupon and value by the same rules as trackBeginCheckout, adds the payment
     * type, and logs ADD_PAYMENT_INFO.
     */
    public void trackAddPaymentInfo(CartEntity cart, String paymentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType);
        List<Bundle> bundleItems = new ArrayList<>();
        List<CartProductEntity> cartItems = cart.products();
        for (int i = 0; i < cartItems.size(); i++) {
            CartProductEntity cartProductEntity = cartItems.get(i);
            if (cartProductEntity != null) {
                Bundle item = new Bundle();
                item.putString(FirebaseAnalytics.Param.ITEM_ID, cartProductEntity.productId());
                item.putString(FirebaseAnalytics.Param.ITEM_NAME, cartProductEntity.name());
                if (cartProductEntity.selectedProductVariant() != null) {
                    item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartProductEntity.selectedProductVariant().variantName());
                }
                if (cartProductEntity.sellingPrice() != null && cartProductEntity.sellingPrice() > 0) {
                    item.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                    item.putDouble(FirebaseAnalytics.Param.PRICE, cartProductEntity.sellingPrice());
                    item.putDouble(FirebaseAnalytics.Param.VALUE, cartProductEntity.totalSellingPrice());
                }
                item.putInt(FirebaseAnalytics.Param.QUANTITY, Math.round(cartProductEntity.selectedQuantity()));
                bundleItems.add(item);
            }
        }
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundleItems.toArray(new Bundle[0]));

        if (cart.discountsApplied() != null && cart.discountsApplied().size() > 0) {
            for (DiscountEntity discountEntity : cart.discountsApplied()) {
                if (discountEntity.isValid()) {
                    bundle.putString(FirebaseAnalytics.Param.COUPON, discountEntity.discountCode());
                    break;
                }
            }
        }
        Double total = null;
        if (cart.total() != null && cart.total() > 0) {
            total = cart.total().doubleValue();
        } else if (cart.subTotal() != null) {
            total = cart.subTotal().doubleValue();
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        if (total != null) {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, total);
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
    }

    /**
     * Order lines become items the same way cart lines do, but no coupon is looked up; the event
     * also carries a fixed AFFILIATION string.
     */
    public void trackPurchase(OrderEntity order) {
        Bundle bundle = new Bundle();
        List<Bundle> bundleItems = new ArrayList<>();
        List<OrderProductEntity> orderItems = order.products();
        for (int i = 0; i < orderItems.size(); i++) {
            OrderProductEntity orderProductEntity = orderItems.get(i);
            Bundle item = new Bundle();
            item.putString(FirebaseAnalytics.Param.ITEM_ID, orderProductEntity.productId());
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, orderProductEntity.name());
            if (orderProductEntity.selectedProductVariant() != null) {
                item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, orderProductEntity.selectedProductVariant().variantName());
            }
            if (orderProductEntity.sellingPrice() != null && orderProductEntity.sellingPrice() > 0) {
                item.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                item.putDouble(FirebaseAnalytics.Param.PRICE, orderProductEntity.sellingPrice());
                item.putDouble(FirebaseAnalytics.Param.VALUE, orderProductEntity.totalSellingPrice());
            }
            // Quantity is sent only when present, and intValue drops the fraction before
            // Math.round sees it, so 2.6 is sent as 2.
            if (orderProductEntity.selectedQuantity() != null) {
                item.putInt(FirebaseAnalytics.Param.QUANTITY, Math.round(orderProductEntity.selectedQuantity().intValue()));
            }
            bundleItems.add(item);
        }
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundleItems.toArray(new Bundle[0]));

        // Same fallback as the checkout events: total when positive, otherwise subTotal.
        Double total = null;
        if (order.total() != null && order.total() > 0) {
            total = order.total().doubleValue();
        } else if (order.subTotal() != null) {
            total = order.subTotal().doubleValue();
        }
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Sample Store Android App");
        if (total != null) {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, total);
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }
}
