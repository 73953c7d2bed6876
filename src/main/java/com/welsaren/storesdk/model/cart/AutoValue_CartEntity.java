/*
 * Converts a cart entity to and from JSON with Gson. The nested adapter writes every property
 * under a fixed JSON key, and it reads such objects back into a new instance built with the
 * constructor here. Nested values such as strings, numbers, addresses, lists, payment, customer
 * and delivery data are handed to adapters fetched from one Gson instance. Each of those adapters
 * is cached in a volatile field on first use, so write and read share one cache. The constructor
 * only forwards its 27 arguments to the superclass, so the argument order used by read must match
 * it exactly.
 */
package com.welsaren.storesdk.model.cart;

import com.welsaren.storesdk.model.category.TaxEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.model.common.PaymentEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete cart type that the adapter below builds. It adds no state of its own; every value is
 * held through the superclass it extends.
 */
final class AutoValue_CartEntity extends $AutoValue_CartEntity {

  /**
   * Takes the 27 cart values positionally. pointsUsed, pointsGenerated and orderCount are
   * primitives and can never be null, while every other argument may be null when the JSON omitted
   * the key or held null for it.
   */
  AutoValue_CartEntity(
      final String storeId,
      final List<DiscountEntity> discountsApplied,
      final Float discount,
      final Float discountValue,
      final Float discountByPoints,
      final int pointsUsed,
      final Boolean usePoints,
      final int pointsGenerated,
      final List<TaxEntity> taxes,
      final AddressEntity billingAddress,
      final Float tax,
      final List<CartCustomerNoteEntity> customerNotes,
      final List<CartProductEntity> products,
      final String createdAt,
      final Float total,
      final Boolean isDeleted,
      final Float subTotal,
      final PaymentEntity payment,
      final AddressEntity shippingAddress,
      final String id,
      final CustomerEntity customer,
      final String orderType,
      final int orderCount,
      final List<String> orderTags,
      final String deliveryDate,
      final DeliveryDataEntity deliveryData,
      final String updatedAt) {
    // Passes the arguments on in the same order they were received. Swapping two arguments of the
    // same type, such as discount and discountValue (both Float) or createdAt and updatedAt (both
    // String), would still compile but would put values in the wrong properties.
    super(
        storeId,
        discountsApplied,
        discount,
        discountValue,
        discountByPoints,
        pointsUsed,
        usePoints,
        pointsGenerated,
        taxes,
        billingAddress,
        tax,
        customerNotes,
        products,
        createdAt,
        total,
        isDeleted,
        subTotal,
        payment,
        shippingAddress,
        id,
        customer,
        orderType,
        orderCount,
        orderTags,
        deliveryDate,
        deliveryData,
        updatedAt);
  }

  /**
   * Gson adapter that maps between a cart entity and a JSON object whose keys are mostly
   * snake_case. write emits every key in a fixed order, and read accepts the keys in any order.
   * The adapter is stateless apart from its lazily filled adapter cache, so one instance can serve
   * many calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CartEntity> {
    /**
     * Source of every delegate adapter. Whatever custom adapters or settings this Gson carries
     * also apply to the nested values.
     */
    private final Gson gson;
    /**
     * Lazily filled cache fields, one per distinct value type rather than one per property. Each
     * starts null and is set the first time write or read needs it. Being volatile, a value stored
     * by one thread is visible to others; two threads racing on first use may each look the
     * adapter up and store it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<DiscountEntity>> listDiscountEntityAdapter;
    /**
     * One Float adapter serves discount, discount_value, discount_by_points, tax, total and
     * sub_total in both directions.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    /**
     * Shared by the three primitive int properties: points_used, points_generated and order_count.
     * Their values are boxed to Integer when written and unboxed when read.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<TaxEntity>> listTaxEntityAdapter;
    /**
     * Used for both billing_address and shipping_address, since the two properties share the
     * AddressEntity type.
     */
    private volatile TypeAdapter<AddressEntity> addressEntityAdapter;
    private volatile TypeAdapter<List<CartCustomerNoteEntity>> listCartCustomerNoteEntityAdapter;
    private volatile TypeAdapter<List<CartProductEntity>> listCartProductEntityAdapter;
    private volatile TypeAdapter<PaymentEntity> paymentEntityAdapter;
    private volatile TypeAdapter<CustomerEntity> customerEntityAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private volatile TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter;

