/*
 * Declares the operations a store client offers: session values (access token, customer id, store
 * id) and calls for store data, login, customer profile, catalog, cart, wishlist, orders,
 * subscriptions, payments, discounts, delivery and points. Every method except the session
 * accessors, usePoints and the JSON helpers returns an RxJava Single, which emits one value or one
 * error once subscribed. Most of those wrap their payload in the generic Response. Many cart calls
 * take the current CartEntity plus a change and return a Response holding a CartEntity, so the
 * caller gets a cart value back after each change.
 */
package com.welsaren.storesdk;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.category.CategoryEntity;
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
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestDetailEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestEntity;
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
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.welsaren.storesdk.network.api.cart.CartUpdateRequest;
import com.welsaren.storesdk.network.api.common.CustomFieldRequest;
import com.welsaren.storesdk.network.api.customer.CustomerUpdateRequest;
import com.welsaren.storesdk.network.api.filters.ProductGroupFilterRequest;
import com.welsaren.storesdk.network.api.filters.StorePageFilterRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoResponse;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginRequest;
import com.welsaren.storesdk.network.api.login.SocialLoginResponse;
import com.welsaren.storesdk.network.api.misc.AttachmentType;
import com.welsaren.storesdk.network.api.order.OrderFilterRequest;
import com.welsaren.storesdk.network.api.paymentrequest.PaymentRequestFilter;
import com.welsaren.storesdk.network.api.payu.PayuHashResponse;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.welsaren.storesdk.network.api.slot.SlotValidityResponse;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.welsaren.storesdk.network.api.subscription.CustomerSubscriptionFilterRequest;

import io.reactivex.Single;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

/**
 * As an interface it holds no state itself; any token or ids passed to the setters below are kept
 * by whichever class implements it.
 */
public interface StoreClient {

    /**
     * No other method takes a token parameter, so this setter is the interface's only way to
     * supply one; getAccessToken reads it back.
     */
    public void setAccessToken(String accessToken);

    public String getAccessToken();

    /**
     * Unlike the token and store id, the customer id has a setter but no getter in this interface.
     */
    public void setCustomerId(String customerId);

    /**
     * Paired with getStoreId; calls such as getStoreDetails and getSlides take no store id
     * parameter.
     */
    public void setStoreId(String storeId);

    public String getStoreId();

    /**
     * There is no matching setter here, so the interface does not say how the location id is set.
     */
    public String getStoreLocationId();

    public String getStoreDomain();

    /**
     * Emits a bare list with no Response wrapper and no paging, unlike getStoreLocations, which
     * returns the same entity type paged inside a Response.
     */
    public Single<List<StoreLocationEntity>> checkIfLocationServiceable(String pincodeText);

    /*** Store ***/

    public Single<Response<StoreEntity>> getStoreDetails();

    public Single<Response<List<SliderEntity>>> getSlides();

    /**
     * Takes the parent store id explicitly rather than relying on the id given to setStoreId.
     */
    public Single<Response<List<ChildStoreEntity>>> getChildStores(String parentId);

    public Single<Response<List<StorePageEntity>>> getStorePages(StorePageFilterRequest request);

    /**
     * Paged, with a free-text query narrowing the locations.
     */
    public Single<Response<List<StoreLocationEntity>>> getStoreLocations(int page, int pageSize, String query);

    /*** customer ***/
    public Single<LoginResponse> loginUsingEmail(String email, String password);

    /**
     * Like loginUsingEmail, this emits a LoginResponse directly rather than a Response wrapper.
     */
    public Single<LoginResponse> loginUsingPhoneNumber(String phoneNumber, String password);

    public Single<SocialLoginResponse> socialLogin(SocialLoginRequest request);

    /**
     * The boolean chooses between two OTP delivery modes, as its name suggests a voice call
     * instead of the default.
     */
    public Single<GenerateOtpResponse> generateOtp(String phoneNumber, boolean call);

    /**
     * No password is taken at registration; the referral code is passed along with the profile
     * fields.
     */
    public Single<Response<CustomerEntity>> registerUser(String firstName, String lastName, String email, String phoneNumber, String referralCode);

    /**
     * Needs an OTP, typically one obtained through generateOtp, and emits the raw Response type
     * with no payload type.
     */
    public Single<Response> updatePhoneNumber(String phoneNumber, String otp);

    /**
     * First step of the reset pair; resetPassword then takes the same phone number together with
     * an OTP and the new password.
     */
    public Single<Response> forgotPassword(String phoneNumber);

    public Single<Response> resetPassword(String phoneNumber, String otp, String password);

    public Single<Response<CustomerEntity>> getCustomerDetails();

