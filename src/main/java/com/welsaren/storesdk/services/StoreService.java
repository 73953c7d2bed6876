/*
 * Retrofit service for the customer-facing store API: catalogue, cart, orders, account,
 * subscriptions, payment requests, wishlist, uploads and payment-gateway calls. Each annotation
 * gives the HTTP method and a relative path resolved against the Retrofit base URL; @Query
 * arguments become query-string pairs and @Body arguments are serialised to JSON by the configured
 * converter. A call runs when its Single is subscribed and emits the parsed body once or an error.
 * Most replies use the generic Response wrapper; login, OTP, upload, slot-validity and gateway
 * calls map to their own classes.
 */
package com.welsaren.storesdk.services;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.category.CategoryEntity;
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
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.cart.CartRequest;
import com.welsaren.storesdk.network.api.customer.CustomerAddressWrapper;
import com.welsaren.storesdk.network.api.customer.CustomerUpdateWrapper;
import com.welsaren.storesdk.network.api.forgotpassword.ForgotPasswordRequest;
import com.welsaren.storesdk.network.api.forgotpassword.ResetPasswordRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoResponse;
import com.welsaren.storesdk.network.api.login.GenerateOtpRequest;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;
import com.welsaren.storesdk.network.api.login.LoginRequest;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginRequestWrapper;
import com.welsaren.storesdk.network.api.login.SocialLoginResponse;
import com.welsaren.storesdk.network.api.order.OrderRequestWrapper;
import com.welsaren.storesdk.network.api.payu.PayuHashResponse;
import com.welsaren.storesdk.network.api.payu.PayuRequest;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.welsaren.storesdk.network.api.signup.SignUpRequestWrapper;
import com.welsaren.storesdk.network.api.slot.SlotValidityResponse;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.welsaren.storesdk.network.api.subscription.BuySubscriptionRequestWrapper;
import com.welsaren.storesdk.network.api.subscription.SubscriptionServiceRequestWrapper;
import com.welsaren.storesdk.network.api.wishlist.WishlistUpdateWrapper;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.PUT;

public interface StoreService {

    @GET("customer/store/location/verify")
    Single<List<StoreLocationEntity>> checkIfLocationServicable(@Query("store_id") String storeId, @Query("pincode") String pincode);

    @GET("customer/store/product/category/all")
    Single<Response<List<CategoryEntity>>> getAllCategories(@Query("store_id") String storeId);

    @GET("customer/store/delivery_type/all")
    Single<Response<List<DeliveryTypeEntity>>> getAllDeliveryTypes(@Query("store_id") String storeId);

    @GET("customer/store/order/all")
    Single<Response<List<OrderEntity>>> getAllOrders(@Query("offset") int offset, @Query("limit") int limit, @Query("filter.keyword") String keyword, @Query("filter.order_from_date") String orderFromDate, @Query("filter.order_to_date") String orderToDate, @Query("filter.customer_subscription_id") String customerSubscriptionId, @Query("filter.order_id") String orderId);

    @GET("customer/store/cart/details")
    Single<Response<CartEntity>> getCart();

    @GET("customer/store/product/category/bycategory")
    Single<Response<List<CategoryEntity>>> getCategoriesByCategory(@Query("store_id") String storeId, @Query("parent_category_id") String parentCategoryId);

    @GET("customer/store/child")
    Single<Response<List<ChildStoreEntity>>> getChildStores(@Query("store_id") String storeId);

    @GET("customer/self/details")
    Single<Response<CustomerEntity>> getCustomerDetails();

    @GET("customer/subscription/details")
    Single<Response<CustomerSubscriptionDetailEntity>> getCustomerSubscriptionDetails(@Query("id") String id);

    @GET("customer/subscription/all")
    Single<Response<List<CustomerSubscriptionEntity>>> getCustomerSubscriptions(@Query("offset") int offset, @Query("limit") int limit, @Query("filter.send_all") Boolean sendAll);

    @GET("customer/store/order/location")
    Single<Response<EmployeeCurrentLocationEntity>> getDeliveryPersonLocation(@Query("order_id") String orderId);

    @GET("customer/store/delivery_slot/all")
    Single<Response<List<DeliverySlotEntity>>> getDeliverySlots();

    @GET("customer/store/order/open")
    Single<Response<List<OrderEntity>>> getOpenOrders();

    @GET("customer/store/payment/details")
    Single<Response<PaymentRequestDetailEntity>> getPaymentRequestDetail(@Query("store_payment_id") String storePaymentId);

    @GET("customer/store/payment/all")
    Single<Response<List<PaymentRequestEntity>>> getPaymentRequests(@Query("offset") int offset, @Query("limit") int limit, @Query("filter.status") String status, @Query("filter.customer_subscription_id") String customerSubscriptionId, @Query("filter.order_id") String orderId);

    @GET("customer/store/product/group/all")
    Single<Response<List<ProductGroupEntity>>> getProductGroups(@Query("store_id") String storeId, @Query("filter.url_slug") String urlSlug, @Query("filter.product_group_id") String productGroupId);

