/*
 * Picks a Gson TypeAdapter for the SDK's cart, category, customer, subscription, location, order,
 * payment, product, store and wishlist model and request classes by testing the requested raw type
 * against a fixed list of classes. The single create method takes the erased class out of the
 * TypeToken, walks the list from top to bottom, and at the first class the raw type is assignable
 * to, hands the caller's Gson to that class's static typeAdapter method and returns what it gives
 * back. No state is kept between calls, so each lookup stands alone and the order of the checks is
 * the only precedence rule. Any type outside the list gets null, which leaves it to Gson's other
 * adapters.
 */
package com.welsaren.storesdk.utils;

import com.welsaren.storesdk.model.cart.CartCustomerNoteEntity;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.cart.DeliveryDataEntity;
import com.welsaren.storesdk.model.cart.SelectedProductVariantEntity;
import com.welsaren.storesdk.model.category.CategoryEntity;
import com.welsaren.storesdk.model.category.ChildCategoryEntity;
import com.welsaren.storesdk.model.category.ChildCategoryWrapper;
import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.CustomFieldEntity;
import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.common.PaymentProviderEntity;
import com.welsaren.storesdk.model.common.UpdatedByEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.customer.CustomerFacebookEntity;
import com.welsaren.storesdk.model.customer.CustomerLocalEntity;
import com.welsaren.storesdk.model.customer.CustomerOtherApplicationDetails;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionBillingPeriodEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionDetailEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionDetailVariantEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionEntity;
import com.welsaren.storesdk.model.customersubscription.CustomerSubscriptionVariantEntity;
import com.welsaren.storesdk.model.location.CustomerLocationEntity;
import com.welsaren.storesdk.model.location.EmployeeCurrentLocationEntity;
import com.welsaren.storesdk.model.location.UserEntity;
import com.welsaren.storesdk.model.location.UserLocationEntity;
import com.welsaren.storesdk.model.misc.AttachmentUploadEntity;
import com.welsaren.storesdk.model.order.IndividualOrderEntity;
import com.welsaren.storesdk.model.order.OrderCurrentStatusEntity;
import com.welsaren.storesdk.model.order.OrderCustomerNoteEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.order.OrderPendingPaymentEntity;
import com.welsaren.storesdk.model.order.OrderProductEntity;
import com.welsaren.storesdk.model.order.OrderStatusEntity;
import com.welsaren.storesdk.model.order.OrderStatusHistoryEntity;
import com.welsaren.storesdk.model.order.StatusEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequest;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestDetailEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestOrderEntity;
import com.welsaren.storesdk.model.paymentrequest.PaymentRequestSubscriptionEntity;
import com.welsaren.storesdk.model.product.ProductCategoryIdEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.product.ProductImageEntity;
import com.welsaren.storesdk.model.product.ProductMetaDataEntity;
import com.welsaren.storesdk.model.product.ProductSeoEntity;
import com.welsaren.storesdk.model.product.ProductTagEntity;
import com.welsaren.storesdk.model.product.ProductVariantEntity;
import com.welsaren.storesdk.model.product.ProductVariantOptionsEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.welsaren.storesdk.model.store.ChildStoreEntity;
import com.welsaren.storesdk.model.store.ServingLocationsEntity;
import com.welsaren.storesdk.model.store.SlideEntity;
import com.welsaren.storesdk.model.store.SliderEntity;
import com.welsaren.storesdk.model.store.StoreEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.welsaren.storesdk.model.store.StoreMetaConfigEntity;
import com.welsaren.storesdk.model.store.StorePageEntity;
import com.welsaren.storesdk.model.store.StorePageSeoEntity;
import com.welsaren.storesdk.model.store.StorePaymentFieldEntity;
import com.welsaren.storesdk.model.store.StorePaymentMethodWrapper;
import com.welsaren.storesdk.model.subscription.SubscriptionApplicableToEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionBillingPeriodEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionBillingPeriodWrapperEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionDeliveryDataEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionDetailEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionProductEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionRequestOptionEntity;
import com.welsaren.storesdk.model.subscription.SubscriptionVariantEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.api.cart.CartCustomerNotesRequest;
import com.welsaren.storesdk.network.api.cart.CartDiscountUpdateRequest;
import com.welsaren.storesdk.network.api.cart.CartPaymentRequest;
import com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest;
import com.welsaren.storesdk.network.api.cart.CartProductRequest;
import com.welsaren.storesdk.network.api.cart.CartRequest;
import com.welsaren.storesdk.network.api.cart.CartUpdateRequest;
import com.welsaren.storesdk.network.api.login.SocialLoginRequest;
import com.welsaren.storesdk.network.api.order.OrderCurrentStatusRequest;
import com.welsaren.storesdk.network.api.order.OrderCustomerNoteRequest;
import com.welsaren.storesdk.network.api.order.OrderDeliveryDataRequest;
import com.welsaren.storesdk.network.api.order.OrderFilterRequest;
import com.welsaren.storesdk.network.api.order.OrderPaymentRequest;
import com.welsaren.storesdk.network.api.order.OrderProductRequest;
import com.welsaren.storesdk.network.api.order.OrderRequest;
import com.welsaren.storesdk.network.api.order.OrderResponse;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.welsaren.storesdk.network.api.store.SlotEntity;
import com.welsaren.storesdk.network.api.subscription.BuySubscriptionRequest;
import com.welsaren.storesdk.network.api.subscription.CustomerSubscriptionFilterRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionDeliveryDataRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionPaymentRequest;
import com.welsaren.storesdk.network.api.subscription.SubscriptionServiceRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Final subclass of AutoValueGsonFactory with no fields of its own, so one instance can answer
 * lookups for any number of Gson instances without carrying anything from one call to the next.
 */
