package com.welsaren.storesdk.services;

import android.text.TextUtils;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.category.CategoryEntity;
import com.welsaren.storesdk.model.checkout.CheckoutTokenDataRequest;
import com.welsaren.storesdk.model.checkout.CheckoutTokenRequest;
import com.welsaren.storesdk.model.checkout.CheckoutTokenResponse;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DeliveryType;
import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionDetailEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionEntity;
import com.welsaren.storesdk.model.location.EmployeeCurrentLocationEntity;
import com.welsaren.storesdk.model.misc.AttachmentUploadEntity;
import com.welsaren.storesdk.model.order.IndividualOrderEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.order.OrderProductEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequest;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestDetailEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestWrapper;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.store.ChildStoreEntity;
import com.welsaren.storesdk.model.store.SliderEntity;
import com.welsaren.storesdk.model.store.StoreEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.welsaren.storesdk.model.store.StorePageEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionDetailEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.RequestInterceptor;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.cart.CartDiscountUpdateRequest;
import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.welsaren.storesdk.network.api.cart.CartProductRequest;
import com.welsaren.storesdk.network.api.cart.CartRequest;
import com.welsaren.storesdk.network.api.cart.CartUpdateRequest;
import com.welsaren.storesdk.network.api.cart.CartUpdateType;
import com.welsaren.storesdk.network.api.common.CustomFieldRequest;
import com.welsaren.storesdk.network.api.customer.CustomerAddressWrapper;
import com.welsaren.storesdk.network.api.customer.CustomerUpdatePasswordRequest;
import com.welsaren.storesdk.network.api.customer.CustomerUpdateRequest;
import com.welsaren.storesdk.network.api.customer.CustomerUpdateWrapper;
import com.welsaren.storesdk.network.api.filters.ProductGroupFilterRequest;
import com.welsaren.storesdk.network.api.filters.StorePageFilterRequest;
import com.welsaren.storesdk.network.api.forgotpassword.ForgotPasswordRequest;
import com.welsaren.storesdk.network.api.forgotpassword.ResetPasswordRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoResponse;
import com.welsaren.storesdk.network.api.login.GenerateOtpRequest;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;
import com.welsaren.storesdk.network.api.login.LoginRequest;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginRequest;
import com.welsaren.storesdk.network.api.login.SocialLoginRequestWrapper;
import com.welsaren.storesdk.network.api.login.SocialLoginResponse;
import com.welsaren.storesdk.network.api.misc.AttachmentType;
import com.welsaren.storesdk.network.api.order.OrderCurrentStatusRequest;
import com.welsaren.storesdk.network.api.order.OrderCustomerNoteRequest;
import com.welsaren.storesdk.network.api.order.OrderDeliveryDataRequest;
import com.welsaren.storesdk.network.api.order.OrderFilterRequest;
import com.welsaren.storesdk.network.api.order.OrderPaymentRequest;
import com.welsaren.storesdk.network.api.order.OrderProductRequest;
import com.welsaren.storesdk.network.api.order.OrderRequest;
import com.welsaren.storesdk.network.api.order.OrderRequestWrapper;
import com.welsaren.storesdk.network.api.paymentrequest.PaymentRequestFilter;
import com.welsaren.storesdk.network.api.payu.PayuHashResponse;
import com.welsaren.storesdk.network.api.payu.PayuRequest;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.welsaren.storesdk.network.api.signup.LocalSignUpRequest;
import com.welsaren.storesdk.network.api.signup.SignUpRequest;
import com.welsaren.storesdk.network.api.signup.SignUpRequestWrapper;
import com.welsaren.storesdk.network.api.slot.SlotValidityResponse;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.welsaren.storesdk.network.api.subscription.BuySubscriptionRequest;
import com.welsaren.storesdk.network.api.subscription.BuySubscriptionRequestWrapper;
import com.welsaren.storesdk.network.api.subscription.CustomerSubscriptionFilterRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionDeliveryDataRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionPaymentRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionServiceRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionServiceRequestWrapper;
import com.welsaren.storesdk.network.api.wishlist.WishlistProductUpdateRequest;
import com.welsaren.storesdk.network.api.wishlist.WishlistUpdateRequest;
import com.welsaren.storesdk.network.api.wishlist.WishlistUpdateWrapper;
import com.welsaren.storesdk.utils.LoggingLevel;
import com.welsaren.storesdk.utils.AutoValueGsonFactory;
import com.welsaren.storesdk.utils.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Implementation of {@link StoreClient}
 */
final class StoreClientImpl implements StoreClient {

    /**
     * Both services are created once, in the constructor, from the same Retrofit instance.
     */
    private final StoreService storeService;
    private final CheckoutApiService checkoutApiService;
    private final Gson gson;
    private final String storeDomainUrl;
    private final Retrofit retrofit;
    private final String storeLocationId;
    private final LoggingLevel okHttpInterceptorLevel;

    /**
     * These fields are mutable and have no synchronization. The setters and setUsePoints change
     * them, and the cart and order builders read them at call time.
     */
    private String apiAccessToken;
    private String customerId;
    private String storeId;
    private boolean usePoints;

    /**
     * Kept so that setAccessToken can pass each new token on.
     */
    private final RequestInterceptor requestInterceptor;

    protected StoreClientImpl(
            String storeDomainUrl,
            String apiAccessToken,
            String storeId,
            String storeLocationId,
            String customerId,
            boolean usePoints,
            LoggingLevel okHttpInterceptorLevel,
            Retrofit retrofit,
            RequestInterceptor requestInterceptor) {
        this.storeDomainUrl = storeDomainUrl;
        this.apiAccessToken = apiAccessToken;
        this.storeId = storeId;
        this.storeLocationId = storeLocationId;
        this.customerId = customerId;
        this.usePoints = usePoints;
        this.okHttpInterceptorLevel = okHttpInterceptorLevel;
        this.retrofit = retrofit;
        this.requestInterceptor = requestInterceptor;

        // Created once; later changes to storeId or the token do not recreate them.
        this.storeService = retrofit.create(StoreService.class);
        this.checkoutApiService = retrofit.create(CheckoutApiService.class);
        // This Gson, with the AutoValueGsonFactory adapters, serves only fromJson and toJson. The
        // service calls do not go through it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(AutoValueGsonFactory.create());
        this.gson = gsonBuilder.create();
    }

