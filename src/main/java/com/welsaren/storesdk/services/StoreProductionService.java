/*
 * Retrofit service for store API paths prefixed apicustomer, plus one under apiinstamojo and one
 * under apistore. Each method maps to one HTTP call whose relative path Retrofit resolves against
 * its base URL, and returns a Single that emits the parsed body once or fails. Most results are
 * wrapped in the generic Response type; OTP, login, social login and Instamojo calls return their
 * own response classes, and the location check returns a bare list.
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

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.PUT;

public interface StoreProductionService {
    @PUT("apicustomer/self/phone")
    Single<Response> changePhoneNumber(@Body CustomerUpdateWrapper customerUpdateWrapper);

    @GET("apicustomer/store/location/verify")
    Single<List<StoreLocationEntity>> checkIfLocationServicable(@Query("store_id") String storeId, @Query("pincode") String pincode);

    @POST("apicustomer/self/otp")
    Single<GenerateOtpResponse> generateOtp(@Body GenerateOtpRequest generateOtpRequest);

    @GET("apicustomer/store/product/category/all")
    Single<Response<List<CategoryEntity>>> getAllCategories(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId);

    @GET("apicustomer/store/delivery_type/all")
    Single<Response<List<DeliveryTypeEntity>>> getAllDeliveryTypes(@Query("store_id") String storeId);

    @GET("apicustomer/store/order/all")
    Single<Response<List<OrderEntity>>> getAllOrders(@Query("offset") int offset, @Query("limit") int limit);

    @GET("apicustomer/store/cart/details")
    Single<Response<CartEntity>> getCart();

    @GET("apicustomer/store/product/category/bycategory")
    Single<Response<List<CategoryEntity>>> getCategoriesByCategory(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId, @Query("parent_category_id") String parentCategoryId);

    @GET("apicustomer/self/details")
    Single<Response<CustomerEntity>> getCustomerDetails();

    @GET("apicustomer/store/delivery_slot/all")
    Single<Response<List<DeliverySlotEntity>>> getDeliverySlots();

    @GET("apicustomer/store/order/open")
    Single<Response<List<OrderEntity>>> getOpenOrders();

    @GET("apicustomer/store/product/group/all")
    Single<Response<List<ProductGroupEntity>>> getProductGroups(@Query("filter.url_slug") String urlSlug, @Query("store_id") String storeId);

    @GET("apicustomer/store/product/all")
    Single<Response<List<ProductEntity>>> getProducts(@Query("offset") int offset, @Query("limit") int limit, @Query("store_id") String storeId, @Query("filter.product_category_id") String productCategoryId, @Query("filter.product_id") String productId, @Query("filter.keyword") String keyword);

    @GET("apicustomer/store/slider/all")
    Single<Response<List<SliderEntity>>> getSlides(@Query("store_id") String storeId);

    @GET("apicustomer/store/details")
    Single<Response<StoreEntity>> getStoreDetails();

    @GET("apicustomer/store/page/all")
    Single<Response<List<StorePageEntity>>> getStorePages(@Query("filter.url_slug") String urlSlug, @Query("store_id") String storeId);

    @POST("apiinstamojo")
    Single<InstamojoResponse> initiateInstamojo(@Body InstamojoRequest instamojoRequest);

    @GET("apistore/discount/isvalid")
    Single<Response<DiscountEntity>> isValidDiscount(@Query("discount_code") String discountCode);

    @POST("apicustomer/login")
    Single<LoginResponse> localLogin(@Body LoginRequest loginRequest);

    @POST("apicustomer/store/order")
    Single<Response<OrderEntity>> placeOrder(@Body OrderRequestWrapper orderRequestWrapper);

    @POST("apicustomer/self")
    Single<Response<CustomerEntity>> registerUser(@Body SignUpRequestWrapper signUpRequestWrapper);

    @POST("apicustomer/social")
    Single<SocialLoginResponse> socialLogin(@Body SocialLoginRequestWrapper socialLoginRequestWrapper);

    @POST("apicustomer/store/cart")
    Single<Response<CartEntity>> updateCart(@Body CartRequest cartRequest);

    @POST("apicustomer/self/address")
    Single<Response<CustomerEntity>> updateCustomerAddress(@Body CustomerAddressWrapper customerAddressWrapper);

    @PUT("apicustomer/self")
    Single<Response<CustomerEntity>> updateCustomerDetails(@Body CustomerUpdateWrapper customerUpdateWrapper);
}
