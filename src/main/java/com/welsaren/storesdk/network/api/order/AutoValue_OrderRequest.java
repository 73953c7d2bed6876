/*
 * Converts an order request to and from JSON with Gson, using a fixed set of snake_case keys. The
 * outer class only forwards its fourteen constructor values to $AutoValue_OrderRequest. The nested
 * GsonTypeAdapter does all the JSON work. Its write method emits every field in one fixed order.
 * Its read method accepts the keys in any order, skips unknown keys and null values, and then
 * builds the result through the outer constructor. Both methods fetch nested adapters from the
 * shared Gson instance on first use and cache them in volatile fields, so a single adapter
 * instance can serve repeated calls.
 */
package com.welsaren.storesdk.network.api.order;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.cart.CartDiscountUpdateRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Concrete subclass that read() instantiates. It adds no state or checks of its own, so any
 * validation of the fourteen values is left to $AutoValue_OrderRequest.
 */
final class AutoValue_OrderRequest extends $AutoValue_OrderRequest {
    /**
     * Takes the values in the same order that read() collects them. Every reference parameter may
     * be null, because read() leaves a field null when its key is missing or its value is JSON
     * null. Only usePoints is a primitive, and it defaults to false.
     */
    AutoValue_OrderRequest(
            final String id,
            final String storeId,
            final AddressEntity shippingAddress,
            final AddressEntity billingAddress,
            final List<OrderProductRequest> products,
            final List<OrderCustomerNoteRequest> customerNotes,
            final OrderPaymentRequest orderPaymentRequest,
            final OrderDeliveryDataRequest orderDeliveryDataRequest,
            final String deliveryDate,
            final String orderType,
            final List<CartDiscountUpdateRequest> discounts,
            final OrderCurrentStatusRequest currentStatus,
            final String storeLocationId,
            final boolean usePoints) {
        // The argument order must match the superclass constructor exactly. Swapping two
        // parameters of the same type, such as the five Strings, would compile without error but
        // store values under the wrong accessors.
        super(
                id,
                storeId,
                shippingAddress,
                billingAddress,
                products,
                customerNotes,
                orderPaymentRequest,
                orderDeliveryDataRequest,
                deliveryDate,
                orderType,
                discounts,
                currentStatus,
                storeLocationId,
                usePoints
        );
    }