    /**
     * No adapter is looked up here; all lookups are deferred to the first write or read that needs
     * them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits one JSON object with 27 keys in a fixed order, from store_id down to updatedAt. Object
     * and String properties that are null are emitted as JSON null instead of being skipped.
     * Whether such name/null pairs appear in the output depends on the JsonWriter's serializeNulls
     * setting, which this method leaves untouched.
     */
    @Override
    public void write(JsonWriter jsonWriter, CartEntity object)
        throws IOException {
      // A null cart becomes a bare JSON null rather than an empty object, and read turns that null
      // back into a null cart.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the order of the constructor arguments. Consumers that rely on key
      // order would see changes to this sequence.
      jsonWriter.beginObject();
      jsonWriter.name("store_id");
      // Null check per property: the delegate adapter is only reached for non-null values, so
      // delegates never see null here.
      if (object.storeId() == null) {
        jsonWriter.nullValue();
      } else {
        // Cache pattern repeated for every property. The field is copied to a local, fetched from
        // Gson only if still null, and stored back. Only one volatile read happens on the fast
        // path, and the local is used even if another thread replaces the field meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.storeId());
      }
      // The JSON key discounts carries the discountsApplied property; read maps it back the same
      // way.
      jsonWriter.name("discounts");
      if (object.discountsApplied() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DiscountEntity>> listDiscountEntityAdapter = this.listDiscountEntityAdapter;
        if (listDiscountEntityAdapter == null) {
          // TypeToken.getParameterized returns a wildcard-typed token, so the adapter for
          // List<DiscountEntity> needs this unchecked cast. The cast holds because the token is
          // built from exactly List and DiscountEntity.
          listDiscountEntityAdapter = this.listDiscountEntityAdapter = (TypeAdapter<List<DiscountEntity>>) gson.getAdapter(TypeToken
              .getParameterized(List.class, DiscountEntity.class));
        }
        listDiscountEntityAdapter.write(jsonWriter, object.discountsApplied());
      }
      // Floats go through Gson's Float adapter, so any precision lost when the value was parsed as
      // a float is carried into the output.
      jsonWriter.name("discount");
      if (object.discount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discount());
      }
      // discount_value and discount_by_points reuse the same cached Float adapter as discount.
      jsonWriter.name("discount_value");
      if (object.discountValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discountValue());
      }
      jsonWriter.name("discount_by_points");
      if (object.discountByPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.discountByPoints());
      }
      // points_used is a primitive, so there is no null branch. A cart built with the default 0
      // writes 0 and never null.
      jsonWriter.name("points_used");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.pointsUsed());
      // use_points is a Boolean wrapper, so unlike the int properties it can be written as JSON
      // null.
      jsonWriter.name("use_points");
      if (object.usePoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.usePoints());
      }
      // Same shared Integer adapter as points_used. A second local copy is taken because the field
      // may have been filled only now.
      jsonWriter.name("points_generated");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.pointsGenerated());
      // Taxes are written as a JSON array through the List<TaxEntity> adapter. An empty list gives
      // [], which differs from the null emitted for a missing list.
      jsonWriter.name("taxes");
      if (object.taxes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<TaxEntity>> listTaxEntityAdapter = this.listTaxEntityAdapter;
        if (listTaxEntityAdapter == null) {
          listTaxEntityAdapter = this.listTaxEntityAdapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken
              .getParameterized(List.class, TaxEntity.class));
        }
        listTaxEntityAdapter.write(jsonWriter, object.taxes());
      }
      // The billing address object is converted by the AddressEntity adapter from Gson, not by
      // code in this file.
      jsonWriter.name("billing_address");
      if (object.billingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntityAdapter = this.addressEntityAdapter;
        if (addressEntityAdapter == null) {
          addressEntityAdapter = this.addressEntityAdapter = gson.getAdapter(AddressEntity.class);
        }
        addressEntityAdapter.write(jsonWriter, object.billingAddress());
      }
      // tax is the single Float amount. The taxes list above is a separate key and is never
      // derived from or checked against it.
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          floatAdapter = this.floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.tax());
      }
      // Customer notes are written as an array, one element per CartCustomerNoteEntity, in list
      // order.
      jsonWriter.name("customer_notes");
      if (object.customerNotes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartCustomerNoteEntity>> listCartCustomerNoteEntityAdapter = this.listCartCustomerNoteEntityAdapter;
        if (listCartCustomerNoteEntityAdapter == null) {
          listCartCustomerNoteEntityAdapter = this.listCartCustomerNoteEntityAdapter = (TypeAdapter<List<CartCustomerNoteEntity>>) gson.getAdapter(TypeToken
              .getParameterized(List.class, CartCustomerNoteEntity.class));
        }
        listCartCustomerNoteEntityAdapter.write(jsonWriter, object.customerNotes());
      }
      // Products are written as an array in list order, each element through the CartProductEntity
      // adapter.
      jsonWriter.name("products");
      if (object.products() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartProductEntity>> listCartProductEntityAdapter = this.listCartProductEntityAdapter;
        if (listCartProductEntityAdapter == null) {
          listCartProductEntityAdapter = this.listCartProductEntityAdapter = (TypeAdapter<List<CartProductEntity>>) gson.getAdapter(TypeToken
              .getParameterized(List.class, CartProductEntity.class));
        }
        listCartProductEntityAdapter.write(jsonWriter, object.products());
      }
      // This key is camelCase, unlike most keys here. read matches it with the exact same
      // spelling, so the two must change together.
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.createdAt());
      }
      // total, tax and sub_total are written as held. No arithmetic links them in this adapter.
      jsonWriter.name("total");
      if (object.total() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter1 = this.floatAdapter;
        if (floatAdapter1 == null) {
          floatAdapter1 = this.floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter1.write(jsonWriter, object.total());
      }
      // is_deleted is a nullable Boolean and shares the cached Boolean adapter with use_points.
      jsonWriter.name("is_deleted");
      if (object.isDeleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
        if (booleanAdapter1 == null) {
          booleanAdapter1 = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter1.write(jsonWriter, object.isDeleted());
      }
      // sub_total is another user of the shared Float cache.
      jsonWriter.name("sub_total");
      if (object.subTotal() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter2 = this.floatAdapter;
        if (floatAdapter2 == null) {
          floatAdapter2 = this.floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter2.write(jsonWriter, object.subTotal());
      }
      // Payment is written as a nested value through the PaymentEntity adapter.
      jsonWriter.name("payment");
      if (object.payment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentEntity> paymentEntityAdapter = this.paymentEntityAdapter;
        if (paymentEntityAdapter == null) {
          paymentEntityAdapter = this.paymentEntityAdapter = gson.getAdapter(PaymentEntity.class);
        }
        paymentEntityAdapter.write(jsonWriter, object.payment());
      }
      // Same cached adapter as billing_address. Only the key differs.
      jsonWriter.name("shipping_address");
      if (object.shippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AddressEntity> addressEntityAdapter1 = this.addressEntityAdapter;
        if (addressEntityAdapter1 == null) {
          addressEntityAdapter1 = this.addressEntityAdapter = gson.getAdapter(AddressEntity.class);
        }
        addressEntityAdapter1.write(jsonWriter, object.shippingAddress());
      }
      // The id property is stored under the key _id.
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.id());
      }
      // The customer_id key holds the whole customer value converted by the CustomerEntity
      // adapter, not a string written by the String adapter.
      jsonWriter.name("customer_id");
      if (object.customer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CustomerEntity> customerEntityAdapter = this.customerEntityAdapter;
        if (customerEntityAdapter == null) {
          customerEntityAdapter = this.customerEntityAdapter = gson.getAdapter(CustomerEntity.class);
        }
        customerEntityAdapter.write(jsonWriter, object.customer());
      }
      // order_type is copied as a plain string. No set of allowed values is checked here.
      jsonWriter.name("order_type");
      if (object.orderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.orderType());
      }
      // order_count is primitive and always written, like the points counters.
      jsonWriter.name("order_count");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        intAdapter2 = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.orderCount());
      // Tags are written as a JSON array of strings. A null element inside the list is handled by
      // the list adapter from Gson.
      jsonWriter.name("order_tags");
      if (object.orderTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          listStringAdapter = this.listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken
              .getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.orderTags());
      }
      // delivery_date is kept as a raw string, so its format is neither parsed nor validated.
      jsonWriter.name("delivery_date");
      if (object.deliveryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          stringAdapter4 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.deliveryDate());
      }
      // Delivery data is written as a nested value through the DeliveryDataEntity adapter.
      jsonWriter.name("delivery_data");
      if (object.deliveryData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter = this.deliveryDataEntityAdapter;
        if (deliveryDataEntityAdapter == null) {
          deliveryDataEntityAdapter = this.deliveryDataEntityAdapter = gson.getAdapter(DeliveryDataEntity.class);
        }
        deliveryDataEntityAdapter.write(jsonWriter, object.deliveryData());
      }
      // updatedAt is camelCase like createdAt, and read expects the same spelling.
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          stringAdapter5 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.updatedAt());
      }
      // Closes the object opened above. All 27 keys are always attempted, so the key count never
      // varies with the data.
      jsonWriter.endObject();
    }

    /**
     * Builds a cart from one JSON object. Keys may come in any order, and unknown keys are
     * skipped. A key that is absent or holds null leaves its property at the default: null for
     * object types, 0 for the three int properties. For example, {"points_used": null, "tax": 1.5,
     * "extra": [1]} gives pointsUsed 0, tax 1.5f, ignores extra, and leaves everything else null
     * or 0.
     */
    @Override
    public CartEntity read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a JSON null where a cart is expected consumes the token and yields a null
      // cart.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Anything other than null or an object, such as an array or a number, makes JsonReader
      // throw here.
      jsonReader.beginObject();
      // Holders for each property, filled as matching keys are met and passed to the constructor
      // once the object ends.
      String storeId = null;
      List<DiscountEntity> discountsApplied = null;
      Float discount = null;
      Float discountValue = null;
      Float discountByPoints = null;
      // Primitive holders start at 0, so a missing points_used, points_generated or order_count
      // cannot be told apart from an explicit 0.
      int pointsUsed = 0;
      Boolean usePoints = null;
      int pointsGenerated = 0;
      List<TaxEntity> taxes = null;
      AddressEntity billingAddress = null;
      Float tax = null;
      List<CartCustomerNoteEntity> customerNotes = null;
      List<CartProductEntity> products = null;
      String createdAt = null;
      Float total = null;
      Boolean isDeleted = null;
      Float subTotal = null;
      PaymentEntity payment = null;
      AddressEntity shippingAddress = null;
      String id = null;
      CustomerEntity customer = null;
      String orderType = null;
      int orderCount = 0;
      List<String> orderTags = null;
      String deliveryDate = null;
      DeliveryDataEntity deliveryData = null;
      String updatedAt = null;
      // Runs once per name/value pair of the object. Every branch must consume exactly one value,
      // or the reader falls out of step with the name that follows.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed before dispatch, so no delegate adapter ever sees it. This also
        // keeps the int cases from unboxing a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case assigns its holder. If a key appears twice, the later value replaces the
        // earlier one.
        switch (_name) {
          case "store_id": {
            // Same lazy cache lookup as in write. A first read can fill the cache that a later
            // write then reuses.
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class);
            }
            storeId = stringAdapter6.read(jsonReader);
            continue;
          }
          // The discounts key fills discountsApplied, matching the name that write uses.
          case "discounts": {
            TypeAdapter<List<DiscountEntity>> listDiscountEntityAdapter1 = this.listDiscountEntityAdapter;
            if (listDiscountEntityAdapter1 == null) {
              listDiscountEntityAdapter1 = this.listDiscountEntityAdapter = (TypeAdapter<List<DiscountEntity>>) gson.getAdapter(TypeToken
                  .getParameterized(List.class, DiscountEntity.class));
            }
            discountsApplied = listDiscountEntityAdapter1.read(jsonReader);
            continue;
          }
          case "discount": {
            TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
            if (floatAdapter3 == null) {
              floatAdapter3 = this.floatAdapter = gson.getAdapter(Float.class);
            }
            discount = floatAdapter3.read(jsonReader);
            continue;
          }
          case "discount_value": {
            TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
            if (floatAdapter3 == null) {
              floatAdapter3 = this.floatAdapter = gson.getAdapter(Float.class);
            }
            discountValue = floatAdapter3.read(jsonReader);
            continue;
          }
          case "discount_by_points": {
            TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
            if (floatAdapter3 == null) {
              floatAdapter3 = this.floatAdapter = gson.getAdapter(Float.class);
            }
            discountByPoints = floatAdapter3.read(jsonReader);
            continue;
          }
          // The Integer result is unboxed into the int holder. Null cannot reach this point, but a
          // value the Integer adapter cannot convert makes that adapter throw, and the whole read
          // fails.
          case "points_used": {
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
              intAdapter3 = this.intAdapter = gson.getAdapter(Integer.class);
            }
            pointsUsed = intAdapter3.read(jsonReader);
            continue;
          }
          case "use_points": {
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
              booleanAdapter1 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            usePoints = booleanAdapter1.read(jsonReader);
            continue;
          }
          // Same shared Integer adapter and unboxing as points_used.
          case "points_generated": {
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
              intAdapter3 = this.intAdapter = gson.getAdapter(Integer.class);
            }
            pointsGenerated = intAdapter3.read(jsonReader);
            continue;
          }
          case "taxes": {
            TypeAdapter<List<TaxEntity>> listTaxEntityAdapter1 = this.listTaxEntityAdapter;
            if (listTaxEntityAdapter1 == null) {
              listTaxEntityAdapter1 = this.listTaxEntityAdapter = (TypeAdapter<List<TaxEntity>>) gson.getAdapter(TypeToken
                  .getParameterized(List.class, TaxEntity.class));
            }
            taxes = listTaxEntityAdapter1.read(jsonReader);
            continue;
          }
          // billing_address and shipping_address both go through the one cached AddressEntity
          // adapter.
          case "billing_address": {
            TypeAdapter<AddressEntity> addressEntityAdapter1 = this.addressEntityAdapter;
            if (addressEntityAdapter1 == null) {
              addressEntityAdapter1 = this.addressEntityAdapter = gson.getAdapter(AddressEntity.class);
            }
            billingAddress = addressEntityAdapter1.read(jsonReader);
            continue;
          }
          case "tax": {
            TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
            if (floatAdapter3 == null) {
              floatAdapter3 = this.floatAdapter = gson.getAdapter(Float.class);
            }
            tax = floatAdapter3.read(jsonReader);
            continue;
          }
          case "customer_notes": {
            TypeAdapter<List<CartCustomerNoteEntity>> listCartCustomerNoteEntityAdapter1 = this.listCartCustomerNoteEntityAdapter;
            if (listCartCustomerNoteEntityAdapter1 == null) {
              listCartCustomerNoteEntityAdapter1 = this.listCartCustomerNoteEntityAdapter = (TypeAdapter<List<CartCustomerNoteEntity>>) gson.getAdapter(TypeToken
                  .getParameterized(List.class, CartCustomerNoteEntity.class));
            }
            customerNotes = listCartCustomerNoteEntityAdapter1.read(jsonReader);
            continue;
          }
          case "products": {
            TypeAdapter<List<CartProductEntity>> listCartProductEntityAdapter1 = this.listCartProductEntityAdapter;
            if (listCartProductEntityAdapter1 == null) {
              listCartProductEntityAdapter1 = this.listCartProductEntityAdapter = (TypeAdapter<List<CartProductEntity>>) gson.getAdapter(TypeToken
                  .getParameterized(List.class, CartProductEntity.class));
            }
            products = listCartProductEntityAdapter1.read(jsonReader);
            continue;
          }
          // The match is exact and case-sensitive, so a snake_case created_at key would fall to
          // the default case and be dropped.
          case "createdAt": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter6.read(jsonReader);
            continue;
          }
          case "total": {
            TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
            if (floatAdapter3 == null) {
              floatAdapter3 = this.floatAdapter = gson.getAdapter(Float.class);
            }
            total = floatAdapter3.read(jsonReader);
            continue;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
              booleanAdapter1 = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter1.read(jsonReader);
            continue;
          }
          case "sub_total": {
            TypeAdapter<Float> floatAdapter3 = this.floatAdapter;
            if (floatAdapter3 == null) {
              floatAdapter3 = this.floatAdapter = gson.getAdapter(Float.class);
            }
            subTotal = floatAdapter3.read(jsonReader);
            continue;
          }
          case "payment": {
            TypeAdapter<PaymentEntity> paymentEntityAdapter1 = this.paymentEntityAdapter;
            if (paymentEntityAdapter1 == null) {
              paymentEntityAdapter1 = this.paymentEntityAdapter = gson.getAdapter(PaymentEntity.class);
            }
            payment = paymentEntityAdapter1.read(jsonReader);
            continue;
          }
          case "shipping_address": {
            TypeAdapter<AddressEntity> addressEntityAdapter1 = this.addressEntityAdapter;
            if (addressEntityAdapter1 == null) {
              addressEntityAdapter1 = this.addressEntityAdapter = gson.getAdapter(AddressEntity.class);
            }
            shippingAddress = addressEntityAdapter1.read(jsonReader);
            continue;
          }
          // _id fills the id property.
          case "_id": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter6.read(jsonReader);
            continue;
          }
          // customer_id is parsed with the CustomerEntity adapter. If that adapter cannot read a
          // plain string, a bare id string in this key makes it throw.
          case "customer_id": {
            TypeAdapter<CustomerEntity> customerEntityAdapter1 = this.customerEntityAdapter;
            if (customerEntityAdapter1 == null) {
              customerEntityAdapter1 = this.customerEntityAdapter = gson.getAdapter(CustomerEntity.class);
            }
            customer = customerEntityAdapter1.read(jsonReader);
            continue;
          }
          case "order_type": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class);
            }
            orderType = stringAdapter6.read(jsonReader);
            continue;
          }
          // order_count is unboxed like the points counters.
          case "order_count": {
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
              intAdapter3 = this.intAdapter = gson.getAdapter(Integer.class);
            }
            orderCount = intAdapter3.read(jsonReader);
            continue;
          }
          case "order_tags": {
            TypeAdapter<List<String>> listStringAdapter1 = this.listStringAdapter;
            if (listStringAdapter1 == null) {
              listStringAdapter1 = this.listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken
                  .getParameterized(List.class, String.class));
            }
            orderTags = listStringAdapter1.read(jsonReader);
            continue;
          }
          // Taken as a raw string with no date parsing.
          case "delivery_date": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class);
            }
            deliveryDate = stringAdapter6.read(jsonReader);
            continue;
          }
          case "delivery_data": {
            TypeAdapter<DeliveryDataEntity> deliveryDataEntityAdapter1 = this.deliveryDataEntityAdapter;
            if (deliveryDataEntityAdapter1 == null) {
              deliveryDataEntityAdapter1 = this.deliveryDataEntityAdapter = gson.getAdapter(DeliveryDataEntity.class);
            }
            deliveryData = deliveryDataEntityAdapter1.read(jsonReader);
            continue;
          }
          // updatedAt is the last known key. Anything not listed above ends in the default case.
          case "updatedAt": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class);
            }
            updatedAt = stringAdapter6.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, including nested objects and arrays, so
          // newer server fields do not break parsing. The switch then ends and the loop moves to
          // the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It must run before returning, so that a caller reading an
      // enclosing array or object continues at the right token.
      jsonReader.endObject();
      // Arguments are passed in the exact order of the constructor, which mirrors the holder
      // declarations above. Properties never seen in the JSON arrive as null or 0.
      return new AutoValue_CartEntity(
          storeId,
          discountsApplied,
          discount,
          discountValue,
          discountByPoints,
          pointsUsed,
          usePoints,
          pointsGenerated,
          taxes,
          billingAddress,
          tax,
          customerNotes,
          products,
          createdAt,
          total,
          isDeleted,
          subTotal,
          payment,
          shippingAddress,
          id,
          customer,
          orderType,
          orderCount,
          orderTags,
          deliveryDate,
          deliveryData,
          updatedAt);
    }

  }

}