    @GET("customer/store/product/all")
    Single<Response<List<ProductEntity>>> getProducts(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId, @Query("filter.product_category_id") String productCategoryId, @Query("filter.product_id") String productId, @Query("filter.keyword") String keyword);

    @GET("customer/store/product/all")
    Single<Response<List<ProductsByCategory>>> getProductsByCategories(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId, @Query("filter.category_ids") String categoryIds);

    @GET("customer/store/slider/all")
    Single<Response<List<SliderEntity>>> getSlides(@Query("store_id") String storeId);

    @GET("customer/store/details")
    Single<Response<StoreEntity>> getStoreDetails(@Query("store_id") String storeId);

    @GET("customer/store/location/all")
    Single<Response<List<StoreLocationEntity>>> getStoreLocations(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId);

    @GET("customer/store/page/all")
    Single<Response<List<StorePageEntity>>> getStorePages(@Query("filter.url_slug") String urlSlug, @Query("store_id") String storeId);

    @GET("customer/store/subscription/details")
    Single<Response<SubscriptionDetailEntity>> getSubscriptionDetails(@Query("id") String id, @Query("store_id") String storeId);

    @GET("customer/store/subscription/all")
    Single<Response<List<SubscriptionEntity>>> getSubscriptions(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId);

    @GET("customer/wishlist")
    Single<Response<WishlistEntity>> getWishlist();

    @POST("instamojo")
    Single<InstamojoResponse> initiateInstamojo(@Body InstamojoRequest instamojoRequest);

    @GET("store/discount/isvalid")
    Single<Response<DiscountEntity>> isValidDiscount(@Query("discount_code") String discountCode);

    @POST("customer/login")
    Single<LoginResponse> localLogin(@Body LoginRequest loginRequest);

    @POST("customer/store/order")
    Single<Response<OrderEntity>> placeOrder(@Body OrderRequestWrapper orderRequestWrapper);

    @POST("customer/self")
    Single<Response<CustomerEntity>> registerUser(@Body SignUpRequestWrapper signUpRequestWrapper);

    @POST("customer/subscription/request")
    Single<Response<OrderEntity>> requestSubscriptionService(@Body SubscriptionServiceRequestWrapper subscriptionServiceRequestWrapper);

    @POST("customer/store/cart")
    Single<Response<CartEntity>> updateCart(@Body CartRequest cartRequest);

    @POST("customer/self/address")
    Single<Response<CustomerEntity>> updateCustomerAddress(@Body CustomerAddressWrapper customerAddressWrapper);

    @PUT("customer/self")
    Single<Response<CustomerEntity>> updateCustomerDetails(@Body CustomerUpdateWrapper customerUpdateWrapper);

    /**
     * Sends a multipart/form-data body: filePart carries its own headers and content, and type
     * becomes a part named type; the reply maps straight to AttachmentUploadEntity.
     */
    @Multipart
    @POST("customer/upload")
    Single<AttachmentUploadEntity> upload(@Part MultipartBody.Part filePart, @Part("type") RequestBody type);

    /**
     * The wrapper nests the request under wishlist in the JSON body; the reply is a
     * WishlistEntity.
     */
    @POST("customer/wishlist")
    Single<Response<WishlistEntity>> addProductToWishlist(@Body WishlistUpdateWrapper request);

    @POST("customer/store/subscription/order")
    Single<Response> buySubscription(@Body BuySubscriptionRequestWrapper request);

    @PUT("customer/self/phone")
    Single<Response> changePhoneNumber(@Body CustomerUpdateWrapper customerUpdateWrapper);

    @HTTP(method = "DELETE", hasBody = true, path = "customer/wishlist/delete")
    Single<Response<WishlistEntity>> deleteProductFromWishlist(@Body WishlistUpdateWrapper request);

    @POST("customer/password/reset")
    Single<Response> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST("customer/self/otp")
    Single<GenerateOtpResponse> generateOtp(@Body GenerateOtpRequest generateOtpRequest);

    @POST("payu")
    Single<PayuHashResponse> generatePayuHash(@Body PayuRequest payuRequest);

    @GET("customer/store/delivery_slot/check_validity")
    Single<SlotValidityResponse> getAvailableSlotsForProduct(@Query("store_id") String storeId, @Query("product_id") String productId, @Query("product_variant_id") String productVariantId, @Query("date") String date, @Query("locality") String locality);

    @POST("customer/store/payment")
    Single<Response> payForPaymentRequest(@Body PaymentRequestWrapper paymentRequestWrapper);

    @POST("customer/store/order")
    Single<Response<IndividualOrderEntity>> placeAsIndividualOrder(@Body OrderRequestWrapper orderRequestWrapper);

    @POST("customer/password/update")
    Single<Response> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    @POST("customer/social")
    Single<SocialLoginResponse> socialLogin(@Body SocialLoginRequestWrapper socialLoginRequestWrapper);
}