    /**
     * Serializes and deserializes OrderRequest as a flat JSON object. The wire key names live only
     * in the string literals of write() and read(). A key renamed in one method must also be
     * renamed in the other, or a round trip will silently drop that field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<OrderRequest> {
        /**
         * Source of every nested adapter. Values such as addresses and list elements are encoded
         * according to this Gson's registered adapters and settings, not by code in this class.
         */
        private final Gson gson;
        /**
         * One cached adapter serves all five String fields: _id, store_id, delivery_date,
         * order_type and store_location_id. Whichever of them is first non-null triggers the
         * lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Shared by shipping_address and billing_address, so both addresses always use the same
         * encoding.
         */
        private volatile TypeAdapter<AddressEntity> addressEntity_adapter;
        /**
         * The three list fields each get their own cached adapter, because Gson resolves a
         * different element adapter for each element type.
         */
        private volatile TypeAdapter<List<OrderProductRequest>> list__orderProductRequest_adapter;
        private volatile TypeAdapter<List<OrderCustomerNoteRequest>> list__orderCustomerNoteRequest_adapter;
        private volatile TypeAdapter<OrderPaymentRequest> orderPaymentRequest_adapter;
        private volatile TypeAdapter<OrderDeliveryDataRequest> orderDeliveryDataRequest_adapter;
        private volatile TypeAdapter<List<CartDiscountUpdateRequest>> list__cartDiscountUpdateRequest_adapter;
        private volatile TypeAdapter<OrderCurrentStatusRequest> orderCurrentStatusRequest_adapter;
        /**
         * Used only for use_points. The primitive boolean is boxed on write and unboxed on read.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final OrderRequest object) throws IOException {
            // A null request becomes a JSON null literal instead of an object, and read() maps
            // that literal back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order from _id to use_points. read() does not depend on
            // this order, but any consumer that compares raw JSON text does.
            jsonWriter.beginObject();
            jsonWriter.name("_id");
            // Null fields are sent as name followed by nullValue. Gson's JsonWriter drops both the
            // key and the null unless the writer has serializeNulls enabled, so the output either
            // omits the key or contains "_id": null.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local variable, checked once and filled on
                // first use. If two threads race, each may call gson.getAdapter and store its own
                // result. The later store wins, and both adapters encode the value the same way.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("store_id");
            if (object.storeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.storeId());
            }
            // Reuses the address adapter that billing_address also uses. If shipping_address is
            // non-null, its lookup fills the cache for billing_address.
            jsonWriter.name("shipping_address");
            if (object.shippingAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
                if (addressEntity_adapter == null) {
                    addressEntity_adapter = gson.getAdapter(AddressEntity.class);
                    this.addressEntity_adapter = addressEntity_adapter;
                }
                addressEntity_adapter.write(jsonWriter, object.shippingAddress());
            }
            jsonWriter.name("billing_address");
            if (object.billingAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
                if (addressEntity_adapter == null) {
                    addressEntity_adapter = gson.getAdapter(AddressEntity.class);
                    this.addressEntity_adapter = addressEntity_adapter;
                }
                addressEntity_adapter.write(jsonWriter, object.billingAddress());
            }
            jsonWriter.name("products");
            if (object.products() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OrderProductRequest>> list__orderProductRequest_adapter = this.list__orderProductRequest_adapter;
                if (list__orderProductRequest_adapter == null) {
                    // List<OrderProductRequest> cannot be written as a class literal.
                    // TypeToken.getParameterized builds the generic type at runtime, and
                    // getAdapter returns a wildcard-typed adapter, which is why the unchecked cast
                    // and the method-level @SuppressWarnings are needed.
                    list__orderProductRequest_adapter = (TypeAdapter<List<OrderProductRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderProductRequest.class));
                    this.list__orderProductRequest_adapter = list__orderProductRequest_adapter;
                }
                list__orderProductRequest_adapter.write(jsonWriter, object.products());
            }
            jsonWriter.name("customer_notes");
            if (object.customerNotes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OrderCustomerNoteRequest>> list__orderCustomerNoteRequest_adapter = this.list__orderCustomerNoteRequest_adapter;
                if (list__orderCustomerNoteRequest_adapter == null) {
                    list__orderCustomerNoteRequest_adapter = (TypeAdapter<List<OrderCustomerNoteRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderCustomerNoteRequest.class));
                    this.list__orderCustomerNoteRequest_adapter = list__orderCustomerNoteRequest_adapter;
                }
                list__orderCustomerNoteRequest_adapter.write(jsonWriter, object.customerNotes());
            }
            // The JSON key does not echo the accessor name: orderPaymentRequest is sent under
            // "payment_methods", and read() maps that key back to the same field.
            jsonWriter.name("payment_methods");
            if (object.orderPaymentRequest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrderPaymentRequest> orderPaymentRequest_adapter = this.orderPaymentRequest_adapter;
                if (orderPaymentRequest_adapter == null) {
                    orderPaymentRequest_adapter = gson.getAdapter(OrderPaymentRequest.class);
                    this.orderPaymentRequest_adapter = orderPaymentRequest_adapter;
                }
                orderPaymentRequest_adapter.write(jsonWriter, object.orderPaymentRequest());
            }
            // orderDeliveryDataRequest is likewise carried under the key "delivery_data".
            jsonWriter.name("delivery_data");
            if (object.orderDeliveryDataRequest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrderDeliveryDataRequest> orderDeliveryDataRequest_adapter = this.orderDeliveryDataRequest_adapter;
                if (orderDeliveryDataRequest_adapter == null) {
                    orderDeliveryDataRequest_adapter = gson.getAdapter(OrderDeliveryDataRequest.class);
                    this.orderDeliveryDataRequest_adapter = orderDeliveryDataRequest_adapter;
                }
                orderDeliveryDataRequest_adapter.write(jsonWriter, object.orderDeliveryDataRequest());
            }
            jsonWriter.name("delivery_date");
            if (object.deliveryDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.deliveryDate());
            }
            jsonWriter.name("order_type");
            if (object.orderType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.orderType());
            }
            jsonWriter.name("discounts");
            if (object.discounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CartDiscountUpdateRequest>> list__cartDiscountUpdateRequest_adapter = this.list__cartDiscountUpdateRequest_adapter;
                if (list__cartDiscountUpdateRequest_adapter == null) {
                    list__cartDiscountUpdateRequest_adapter = (TypeAdapter<List<CartDiscountUpdateRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartDiscountUpdateRequest.class));
                    this.list__cartDiscountUpdateRequest_adapter = list__cartDiscountUpdateRequest_adapter;
                }
                list__cartDiscountUpdateRequest_adapter.write(jsonWriter, object.discounts());
            }
            jsonWriter.name("current_status");
            if (object.currentStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrderCurrentStatusRequest> orderCurrentStatusRequest_adapter = this.orderCurrentStatusRequest_adapter;
                if (orderCurrentStatusRequest_adapter == null) {
                    orderCurrentStatusRequest_adapter = gson.getAdapter(OrderCurrentStatusRequest.class);
                    this.orderCurrentStatusRequest_adapter = orderCurrentStatusRequest_adapter;
                }
                orderCurrentStatusRequest_adapter.write(jsonWriter, object.currentStatus());
            }
            jsonWriter.name("store_location_id");
            if (object.storeLocationId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.storeLocationId());
            }
            // No null branch here because usePoints() is a primitive. use_points is therefore the
            // only key that appears in every written object, whatever the serializeNulls setting.
            // For example, false is written as "use_points": false.
            jsonWriter.name("use_points");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
            }
            boolean__adapter.write(jsonWriter, object.usePoints());
            // Closes the object opened at beginObject. Every non-null request yields exactly one
            // balanced JSON object.
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public OrderRequest read(final JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            // Consumes a top-level JSON null and returns null, mirroring what write() emits for a
            // null request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // JsonReader throws IllegalStateException if the next token is not the start of an
            // object, for example an array or a bare string.
            jsonReader.beginObject();
            // Each local starts at its default: null for references and false for usePoints. A key
            // that never appears leaves its default in place, so an empty object {} yields a
            // request with every reference null and usePoints false.
            String id = null;
            String storeId = null;
            AddressEntity shippingAddress = null;
            AddressEntity billingAddress = null;
            List<OrderProductRequest> products = null;
            List<OrderCustomerNoteRequest> customerNotes = null;
            OrderPaymentRequest orderPaymentRequest = null;
            OrderDeliveryDataRequest orderDeliveryDataRequest = null;
            String deliveryDate = null;
            String orderType = null;
            List<CartDiscountUpdateRequest> discounts = null;
            OrderCurrentStatusRequest currentStatus = null;
            String storeLocationId = null;
            boolean usePoints = false;
            // Keys may arrive in any order. If a key repeats, the later value overwrites the
            // earlier one. For example, "order_type":"a" followed by "order_type":"b" leaves
            // orderType as "b".
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed here before the switch, so no per-field adapter ever
                // sees JSON null. For example, {"use_points":null} leaves usePoints false, and
                // {"shipping_address":null} leaves shippingAddress null, which matches the
                // missing-key case. This also keeps the unboxing below from receiving a null
                // Boolean.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // String switch on the raw key. Matching is exact and case-sensitive, so
                // "Store_Id" falls through to the default branch.
                switch (_name) {
                    case "_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        id = string_adapter.read(jsonReader);
                        break;
                    }
                    case "store_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        storeId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "shipping_address": {
                        TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
                        if (addressEntity_adapter == null) {
                            addressEntity_adapter = gson.getAdapter(AddressEntity.class);
                            this.addressEntity_adapter = addressEntity_adapter;
                        }
                        shippingAddress = addressEntity_adapter.read(jsonReader);
                        break;
                    }
                    case "billing_address": {
                        TypeAdapter<AddressEntity> addressEntity_adapter = this.addressEntity_adapter;
                        if (addressEntity_adapter == null) {
                            addressEntity_adapter = gson.getAdapter(AddressEntity.class);
                            this.addressEntity_adapter = addressEntity_adapter;
                        }
                        billingAddress = addressEntity_adapter.read(jsonReader);
                        break;
                    }
                    case "products": {
                        TypeAdapter<List<OrderProductRequest>> list__orderProductRequest_adapter = this.list__orderProductRequest_adapter;
                        if (list__orderProductRequest_adapter == null) {
                            list__orderProductRequest_adapter = (TypeAdapter<List<OrderProductRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderProductRequest.class));
                            this.list__orderProductRequest_adapter = list__orderProductRequest_adapter;
                        }
                        // The list adapter builds the list from the JSON array. An empty array []
                        // produces an empty list, which differs from the null left by a missing
                        // key or a JSON null.
                        products = list__orderProductRequest_adapter.read(jsonReader);
                        break;
                    }
                    case "customer_notes": {
                        TypeAdapter<List<OrderCustomerNoteRequest>> list__orderCustomerNoteRequest_adapter = this.list__orderCustomerNoteRequest_adapter;
                        if (list__orderCustomerNoteRequest_adapter == null) {
                            list__orderCustomerNoteRequest_adapter = (TypeAdapter<List<OrderCustomerNoteRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderCustomerNoteRequest.class));
                            this.list__orderCustomerNoteRequest_adapter = list__orderCustomerNoteRequest_adapter;
                        }
                        customerNotes = list__orderCustomerNoteRequest_adapter.read(jsonReader);
                        break;
                    }
                    case "payment_methods": {
                        TypeAdapter<OrderPaymentRequest> orderPaymentRequest_adapter = this.orderPaymentRequest_adapter;
                        if (orderPaymentRequest_adapter == null) {
                            orderPaymentRequest_adapter = gson.getAdapter(OrderPaymentRequest.class);
                            this.orderPaymentRequest_adapter = orderPaymentRequest_adapter;
                        }
                        // Reads the "payment_methods" value into orderPaymentRequest, which
                        // mirrors the key chosen in write().
                        orderPaymentRequest = orderPaymentRequest_adapter.read(jsonReader);
                        break;
                    }
                    case "delivery_data": {
                        TypeAdapter<OrderDeliveryDataRequest> orderDeliveryDataRequest_adapter = this.orderDeliveryDataRequest_adapter;
                        if (orderDeliveryDataRequest_adapter == null) {
                            orderDeliveryDataRequest_adapter = gson.getAdapter(OrderDeliveryDataRequest.class);
                            this.orderDeliveryDataRequest_adapter = orderDeliveryDataRequest_adapter;
                        }
                        orderDeliveryDataRequest = orderDeliveryDataRequest_adapter.read(jsonReader);
                        break;
                    }
                    case "delivery_date": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        deliveryDate = string_adapter.read(jsonReader);
                        break;
                    }
                    case "order_type": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        orderType = string_adapter.read(jsonReader);
                        break;
                    }
                    case "discounts": {
                        TypeAdapter<List<CartDiscountUpdateRequest>> list__cartDiscountUpdateRequest_adapter = this.list__cartDiscountUpdateRequest_adapter;
                        if (list__cartDiscountUpdateRequest_adapter == null) {
                            list__cartDiscountUpdateRequest_adapter = (TypeAdapter<List<CartDiscountUpdateRequest>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartDiscountUpdateRequest.class));
                            this.list__cartDiscountUpdateRequest_adapter = list__cartDiscountUpdateRequest_adapter;
                        }
                        discounts = list__cartDiscountUpdateRequest_adapter.read(jsonReader);
                        break;
                    }
                    case "current_status": {
                        TypeAdapter<OrderCurrentStatusRequest> orderCurrentStatusRequest_adapter = this.orderCurrentStatusRequest_adapter;
                        if (orderCurrentStatusRequest_adapter == null) {
                            orderCurrentStatusRequest_adapter = gson.getAdapter(OrderCurrentStatusRequest.class);
                            this.orderCurrentStatusRequest_adapter = orderCurrentStatusRequest_adapter;
                        }
                        currentStatus = orderCurrentStatusRequest_adapter.read(jsonReader);
                        break;
                    }
                    case "store_location_id": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        storeLocationId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "use_points": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }
                        // The value is a Boolean, unboxed into the primitive local. It cannot be
                        // null here, because JSON null was already skipped before the switch.
                        usePoints = boolean__adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are consumed with skipValue, including nested objects or
                    // arrays, so extra server fields do not break parsing. For example,
                    // "extra":{"a":[1]} is skipped whole.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace. The reader is left just after this object, ready for
            // whatever the caller reads next.
            jsonReader.endObject();
            // Builds the result from whatever was collected. For example,
            // {"_id":"a1","products":[],"extra":5} yields id "a1", an empty products list,
            // usePoints false, and null for the other eleven references.
            return new AutoValue_OrderRequest(
                    id,
                    storeId,
                    shippingAddress,
                    billingAddress,
                    products,
                    customerNotes,
                    orderPaymentRequest,
                    orderDeliveryDataRequest,
                    deliveryDate,
                    orderType,
                    discounts,
                    currentStatus,
                    storeLocationId,
                    usePoints
            );
        }
    }
}
