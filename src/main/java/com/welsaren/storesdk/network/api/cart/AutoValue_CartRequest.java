/*
 * Converts cart requests to and from JSON for Gson. A cart request holds store, customer, type and
 * order type strings, a use_points flag, and a nested CartUpdateRequest written under the "cart"
 * key. The nested GsonTypeAdapter writes the keys in a fixed order and accepts them in any order
 * when reading. Adapters for String, Boolean and CartUpdateRequest are fetched lazily from the
 * shared Gson and cached in volatile fields used by both directions.
 */
package com.welsaren.storesdk.network.api.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CartRequest extends $AutoValue_CartRequest {

    /**
     * Argument order must match the call at the end of read(). Four consecutive String parameters
     * mean a misordered call still compiles.
     */
    AutoValue_CartRequest(final String storeId, final String customerId, final String type, final String orderType, final boolean usePoints, final CartUpdateRequest cartUpdateRequest) {
        super(storeId, customerId, type, orderType, usePoints, cartUpdateRequest);
    }

    /**
     * One instance can serve many requests. It fills its adapter caches the first time each field
     * type is written or read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CartRequest> {

        /**
         * Provides the CartUpdateRequest adapter too, so the shape of the nested "cart" object
         * follows this Gson's configuration.
         */
        private final Gson gson;
        /**
         * Each cache is null until first use. A concurrent first use only repeats the getAdapter
         * lookup, and volatile makes the stored adapter visible across threads.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<CartUpdateRequest> cartUpdateRequestAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null request is written as JSON null. Otherwise all six keys are always emitted. Null
         * string or cart fields go through nullValue, so their presence in the output depends on
         * the writer's null-serialization setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, CartRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("store_id");
            if (object.storeId() == null) {
                jsonWriter.nullValue();
            } else {
                // The four string fields share one cached adapter, filled here by store_id when
                // writing.
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.storeId());
            }
            jsonWriter.name("customer_id");
            if (object.customerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, object.customerId());
            }
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, object.type());
            }
            jsonWriter.name("order_type");
            if (object.orderType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter4;
                }
                typeAdapter4.write(jsonWriter, object.orderType());
            }
            // use_points has no null branch, unlike every other key. A request with usePoints true
            // writes "use_points":true.
            jsonWriter.name("use_points");
            TypeAdapter<Boolean> typeAdapter5 = this.booleanAdapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, object.usePoints());
            // The nested update is written under "cart", not under its accessor name. read()
            // matches "cart", so both sides must change together.
            jsonWriter.name("cart");
            if (object.cartUpdateRequest() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CartUpdateRequest> typeAdapter6 = this.cartUpdateRequestAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.getAdapter(CartUpdateRequest.class);
                    this.cartUpdateRequestAdapter = typeAdapter6;
                }
                typeAdapter6.write(jsonWriter, object.cartUpdateRequest());
            }
            jsonWriter.endObject();
        }

        /**
         * A top-level JSON null returns null. Otherwise the object is read key by key, and a
         * missing or null key leaves its default. For example, {"store_id":"s1","use_points":null}
         * yields store id s1, usePoints false and all other fields null.
         */
        @Override
        public CartRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String storeId = null;
            String customerId = null;
            String type = null;
            String orderType = null;
            // False is what the request gets when use_points is absent or JSON null.
            boolean usePoints = false;
            CartUpdateRequest cartUpdateRequest = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before dispatch, so adapters never see a null token.
                // The field keeps its default instead of being set to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Input key order does not matter. A duplicated key keeps only its last value.
                    switch (_name) {
                        case "cart":
                            TypeAdapter<CartUpdateRequest> typeAdapter = this.cartUpdateRequestAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(CartUpdateRequest.class);
                                this.cartUpdateRequestAdapter = typeAdapter;
                            }
                            cartUpdateRequest = typeAdapter.read(jsonReader);
                            break;
                        case "customer_id":
                            TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter2;
                            }
                            customerId = typeAdapter2.read(jsonReader);
                            break;
                        case "order_type":
                            TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter3;
                            }
                            orderType = typeAdapter3.read(jsonReader);
                            break;
                        case "store_id":
                            TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter4;
                            }
                            storeId = typeAdapter4.read(jsonReader);
                            break;
                        case "type":
                            TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter5;
                            }
                            type = typeAdapter5.read(jsonReader);
                            break;
                        case "use_points":
                            TypeAdapter<Boolean> typeAdapter6 = this.booleanAdapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = typeAdapter6;
                            }
                            // The Boolean from the adapter is unboxed into the primitive flag.
                            usePoints = typeAdapter6.read(jsonReader);
                            break;
                        default:
                            // Unknown keys have their whole value consumed, nested structures
                            // included, which keeps the reader aligned on the next key.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // The result is built only after endObject has consumed the closing brace. The
            // arguments are passed in constructor order.
            return new AutoValue_CartRequest(storeId, customerId, type, orderType, usePoints, cartUpdateRequest);
        }
    }
}
