/*
 * Converts cart product requests to and from JSON objects for Gson. The nested GsonTypeAdapter
 * writes six fixed keys in a set order and reads them back in any order. Parsed values go into a
 * new AutoValue_CartProductRequest through the package-private constructor. Adapters for the field
 * types are fetched lazily from the shared Gson instance and kept in volatile fields, so write and
 * read share one set of cached adapters.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CartProductRequest extends $AutoValue_CartProductRequest {

    /**
     * Receives the values in the order read() passes them: quantity, product id, variant id,
     * delivery date, delivery request, meta data. Reordering these parameters without changing
     * that call would silently swap same-typed strings.
     */
    AutoValue_CartProductRequest(final int quantity, final String productId, final String productVariantId, final String deliveryDate, final CartProductDeliveryRequest deliveryRequest, final String metaData) {
        super(quantity, productId, productVariantId, deliveryDate, deliveryRequest, metaData);
    }

    /**
     * Gson calls write to serialize and read to parse. Each instance keeps the Gson it was built
     * with and fills its adapter cache as each field type is first met.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CartProductRequest> {

        /**
         * Supplies every nested adapter, including the one for CartProductDeliveryRequest, so the
         * JSON shape of the delivery object follows this Gson's configuration.
         */
        private final Gson gson;
        /**
         * These caches start null and are set on first use. Concurrent first uses may each call
         * getAdapter, which only repeats the lookup. Volatile makes a stored adapter visible to
         * other threads.
         */
        private volatile TypeAdapter<CartProductDeliveryRequest> cartProductDeliveryRequestAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null request becomes a JSON null. Otherwise all six keys are written every time, with
         * null fields passed to nullValue rather than skipped, so whether those pairs appear
         * depends on the writer's null-serialization setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, CartProductRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("selected_quantity");
            // Unlike the other fields, quantity gets no null check. A quantity of 3 is written as
            // "selected_quantity":3.
            TypeAdapter<Integer> typeAdapter = this.intAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, object.quantity());
            jsonWriter.name("product_id");
            if (object.productId() == null) {
                jsonWriter.nullValue();
            } else {
                // One cached String adapter serves product id, variant id, delivery date and meta
                // data. Whichever of these is written first fills the cache for the rest.
                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.productId());
            }
            jsonWriter.name("product_variant_id");
            if (object.productVariantId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, object.productVariantId());
            }
            jsonWriter.name("delivery_date");
            if (object.deliveryDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter4;
                }
                typeAdapter4.write(jsonWriter, object.deliveryDate());
            }
            // The JSON key is delivery_data while the accessor is deliveryRequest. read() matches
            // the same key, so changing it on one side only breaks the round trip.
            jsonWriter.name("delivery_data");
            if (object.deliveryRequest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CartProductDeliveryRequest> typeAdapter5 = this.cartProductDeliveryRequestAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = this.gson.getAdapter(CartProductDeliveryRequest.class);
                    this.cartProductDeliveryRequestAdapter = typeAdapter5;
                }
                typeAdapter5.write(jsonWriter, object.deliveryRequest());
            }
            jsonWriter.name("meta_data");
            if (object.metaData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter6;
                }
                typeAdapter6.write(jsonWriter, object.metaData());
            }
            jsonWriter.endObject();
        }

        /**
         * A top-level JSON null yields null instead of an object. Fields start at 0 or null and
         * keep those values when a key is missing or holds JSON null. For example,
         * {"product_id":"p1"} yields quantity 0, product id p1 and all other fields null.
         */
        @Override
        public CartProductRequest read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int quantity = 0;
            String productId = null;
            String productVariantId = null;
            String deliveryDate = null;
            com.welsaren.storesdk.network.api.cart.CartProductDeliveryRequest deliveryRequest = null;
            String metaData = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // This check runs before the switch, so nested adapters never receive a null
                // token. The null is consumed and the key ignored, whatever its name.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Keys may come in any order. A repeated key overwrites the earlier value, so
                    // the last occurrence wins.
                    switch (_name) {
                        case "delivery_date":
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter;
                            }
                            deliveryDate = typeAdapter.read(jsonReader);
                            break;
                        case "meta_data":
                            TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter2;
                            }
                            metaData = typeAdapter2.read(jsonReader);
                            break;
                        case "delivery_data":
                            TypeAdapter<CartProductDeliveryRequest> typeAdapter3 = this.cartProductDeliveryRequestAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(CartProductDeliveryRequest.class);
                                this.cartProductDeliveryRequestAdapter = typeAdapter3;
                            }
                            deliveryRequest = typeAdapter3.read(jsonReader);
                            break;
                        case "selected_quantity":
                            TypeAdapter<Integer> typeAdapter4 = this.intAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = typeAdapter4;
                            }
                            // The Integer from the adapter is unboxed into the local int, so a
                            // JSON 2 sets quantity to 2.
                            quantity= typeAdapter4.read(jsonReader);
                            break;
                        case "product_id":
                            TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter5;
                            }
                            productId = typeAdapter5.read(jsonReader);
                            break;
                        case "product_variant_id":
                            TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter6;
                            }
                            productVariantId = typeAdapter6.read(jsonReader);
                            break;
                        default:
                            // Unrecognized keys have their whole value consumed, nested objects
                            // and arrays included, so the next nextName call lands on the
                            // following key.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // The object is built only after the closing brace has been consumed. Product id and
            // variant id are both strings, so swapping these arguments would still compile but mix
            // up the values.
            return new AutoValue_CartProductRequest(quantity, productId, productVariantId, deliveryDate, deliveryRequest, metaData);
        }
    }
}
