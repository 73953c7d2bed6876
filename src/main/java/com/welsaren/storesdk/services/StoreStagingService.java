/*
 * Declares the HTTP endpoints of a store backend as a Retrofit interface, covering customer login
 * and profile, catalogue browsing, cart, orders, discounts and payment initiation. Each method
 * returns an RxJava Observable, and with Retrofit's RxJava adapter the request runs only when that
 * Observable is subscribed. Relative paths resolve against the Retrofit base URL. Most calls wrap
 * their payload in the generic Response envelope, but the login, OTP, location check and payment
 * calls map the body straight to their own types.
 */
package com.welsaren.storesdk.services;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.category.CategoryEntity;
import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.store.SliderEntity;
import com.welsaren.storesdk.model.store.StoreEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.welsaren.storesdk.model.store.StorePageEntity;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.cart.CartRequest;
import com.welsaren.storesdk.network.api.customer.CustomerAddressWrapper;
import com.welsaren.storesdk.network.api.customer.CustomerUpdateWrapper;
import com.welsaren.storesdk.network.api.instamojo.InstamojoRequest;
import com.welsaren.storesdk.network.api.instamojo.InstamojoResponse;
import com.welsaren.storesdk.network.api.login.GenerateOtpRequest;
import com.welsaren.storesdk.network.api.login.GenerateOtpResponse;
import com.welsaren.storesdk.network.api.login.LoginRequest;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.network.api.login.SocialLoginRequestWrapper;
import com.welsaren.storesdk.network.api.login.SocialLoginResponse;
import com.welsaren.storesdk.network.api.order.OrderRequestWrapper;
import com.welsaren.storesdk.network.api.signup.SignUpRequestWrapper;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface StoreStagingService {

    /**
     * The body is parsed straight into LoginResponse, without the Response envelope.
     */
    @POST("customer/login")
    Observable<LoginResponse> localLogin(@Body LoginRequest loginRequest);

    @POST("customer/social")
    Observable<SocialLoginResponse> socialLogin(@Body SocialLoginRequestWrapper socialLoginRequestWrapper);


    @POST("customer/self/otp")
    Observable<GenerateOtpResponse> generateOtp(@Body GenerateOtpRequest generateOtpRequest);

    /**
     * This shares the path customer/self with updateCustomerDetails; only the HTTP verb, POST here
     * and PUT there, tells creation from update apart.
     */
    @POST("customer/self")
    Observable<Response<CustomerEntity>> registerUser(@Body SignUpRequestWrapper signUpRequestWrapper);

    /**
     * No customer identifier is sent in the path, query or body.
     */
    @GET("customer/self/details")
    Observable<Response<CustomerEntity>> getCustomerDetails();

    /**
     * Response is used without a type argument, so any payload in the envelope is left untyped.
     */
    @PUT("customer/self/phone")
    Observable<Response> changePhoneNumber(@Body CustomerUpdateWrapper customerUpdateWrapper);

    @POST("customer/self/address")
    Observable<Response<CustomerEntity>> updateCustomerAddress(@Body CustomerAddressWrapper customerAddressWrapper);

    @GET("customer/store/details")
    Observable<Response<StoreEntity>> getStoreDetails();

    @GET("customer/store/delivery_type/all")
    Observable<Response<List<DeliveryTypeEntity>>> getAllDeliveryTypes(@Query("store_id") String storeId);

    /**
     * Offset and limit are primitive ints, so they are always sent, while Retrofit omits a null
     * storeId. For example, offset 20 and limit 10 become offset=20&limit=10 in the query.
     */
    @GET("customer/store/product/category/all")
    Observable<Response<List<CategoryEntity>>> getAllCategories(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId);

    @GET("customer/store/product/category/bycategory")
    Observable<Response<List<CategoryEntity>>> getCategoriesByCategory(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId,
                                                                 @Query("parent_category_id") String parentCategoryId);

    /**
     * Each filter.* name is sent with the dot as written. Retrofit drops any filter passed as
     * null, so a call with only a keyword sends offset, limit, store_id and filter.keyword.
     */
    @GET("customer/store/product/all")
    Observable<Response<List<ProductEntity>>> getProducts(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId,
                                                    @Query("filter.product_category_id") String productCategoryId, @Query("filter.product_id") String productId, @Query("filter.keyword") String keyword);

    @GET("customer/store/slider/all")
    Observable<Response<List<SliderEntity>>> getSlides(@Query("store_id") String storeId);

    /**
     * Unlike the other store listing calls, this one takes no store_id parameter.
     */
    @GET("customer/store/delivery_slot/all")
    Observable<Response<List<DeliverySlotEntity>>> getDeliverySlots();

    @GET("customer/store/cart/details")
    Observable<Response<CartEntity>> getCart();

    /**
     * Posts the cart request and maps the reply to the resulting CartEntity.
     */
    @POST("customer/store/cart")
    Observable<Response<CartEntity>> updateCart(@Body CartRequest orderRequest);

    @POST("customer/store/order")
    Observable<Response<OrderEntity>> placeOrder(@Body OrderRequestWrapper orderEntity);

    @GET("customer/store/order/open")
    Observable<Response<List<OrderEntity>>> getOpenOrders();

    /**
     * Paged like the catalogue calls, but without a store_id parameter.
     */
    @GET("customer/store/order/all")
    Observable<Response<List<OrderEntity>>> getAllOrders(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Returns a bare list of StoreLocationEntity rather than a Response envelope, so callers read
     * the list directly.
     */
    @GET("customer/store/location/verify")
    Observable<List<StoreLocationEntity>> checkIfLocationServicable(@Query("store_id") String storeId, @Query("pincode") String pincode);

    /**
     * A null urlSlug is omitted from the query by Retrofit, so only store_id is sent.
     */
    @GET("customer/store/product/group/all")
    Observable<Response<List<ProductGroupEntity>>> getProductGroups(@Query("filter.url_slug") String urlSlug, @Query("store_id") String storeId);

    @GET("customer/store/page/all")
    Observable<Response<List<StorePageEntity>>> getStorePages(@Query("filter.url_slug") String urlSlug, @Query("store_id") String storeId);

    /**
     * The path has no customer/ prefix, unlike the other endpoints.
     */
    @GET("store/discount/isvalid")
    Observable<Response<DiscountEntity>> isValidDiscount(@Query("discount_code") String discountCode);

    /**
     * Posts to the instamojo path and maps the reply straight to InstamojoResponse, without the
     * Response envelope.
     */
    @POST("instamojo")
    Observable<InstamojoResponse> initiateInstamojo(@Body InstamojoRequest instamojoRequest);

    @PUT("customer/self")
    Observable<Response<CustomerEntity>> updateCustomerDetails(@Body CustomerUpdateWrapper customerUpdateWrapper);

}
