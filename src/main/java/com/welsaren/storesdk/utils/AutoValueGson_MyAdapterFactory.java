/*
 * Supplies Gson with the JSON type adapter for each of 101 model and request classes, and leaves
 * every other type to Gson's other factories. The only method, create, is called with a requested
 * type. It reduces the type to its raw class and tests it against the listed classes one at a
 * time, in a fixed order. The first class the raw type is assignable to wins, and that class's
 * static typeAdapter(gson) is returned. If none matches, the method returns null. The class holds
 * no state, so one instance can serve any number of Gson instances, and Gson may call create as
 * often as it likes.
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
 * Extends AutoValueGsonFactory and overrides its Gson create(Gson, TypeToken) method, so Gson
 * consults it only after it has been registered as a type adapter factory. Adding a model class
 * means adding both an import and a check in create. A class that has a static typeAdapter(Gson)
 * but no check here is never given that adapter through this factory.
 */
public final class AutoValueGson_MyAdapterFactory extends AutoValueGsonFactory {
  /**
   * Each return casts an adapter for a concrete class to TypeAdapter<T>. Because T is erased, that
   * cast cannot be checked at run time, and the suppression silences the warnings it raises. The
   * casts are sound only while each check's class matches the adapter it returns, so a copied
   * block must change both names together.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType drops generic arguments, so the checks only ever see a plain Class. For example,
    // TypeToken<List<CartEntity>> yields List, and List is assignable to none of the listed
    // classes, so the result is null. Gson's own collection handling then asks for CartEntity
    // separately, and that request comes back through this method.
    Class<? super T> rawType = type.getRawType();
    // Each check asks whether rawType is the listed class itself or a subtype of it. The test runs
    // in one direction only: asking for a supertype such as Object matches nothing. The first true
    // check returns at once, so if a requested class were assignable to two listed classes, the
    // adapter from the earlier check would be the one used.
    if (AddressEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressEntity.typeAdapter(gson);
    }
    if (AttachmentUploadEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AttachmentUploadEntity.typeAdapter(gson);
    }
    if (BuySubscriptionRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BuySubscriptionRequest.typeAdapter(gson);
    }
    // CartCustomerNoteEntity and CartCustomerNotesRequest are distinct classes from different
    // packages, each with its own check and its own adapter. A match depends only on the class
    // relationship, never on names that look alike. An instance of one is therefore never written
    // with the other's adapter unless one class actually extends the other.
    if (CartCustomerNoteEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartCustomerNoteEntity.typeAdapter(gson);
    }
    if (CartCustomerNotesRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartCustomerNotesRequest.typeAdapter(gson);
    }
    if (CartDiscountUpdateRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CartDiscountUpdateRequest.typeAdapter(gson);
    }
    // Worked example: for TypeToken<CartEntity>, rawType is CartEntity. If the listed classes are
    // unrelated to each other, the six earlier checks (AddressEntity through
    // CartDiscountUpdateRequest) are false. This seventh check is then true and returns
    // CartEntity.typeAdapter(gson) cast to TypeAdapter<CartEntity>.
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
    // The checks are ordered by simple class name, comparing characters case-sensitively:
    // CustomFieldEntity comes before CustomerEntity because uppercase F sorts before lowercase e.
    // This position only affects results when one listed class is a supertype of another. In that
    // case, placing the supertype first would hide the subtype's own adapter.
    if (CustomFieldEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomFieldEntity.typeAdapter(gson);
    }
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
    if (DeliverySlotEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliverySlotEntity.typeAdapter(gson);
    }
    if (DeliveryTypeEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryTypeEntity.typeAdapter(gson);
    }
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
    // A subclass of OrderEntity that has no check of its own is also caught here. It receives the
    // adapter that OrderEntity.typeAdapter builds, not one chosen for the subclass. To give a
    // subclass its own adapter, put its check before this one.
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
    // PaymentRequest sits before the PaymentRequest... entity classes that follow, so if any of
    // them extended PaymentRequest, this check would claim it first. Keep that in mind before
    // introducing such a hierarchy or moving checks around.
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
    // ProductsByCategory comes after ProductVariantOptionsEntity because, in case-sensitive order,
    // the lowercase s sorts after the uppercase V. A new class should be slotted in by the same
    // rule so the list stays easy to scan and reason about.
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
    if (StorePaymentMethodWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StorePaymentMethodWrapper.typeAdapter(gson);
    }
    if (SubscriptionApplicableToEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionApplicableToEntity.typeAdapter(gson);
    }
    if (SubscriptionBillingPeriodEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionBillingPeriodEntity.typeAdapter(gson);
    }
    // SubscriptionBillingPeriodWrapperEntity reaches this check only if the check just above did
    // not claim it. That holds unless it is a subtype of SubscriptionBillingPeriodEntity, because
    // a longer name that starts with another class's name creates no type relationship.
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
    // This is the last positive check. A type that reaches it has failed all 100 earlier tests, so
    // an unlisted type such as String costs 101 isAssignableFrom calls before falling through.
    // Gson keeps the adapter it obtains for each type, so this chain normally runs once per type
    // for a given Gson instance.
    if (WishlistEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WishlistEntity.typeAdapter(gson);
    }
    // Reached for every type that matched no check: primitives, strings, collections, maps and
    // classes outside this list. Returning null rather than throwing lets Gson go on to its
    // remaining factories, which include its built-in adapters and reflective field mapping.
    return null;
  }
}