public final class AutoValueGson_AutoValueGsonFactory extends AutoValueGsonFactory {
    /**
     * The signature matches Gson's TypeAdapterFactory.create, whose contract is that a non-null
     * adapter claims the type and null declines it so Gson moves on to its next factory. The
     * result is cast without a check to TypeAdapter<T>. It lines up with T when the raw type is
     * exactly the listed class. For a subclass, the adapter returned is still the one the listed
     * class provides.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the erased class is tested, and type arguments are ignored. A TypeToken for
        // List<CartEntity> has raw type List, matches nothing below and gets null. Gson's own
        // collection handling then asks again for CartEntity alone, and the CartEntity branch
        // answers that request. Object.class and primitives such as int.class likewise fall
        // through to null.
        Class<? super T> rawType = type.getRawType();
        // AddressEntity.class.isAssignableFrom(rawType) is true when rawType is AddressEntity
        // itself or any class that extends or implements it. A concrete subclass of AddressEntity
        // is therefore served by this branch too, and the same holds for every check below.
        if (AddressEntity.class.isAssignableFrom(rawType)) {
            // The cast is needed because the compiler cannot link the listed class's adapter to
            // the caller's T. The isAssignableFrom test just above is the only thing that pairs
            // them.
            return (TypeAdapter<T>) AddressEntity.typeAdapter(gson);
        }
        if (AttachmentUploadEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AttachmentUploadEntity.typeAdapter(gson);
        }
        // Classes are ordered by simple name with no regard to package. BuySubscriptionRequest
        // from network.api.subscription sits between the model classes AttachmentUploadEntity and
        // CartCustomerNoteEntity.
        if (BuySubscriptionRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) BuySubscriptionRequest.typeAdapter(gson);
        }
        if (CartCustomerNoteEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartCustomerNoteEntity.typeAdapter(gson);
        }
        // If CartCustomerNotesRequest were a subtype of CartCustomerNoteEntity, the check just
        // above would already have returned and this branch would never run for it. Any new class
        // placed after one of its supertypes would silently get the supertype's adapter, so a
        // subtype has to come before its parent even if that breaks the name order.
        if (CartCustomerNotesRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartCustomerNotesRequest.typeAdapter(gson);
        }
        if (CartDiscountUpdateRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartDiscountUpdateRequest.typeAdapter(gson);
        }
        // Worked trace for rawType = CartEntity.class when none of these classes extend one
        // another: the six checks above test false, this one tests true, and
        // CartEntity.typeAdapter(gson) is returned. No check further down is evaluated.
        if (CartEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartEntity.typeAdapter(gson);
        }
        if (CartPaymentRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartPaymentRequest.typeAdapter(gson);
        }
        if (CartProductDeliveryRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartProductDeliveryRequest.typeAdapter(gson);
        }
        if (CartProductEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartProductEntity.typeAdapter(gson);
        }
        if (CartProductRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartProductRequest.typeAdapter(gson);
        }
        // Lookup cost grows with position in the list. A CartRequest takes 11 failed tests before
        // this, the 12th, returns.
        if (CartRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartRequest.typeAdapter(gson);
        }
        if (CartUpdateRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CartUpdateRequest.typeAdapter(gson);
        }
        if (CategoryEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CategoryEntity.typeAdapter(gson);
        }
        if (ChildCategoryEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ChildCategoryEntity.typeAdapter(gson);
        }
        if (ChildCategoryWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ChildCategoryWrapper.typeAdapter(gson);
        }
        if (ChildStoreEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ChildStoreEntity.typeAdapter(gson);
        }
        if (CustomFieldEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomFieldEntity.typeAdapter(gson);
        }
        // The static typeAdapter method is called afresh on every create call, because this method
        // keeps no cache. Any reuse of the built adapter depends on Gson, which keeps the adapters
        // it gets per TypeToken.
        if (CustomerEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerEntity.typeAdapter(gson);
        }
        if (CustomerFacebookEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerFacebookEntity.typeAdapter(gson);
        }
        if (CustomerLocalEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerLocalEntity.typeAdapter(gson);
        }
        if (CustomerLocationEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerLocationEntity.typeAdapter(gson);
        }
        if (CustomerOtherApplicationDetails.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerOtherApplicationDetails.typeAdapter(gson);
        }
        // Each branch passes on the same Gson that called create. Whatever the returned adapter
        // later takes from Gson therefore comes from the instance that asked, including that
        // instance's other registered factories.
        if (CustomerSubscriptionBillingPeriodEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerSubscriptionBillingPeriodEntity.typeAdapter(gson);
        }
        if (CustomerSubscriptionDetailEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerSubscriptionDetailEntity.typeAdapter(gson);
        }
        if (CustomerSubscriptionDetailVariantEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerSubscriptionDetailVariantEntity.typeAdapter(gson);
        }
        if (CustomerSubscriptionEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerSubscriptionEntity.typeAdapter(gson);
        }
        if (CustomerSubscriptionFilterRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerSubscriptionFilterRequest.typeAdapter(gson);
        }
        if (CustomerSubscriptionVariantEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerSubscriptionVariantEntity.typeAdapter(gson);
        }
        if (DeliveryDataEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryDataEntity.typeAdapter(gson);
        }
        // DeliverySlotEntity comes from network.api.store, yet it sits among the model classes
        // DeliveryDataEntity and DeliveryTypeEntity purely by name. The package plays no part in
        // where a class goes in this list.
        if (DeliverySlotEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliverySlotEntity.typeAdapter(gson);
        }
        if (DeliveryTypeEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryTypeEntity.typeAdapter(gson);
        }
        // isAssignableFrom works the same way for interfaces. If a listed type were an interface,
        // every class implementing it would be matched here.
        if (DiscountEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DiscountEntity.typeAdapter(gson);
        }
        if (EmployeeCurrentLocationEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EmployeeCurrentLocationEntity.typeAdapter(gson);
        }
        if (IndividualOrderEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IndividualOrderEntity.typeAdapter(gson);
        }
        if (OrderCurrentStatusEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderCurrentStatusEntity.typeAdapter(gson);
        }
        if (OrderCurrentStatusRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderCurrentStatusRequest.typeAdapter(gson);
        }
        if (OrderCustomerNoteEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderCustomerNoteEntity.typeAdapter(gson);
        }
        if (OrderCustomerNoteRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderCustomerNoteRequest.typeAdapter(gson);
        }
        if (OrderDeliveryDataRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderDeliveryDataRequest.typeAdapter(gson);
        }
        // A class that derives from two listed classes gets the adapter of whichever comes first
        // in this list. For example, a subclass of OrderEntity that also implemented a listed
        // interface further down would still stop here.
        if (OrderEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderEntity.typeAdapter(gson);
        }
        if (OrderFilterRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderFilterRequest.typeAdapter(gson);
        }
        if (OrderPaymentRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderPaymentRequest.typeAdapter(gson);
        }
        if (OrderPendingPaymentEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderPendingPaymentEntity.typeAdapter(gson);
        }
        if (OrderProductEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderProductEntity.typeAdapter(gson);
        }
        if (OrderProductRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderProductRequest.typeAdapter(gson);
        }
        if (OrderRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderRequest.typeAdapter(gson);
        }
        // A TypeAdapter both writes and reads. Each branch therefore covers both directions for
        // its class, whether the class is named as a request, a response or an entity.
        if (OrderResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderResponse.typeAdapter(gson);
        }
        if (OrderStatusEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderStatusEntity.typeAdapter(gson);
        }
        if (OrderStatusHistoryEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OrderStatusHistoryEntity.typeAdapter(gson);
        }
        if (PaymentEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentEntity.typeAdapter(gson);
        }
        if (PaymentMethodEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentMethodEntity.typeAdapter(gson);
        }
        if (PaymentProviderEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentProviderEntity.typeAdapter(gson);
        }
        // The test is against the imported class model.paymentrequest.PaymentRequest, so only that
        // class and its subtypes match here. A class of the same simple name in another package
        // would not.
        if (PaymentRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentRequest.typeAdapter(gson);
        }
        if (PaymentRequestDetailEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentRequestDetailEntity.typeAdapter(gson);
        }
        if (PaymentRequestEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentRequestEntity.typeAdapter(gson);
        }
        if (PaymentRequestOrderEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentRequestOrderEntity.typeAdapter(gson);
        }
        if (PaymentRequestSubscriptionEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentRequestSubscriptionEntity.typeAdapter(gson);
        }
        if (ProductCategoryIdEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductCategoryIdEntity.typeAdapter(gson);
        }
        // ProductEntity is tested before the many Product* classes that follow it, so any of them
        // that extended ProductEntity would be caught here instead of at its own branch.
        if (ProductEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductEntity.typeAdapter(gson);
        }
        if (ProductGroupEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductGroupEntity.typeAdapter(gson);
        }
        if (ProductGroupProductEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductGroupProductEntity.typeAdapter(gson);
        }
        if (ProductGroupProductItemEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductGroupProductItemEntity.typeAdapter(gson);
        }
        if (ProductImageEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductImageEntity.typeAdapter(gson);
        }
        if (ProductMetaDataEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductMetaDataEntity.typeAdapter(gson);
        }
        if (ProductSeoEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductSeoEntity.typeAdapter(gson);
        }
        if (ProductTagEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductTagEntity.typeAdapter(gson);
        }
        if (ProductVariantEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductVariantEntity.typeAdapter(gson);
        }
        if (ProductVariantOptionsEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductVariantOptionsEntity.typeAdapter(gson);
        }
        // ProductsByCategory comes after ProductVariantOptionsEntity because the name order is
        // case-sensitive. The uppercase V (code 86) sorts before the lowercase s (code 115) at the
        // first differing character.
        if (ProductsByCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductsByCategory.typeAdapter(gson);
        }
        if (SelectedProductVariantEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SelectedProductVariantEntity.typeAdapter(gson);
        }
        if (ServingLocationsEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ServingLocationsEntity.typeAdapter(gson);
        }
        if (SlideEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SlideEntity.typeAdapter(gson);
        }
        if (SliderEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SliderEntity.typeAdapter(gson);
        }
        if (SlotEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SlotEntity.typeAdapter(gson);
        }
        if (SocialLoginRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SocialLoginRequest.typeAdapter(gson);
        }
        if (StatusEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StatusEntity.typeAdapter(gson);
        }
        // Removing a branch does not make the lookup fail. That class simply falls through to
        // null, and Gson then uses whatever other factory it holds for the class.
        if (StoreEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StoreEntity.typeAdapter(gson);
        }
        if (StoreLocationEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StoreLocationEntity.typeAdapter(gson);
        }
        if (StoreMetaConfigEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StoreMetaConfigEntity.typeAdapter(gson);
        }
        if (StorePageEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StorePageEntity.typeAdapter(gson);
        }
        if (StorePageSeoEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StorePageSeoEntity.typeAdapter(gson);
        }
        if (StorePaymentFieldEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StorePaymentFieldEntity.typeAdapter(gson);
        }
        // Wrapper classes such as StorePaymentMethodWrapper get their own branch like any other
        // entity. Nothing here unwraps them or hands them to the inner class's adapter.
        if (StorePaymentMethodWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StorePaymentMethodWrapper.typeAdapter(gson);
        }
        if (SubscriptionApplicableToEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionApplicableToEntity.typeAdapter(gson);
        }
        if (SubscriptionBillingPeriodEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionBillingPeriodEntity.typeAdapter(gson);
        }
        if (SubscriptionBillingPeriodWrapperEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionBillingPeriodWrapperEntity.typeAdapter(gson);
        }
        if (SubscriptionDeliveryDataEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionDeliveryDataEntity.typeAdapter(gson);
        }
        if (SubscriptionDeliveryDataRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionDeliveryDataRequest.typeAdapter(gson);
        }
        if (SubscriptionDetailEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionDetailEntity.typeAdapter(gson);
        }
        // SubscriptionEntity comes after SubscriptionDetailEntity and
        // SubscriptionDeliveryDataRequest by name. A class that derived from it would still have
        // to go above this line for its own branch to be reached.
        if (SubscriptionEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionEntity.typeAdapter(gson);
        }
        if (SubscriptionPaymentRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionPaymentRequest.typeAdapter(gson);
        }
        if (SubscriptionProductEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionProductEntity.typeAdapter(gson);
        }
        if (SubscriptionRequestOptionEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionRequestOptionEntity.typeAdapter(gson);
        }
        if (SubscriptionServiceRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionServiceRequest.typeAdapter(gson);
        }
        if (SubscriptionVariantEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SubscriptionVariantEntity.typeAdapter(gson);
        }
        // TaxEntity from model.category is placed near the end only because of its name, not next
        // to CategoryEntity.
        if (TaxEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TaxEntity.typeAdapter(gson);
        }
        if (UpdatedByEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UpdatedByEntity.typeAdapter(gson);
        }
        if (UserEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserEntity.typeAdapter(gson);
        }
        if (UserLocationEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserLocationEntity.typeAdapter(gson);
        }
        // This is the last of the 101 checks. A raw type that reaches it without a match has been
        // tested against every listed class.
        if (WishlistEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WishlistEntity.typeAdapter(gson);
        }
        // Null tells Gson this factory does not handle the type. Gson then tries its next factory,
        // so unlisted classes such as String or List still get their usual adapters.
        return null;
    }
}