    /**
     * One of two updateCustomerDetails overloads; this one takes separate fields, while the other
     * at the request-object form bundles them in CustomerUpdateRequest.
     */
    public Single<Response<CustomerEntity>> updateCustomerDetails(String firstName, String lastName, String phoneNumber, String gender, List<String> customFields);

    /**
     * Takes the whole address list, whereas addCustomerAddress and deleteCustomerAddress each
     * change one entry; all three emit the updated customer.
     */
    public Single<Response<CustomerEntity>> updateAddresses(List<AddressEntity> addresses);

    public Single<Response<CustomerEntity>> addCustomerAddress (AddressEntity addressEntity);

    public Single<Response<CustomerEntity>> deleteCustomerAddress(AddressEntity addressEntity);

    public Single<Response<CustomerEntity>> updatePassword(String oldPassword, String password);

    public Single<Response<CustomerEntity>> updateCustomerDetails(CustomerUpdateRequest request);

    /**
     * Emits a cart rather than a customer, since choosing an address is reflected on the cart.
     */
    public Single<Response<CartEntity>> selectAddress(AddressEntity address);

    /*** misc ***/
    public Single<AttachmentUploadEntity> uploadAttachment(File file, AttachmentType attachmentType);

    /*** category ***/
    public Single<Response<List<CategoryEntity>>> getAllCategories();

    public Single<Response<List<CategoryEntity>>> getCategoriesByCategory(String categoryId);

    /*** products ***/
    public Single<Response<List<ProductEntity>>> getProducts(int page, int pageSize);

    /**
     * Paged like getProducts, restricted to one category.
     */
    public Single<Response<List<ProductEntity>>> getProductsByCategory(int page, int pageSize, String categoryId);

    /**
     * Varargs: callers may pass zero, one or many ids, and each list entry is a ProductsByCategory
     * grouping.
     */
    public Single<Response<List<ProductsByCategory>>> getProductsByCategories(String... categoryId);

    /**
     * Takes one id but emits a list of products.
     */
    public Single<Response<List<ProductEntity>>> getProduct(String id);

    public Single<Response<List<ProductEntity>>> searchProducts(int page, int pageSize, String query);

    /*** product groups ***/
    public Single<Response<List<ProductGroupEntity>>> getProductGroups(ProductGroupFilterRequest request);
    
    /*** cart ***/
    public Single<Response<CartEntity>> getCart();

    /**
     * Three deleteProductFromCart overloads identify the product by id string, ProductEntity or
     * CartProductEntity.
     */
    public Single<Response<CartEntity>> deleteProductFromCart(CartEntity cartEntity, String productId);

    public Single<Response<CartEntity>> deleteProductFromCart(CartEntity cartEntity, ProductEntity product);