    /**
     * Rebuilds the whole product list from currentCart and sends it as a PRODUCTS cart update, as
     * every cart edit here does. Because the list comes from currentCart, a cart that is out of
     * date resends out-of-date quantities. quantity is not checked, so zero or negative values are
     * sent as given. currentCart.customer() must be non-null, since its id is read below.
     */
    private Single<Response<CartEntity>> addItemToCart(CartEntity currentCart, String productId, int quantity, boolean isAnotherItem, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                String metData = cartProductEntity.metaData();
                // Every entry with this productId matches, whatever its variant, and the loop does
                // not stop after the first. A matched entry gets quantity added (2 in the cart
                // plus 3 gives 5) and takes the caller's metaData, unless it is null. With
                // isAnotherItem true nothing matches, so the product is appended as a separate
                // entry.
                if (cartProductEntity.productId().equals(productId) && !isAnotherItem) {
                    cartQuantity = cartProductEntity.selectedQuantity() + quantity;
                    isExistItem = true;
                    metData = metaData != null ? metaData : metData;
                }
                String deliveryTypeVal;
                // Delivery data is rebuilt only from deliveryData(). An empty type becomes
                // "SCHEDULED", and only type, day, start time and end time are copied.
                CartProductDeliveryRequest deliverRequest = null;
                if (cartProductEntity.deliveryData() != null) {
                    if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                        deliveryTypeVal = cartProductEntity.deliveryData().type();
                    } else {
                        deliveryTypeVal = "SCHEDULED";
                    }
                    deliverRequest = CartProductDeliveryRequest.
                            builder().
                            setDeliveryType(deliveryTypeVal).
                            setDay(cartProductEntity.deliveryData().day()).
                            setStartTime(cartProductEntity.deliveryData().startTime()).
                            setEndTime(cartProductEntity.deliveryData().endTime()).
                            build();
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    // Existing entries keep their own delivery date and delivery data even when
                    // matched. The caller's deliveryDate and cartProductDeliveryRequest reach the
                    // request only through the new entry below.
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, cartProductEntity.deliveryDate(), deliverRequest, metData));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, cartProductEntity.deliveryDate(), deliverRequest, metData));
                }
            }
        }

        // Appended only when no entry matched, with the caller's quantity, delivery values and
        // metaData.
        if (!isExistItem) {
            cartProductRequestList.add(
                    CartProductRequest.
                            builder().
                            setProductId(productId).
                            setQuantity(quantity).
                            setDeliveryDate(deliveryDate).
                            setDeliveryRequest(cartProductDeliveryRequest).
                            setMetaData(metaData).
                            build()
            );
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Returns the first entry with productId, in any variant, or null when there is none. The list
     * must be non-null.
     */
    private CartProductEntity findProductInCartById(String productId, List<CartProductEntity> cartProductEntities) {
        for (CartProductEntity cartProductEntity :
                cartProductEntities) {
            if (cartProductEntity.productId().equals(productId)) {
                return cartProductEntity;
            }
        }
        return null;
    }

    /**
     * The two-argument helpers resend an entry with the given quantity and the entry's own
     * delivery date, delivery data and metaData.
     */
    private CartProductRequest getCartProduct(CartProductEntity cartProductEntity, int currentQuantity) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setQuantity(currentQuantity).
                setDeliveryDate(cartProductEntity.deliveryDate()).
                setDeliveryRequest(getDeliveryRequest(cartProductEntity)).
                setMetaData(cartProductEntity.metaData()).
                build();
    }

    /**
     * Rebuilds an entry's delivery request from its deliveryData(), or returns null when it has
     * none. An empty type becomes "SCHEDULED", and only type, day, start time and end time are
     * copied.
     */
    private CartProductDeliveryRequest getDeliveryRequest(CartProductEntity cartProductEntity) {
        if (cartProductEntity.deliveryData() == null) {
            return null;
        }
        return CartProductDeliveryRequest.
                builder().
                setDeliveryType(TextUtils.isEmpty(cartProductEntity.deliveryData().type()) ? "SCHEDULED" : cartProductEntity.deliveryData().type()).
                setDay(cartProductEntity.deliveryData().day()).
                setStartTime(cartProductEntity.deliveryData().startTime()).
                setEndTime(cartProductEntity.deliveryData().endTime()).
                build();
    }

    /**
     * The variant id is copied from selectedProductVariantId(), while callers choose this helper
     * by selectedProductVariant() != null. The two must agree on each entry.
     */
    private CartProductRequest getCartProductWithVariant(CartProductEntity cartProductEntity, int currentQuantity) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setProductVariantId(cartProductEntity.selectedProductVariantId()).
                setQuantity(currentQuantity).
                setDeliveryDate(cartProductEntity.deliveryDate()).
                setDeliveryRequest(getDeliveryRequest(cartProductEntity)).
                setMetaData(cartProductEntity.metaData()).
                build();
    }

    /**
     * Sets the quantity instead of adding to it. When isUniqueId is true, productId carries a cart
     * entry's uniqueId and matching uses uniqueId(). Otherwise matching uses productId(), so every
     * entry of that product, in any variant, matches.
     */
    private Single<Response<CartEntity>> updateProductQuantity(CartEntity currentCart, String productId, int quantity, boolean isUniqueId, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                // These start as the caller's values and stay that way for matched entries. A
                // null from the caller keeps the entry's own delivery date, delivery data or
                // metaData. Example: cart A×2 and B×1, set A to 5, sends A×5 and B×1.
                int cartQuantity = quantity;
                String delDate = deliveryDate != null ? deliveryDate : cartProductEntity.deliveryDate();
                CartProductDeliveryRequest deliverRequest = cartProductDeliveryRequest != null ? cartProductDeliveryRequest : getDeliveryRequest(cartProductEntity);
                String metData = metaData != null ? metaData : cartProductEntity.metaData();
                if (isUniqueId) {
                    // Every entry must have a non-null uniqueId() here, since equals is called on
                    // it.
                    if (cartProductEntity.uniqueId().equals(productId)) {
                        isExistItem = true;
                    } else {
                        cartQuantity = cartProductEntity.selectedQuantity();
                        String deliveryTypeVal;
                        deliverRequest = null;
                        if (cartProductEntity.deliveryData() != null) {
                            if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                                deliveryTypeVal = cartProductEntity.deliveryData().type();
                            } else {
                                deliveryTypeVal = "SCHEDULED";
                            }
                            deliverRequest = CartProductDeliveryRequest.
                                    builder().
                                    setDeliveryType(deliveryTypeVal).
                                    setDay(cartProductEntity.deliveryData().day()).
                                    setStartTime(cartProductEntity.deliveryData().startTime()).
                                    setEndTime(cartProductEntity.deliveryData().endTime()).
                                    build();
                        }
                        delDate = cartProductEntity.deliveryDate();
                        metData = cartProductEntity.metaData();
                    }
                } else {
                    if (cartProductEntity.productId().equals(productId)) {
                        isExistItem = true;
                    } else {
                        cartQuantity = cartProductEntity.selectedQuantity();
                        String deliveryTypeVal;
                        deliverRequest = null;
                        if (cartProductEntity.deliveryData() != null) {
                            if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                                deliveryTypeVal = cartProductEntity.deliveryData().type();
                            } else {
                                deliveryTypeVal = "SCHEDULED";
                            }
                            deliverRequest = CartProductDeliveryRequest.
                                    builder().
                                    setDeliveryType(deliveryTypeVal).
                                    setDay(cartProductEntity.deliveryData().day()).
                                    setStartTime(cartProductEntity.deliveryData().startTime()).
                                    setEndTime(cartProductEntity.deliveryData().endTime()).
                                    build();
                        }
                        delDate = cartProductEntity.deliveryDate();
                        metData = cartProductEntity.metaData();
                    }
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, delDate, deliverRequest, metData));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, delDate, deliverRequest, metData));
                }
            }
        }

        // Appended with the given values only when no entry matched.
        if (!isExistItem) {
            cartProductRequestList.add(
                    CartProductRequest.
                            builder().
                            setProductId(productId).
                            setQuantity(quantity).
                            setDeliveryDate(deliveryDate).
                            setDeliveryRequest(cartProductDeliveryRequest).
                            setMetaData(metaData).
                            build()
            );
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CustomerEntity>> addCustomerAddress(AddressEntity addressEntity) {
        return storeService.updateCustomerAddress(new CustomerAddressWrapper(addressEntity));
    }

    /**
     * This method will handle the programming logic of modifying the existing cart by adding
     * the product to the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the selected product from the list of products
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, ProductEntity productEntity) {
        return addItemToCart(currentCart, productEntity.id(), 1, false, null, null, null);
    }

    @Override
    public Single<Response<WishlistEntity>> addProductToWishlist(String wishlistId, String productId, String metaData) {
        // A single product update, with its metaData, in a one-element list.
        WishlistProductUpdateRequest wishlistProductUpdateRequest = new WishlistProductUpdateRequest(productId, metaData);
        WishlistUpdateRequest wishlistRequest = new WishlistUpdateRequest();
        wishlistRequest.setWishlistId(wishlistId);
        wishlistRequest.setProductUpdateRequests(Collections.singletonList(wishlistProductUpdateRequest));
        WishlistUpdateWrapper wishlistUpdateWrapper = new WishlistUpdateWrapper(wishlistRequest);

        return storeService.addProductToWishlist(wishlistUpdateWrapper);
    }

    /**
     * This method will handle the programming logic of modifying the existing cart by adding
     * the product with selected variant to the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the selected product from the list of products
     * @param variantIndex      the index position of the selected variant
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> addProductVariantToCart(CartEntity currentCart, ProductEntity productEntity, int variantIndex) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                // Matches only an entry of this product holding the variant at variantIndex, which
                // must be a valid index into a non-null productVariants(). A match gets +1, and a
                // new entry starts at 1. Entries are resent with their own delivery data and
                // metaData.
                if (cartProductEntity.productId().equals(productEntity.id())
                        && cartProductEntity.selectedProductVariant() != null
                        && cartProductEntity.selectedProductVariant().id().equals(productEntity.productVariants().get(variantIndex).id())) {
                    cartQuantity = cartProductEntity.selectedQuantity() + 1;
                    isExistItem = true;
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                }
            }
        }

        if (!isExistItem) {
            cartProductRequestList.add(
                    CartProductRequest.
                            builder().
                            setProductId(productEntity.id()).
                            setProductVariantId(productEntity.productVariants().get(variantIndex).id()).
                            setQuantity(1).
                            build()
            );
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by adding
     * discount code.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param discountCode    the discount code entered by the user
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> applyDiscountCode(CartEntity currentCart, String discountCode) {
        List<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        // Existing discounts are sent again, except those with an empty discountValue(), and the
        // new code goes last with isCurrent true. There is no duplicate check, so a code already
        // applied is sent twice.
        if (currentCart.discountsApplied() != null && currentCart.discountsApplied().size() > 0) {
            for (DiscountEntity discount :
                    currentCart.discountsApplied()) {
                if (!TextUtils.isEmpty(discount.discountValue())) {
                    cartDiscountUpdateRequestList.
                            add(
                                    CartDiscountUpdateRequest.
                                            builder().
                                            setDiscountCode(discount.discountCode()).
                                            build()
                            );
                }
            }
        }

        cartDiscountUpdateRequestList.add(
                CartDiscountUpdateRequest.
                        builder().
                        setDiscountCode(discountCode).
                        setIsCurrent(true).
                        build()
        );

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setDiscounts(cartDiscountUpdateRequestList).
                        build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.DISCOUNT.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Buy a subscription with given data in all parameters
     *
     * @param subscriptionId    the subscription id
     * @param variantId         the variant id for subscription
     * @param billingPeriodId   the billing period id to buy subscription for
     * @param paymentMethod     the payment method
     * @param paymentProvider   the payment provider
     * @param razorpayPaymentId the payment id
     * @param address           the selected address for subscription delivery
     * @param renewedFrom       the subscription id to renew from(optional)
     * @param usePoints         the flag for use wallet points
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response> buySubscription(String subscriptionId, String variantId, String billingPeriodId, String paymentMethod, String paymentProvider, String razorpayPaymentId, AddressEntity address, String renewedFrom, boolean usePoints) {
        // razorpayPaymentId is sent as the payment's order id. usePoints is the parameter, and the
        // field is ignored.
        SubscriptionPaymentRequest subscriptionPaymentRequest = SubscriptionPaymentRequest.
                builder().
                setPaymentMethod(paymentMethod).
                setPaymentProvider(paymentProvider).
                setOrderId(razorpayPaymentId).
                build();

        // The address is wrapped in a one-element list, so a null address gives a list holding
        // null.
        BuySubscriptionRequest buySubscriptionRequest = BuySubscriptionRequest.
                builder().
                setSubscriptionId(subscriptionId).
                setVariantId(variantId).
                setBillingPeriodId(billingPeriodId).
                setPaymentRequest(subscriptionPaymentRequest).
                setAddresses(Collections.singletonList(address)).
                setRenewedFrom(renewedFrom).
                setUsePoints(usePoints).
                build();

        BuySubscriptionRequestWrapper buySubscriptionRequestWrapper = new BuySubscriptionRequestWrapper(buySubscriptionRequest);

        return storeService.buySubscription(buySubscriptionRequestWrapper);
    }

    @Override
    public Single<List<StoreLocationEntity>> checkIfLocationServiceable(String deliveryAddress) {
        // Uses the storeId field, so setStoreId changes which store is checked.
        return storeService.checkIfLocationServicable(storeId, deliveryAddress);
    }

    /**
     * This will handle the programming logic of clearing the products from the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> clearCart(CartEntity currentCart) {
        // Sends an empty product list. Discounts and addresses are not part of this request.
        ArrayList<CartProductRequest> cartProductRequestList = new ArrayList<>();

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CartEntity>> deleteByUniqueId(CartEntity currentCart, String id) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();

                // Removes every entry whose uniqueId equals id. The rest keep quantity, delivery
                // date, delivery data and metaData. uniqueId() must be non-null on every entry.
                if (!cartProductEntity.uniqueId().equals(id)) {
                    if (cartProductEntity.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                    }
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CustomerEntity>> deleteCustomerAddress(AddressEntity addressEntity) {
        // Only id and the deleted flag are set; all other address fields stay at builder defaults.
        AddressEntity.Builder addressEntityBuilder =
                AddressEntity.
                        builder().
                        setId(addressEntity.id()).
                        setIsDeleted(true);

        return storeService.updateCustomerAddress(new CustomerAddressWrapper(addressEntityBuilder.build()));
    }

    @Override
    public Single<Response<CartEntity>> deleteProductFromCart(CartEntity currentCart, ProductEntity productEntity) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();

                // Removes every entry with this productId, all variants included. Kept entries
                // keep quantity and metaData. Their delivery date is sent only when deliveryData()
                // is present, through the five-argument helpers.
                if (!cartProductEntity.productId().equals(productEntity.id())) {
                    String deliveryTypeVal;
                    CartProductDeliveryRequest cartProductDeliveryRequest;
                    if (cartProductEntity.deliveryData() != null) {
                        if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                            deliveryTypeVal = cartProductEntity.deliveryData().type();
                        } else {
                            deliveryTypeVal = "SCHEDULED";
                        }
                        cartProductDeliveryRequest = CartProductDeliveryRequest.
                                builder().
                                setDeliveryType(deliveryTypeVal).
                                setDay(cartProductEntity.deliveryData().day()).
                                setStartTime(cartProductEntity.deliveryData().startTime()).
                                setEndTime(cartProductEntity.deliveryData().endTime()).
                                build();
                        if (cartProductEntity.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, cartProductEntity.deliveryDate(), cartProductDeliveryRequest, cartProductEntity.metaData()));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, cartProductEntity.deliveryDate(), cartProductDeliveryRequest, cartProductEntity.metaData()));
                        }
                    } else {
                        if (cartProductEntity.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, cartProductEntity.metaData()));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, cartProductEntity.metaData()));
                        }
                    }
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * This method will handle the programming logic of modifying the existing cart by removing
     * the product with selected variant to the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the selected product from the list of products
     * @param variantIndex      the index position of the selected variant
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> deleteProductVariantToCart(CartEntity currentCart, ProductEntity productEntity, int variantIndex) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                // Leaves out every plain entry of this product and the entry of the selected
                // variant. Other variants and other products are resent with quantity only.
                // variantIndex is read only for entries of this product that have a variant.
                if (cartProductEntity.productId().equals(productEntity.id())
                        && (cartProductEntity.selectedProductVariant() == null
                        || cartProductEntity.selectedProductVariant().id().equals(productEntity.productVariants().get(variantIndex).id()))) {
                    continue;
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Request for forgot password token
     *
     * @param email the email of user whose password must be reset
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response> forgotPassword(String email) {
        return storeService.forgotPassword(new ForgotPasswordRequest(email, storeId));
    }

    /**
     * Deserializes given json representation of the object of the given type
     *
     * @param json     the json representation
     * @param classOfT the type of object
     * @param <T>      the generic element
     * @return a object of given type
     */
    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Generates otp for login using phone number
     *
     * @param phoneNumber the phone number of user
     * @param isGuest     to check the generated otp is for guest or not
     * @return {@link GenerateOtpResponse} object containing the api data
     */
    @Override
    public Single<GenerateOtpResponse> generateOtp(String phoneNumber, boolean isGuest) {
        // isGuest is sent as the string "true" or "false".
        GenerateOtpRequest generateOtpRequest = new GenerateOtpRequest(storeId, phoneNumber, isGuest ? "true" : "false");
        return storeService.generateOtp(generateOtpRequest);
    }

    @Override
    public Single<PayuHashResponse> generatePayuHash(String payuString) {
        return storeService.generatePayuHash(new PayuRequest(payuString, storeId));
    }

    /**
     * Provides api access token used for authentication api calls
     *
     * @return the api access token string
     */
    @Override
    public String getAccessToken() {
        return apiAccessToken;
    }

    @Override
    public Single<Response<List<CategoryEntity>>> getAllCategories() {
        return storeService.getAllCategories(storeId);
    }

    /**
     * Returns all the delivery types for the store
     *
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<List<DeliveryTypeEntity>>> getAllDeliveryTypes() {
        return storeService.getAllDeliveryTypes(storeId);
    }

    @Override
    public Single<SlotValidityResponse> getAvailableSlotsForProduct(String products, String deliveryAddress, String deliveryType, String deliveryDate) {
        return storeService.getAvailableSlotsForProduct(storeId, products, null, deliveryDate, deliveryAddress);
    }

    /**
     * This will fetch data from the Api for the user's Cart.
     *
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> getCart() {
        return storeService.getCart();
    }

    @Override
    public Single<Response<CartEntity>> getCartWithPoints(CartEntity currentCart) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        // Points are turned on for this request only. The usePoints field is unchanged, so the
        // next cart edit sends the field's value again.
        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(true).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<List<CategoryEntity>>> getCategoriesByCategory(String categoryId) {
        return storeService.getCategoriesByCategory(storeId, categoryId);
    }

    @Override
    public Single<Response<List<ChildStoreEntity>>> getChildStores(String storeId) {
        // The storeId parameter shadows the field; the field is not used.
        return storeService.getChildStores(storeId);
    }

    /**
     * This will fetch data from the Api for the current user.
     *
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CustomerEntity>> getCustomerDetails() {
        return storeService.getCustomerDetails();
    }

    /**
     * Get customer's subscription details
     *
     * @param customerSubscriptionId the customer's subscription id
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<CustomerSubscriptionDetailEntity>> getCustomerSubscriptionDetails(String customerSubscriptionId) {
        return storeService.getCustomerSubscriptionDetails(customerSubscriptionId);
    }

    @Override
    public Single<Response<List<CustomerSubscriptionEntity>>> getCustomerSubscriptions(int pageNo, int pageSize) {
        // The last argument is null here; the filtered overload fills it from
        // sendAllSubscriptions().
        return storeService.getCustomerSubscriptions(pageNo, pageSize, null);
    }

    /**
     * Get the current working status location and time of a delivery person
     *
     * @param orderId the id of assigned order for a delivery person
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<EmployeeCurrentLocationEntity>> getDeliveryPersonLocation(String orderId) {
        return storeService.getDeliveryPersonLocation(orderId);
    }

    /**
     * Returns all the delivery slots available for the store
     *
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<List<DeliverySlotEntity>>> getDeliverySlots() {
        return storeService.getDeliverySlots();
    }

    @Override
    public Single<CheckoutTokenResponse> getGooglePayTokenFromCheckoutApi(String tokenData, String type, String publicKey) {
        // Goes to checkoutApiService rather than storeService, with the token type fixed to
        // "googlepay".
        return checkoutApiService.getToken(new CheckoutTokenRequest("googlepay", new CheckoutTokenDataRequest(type, tokenData, publicKey)));
    }

    @Override
    public Single<Response<List<OrderEntity>>> getOpenOrders() {
        return storeService.getOpenOrders();
    }

    @Override
    public Single<Response<List<OrderEntity>>> getOrders(int pageNo, int pageSize) {
        // All filters are null here; the filtered overload fills them from OrderFilterRequest.
        return storeService.getAllOrders(pageNo, pageSize, null, null, null, null, null);
    }

    /**
     * Get the payment request details by payment request id
     *
     * @param paymentRequestId the payment request id
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<PaymentRequestDetailEntity>> getPaymentRequestDetail(String paymentRequestId) {
        return storeService.getPaymentRequestDetail(paymentRequestId);
    }

    @Override
    public Single<Response<List<PaymentRequestEntity>>> getPaymentRequests(int pageNo, int pageSize, PaymentRequestFilter filter) {
        String status = null;
        String customerSubscriptionId = null;
        String orderId = null;
        if (filter != null) {
            // A null filter, or null fields within it, send null for those query values.
            status = filter.getStatus() != null ? filter.getStatus().getValue() : null;
            customerSubscriptionId = filter.getSubscriptionId();
            orderId = filter.getOrderId();
        }
        return storeService.getPaymentRequests(pageNo, pageSize, status, customerSubscriptionId, orderId);
    }

    /**
     * This will fetch details of a product in the store
     *
     * @param productId id of the product
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<List<ProductEntity>>> getProduct(String productId) {
        // Asks for page 1 with page size 1, filtered by productId; the result type is still a
        // list.
        return storeService.getProducts(1, 1, storeId, null, productId, null);
    }

    @Override
    public Single<Response<List<ProductGroupEntity>>> getProductGroups(ProductGroupFilterRequest productGroupFilterRequest) {
        if (productGroupFilterRequest != null) {
            // Without a filter, both slug and group id are sent as null.
            return storeService.getProductGroups(storeId, productGroupFilterRequest.getUrlSlug(), productGroupFilterRequest.getGroupId());
        }
        return storeService.getProductGroups(storeId, null, null);
    }

    /**
     * This will fetch all the products in the store
     *
     * @param pageNo   page number of products
     * @param pageSize number of products to fech
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<List<ProductEntity>>> getProducts(int pageNo, int pageSize) {
        return storeService.getProducts(pageNo, pageSize, storeId, null, null, null);
    }

    @Override
    public Single<Response<List<ProductsByCategory>>> getProductsByCategories(String... categoryIds) {
        StringBuilder allCategoryIds = new StringBuilder();
        for (String category : categoryIds) {
            allCategoryIds.append(category).append(",");
        }
        // At least one id is required; with none, deleteCharAt(-1) throws
        // StringIndexOutOfBoundsException. Example: "a" and "b" become "a,b". Page 1 with page
        // size 1000 is fixed.
        allCategoryIds.deleteCharAt(allCategoryIds.toString().length() - 1);
        return storeService.getProductsByCategories(1, 1000, storeId, allCategoryIds.toString());
    }

    /**
     * This will fetch all the products in the store belonging to a category
     *
     * @param pageNo     page number of products
     * @param pageSize   number of products to fech
     * @param categoryId identifies the category
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<List<ProductEntity>>> getProductsByCategory(int pageNo, int pageSize, String categoryId) {
        return storeService.getProducts(pageNo, pageSize, storeId, categoryId, null, null);
    }

    /**
     * This API will fetch all the slides in the store
     *
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<List<SliderEntity>>> getSlides() {
        return storeService.getSlides(storeId);
    }

    /**
     * This API will fetch the details of the store
     *
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<StoreEntity>> getStoreDetails() {
        return storeService.getStoreDetails(storeId);
    }

    /**
     * Provides the domain url where the store is hosted
     *
     * @return the domain url string
     */
    @Override
    public String getStoreDomain() {
        return storeDomainUrl;
    }

    /**
     * Returns the store location id
     *
     * @return a string value
     */
    @Override
    public String getStoreLocationId() {
        return storeLocationId;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public Single<Response<List<StoreLocationEntity>>> getStoreLocations(int pageNo, int pageSize, String storeId) {
        // The storeId parameter shadows the field; the field is not used.
        return storeService.getStoreLocations(pageNo, pageSize, storeId);
    }

    @Override
    public Single<Response<List<StorePageEntity>>> getStorePages(StorePageFilterRequest request) {
        if (request != null) {
            // Without a request, the slug is sent as null.
            return storeService.getStorePages(request.getUrlSlug(), this.storeId);
        }
        return storeService.getStorePages(null, this.storeId);
    }

    /**
     * Returns the subscription details for a subscription id
     *
     * @param subscriptionId the subscription id
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<SubscriptionDetailEntity>> getSubscriptionDetails(String subscriptionId) {
        return storeService.getSubscriptionDetails(subscriptionId, storeId);
    }

    /**
     * Returns all the subscriptions available for the store
     *
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<List<SubscriptionEntity>>> getSubscriptions(int pageNo, int pageSize) {
        return storeService.getSubscriptions(pageNo, pageSize, storeId);
    }

    /**
     * Returns all the wish list items for the store
     *
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<WishlistEntity>> getWishlist() {
        return storeService.getWishlist();
    }

    @Override
    public Single<InstamojoResponse> initiateInstamojo(String purpose, String amount) {
        return storeService.initiateInstamojo(new InstamojoRequest(purpose, storeId));
    }

    /**
     * This will validate the discount code
     *
     * @param discountCode code to validate
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<DiscountEntity>> isValidDiscountCode(String discountCode) {
        return storeService.isValidDiscount(discountCode);
    }

    /**
     * login using email and password
     *
     * @param email    the email of user
     * @param password the password for email
     * @return {@link LoginResponse} object containing the api data
     */
    @Override
    public Single<LoginResponse> loginUsingEmail(String email, String password) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setStoreId(storeId);
        loginRequest.loginUsingEmail(email, password);
        return storeService.localLogin(loginRequest);
    }

    /**
     * login using phone number and otp
     *
     * @param phoneNumber the phone number of user
     * @param otp         the otp generated by user
     * @return {@link LoginResponse} object containing the api data
     */
    @Override
    public Single<LoginResponse> loginUsingPhoneNumber(String phoneNumber, String otp) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.loginUsingPhoneNo(phoneNumber, otp);
        loginRequest.setStoreId(storeId);
        return storeService.localLogin(loginRequest);
    }

    /**
     * Pay for a payment request
     *
     * @param paymentRequestId   the payment request id
     * @param paymentMethod      the method of payment
     * @param paymentProvider    the provider of payment
     * @param razorPayPaymentOrderId the payment order id
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response> payForPaymentRequest(String paymentRequestId, String paymentMethod, String paymentProvider, String razorPayPaymentOrderId) {
        // razorPayPaymentOrderId is sent as the payment's order id.
        OrderPaymentRequest orderPaymentRequest = OrderPaymentRequest.
                builder().
                setPaymentMethod(paymentMethod).
                setPaymentProvider(paymentProvider).
                setOrderId(razorPayPaymentOrderId).
                build();

        PaymentRequest paymentRequest = PaymentRequest.
                builder().
                setId(paymentRequestId).
                setPayment(orderPaymentRequest).
                build();
        return storeService.payForPaymentRequest(new PaymentRequestWrapper(paymentRequest));
    }

    @Override
    public Single<Response<IndividualOrderEntity>> placeAsIndividualOrder(CartEntity currentCart, String selectedPaymentMethod, String selectedPaymentProvider, String razorPayPaymentOrderId, String orderNote, String hubId, String selectedSlotAddress, boolean usePoints) {
        List<OrderProductRequest> orderProductRequestList = new ArrayList<>();

        // Each product carries its own delivery date and delivery data, with "SCHEDULED" when the
        // type is empty. No order-level delivery date or delivery data is sent.
        // currentCart.products() must be non-null.
        for (CartProductEntity cartProductEntity : currentCart.products()) {
            String deliveryTypeVal;
            CartProductDeliveryRequest cartProductDeliveryRequest = null;
            if (cartProductEntity.deliveryData() != null) {
                if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                    deliveryTypeVal = cartProductEntity.deliveryData().type();
                } else {
                    deliveryTypeVal = "SCHEDULED";
                }

                cartProductDeliveryRequest = CartProductDeliveryRequest.
                        builder().
                        setDeliveryType(deliveryTypeVal).
                        setDay(cartProductEntity.deliveryData().day()).
                        setStartTime(cartProductEntity.deliveryData().startTime()).
                        setEndTime(cartProductEntity.deliveryData().endTime()).
                        build();
            }
            OrderProductRequest orderProductRequest =
                    cartProductEntity.selectedProductVariant() == null ?
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setDeliveryDate(cartProductEntity.deliveryDate()).
                                    setDeliveryRequest(cartProductDeliveryRequest).
                                    setMetaData(cartProductEntity.metaData()).
                                    build()
                            :
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setVariantId(cartProductEntity.selectedProductVariant().id()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setDeliveryDate(cartProductEntity.deliveryDate()).
                                    setDeliveryRequest(cartProductDeliveryRequest).
                                    setMetaData(cartProductEntity.metaData()).
                                    build();

            orderProductRequestList.add(orderProductRequest);
        }

        OrderPaymentRequest orderPaymentRequest = OrderPaymentRequest.
                builder().
                setPaymentMethod(selectedPaymentMethod).
                setPaymentProvider(selectedPaymentProvider).
                setOrderId(razorPayPaymentOrderId).
                build();


        List<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        if (currentCart.discountsApplied() != null && currentCart.discountsApplied().size() > 0) {

            // Discounts are resent by discountCode(), as applyDiscountCode does. Empty codes are
            // not filtered here.
            for (DiscountEntity discount :
                    currentCart.discountsApplied()) {
                cartDiscountUpdateRequestList.
                        add(
                                CartDiscountUpdateRequest.
                                        builder().
                                        setDiscountCode(discount.discountCode()).
                                        build()
                        );
            }
        }
        // hubId becomes the store location id. usePoints is the method parameter, not the field.
        OrderRequest.Builder orderRequestBuilder =
                OrderRequest.
                        builder().
                        setId(currentCart.id()).
                        setStoreId(storeId).
                        setShippingAddress(currentCart.shippingAddress()).
                        setBillingAddress(currentCart.billingAddress()).
                        setProducts(orderProductRequestList).
                        setOrderPaymentRequest(orderPaymentRequest).
                        setDiscounts(cartDiscountUpdateRequestList).
                        setUsePoints(usePoints).
                        setStoreLocationId(hubId).
                        setOrderType("MOBILE_APP_ANDROID");
        // A null or empty note leaves customer notes unset.
        if (!TextUtils.isEmpty(orderNote)) {
            List<OrderCustomerNoteRequest> orderCustomerNoteRequests = Collections.singletonList(
                    OrderCustomerNoteRequest.
                            builder().
                            setNote(orderNote).
                            build()
            );
            orderRequestBuilder.setCustomerNotes(orderCustomerNoteRequests);
        }

        OrderRequest orderRequest = orderRequestBuilder.build();

        OrderRequestWrapper orderRequestWrapper = new OrderRequestWrapper(orderRequest);
        return storeService.placeAsIndividualOrder(orderRequestWrapper);

    }

    @Override
    public Single<Response<OrderEntity>> placeOrder(CartEntity currentCart, String deliveryType, String startTime, String endTime, String deliveryDate, String selectedPaymentMethod, String selectedPaymentProvider, String razorPayPaymentOrderId, String orderNote) {
        List<OrderProductRequest> orderProductRequestList = new ArrayList<>();

        // currentCart.products() must be non-null; unlike the cart edits, this method has no null
        // check. Order products carry id, variant, quantity and metaData only, and delivery is
        // given once for the whole order below.
        for (CartProductEntity cartProductEntity : currentCart.products()) {
            OrderProductRequest orderProductRequest =
                    cartProductEntity.selectedProductVariant() == null ?
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build()
                            :
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setVariantId(cartProductEntity.selectedProductVariant().id()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build();

            orderProductRequestList.add(orderProductRequest);
        }

        try {
            // The parsed value is discarded; this call only rejects a bad date before
            // getDayFromDate runs. Either failure ends the method with an IOException carrying the
            // date, returned rather than thrown, before any request is sent.
            Util.parseDeliveryDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }
        String day;
        try {
            day = Util.getDayFromDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }

        OrderDeliveryDataRequest orderDeliveryDataRequest = OrderDeliveryDataRequest.
                builder().
                setStartTime(startTime).
                setEndTime(endTime).
                setDeliveryDay(day).
                setDeliveryType(deliveryType).
                build();


        OrderPaymentRequest orderPaymentRequest = OrderPaymentRequest.
                builder().
                setPaymentMethod(selectedPaymentMethod).
                setPaymentProvider(selectedPaymentProvider).
                setOrderId(razorPayPaymentOrderId).
                build();


        List<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        if (currentCart.discountsApplied() != null && currentCart.discountsApplied().size() > 0) {

            for (DiscountEntity discount :
                    currentCart.discountsApplied()) {
                cartDiscountUpdateRequestList.
                        add(
                                CartDiscountUpdateRequest.
                                        builder().
                                        setDiscountCode(discount.discountCode()).
                                        build()
                        );
            }
        }
        // usePoints here is the field, as set by setUsePoints or usePoints(boolean).
        OrderRequest.Builder orderRequestBuilder =
                OrderRequest.
                        builder().
                        setId(currentCart.id()).
                        setStoreId(storeId).
                        setOrderDeliveryDataRequest(orderDeliveryDataRequest).
                        setShippingAddress(currentCart.shippingAddress()).
                        setBillingAddress(currentCart.billingAddress()).
                        setProducts(orderProductRequestList).
                        setDeliveryDate(deliveryDate).
                        setOrderPaymentRequest(orderPaymentRequest).
                        setDiscounts(cartDiscountUpdateRequestList).
                        setUsePoints(usePoints).
                        setOrderType("MOBILE_APP_ANDROID");
        if (!TextUtils.isEmpty(orderNote)) {
            List<OrderCustomerNoteRequest> orderCustomerNoteRequests = Collections.singletonList(
                    OrderCustomerNoteRequest.
                            builder().
                            setNote(orderNote).
                            build()
            );
            orderRequestBuilder.setCustomerNotes(orderCustomerNoteRequests);
        }

        OrderRequest orderRequest = orderRequestBuilder.build();

        OrderRequestWrapper orderRequestWrapper = new OrderRequestWrapper(orderRequest);
        return storeService.placeOrder(orderRequestWrapper);

    }

    @Override
    public Single<Response<CustomerEntity>> registerUser(String firstName, String lastName, String email, String phoneNumber, String password) {
        LocalSignUpRequest localSignUpRequest = new LocalSignUpRequest(phoneNumber, email, password);
        SignUpRequest signUpRequest = new SignUpRequest(
                storeId,
                firstName,
                lastName,
                localSignUpRequest
        );

        return storeService.registerUser(new SignUpRequestWrapper(signUpRequest));
    }

    @Override
    public Single<Response<CartEntity>> removeAllDiscountCodes(CartEntity currentCart) {
        ArrayList<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        // Sends an empty discount list with type DISCOUNT. Products are not part of this request.
        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setDiscounts(cartDiscountUpdateRequestList).
                        build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.DISCOUNT.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by removing
     * the product from the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the product that is to be removed
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> removeProductFromCart(CartEntity currentCart, ProductEntity productEntity) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                // Every entry of this product, in any variant, goes down by one when above 1, and
                // an entry at exactly 1 is left out of the request. Example: A×3 becomes A×2,
                // while A×1 is dropped. Entries are resent with their own delivery data and
                // metaData.
                if (!cartProductEntity.productId().equals(productEntity.id())) {
                    if (cartProductEntity.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                    }
                } else if (cartProductEntity.productId().equals(productEntity.id()) && cartProductEntity.selectedQuantity() > 1) {
                    cartQuantity = cartProductEntity.selectedQuantity() - 1;
                    if (cartProductEntity.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                    }
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<WishlistEntity>> removeProductFromWishlist(String wishlistId, String productId) {
        // Removal sends one productId on the request, whereas adding sends a list of product
        // updates.
        WishlistUpdateRequest wishlistRequest = new WishlistUpdateRequest();
        wishlistRequest.setWishlistId(wishlistId);
        wishlistRequest.setProductId(productId);
        WishlistUpdateWrapper wishlistUpdateWrapper = new WishlistUpdateWrapper(wishlistRequest);

        return storeService.deleteProductFromWishlist(wishlistUpdateWrapper);
    }

    /**
     * This method will handle the programming logic of modifying the existing cart by removing
     * the product with selected variant to the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the selected product from the list of products
     * @param variantIndex      the index position of the selected variant
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> removeProductVariantFromCart(CartEntity currentCart, ProductEntity productEntity, int variantIndex) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                // For this product, an entry with no variant is always left out, whatever its
                // quantity. The selected variant goes down by one when above 1 and is left out at
                // 1. Other entries are resent unchanged. productVariants().get(variantIndex) is
                // read only for entries of this product that have a variant.
                if (cartProductEntity.productId().equals(productEntity.id())
                        && (cartProductEntity.selectedProductVariant() == null || cartProductEntity.selectedProductVariant().id().equals(productEntity.productVariants().get(variantIndex).id()))) {
                    if (cartProductEntity.productId().equals(productEntity.id())
                            && cartProductEntity.selectedProductVariant() != null
                            && cartProductEntity.selectedProductVariant().id().equals(productEntity.productVariants().get(variantIndex).id()) && cartProductEntity.selectedQuantity() > 1) {
                        cartQuantity = cartProductEntity.selectedQuantity() - 1;
                        if (cartProductEntity.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                        }
                    }
                } else {
                    if (cartProductEntity.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                    }
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by adding the products
     * and their associated quantities of the already-placed order represented by {@param orderEntity}
     *
     * @param orderEntity the already-placed order
     * @param currentCart     the current user's Cart with the data from latest
     * @param shouldMerge shows if we should merge the previous order with cart or not
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>>
    reorder(OrderEntity orderEntity, CartEntity currentCart, boolean shouldMerge) {
        List<CartProductRequest> cartProductRequests = new ArrayList<>();

        // Merging happens only when shouldMerge is true and the cart has a product list. Otherwise
        // the else branch sends the order's products alone, and the current cart entries are not
        // resent. When merging, each order product is paired with a cart entry, and cartProductIds
        // records every key used. The second loop then resends only the cart entries that no order
        // product claimed. Example: cart A×2 and B×1, order A×3, sends A×5 then B×1.
        if (shouldMerge && currentCart.products() != null) {
            // A key is the productId for a plain entry, or the productId followed directly by the
            // variant id for a variant entry: "p1" and "v2" give "p1v2". The second loop must
            // build keys the same way, or claimed entries are sent twice.
            List<String> cartProductIds = new ArrayList<>();
            for (OrderProductEntity orderProductEntity : orderEntity.products()) {
                // Order products without a productId are skipped here. The overwrite branch below
                // has no such check.
                if (orderProductEntity.productId() == null) {
                    continue;
                }
                CartProductEntity cartProductEntity;
                // A non-empty selectedProductVariantId() is taken to mean selectedProductVariant()
                // is non-null, because its id() is read next. Without a variant, the lookup
                // ignores variants and returns the first cart entry with that productId, which may
                // itself be a variant entry.
                if (!TextUtils.isEmpty(orderProductEntity.selectedProductVariantId())) {
                    cartProductEntity = findProductInCartById(orderProductEntity.productId(), orderProductEntity.selectedProductVariant().id(), currentCart.products());
                } else {
                    cartProductEntity = findProductInCartById(orderProductEntity.productId(), currentCart.products());
                }
                //if the order product already exists in the cart, add the quantities together
                if (cartProductEntity != null) {
                    // Quantities add: 2 in the cart plus 3 in the order sends 5. No upper bound is
                    // applied.
                    int cartQuantity = cartProductEntity.selectedQuantity() + orderProductEntity.selectedQuantity();
                    if (!TextUtils.isEmpty(cartProductEntity.selectedProductVariantId())) {
                        cartProductIds.add(cartProductEntity.productId() + cartProductEntity.selectedProductVariant().id());
                        cartProductRequests.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                    } else {
                        cartProductIds.add(cartProductEntity.productId());
                        cartProductRequests.add(getCartProduct(cartProductEntity, cartQuantity));
                    }
                } else {
                    int cartQuantity = orderProductEntity.selectedQuantity();
                    if (!TextUtils.isEmpty(orderProductEntity.selectedProductVariantId())) {
                        cartProductIds.add(orderProductEntity.productId() + orderProductEntity.selectedProductVariant().id());
                        cartProductRequests.add(getCartProductWithVariant(orderProductEntity, cartQuantity));
                    } else {
                        cartProductIds.add(orderProductEntity.productId());
                        cartProductRequests.add(getCartProduct(orderProductEntity, cartQuantity));
                    }
                }
            }
            // Only cart entries whose key was not recorded above are appended, each with its own
            // quantity. They come after the order's products, so the request order differs from
            // the cart's.
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                if (!TextUtils.isEmpty(cartProductEntity.selectedProductVariantId())) {
                    if (!cartProductIds.contains(cartProductEntity.productId() + cartProductEntity.selectedProductVariant().id())) {
                        cartProductRequests.add(getCartProductWithVariant(cartProductEntity, cartProductEntity.selectedQuantity()));
                    }
                } else {
                    if (!cartProductIds.contains(cartProductEntity.productId())) {
                        cartProductRequests.add(getCartProduct(cartProductEntity, cartProductEntity.selectedQuantity()));
                    }
                }
            }
        } else { //should be overwritten
            // The request holds only the order's products at their ordered quantities. The order
            // product helpers send product id, variant id and quantity only, so no delivery date,
            // delivery data or metaData is sent for an order product.
            for (OrderProductEntity orderProductEntity : orderEntity.products()) {
                //just use the orderProducts as it is
                int cartQuantity = orderProductEntity.selectedQuantity();
                if (!TextUtils.isEmpty(orderProductEntity.selectedProductVariantId())) {
                    cartProductRequests.add(getCartProductWithVariant(orderProductEntity, cartQuantity));
                } else {
                    cartProductRequests.add(getCartProduct(orderProductEntity, cartQuantity));
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequests).
                        build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Request service for a subscription
     *
     * @param customerSubscriptionId the subscription id
     * @param id                     the product id
     * @param requestFields          the data fields mandatory for the subscription
     * @param deliveryDate           the selected date of delivery for subscription service
     * @param deliveryType           the delivery type(home/hub/table) for the subscription service
     * @param startTime              the selected start time of delivery
     * @param endTime                the selected end time of delivery
     * @return an observable that emits {@link Response} object containing the api response
     */
    @Override
    public Single<Response<OrderEntity>> requestSubscriptionService(String customerSubscriptionId, String id, List<CustomFieldRequest> requestFields, String deliveryDate, DeliveryType deliveryType, String startTime, String endTime) {
        try {
            // Same date check as placeOrder. deliveryType must be non-null, since getValue() is
            // read below.
            Util.parseDeliveryDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }
        String day;
        try {
            day = Util.getDayFromDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }
        SubscriptionDeliveryDataRequest deliveryData = SubscriptionDeliveryDataRequest.
                builder().
                setDay(day).
                setStartTime(startTime).
                setEndTime(endTime).
                setType(deliveryType.getValue()).
                build();

        SubscriptionServiceRequest subscriptionServiceRequest = SubscriptionServiceRequest.
                builder().
                setCustomerSubscriptionId(customerSubscriptionId).
                setProductId(id).
                setRequestFields(requestFields).
                setDeliveryDate(deliveryDate).
                setOrderType("MOBILE_APP_ANDROID").
                setDeliveryData(deliveryData).
                build();

        SubscriptionServiceRequestWrapper subscriptionServiceRequestWrapper = new SubscriptionServiceRequestWrapper(subscriptionServiceRequest);

        return storeService.requestSubscriptionService(subscriptionServiceRequestWrapper);
    }

    @Override
    public Single<Response> resetPassword(String otp, String phoneNumber, String newPassword) {
        // ResetPasswordRequest takes storeId, phone number, otp and new password, which is not
        // this method's parameter order.
        return storeService.resetPassword(new ResetPasswordRequest(storeId, phoneNumber, otp, newPassword));
    }

    @Override
    public Single<Response<List<ProductEntity>>> searchProducts(int page, int limit, String searchQuery) {
        return storeService.getProducts(page, limit, storeId, null, null, searchQuery);
    }

    @Override
    public Single<Response<CartEntity>> selectAddress(AddressEntity addressEntity) {
        // Billing and shipping are both set to the same address. The customer id is the field set
        // by setCustomerId rather than one read from a cart, so it is whatever was last set, or
        // the constructor value.
        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setBillingAddress(addressEntity).
                        setShippingAddress(addressEntity).
                        build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(customerId).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.ADDRESS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Resets api access token and reconfigures all services provided
     * by the library
     *
     * @param apiAccessToken the api access token to set
     */
    @Override
    public void setAccessToken(String apiAccessToken) {
        // The interceptor gets the token here. The constructor stores the token without passing it
        // to the interceptor.
        this.apiAccessToken = apiAccessToken;
        requestInterceptor.setAccessToken(apiAccessToken);
    }

    /**
     * Resets current customers id
     *
     * @param customerId the id string of customer
     */
    @Override
    public void setCustomerId(String customerId) {
        // Read only by selectAddress and updateDeliveryDetails. The other cart calls take the
        // customer id from currentCart.
        this.customerId = customerId;
    }

    /**
     * Set the store id to work with
     *
     * @param storeId the store's id to be set
     */
    @Override
    public void setStoreId(String storeId) {
        // Applies to every later request that sends storeId. The service proxies are not rebuilt.
        this.storeId = storeId;
    }

    /**
     * This will handle the programming logic of turning on or off the use of points to the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param usePoints   the boolean value whether to use points or not
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> setUsePoints(CartEntity currentCart, boolean usePoints) {
        // The flag is stored before the request is built, so later cart and order requests use it
        // whatever this request returns. Products are resent as they are.
        this.usePoints = usePoints;
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<SocialLoginResponse> socialLogin(SocialLoginRequest socialLoginRequest) {
        return storeService.socialLogin(new SocialLoginRequestWrapper(socialLoginRequest));
    }

    /**
     * Serializes given list of objects of given type to its corresponding json string
     * representation
     *
     * @param object   the list of objects
     * @param classOfT the type of object
     * @param <T>      the generic element
     * @return json string representation of list of given object
     */
    @Override
    public <T> String toJson(List<T> object, Type classOfT) {
        return gson.toJson(object, classOfT);
    }

    /**
     * Update addresses of the customer
     *
     * @param addresses the new list of addresses to update.
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CustomerEntity>> updateAddresses(List<AddressEntity> addresses) {
        return storeService.updateCustomerAddress(new CustomerAddressWrapper(addresses));
    }

    /**
     * Updates cart with given data
     *
     * @param currentCart         the current user's Cart with the data from latest
     *                            {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                            {@link StoreService#getCart()} api
     * @param cartUpdateRequest the update request with cart details
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> updateCart(CartEntity currentCart, CartUpdateRequest cartUpdateRequest) {
        // The type is always PRODUCTS, whatever the given request contains. storeId and usePoints
        // come from the fields.
        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Change the details of the current user
     *
     * @param firstName           first name
     * @param lastName            last name
     * @param profilePictureUid the profile picture id
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CustomerEntity>>
    updateCustomerDetails(String firstName, String lastName, String gender, String dob, List<String> profilePictureUid) {
        CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest();
        customerUpdateRequest.setFirstName(firstName);
        customerUpdateRequest.setLastName(lastName);
        customerUpdateRequest.setGender(gender);
        customerUpdateRequest.setDob(dob);
        customerUpdateRequest.setProfilePicture(profilePictureUid);
        return storeService.updateCustomerDetails(new CustomerUpdateWrapper(customerUpdateRequest));
    }

    /**
     * Update the delivery details of the Cart with the given delivery type, endTime and date
     *
     * @param deliveryType the method of delivery
     * @param startTime    the start time of delivery
     * @param endTime      the end time of delivery
     * @param deliveryDate the date of delivery
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> updateDeliveryDetails(String deliveryType, String startTime, String endTime, String deliveryDate) {
        try {
            // Same date check as placeOrder: a bad date is returned as an IOException and no
            // request is sent.
            Util.parseDeliveryDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }

        String day;
        try {
            day = Util.getDayFromDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }

        OrderDeliveryDataRequest orderDeliveryDataRequest = OrderDeliveryDataRequest.
                builder().
                setStartTime(startTime).
                setEndTime(endTime).
                setDeliveryDay(day).
                setDeliveryType(deliveryType).
                build();

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setDeliveryDataRequest(orderDeliveryDataRequest).
                        setDeliveryDate(deliveryDate).
                        build();

        // customerId is the field, as in selectAddress.
        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(customerId).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.DELIVERY.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CustomerEntity>> updatePassword(String oldPassword, String newPassword) {
        CustomerUpdatePasswordRequest customerUpdatePasswordRequest = new CustomerUpdatePasswordRequest(oldPassword, newPassword);
        CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest();
        // Only the password update is set on the request.
        customerUpdateRequest.setPasswordUpdateRequest(customerUpdatePasswordRequest);
        return storeService.updateCustomerDetails(new CustomerUpdateWrapper(customerUpdateRequest));
    }

    @Override
    public Single<Response> updatePhoneNumber(String newPhoneNumber, String otp) {
        // The new number and its otp go together to changePhoneNumber.
        CustomerUpdateRequest customerUpdateRequest = new CustomerUpdateRequest();
        customerUpdateRequest.setPhoneNumber(newPhoneNumber);
        customerUpdateRequest.setOtp(otp);

        return storeService.changePhoneNumber(new CustomerUpdateWrapper(customerUpdateRequest));
    }

    /**
     * This will handle the programming logic of modifying the existing cart by updating
     * the product with built product request in the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> updateProductInCart(CartEntity currentCart, CartProductEntity selectedOrderProduct, int variantIndex, int quantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                // An entry matches when it has the same productId and either selectedOrderProduct
                // has no variant id, in which case every entry of that product matches, or the
                // entry's variant id equals it. In the second case every entry of that product
                // must have a non-null selectedProductVariantId(), since equals is called on it.
                if (cartProductEntity.productId().equals(selectedOrderProduct.productId())
                        && (selectedOrderProduct.selectedProductVariantId() == null || cartProductEntity.selectedProductVariantId().equals(selectedOrderProduct.selectedProductVariantId()))) {
                    // For a matched variant entry the variant id comes from the entry's own
                    // productVariants() at variantIndex, not from its current selection, so this
                    // can move the entry to another variant. The quantity is set, not added. The
                    // caller's delivery date, delivery request and metaData replace the entry's,
                    // even when null.
                    if (cartProductEntity.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, variantIndex, quantity, deliveryDate, cartProductDeliveryRequest, metaData));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProductEntity, quantity, deliveryDate, cartProductDeliveryRequest, metaData));
                    }
                    isExistItem = true;
                } else {
                    int cartQuantity = cartProductEntity.selectedQuantity();
                    String metData = cartProductEntity.metaData();
                    String deliveryTypeVal;
                    CartProductDeliveryRequest deliverRequest = null;
                    // Entries that do not match keep their quantity and metaData. They keep their
                    // delivery date only when they also have deliveryData(); otherwise both the
                    // date and the delivery request are sent as null.
                    String deliverDate = null;
                    if (cartProductEntity.deliveryData() != null) {
                        if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                            deliveryTypeVal = cartProductEntity.deliveryData().type();
                        } else {
                            deliveryTypeVal = "SCHEDULED";
                        }
                        deliverRequest = CartProductDeliveryRequest.
                                builder().
                                setDeliveryType(deliveryTypeVal).
                                setDay(cartProductEntity.deliveryData().day()).
                                setStartTime(cartProductEntity.deliveryData().startTime()).
                                setEndTime(cartProductEntity.deliveryData().endTime()).
                                build();
                        deliverDate = cartProductEntity.deliveryDate();
                    }
                    if (cartProductEntity.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, deliverDate, deliverRequest, metData));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, deliverDate, deliverRequest, metData));
                    }
                }
            }
        }

        if (!isExistItem) {
            // When nothing matched, the variant at variantIndex is used if the index is below
            // selectedOrderProduct.productVariants().size(). An index at or past the end adds the
            // plain product instead. productVariants() must be non-null, and a negative index
            // throws from get.
            if (variantIndex < selectedOrderProduct.productVariants().size()) {
                cartProductRequestList.add(
                        CartProductRequest.
                                builder().
                                setProductId(selectedOrderProduct.productId()).
                                setProductVariantId(selectedOrderProduct.productVariants().get(variantIndex).id()).
                                setQuantity(quantity).
                                setDeliveryDate(deliveryDate).
                                setDeliveryRequest(cartProductDeliveryRequest).
                                setMetaData(metaData).
                                build()
                );
            } else {
                cartProductRequestList.add(
                        CartProductRequest.
                                builder().
                                setProductId(selectedOrderProduct.productId()).
                                setQuantity(quantity).
                                setDeliveryDate(deliveryDate).
                                setDeliveryRequest(cartProductDeliveryRequest).
                                setMetaData(metaData).
                                build()
                );
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by updating
     * the quantity of the product in the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the product to update quantity
     * @param quantity    the new quantity of the product
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, ProductEntity productEntity, int quantity) {
        // Sets the quantity on every entry of this product. Null delivery values and metaData are
        // passed, so the matched entry keeps its own.
        return updateProductQuantity(currentCart, productEntity.id(), quantity, false, null, null, null);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by updating
     * the quantity of the product in the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param uniqueId    the unique id of the cart item to update quantity
     * @param quantity    the new quantity of the product
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> updateQuantityByUniqueId(CartEntity currentCart, String uniqueId, int quantity) {
        // The uniqueId goes in the productId argument, with isUniqueId true so matching uses
        // uniqueId().
        return updateProductQuantity(currentCart, uniqueId, quantity, true, null, null, null);
    }

    /**
     * Upload a media file to store
     *
     * @param file the file to upload
     * @param type the type of the file
     * @return an observable that emits {@link AttachmentUploadEntity} object containing the api response
     */
    @Override
    public Single<AttachmentUploadEntity> uploadAttachment(File file, AttachmentType type) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), type.getValue());
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return storeService.upload(body, fileType);
    }

    @Override
    public void usePoints(boolean usePoints) {
        // Only stores the flag; no request is sent. It reaches the server with the next cart or
        // order request that reads the field.
        this.usePoints = usePoints;
    }

    /**
     * This method will handle the programming logic of modifying the existing cart by adding
     * the product with delivery details to the cart.
     *
     * @param currentCart             the current user's Cart with the data from latest
     *                                {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                                {@link StoreService#getCart()} api
     * @param productEntity               the selected product from the list of products
     * @param deliveryDate            date of product delivery
     * @param cartProductDeliveryRequest delivery details
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, ProductEntity productEntity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        // The delivery values apply only when the product is not already in the cart; a matched
        // entry keeps its own.
        return addItemToCart(currentCart, productEntity.id(), 1, false, deliveryDate, cartProductDeliveryRequest, null);
    }

    @Override
    public <T> List<T> fromJson(String json, Type classOfT) {
        return gson.fromJson(json, classOfT);
    }

    @Override
    public Single<Response<List<CustomerSubscriptionEntity>>> getCustomerSubscriptions(int pageNo, int pageSize, CustomerSubscriptionFilterRequest customerSubscriptionFilterRequest) {
        // customerSubscriptionFilterRequest must be non-null, and only sendAllSubscriptions() is
        // passed on.
        return storeService.getCustomerSubscriptions(pageNo, pageSize, customerSubscriptionFilterRequest.sendAllSubscriptions());
    }

    @Override
    public Single<Response<List<OrderEntity>>> getOrders(int pageNo, int pageSize, OrderFilterRequest orderFilterRequest) {
        // orderFilterRequest must be non-null.
        return storeService.getAllOrders(pageNo, pageSize, orderFilterRequest.keyword(), orderFilterRequest.fromDate(), orderFilterRequest.toDate(), orderFilterRequest.customerSubscriptionId(), orderFilterRequest.orderId());
    }

    /**
     * Serializes a given object of given type json string representation
     *
     * @param object   the object
     * @param classOfT the type of object
     * @param <T>      the generic element
     * @return json string representation of object
     */
    @Override
    public <T> String toJson(T object, Class<T> classOfT) {
        return gson.toJson(object, classOfT);
    }

    /**
     * Only entries with a selectedProductVariantId() are checked, and their
     * selectedProductVariant() must then be non-null. Returns null when no entry has both the
     * product id and the variant id.
     */
    private CartProductEntity findProductInCartById(String productId, String variantId, List<CartProductEntity> cartProductEntities) {
        for (CartProductEntity cartProductEntity :
                cartProductEntities) {
            if (cartProductEntity.selectedProductVariantId() != null) {
                if (cartProductEntity.productId().equals(productId) &&
                        cartProductEntity.selectedProductVariant().id().equals(variantId)) {
                    return cartProductEntity;
                }
            }
        }
        return null;
    }

    /**
     * This will handle the programming logic of modifying the existing cart by updating
     * the quantity of the product in the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productEntity   the product to update quantity
     * @param quantity    the new quantity of the product
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, ProductEntity productEntity, int quantity, String metaData) {
        return updateProductQuantity(currentCart, productEntity.id(), quantity, false, null, null, metaData);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by adding the product
     * to the cart.
     *
     * @param currentCart  the current user's Cart with the data from latest
     *                     {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                     {@link StoreService#getCart()} api
     * @param productEntity    the selected product from the list of products
     * @param isAnotherItem it is to be added as another item in the cart or not
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, ProductEntity productEntity, boolean isAnotherItem) {
        // With isAnotherItem true the product is appended as a separate entry even when already in
        // the cart.
        return addItemToCart(currentCart, productEntity.id(), 1, isAnotherItem, null, null, null);
    }

    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, CartProductEntity cartProductEntity, int quantity, String metaData) {
        // Matches by cartProductEntity.productId(), not by its uniqueId, so every entry of that
        // product gets the new quantity.
        return updateProductQuantity(currentCart, cartProductEntity.productId(), quantity, false, null, null, metaData);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by adding the product
     * to the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param productId   the selected product from the list of products
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, String productId) {
        return addItemToCart(currentCart, productId, 1, false, null, null, null);
    }

    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, ProductEntity productEntity, int variantIndex, int quantity) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();

                // Sets the matched variant entry to quantity (2 becomes 5 when quantity is 5);
                // otherwise appends the variant with that quantity. Plain entries of the same
                // product are not matched.
                if (cartProductEntity.productId().equals(productEntity.id())
                        && cartProductEntity.selectedProductVariantId() != null
                        && cartProductEntity.selectedProductVariantId().equals(productEntity.productVariants().get(variantIndex).id())) {
                    cartQuantity = quantity;
                    isExistItem = true;
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity));
                }
            }
        }

        if (!isExistItem) {
            cartProductRequestList.add(
                    CartProductRequest.
                            builder().
                            setProductId(productEntity.id()).
                            setProductVariantId(productEntity.productVariants().get(variantIndex).id()).
                            setQuantity(quantity).
                            build()
            );
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).
                        build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    private CartProductRequest getCartProduct(OrderProductEntity orderProductEntity, int currentQuantity) {
        return CartProductRequest.
                builder().
                setProductId(orderProductEntity.productId()).
                setQuantity(currentQuantity).
                build();
    }

    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, String productId, boolean isAnotherItem) {
        return addItemToCart(currentCart, productId, 1, isAnotherItem, null, null, null);
    }

    private CartProductRequest getCartProductWithVariant(OrderProductEntity orderProductEntity, int currentQuantity) {
        return CartProductRequest.
                builder().
                setProductId(orderProductEntity.productId()).
                setProductVariantId(orderProductEntity.selectedProductVariantId()).
                setQuantity(currentQuantity).
                build();
    }

    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, String productId, int quantity, boolean isAnotherItem) {
        return addItemToCart(currentCart, productId, quantity, isAnotherItem, null, null, null);
    }

    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, String productId, int quantity, boolean isAnotherItem, String metaData) {
        return addItemToCart(currentCart, productId, quantity, isAnotherItem, null, null, metaData);
    }

    /**
     * This will handle the programming logic of modifying the existing cart by adding the product
     * to the cart. The quantity will be automatically increased by one in the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> addProductToCart(CartEntity currentCart, CartProductEntity cartProductEntity) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        // Only entries already in the cart are sent, so a product that is not in the cart is not
        // added by this overload.
        if (currentCart.products() != null) {
            for (CartProductEntity cartProduct : currentCart.products()) {
                int cartQuantity = cartProduct.selectedQuantity();
                // Entries of other products are resent unchanged. For this product, a plain cart
                // entry always gets +1, whatever variant cartProductEntity has. A variant entry
                // gets +1 only when its variant id equals the one on cartProductEntity, which must
                // then be non-null. Other variants of the product are resent unchanged.
                if (!cartProduct.productId().equals(cartProductEntity.productId())) {
                    if (cartProduct.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProduct, cartQuantity));
                    }
                } else if (cartProduct.productId().equals(cartProductEntity.productId())
                        && cartProduct.selectedProductVariant() == null) {
                    cartQuantity = cartProduct.selectedQuantity() + 1;
                    cartProductRequestList.add(getCartProduct(cartProduct, cartQuantity));
                } else if (cartProduct.productId().equals(cartProductEntity.productId())
                        && cartProduct.selectedProductVariant().id().equals(cartProductEntity.selectedProductVariant().id())) {
                    cartQuantity = cartProduct.selectedQuantity() + 1;
                    cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity));
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).
                        build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CustomerEntity>> updateCustomerDetails(CustomerUpdateRequest request) {
        return storeService.updateCustomerDetails(new CustomerUpdateWrapper(request));
    }

    /**
     * Sends metaData but no delivery date or delivery data.
     */
    private CartProductRequest getCartProduct(CartProductEntity cartProductEntity, int currentQuantity, String metaData) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setQuantity(currentQuantity).
                setMetaData(metaData).
                build();
    }

    @Override
    public Single<Response<CartEntity>> updateCart(String customerId, CartUpdateRequest cartUpdateRequest) {
        // Same as the cart-based updateCart, but the customer id is passed in directly.
        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(customerId).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    private CartProductRequest getCartProductWithVariant(CartProductEntity cartProductEntity, int currentQuantity, String metaData) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setProductVariantId(cartProductEntity.selectedProductVariantId()).
                setQuantity(currentQuantity).
                setMetaData(metaData).
                build();
    }

    /**
     * Sends the given delivery date and delivery request with the entry's own metaData.
     */
    private CartProductRequest getCartProduct(CartProductEntity cartProductEntity, int currentQuantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setQuantity(currentQuantity).
                setDeliveryDate(deliveryDate).
                setDeliveryRequest(cartProductDeliveryRequest).
                setMetaData(cartProductEntity.metaData()).
                build();
    }

    private CartProductRequest getCartProductWithVariant(CartProductEntity cartProductEntity, int currentQuantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setProductVariantId(cartProductEntity.selectedProductVariantId()).
                setQuantity(currentQuantity).
                setDeliveryDate(deliveryDate).
                setDeliveryRequest(cartProductDeliveryRequest).
                setMetaData(cartProductEntity.metaData()).
                build();
    }

    private CartProductRequest getCartProduct(CartProductEntity cartProductEntity, int currentQuantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setQuantity(currentQuantity).
                setDeliveryDate(deliveryDate).
                setDeliveryRequest(cartProductDeliveryRequest).
                setMetaData(metaData).
                build();
    }

    private CartProductRequest getCartProductWithVariant(CartProductEntity cartProductEntity, int currentQuantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setProductVariantId(cartProductEntity.selectedProductVariantId()).
                setQuantity(currentQuantity).
                setDeliveryDate(deliveryDate).
                setDeliveryRequest(cartProductDeliveryRequest).
                setMetaData(metaData).
                build();
    }

    /**
     * This will handle the programming logic of modifying the existing cart by removing the product
     * from the cart. The quantity will be automatically decreased by one in the cart.
     *
     * @param currentCart the current user's Cart with the data from latest
     *                    {@link StoreService#updateCart(CartRequest)} api or just with the data from
     *                    {@link StoreService#getCart()} api
     * @param cartProductEntity    the product that is to be removed
     * @return an observable that emits the response data from the Api
     */
    @Override
    public Single<Response<CartEntity>> removeProductFromCart(CartEntity currentCart, CartProductEntity cartProductEntity) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProduct : currentCart.products()) {
                int cartQuantity = cartProduct.selectedQuantity();
                // Matching follows the increment overload above. A matched entry above quantity 1
                // goes down by one, 3 to 2. A matching entry at quantity 1, plain or variant,
                // reaches the last branch and is resent at 1.
                if (!cartProduct.productId().equals(cartProductEntity.productId())) {
                    if (cartProduct.selectedProductVariant() != null) {
                        cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity));
                    } else {
                        cartProductRequestList.add(getCartProduct(cartProduct, cartQuantity));
                    }
                } else if (cartProduct.productId().equals(cartProductEntity.productId())
                        && cartProduct.selectedProductVariant() == null
                        && cartProduct.selectedQuantity() > 1) {
                    cartQuantity = cartProduct.selectedQuantity() - 1;
                    cartProductRequestList.add(getCartProduct(cartProduct, cartQuantity));
                } else if (cartProduct.productId().equals(cartProductEntity.productId())
                        && cartProduct.selectedProductVariant() != null
                        && cartProduct.selectedProductVariant().id().equals(cartProductEntity.selectedProductVariant().id())
                        && cartProduct.selectedQuantity() > 1) {
                    cartQuantity = cartProduct.selectedQuantity() - 1;
                    cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity));
                } else {
                    cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity));
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, CartProductEntity cartProductEntity, int quantity) {
        return updateProductQuantity(currentCart, cartProductEntity.productId(), quantity, false, null, null, null);
    }

    /**
     * Picks the variant by position in the entry's productVariants(), unlike the helpers that copy
     * selectedProductVariantId(). The index must be in range for that list. metaData is not set by
     * this overload.
     */
    private CartProductRequest getCartProductWithVariant(CartProductEntity cartProductEntity, int variantIndex, int currentQuantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setProductVariantId(cartProductEntity.productVariants().get(variantIndex).id()).
                setQuantity(currentQuantity).
                setDeliveryDate(deliveryDate).
                setDeliveryRequest(cartProductDeliveryRequest).
                build();
    }

    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, ProductEntity productEntity, int quantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        return updateProductQuantity(currentCart, productEntity.id(), quantity, false, deliveryDate, cartProductDeliveryRequest, null);
    }

    @Override
    public Single<Response<CartEntity>> deleteProductFromCart(CartEntity currentCart, String productId) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                // Same rules as the ProductEntity overload, keyed by a plain product id.
                if (!cartProductEntity.productId().equals(productId)) {
                    String deliveryTypeVal;
                    CartProductDeliveryRequest cartProductDeliveryRequest;
                    if (cartProductEntity.deliveryData() != null) {
                        if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                            deliveryTypeVal = cartProductEntity.deliveryData().type();
                        } else {
                            deliveryTypeVal = "SCHEDULED";
                        }
                        cartProductDeliveryRequest = CartProductDeliveryRequest.
                                builder().
                                setDeliveryType(deliveryTypeVal).
                                setDay(cartProductEntity.deliveryData().day()).
                                setStartTime(cartProductEntity.deliveryData().startTime()).
                                setEndTime(cartProductEntity.deliveryData().endTime()).
                                build();
                        if (cartProductEntity.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, cartProductEntity.deliveryDate(), cartProductDeliveryRequest, cartProductEntity.metaData()));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, cartProductEntity.deliveryDate(), cartProductDeliveryRequest, cartProductEntity.metaData()));
                        }
                    } else {
                        if (cartProductEntity.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, cartProductEntity.metaData()));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, cartProductEntity.metaData()));
                        }
                    }
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity currentCart, CartProductEntity cartProductEntity, int quantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        return updateProductQuantity(currentCart, cartProductEntity.productId(), quantity, false, deliveryDate, cartProductDeliveryRequest, null);
    }

    @Override
    public Single<Response<CartEntity>> addProductVariantToCart(CartEntity currentCart, ProductEntity productEntity, int variantIndex, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                String delDate = null;
                CartProductDeliveryRequest deliverRequest = null;
                // Adds one to the matched variant entry and gives it the caller's delivery values.
                // Other entries keep delivery only when deliveryData() is present. Every entry keeps
                // its metaData.
                if (cartProductEntity.productId().equals(productEntity.id())
                        && cartProductEntity.selectedProductVariant() != null
                        && cartProductEntity.selectedProductVariant().id().equals(productEntity.productVariants().get(variantIndex).id())) {
                    cartQuantity = cartProductEntity.selectedQuantity() + 1;
                    isExistItem = true;
                    delDate = deliveryDate;
                    deliverRequest = cartProductDeliveryRequest;
                } else {
                    String deliveryTypeVal;
                    if (cartProductEntity.deliveryData() != null) {
                        if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                            deliveryTypeVal = cartProductEntity.deliveryData().type();
                        } else {
                            deliveryTypeVal = "SCHEDULED";
                        }
                        deliverRequest = CartProductDeliveryRequest.
                                builder().
                                setDeliveryType(deliveryTypeVal).
                                setDay(cartProductEntity.deliveryData().day()).
                                setStartTime(cartProductEntity.deliveryData().startTime()).
                                setEndTime(cartProductEntity.deliveryData().endTime()).
                                build();
                        delDate = cartProductEntity.deliveryDate();
                    }
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, delDate, deliverRequest));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, delDate, deliverRequest));
                }
            }
        }

        if (!isExistItem) {
            cartProductRequestList.add(
                    CartProductRequest.
                            builder().
                            setProductId(productEntity.id()).
                            setProductVariantId(productEntity.productVariants().get(variantIndex).id()).
                            setQuantity(1).
                            setDeliveryDate(deliveryDate).
                            setDeliveryRequest(cartProductDeliveryRequest).
                            build()
            );
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    /**
     * Same as the five-argument variant-index helper, but also sets metaData.
     */
    private CartProductRequest getCartProductWithVariant(CartProductEntity cartProductEntity, int variantIndex, int currentQuantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        return CartProductRequest.
                builder().
                setProductId(cartProductEntity.productId()).
                setProductVariantId(cartProductEntity.productVariants().get(variantIndex).id()).
                setQuantity(currentQuantity).
                setDeliveryDate(deliveryDate).
                setDeliveryRequest(cartProductDeliveryRequest).
                setMetaData(metaData).
                build();
    }

    @Override
    public Single<Response<OrderEntity>> placeOrder(CartEntity currentCart, String deliveryType, String startTime, String endTime, String deliveryDate, String selectedPaymentMethod, String selectedPaymentProvider, String razorPayPaymentOrderId, String orderNote, boolean usePoints) {
        List<OrderProductRequest> orderProductRequestList = new ArrayList<>();

        // This overload takes usePoints as a parameter, which shadows the field. The field is
        // neither read nor changed.
        for (CartProductEntity cartProductEntity : currentCart.products()) {
            OrderProductRequest orderProductRequest =
                    cartProductEntity.selectedProductVariant() == null ?
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build()
                            :
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setVariantId(cartProductEntity.selectedProductVariant().id()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build();

            orderProductRequestList.add(orderProductRequest);
        }

        try {
            Util.parseDeliveryDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }
        String day;
        try {
            day = Util.getDayFromDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }

        OrderDeliveryDataRequest orderDeliveryDataRequest = OrderDeliveryDataRequest.
                builder().
                setStartTime(startTime).
                setEndTime(endTime).
                setDeliveryDay(day).
                setDeliveryType(deliveryType).
                build();


        OrderPaymentRequest orderPaymentRequest = OrderPaymentRequest.
                builder().
                setPaymentMethod(selectedPaymentMethod).
                setPaymentProvider(selectedPaymentProvider).
                setOrderId(razorPayPaymentOrderId).
                build();


        List<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        if (currentCart.discountsApplied() != null && currentCart.discountsApplied().size() > 0) {

            for (DiscountEntity discount :
                    currentCart.discountsApplied()) {
                cartDiscountUpdateRequestList.
                        add(
                                CartDiscountUpdateRequest.
                                        builder().
                                        setDiscountCode(discount.discountCode()).
                                        build()
                        );
            }
        }
        OrderRequest.Builder orderRequestBuilder =
                OrderRequest.
                        builder().
                        setId(currentCart.id()).
                        setStoreId(storeId).
                        setOrderDeliveryDataRequest(orderDeliveryDataRequest).
                        setShippingAddress(currentCart.shippingAddress()).
                        setBillingAddress(currentCart.billingAddress()).
                        setProducts(orderProductRequestList).
                        setDeliveryDate(deliveryDate).
                        setOrderPaymentRequest(orderPaymentRequest).
                        setDiscounts(cartDiscountUpdateRequestList).
                        setUsePoints(usePoints).
                        setOrderType("MOBILE_APP_ANDROID");
        if (!TextUtils.isEmpty(orderNote)) {
            List<OrderCustomerNoteRequest> orderCustomerNoteRequests = Collections.singletonList(
                    OrderCustomerNoteRequest.
                            builder().
                            setNote(orderNote).
                            build()
            );
            orderRequestBuilder.setCustomerNotes(orderCustomerNoteRequests);
        }

        OrderRequest orderRequest = orderRequestBuilder.build();

        OrderRequestWrapper orderRequestWrapper = new OrderRequestWrapper(orderRequest);
        return storeService.placeOrder(orderRequestWrapper);

    }

    @Override
    public Single<Response<CartEntity>> deleteProductFromCart(CartEntity currentCart, CartProductEntity cartProductEntity) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();

        if (currentCart.products() != null) {
            for (CartProductEntity cartProduct : currentCart.products()) {
                int cartQuantity = cartProduct.selectedQuantity();
                // Keeps entries of other products, and variant entries of this product whose
                // variant id differs. Plain entries of this product and the matching variant entry
                // are left out. When the cart holds a variant entry of this product,
                // cartProductEntity.selectedProductVariant() must be non-null.
                if (!cartProduct.productId().equals(cartProductEntity.productId())
                        || (cartProduct.productId().equals(cartProductEntity.productId()) && cartProduct.selectedProductVariant() != null && !cartProduct.selectedProductVariant().id().equals(cartProductEntity.selectedProductVariant().id()))) {
                    if (cartProduct.deliveryData() != null) {
                        String deliveryTypeVal;
                        CartProductDeliveryRequest cartProductDeliveryRequest;
                        if (!TextUtils.isEmpty(cartProduct.deliveryData().type())) {
                            deliveryTypeVal = cartProduct.deliveryData().type();
                        } else {
                            deliveryTypeVal = "SCHEDULED";
                        }
                        cartProductDeliveryRequest = CartProductDeliveryRequest.
                                builder().
                                setDeliveryType(deliveryTypeVal).
                                setDay(cartProduct.deliveryData().day()).
                                setStartTime(cartProduct.deliveryData().startTime()).
                                setEndTime(cartProduct.deliveryData().endTime()).
                                build();

                        if (cartProduct.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity, cartProduct.deliveryDate(), cartProductDeliveryRequest, cartProduct.metaData()));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProduct, cartQuantity, cartProduct.deliveryDate(), cartProductDeliveryRequest, cartProduct.metaData()));
                        }

                    } else {
                        if (cartProduct.selectedProductVariant() != null) {
                            cartProductRequestList.add(getCartProductWithVariant(cartProduct, cartQuantity, cartProduct.metaData()));
                        } else {
                            cartProductRequestList.add(getCartProduct(cartProduct, cartQuantity, cartProduct.metaData()));
                        }
                    }
                }
            }
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<CartEntity>> addProductVariantToCart(CartEntity currentCart, ProductEntity productEntity, int variantIndex, int quantity, String deliveryDate, CartProductDeliveryRequest cartProductDeliveryRequest, String metaData) {
        List<CartProductRequest> cartProductRequestList = new ArrayList<>();
        boolean isExistItem = false;

        if (currentCart.products() != null) {
            for (CartProductEntity cartProductEntity : currentCart.products()) {
                int cartQuantity = cartProductEntity.selectedQuantity();
                String metData = cartProductEntity.metaData();
                String delDate = null;
                CartProductDeliveryRequest deliverRequest = null;
                // The matched variant entry is set to quantity rather than increased, and takes
                // the caller's delivery date, delivery request and metaData. Other entries keep
                // metaData, but keep their delivery date only when deliveryData() is present.
                if (cartProductEntity.productId().equals(productEntity.id())
                        && cartProductEntity.selectedProductVariantId() != null
                        && cartProductEntity.selectedProductVariantId().equals(productEntity.productVariants().get(variantIndex).id())) {
                    cartQuantity = quantity;
                    isExistItem = true;
                    delDate = deliveryDate;
                    deliverRequest = cartProductDeliveryRequest;
                    metData = metaData;
                } else {
                    String deliveryTypeVal;
                    if (cartProductEntity.deliveryData() != null) {
                        if (!TextUtils.isEmpty(cartProductEntity.deliveryData().type())) {
                            deliveryTypeVal = cartProductEntity.deliveryData().type();
                        } else {
                            deliveryTypeVal = "SCHEDULED";
                        }
                        deliverRequest = CartProductDeliveryRequest.
                                builder().
                                setDeliveryType(deliveryTypeVal).
                                setDay(cartProductEntity.deliveryData().day()).
                                setStartTime(cartProductEntity.deliveryData().startTime()).
                                setEndTime(cartProductEntity.deliveryData().endTime()).
                                build();
                        delDate = cartProductEntity.deliveryDate();
                    }
                }
                if (cartProductEntity.selectedProductVariant() != null) {
                    cartProductRequestList.add(getCartProductWithVariant(cartProductEntity, cartQuantity, delDate, deliverRequest, metData));
                } else {
                    cartProductRequestList.add(getCartProduct(cartProductEntity, cartQuantity, delDate, deliverRequest, metData));
                }
            }
        }

        // When no entry matched, the variant is appended with the caller's quantity. variantIndex
        // must be a valid index into a non-null productVariants().
        if (!isExistItem) {
            cartProductRequestList.add(
                    CartProductRequest.
                            builder().
                            setProductId(productEntity.id()).
                            setProductVariantId(productEntity.productVariants().get(variantIndex).id()).
                            setQuantity(quantity).
                            setDeliveryDate(deliveryDate).
                            setDeliveryRequest(cartProductDeliveryRequest).
                            setMetaData(metaData).
                            build()
            );
        }

        CartUpdateRequest cartUpdateRequest =
                CartUpdateRequest.
                        builder().
                        setProducts(cartProductRequestList).build();

        CartRequest cartRequest =
                CartRequest.
                        builder().
                        setCustomerId(currentCart.customer().id()).
                        setStoreId(storeId).
                        setOrderType("MOBILE_APP_ANDROID").
                        setUsePoints(usePoints).
                        setType(CartUpdateType.PRODUCTS.toString()).
                        setCartUpdateRequest(cartUpdateRequest).
                        build();

        return storeService.updateCart(cartRequest);
    }

    @Override
    public Single<Response<OrderEntity>> placeOrder(CartEntity currentCart, String deliveryType, String startTime, String endTime, String deliveryDate, String selectedPaymentMethod, String selectedPaymentProvider, String razorPayPaymentOrderId, String orderNote, String hubId, String orderStatusId) {
        List<OrderProductRequest> orderProductRequestList = new ArrayList<>();

        for (CartProductEntity cartProductEntity : currentCart.products()) {
            OrderProductRequest orderProductRequest =
                    cartProductEntity.selectedProductVariant() == null ?
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build()
                            :
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setVariantId(cartProductEntity.selectedProductVariant().id()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build();

            orderProductRequestList.add(orderProductRequest);
        }

        try {
            Util.parseDeliveryDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }
        String day;
        try {
            day = Util.getDayFromDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }

        OrderDeliveryDataRequest orderDeliveryDataRequest = OrderDeliveryDataRequest.
                builder().
                setStartTime(startTime).
                setEndTime(endTime).
                setDeliveryDay(day).
                setDeliveryType(deliveryType).
                build();


        OrderPaymentRequest orderPaymentRequest = OrderPaymentRequest.
                builder().
                setPaymentMethod(selectedPaymentMethod).
                setPaymentProvider(selectedPaymentProvider).
                setOrderId(razorPayPaymentOrderId).
                build();


        List<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        if (currentCart.discountsApplied() != null && currentCart.discountsApplied().size() > 0) {

            for (DiscountEntity discount :
                    currentCart.discountsApplied()) {
                cartDiscountUpdateRequestList.
                        add(
                                CartDiscountUpdateRequest.
                                        builder().
                                        setDiscountCode(discount.discountCode()).
                                        build()
                        );
            }
        }
        // The order is sent with orderStatusId as its current status and hubId as its store
        // location. In this overload usePoints is the field.
        OrderCurrentStatusRequest orderCurrentStatusRequest =
                OrderCurrentStatusRequest.
                        builder().
                        setId(orderStatusId).
                        build();
        OrderRequest.Builder orderRequestBuilder =
                OrderRequest.
                        builder().
                        setId(currentCart.id()).
                        setStoreId(storeId).
                        setOrderDeliveryDataRequest(orderDeliveryDataRequest).
                        setShippingAddress(currentCart.shippingAddress()).
                        setBillingAddress(currentCart.billingAddress()).
                        setProducts(orderProductRequestList).
                        setDeliveryDate(deliveryDate).
                        setOrderPaymentRequest(orderPaymentRequest).
                        setDiscounts(cartDiscountUpdateRequestList).
                        setCurrentStatus(orderCurrentStatusRequest).
                        setStoreLocationId(hubId).
                        setUsePoints(usePoints).
                        setOrderType("MOBILE_APP_ANDROID");
        if (!TextUtils.isEmpty(orderNote)) {
            List<OrderCustomerNoteRequest> orderCustomerNoteRequests = Collections.singletonList(
                    OrderCustomerNoteRequest.
                            builder().
                            setNote(orderNote).
                            build()
            );
            orderRequestBuilder.setCustomerNotes(orderCustomerNoteRequests);
        }

        OrderRequest orderRequest = orderRequestBuilder.build();

        OrderRequestWrapper orderRequestWrapper = new OrderRequestWrapper(orderRequest);
        return storeService.placeOrder(orderRequestWrapper);

    }

    @Override
    public Single<Response<OrderEntity>> placeOrder(CartEntity currentCart, String deliveryType, String startTime, String endTime, String deliveryDate, String selectedPaymentMethod, String selectedPaymentProvider, String razorPayPaymentOrderId, String orderNote, String hubId, String orderStatusId, boolean usePoints) {
        List<OrderProductRequest> orderProductRequestList = new ArrayList<>();

        for (CartProductEntity cartProductEntity : currentCart.products()) {
            OrderProductRequest orderProductRequest =
                    cartProductEntity.selectedProductVariant() == null ?
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build()
                            :
                            OrderProductRequest.
                                    builder().
                                    setProductId(cartProductEntity.productId()).
                                    setVariantId(cartProductEntity.selectedProductVariant().id()).
                                    setQuantity(cartProductEntity.selectedQuantity()).
                                    setMetaData(cartProductEntity.metaData()).
                                    build();

            orderProductRequestList.add(orderProductRequest);
        }

        try {
            Util.parseDeliveryDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }
        String day;
        try {
            day = Util.getDayFromDate(deliveryDate);
        } catch (ParseException e) {
            String msg = "Failed to parse selected delivery date : " + deliveryDate;
            return Single.error(new IOException(msg));
        }

        OrderDeliveryDataRequest orderDeliveryDataRequest = OrderDeliveryDataRequest.
                builder().
                setStartTime(startTime).
                setEndTime(endTime).
                setDeliveryDay(day).
                setDeliveryType(deliveryType).
                build();


        OrderPaymentRequest orderPaymentRequest = OrderPaymentRequest.
                builder().
                setPaymentMethod(selectedPaymentMethod).
                setPaymentProvider(selectedPaymentProvider).
                setOrderId(razorPayPaymentOrderId).
                build();


        List<CartDiscountUpdateRequest> cartDiscountUpdateRequestList = new ArrayList<>();

        if (currentCart.discountsApplied() != null && currentCart.discountsApplied().size() > 0) {

            for (DiscountEntity discount :
                    currentCart.discountsApplied()) {
                cartDiscountUpdateRequestList.
                        add(
                                CartDiscountUpdateRequest.
                                        builder().
                                        setDiscountCode(discount.discountCode()).
                                        build()
                        );
            }
        }
        // Same as the eleven-argument overload, except that usePoints is the parameter, not the
        // field.
        OrderCurrentStatusRequest orderCurrentStatusRequest =
                OrderCurrentStatusRequest.
                        builder().
                        setId(orderStatusId).
                        build();
        OrderRequest.Builder orderRequestBuilder =
                OrderRequest.
                        builder().
                        setId(currentCart.id()).
                        setStoreId(storeId).
                        setOrderDeliveryDataRequest(orderDeliveryDataRequest).
                        setShippingAddress(currentCart.shippingAddress()).
                        setBillingAddress(currentCart.billingAddress()).
                        setProducts(orderProductRequestList).
                        setDeliveryDate(deliveryDate).
                        setOrderPaymentRequest(orderPaymentRequest).
                        setDiscounts(cartDiscountUpdateRequestList).
                        setCurrentStatus(orderCurrentStatusRequest).
                        setStoreLocationId(hubId).
                        setUsePoints(usePoints).
                        setOrderType("MOBILE_APP_ANDROID");
        if (!TextUtils.isEmpty(orderNote)) {
            List<OrderCustomerNoteRequest> orderCustomerNoteRequests = Collections.singletonList(
                    OrderCustomerNoteRequest.
                            builder().
                            setNote(orderNote).
                            build()
            );
            orderRequestBuilder.setCustomerNotes(orderCustomerNoteRequests);
        }

        OrderRequest orderRequest = orderRequestBuilder.build();

        OrderRequestWrapper orderRequestWrapper = new OrderRequestWrapper(orderRequest);
        return storeService.placeOrder(orderRequestWrapper);

    }

    @Override
    public Single<Response<CartEntity>> decrementQuantity(CartProductEntity cartProductEntity, int quantity) {
        return null;
    }

    @Override
    public Single<Response<CartEntity>> incrementQuantity(CartProductEntity cartProductEntity, int quantity) {
        return null;
    }
}