    public Single<Response<CartEntity>> removeProductFromCart(CartEntity cartEntity, ProductEntity product);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, ProductEntity product);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, ProductEntity product, String variantId, CartProductDeliveryRequest cartProductDeliveryRequest);

    /**
     * The uniqueId pair addresses a cart line directly instead of going through a product or
     * variant.
     */
    public Single<Response<CartEntity>> deleteByUniqueId(CartEntity cartEntity,  String uniqueId);

    public Single<Response<CartEntity>> updateQuantityByUniqueId(CartEntity cartEntity, String uniqueId, int quantity);

    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, ProductEntity product, int quantity, String variantId, CartProductDeliveryRequest cartProductDeliveryRequest);

    public Single<Response<CartEntity>> removeProductVariantFromCart(CartEntity cartEntity, ProductEntity product, int index);

    /**
     * Here the variantId parameter is an int, whereas the other variant overloads take it as a
     * String.
     */
    public Single<Response<CartEntity>> addProductVariantToCart(CartEntity cartEntity, ProductEntity product, int variantId);

    /**
     * The fullest variant overload, adding quantity, line index, delivery request and service
     * address.
     */
    public Single<Response<CartEntity>> addProductVariantToCart(CartEntity cartEntity, ProductEntity product, int quantity, int index, String variantId, CartProductDeliveryRequest cartProductDeliveryRequest, String serviceAddress);

    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, ProductEntity product, int quantity, String variantId);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, ProductEntity product, boolean isSubscription);

    public Single<Response<CartEntity>> addProductVariantToCart(CartEntity cartEntity, ProductEntity product, int quantity, String variantId, CartProductDeliveryRequest cartProductDeliveryRequest);

    /**
     * Overload choice follows the fourth argument's static type: updateProductQuantityInCart(cart,
     * product, 2, 1) resolves here with index 1, while (cart, product, 2, "1") resolves to the
     * String variantId form.
     */
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, ProductEntity product, int quantity, int index);

    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, ProductEntity product, int quantity);

    public Single<Response<CartEntity>> deleteProductVariantToCart(CartEntity cartEntity, ProductEntity product, int index);

    /**
     * These overloads take a line already in the cart as a CartProductEntity rather than a catalog
     * ProductEntity.
     */
    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, CartProductEntity cartProduct, int quantity);

    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, CartProductEntity cartProduct, int quantity, String variantId);

    public Single<Response<CartEntity>> updateProductQuantityInCart(CartEntity cartEntity, CartProductEntity cartProduct, int quantity, String variantId, CartProductDeliveryRequest cartProductDeliveryRequest);

    /**
     * The one overload combining quantity, index, variant, delivery request and service address
     * for an existing cart line.
     */
    public Single<Response<CartEntity>> updateProductInCart(CartEntity cartEntity, CartProductEntity cartProduct, int quantity, int index, String variantId, CartProductDeliveryRequest cartProductDeliveryRequest, String serviceAddress);

    /**
     * Takes the cart entity; the other updateCart overload takes only the cart id string.
     */
    public Single<Response<CartEntity>> updateCart(CartEntity cartEntity, CartUpdateRequest cartUpdateRequest);

    /**
     * Neither increment nor decrement takes a CartEntity, only the cart line and a quantity.
     */
    public Single<Response<CartEntity>> incrementQuantity(CartProductEntity cartProductEntity, int quantity);

    public Single<Response<CartEntity>> decrementQuantity(CartProductEntity cartProductEntity, int quantity);

    public Single<Response<CartEntity>> deleteProductFromCart(CartEntity cartEntity, CartProductEntity cartProductEntity);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, CartProductEntity cartProductEntity);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, String productId);

    /**
     * The boolean means upSell here, while in the three-argument String overload and the
     * five-argument one with serviceAddress it means isSubscription; check which overload the
     * argument list resolves to.
     */
    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, String productId, int quantity, boolean upSell);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, String productId, boolean isSubscription);

    public Single<Response<CartEntity>> addProductToCart(CartEntity cartEntity, String productId, int quantity, boolean isSubscription, String serviceAddress);

    public Single<Response<CartEntity>> updateCart(String cartId, CartUpdateRequest cartUpdateRequest);

    /**
     * deleteCartProducts decides whether products already in the cart are removed before the
     * order's items are added.
     */
    public Single<Response<CartEntity>> reorder(OrderEntity orderEntity, CartEntity cartEntity, boolean deleteCartProducts);

    public Single<Response<CartEntity>> clearCart(CartEntity cartEntity);

    public Single<Response<CartEntity>> removeProductFromCart(CartEntity cartEntity, CartProductEntity cartProductEntity);

    /*** wishlist ***/

    public Single<Response<WishlistEntity>> getWishlist();

    /**
     * Products are keyed by product id and variant id; adding also takes a category id.
     */
    public Single<Response<WishlistEntity>> removeProductFromWishlist(String productId, String productVariantId);

    public Single<Response<WishlistEntity>> addProductToWishlist(String productId, String productVariantId, String categoryId);

    /*** ordering ***/

    public Single<Response<List<OrderEntity>>> getOpenOrders();

    /**
     * Base placeOrder; the overload below adds deliverySlot and instructions, the next adds
     * disablePayU, and the multi-line one further down takes all of them.
     */
    public Single<Response<OrderEntity>> placeOrder(CartEntity cartEntity, String buyerName, String buyerPhone, String buyerAddress, String buyerCountry, String buyerState, String buyerCity, String paymentType, String transactionInfo);

    public Single<Response<OrderEntity>> placeOrder(CartEntity cartEntity, String buyerName, String buyerPhone, String buyerAddress, String buyerCountry, String buyerState, String buyerCity, String paymentType, String transactionInfo, String deliverySlot, String instructions);

    public Single<Response<OrderEntity>> placeOrder(CartEntity cartEntity, String buyerName, String buyerPhone, String buyerAddress, String buyerCountry, String buyerState, String buyerCity, String paymentType, String transactionInfo, boolean disablePayU);

    /**
     * Request is tied to an earlier order item through customerOrderItemId and carries both a
     * delivery and a service address.
     */
    public Single<Response<OrderEntity>> requestSubscriptionService(String productId, String customerOrderItemId, List<CustomFieldRequest> customFields, String remarks, DeliveryType deliveryType, String deliveryAddress, String serviceAddress);

    /*** order ***/
    public Single<Response<List<OrderEntity>>> getOrders(int page, int pageSize);
    /**
     * Same paging as the two-argument form, with a filter request narrowing the orders.
     */
    public Single<Response<List<OrderEntity>>> getOrders(int page, int pageSize, OrderFilterRequest request);

    /*** payment requests ***/
    public Single<Response<List<PaymentRequestEntity>>> getPaymentRequests(int page, int pageSize, PaymentRequestFilter filter);

    /**
     * Detail is fetched by the id of an entry from getPaymentRequests.
     */
    public Single<Response<PaymentRequestDetailEntity>> getPaymentRequestDetail(String paymentRequestId);

    /*** subscriptions ***/
    public Single<Response<List<SubscriptionEntity>>> getSubscriptions(int page, int pageSize);

    public Single<Response<SubscriptionDetailEntity>> getSubscriptionDetails(String subscriptionId);

    /**
     * Emits the raw Response; the payment id and the recurring flag are sent along with buyer
     * details and address.
     */
    public Single<Response> buySubscription(String subscriptionId, String customFieldId, String customFieldValue, String name, String phoneNumber, String email, AddressEntity address, String razorPayPaymentId, boolean recurring);

    /*** customer subscriptions ***/
    public Single<Response<List<CustomerSubscriptionEntity>>> getCustomerSubscriptions(int page, int pageSize);

    /**
     * Filtered form of the paged customer-subscriptions call; details are then fetched by id with
     * getCustomerSubscriptionDetails.
     */
    public Single<Response<List<CustomerSubscriptionEntity>>> getCustomerSubscriptions(int page, int pageSize, CustomerSubscriptionFilterRequest customerSubscriptionFilterRequest);

    public Single<Response<CustomerSubscriptionDetailEntity>> getCustomerSubscriptionDetails(String customerSubscriptionId);

    /*** instamojo ***/
    public Single<InstamojoResponse> initiateInstamojo(String buyerName, String billingEmail);

    /**
     * Emits its response type directly, without the Response wrapper, for the given transaction
     * id.
     */
    public Single<PayuHashResponse> generatePayuHash(String txnId);

    /*** discount ***/
    public Single<Response<DiscountEntity>> isValidDiscountCode(String code);

    /**
     * Applying or clearing codes emits the updated cart, whereas isValidDiscountCode only checks a
     * code and emits a DiscountEntity.
     */
    public Single<Response<CartEntity>> applyDiscountCode(CartEntity cartEntity, String discountCode);

    public Single<Response<CartEntity>> removeAllDiscountCodes(CartEntity cartEntity);

    /*** order appointment ***/
    public Single<SlotValidityResponse> getAvailableSlotsForProduct(String productId, String date, String slot, String category);

    /**
     * Looks up by order id and emits the employee's current location entity.
     */
    public Single<Response<EmployeeCurrentLocationEntity>> getDeliveryPersonLocation(String orderId);

    /*** points ***/
    void usePoints(boolean usePoints);

    /**
     * usePoints returns nothing, while setUsePoints and getCartWithPoints take a cart and emit an
     * updated one.
     */
    public Single<Response<CartEntity>> getCartWithPoints(CartEntity cartEntity);

    public Single<Response<CartEntity>> setUsePoints(CartEntity cartEntity, boolean usePoints);

    /*** store delivery ***/
    public Single<Response<List<DeliveryTypeEntity>>> getAllDeliveryTypes();
    /**
     * Delivery choices are set by ids and pincode strings and emit the updated cart.
     */
    public Single<Response<CartEntity>> updateDeliveryDetails(String deliveryTypeId, String addressId, String deliverySlot, String pincode);

    public Single<Response<List<DeliverySlotEntity>>> getDeliverySlots();

    /**
     * The widest placeOrder overload, combining deliverySlot, instructions and disablePayU.
     */
    public Single<Response<OrderEntity>>

    placeOrder(CartEntity cartEntity,
               String buyerName,
               String buyerPhone,
               String buyerAddress,
               String buyerCountry,
               String buyerState,
               String buyerCity,
               String paymentType,
               String transactionInfo,
               String deliverySlot,
               String instructions,
               boolean disablePayU);

    /**
     * Keyed by a custom order id with payer name, email and phone; emits the raw Response.
     */
    public Single<Response> payForPaymentRequest(String customOrderId, String name, String email, String phone);

    <T> String toJson(T src, Class<T> clazz);

    <T> String toJson(List<T> src, Type typeOfSrc);

    <T> T fromJson(String json, Class<T> clazz);

    <T> List<T> fromJson(String json, Type classOfT);

    /**
     * Unlike placeOrder it takes no paymentType or transactionInfo and emits an
     * IndividualOrderEntity.
     */
    Single<Response<IndividualOrderEntity>> placeAsIndividualOrder(CartEntity cartEntity, String buyerName, String buyerPhone, String buyerAddress, String buyerCountry, String buyerState, String buyerCity, boolean disablePayU);

    /**
     * Card number and expiry are passed as strings and the token response is emitted without a
     * Response wrapper.
     */
    Single<CheckoutTokenResponse> getGooglePayTokenFromCheckoutApi(String cardNumber, String expiryMonth, String expiryYear);
}
