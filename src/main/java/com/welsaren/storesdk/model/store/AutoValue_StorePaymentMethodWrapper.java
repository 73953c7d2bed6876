/*
 * Holds one store payment option (a payment method, its provider and a list of field pairs) and
 * converts it to and from a JSON object with Gson. read matches each key by hash code plus equals
 * to one of three delegate adapters fetched on first use, and skips unknown keys. write emits the
 * three keys in a fixed order. The method and provider are stored under keys ending in _id but are
 * parsed whole by the PaymentMethodEntity and PaymentProviderEntity adapters, so their JSON shape
 * is whatever those adapters accept.
 */
package com.welsaren.storesdk.model.store;

import com.welsaren.storesdk.model.common.PaymentMethodEntity;
import com.welsaren.storesdk.model.common.PaymentProviderEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Forwards the three values to $AutoValue_StorePaymentMethodWrapper in the same order that read()
 * passes them.
 */
final class AutoValue_StorePaymentMethodWrapper extends $AutoValue_StorePaymentMethodWrapper {
    AutoValue_StorePaymentMethodWrapper(
            final PaymentMethodEntity paymentMethod,
            final PaymentProviderEntity paymentProvider,
            final List<StorePaymentFieldEntity> fields) {
        super(paymentMethod, paymentProvider, fields);
    }

    /**
     * Serves one Gson instance. Each delegate field starts null and is filled by whichever of read
     * or write needs it first.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<StorePaymentMethodWrapper> {
        private final Gson gson;
        private volatile TypeAdapter<PaymentMethodEntity> paymentMethodEntityAdapter;
        private volatile TypeAdapter<PaymentProviderEntity> paymentProviderEntityAdapter;
        /**
         * Adapter for List<StorePaymentFieldEntity>. The element type is given through TypeToken
         * so each list entry goes to the StorePaymentFieldEntity adapter that gson resolves.
         */
        private volatile TypeAdapter<List<StorePaymentFieldEntity>> listStorePaymentFieldEntityAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public StorePaymentMethodWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PaymentMethodEntity paymentMethod = null;
            PaymentProviderEntity paymentProvider = null;
            List<StorePaymentFieldEntity> fields = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are skipped, so an explicit null and a missing key both leave the
                // field null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The char 65535 means no key matched. No case uses it, so such keys reach the
                // default branch.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The nested hash tests pick at most one candidate key and equals confirms it, so
                // a different string with a colliding hash still falls through to skipping.
                if (hashCode != -1955557008) {
                    if (hashCode != -1274708295) {
                        if (hashCode == -1162688960 && nextName.equals("payment_method_id")) {
                            c = 0;
                        }
                    } else if (nextName.equals("fields")) {
                        c = 2;
                    }
                } else if (nextName.equals("payment_provider_id")) {
                    c = 1;
                }
                // Case 0 is the method, 1 the provider and 2 the field list; these numbers are
                // only local labels set by the tests above.
                switch (c) {
                    case 0:
                        TypeAdapter<PaymentMethodEntity> paymentMethodEntityAdapter = this.paymentMethodEntityAdapter;
                        if (paymentMethodEntityAdapter == null) {
                            paymentMethodEntityAdapter = gson.getAdapter(PaymentMethodEntity.class);
                            this.paymentMethodEntityAdapter = paymentMethodEntityAdapter;
                        }
                        // The whole JSON value under payment_method_id goes to the
                        // PaymentMethodEntity adapter, which decides what shapes it accepts.
                        paymentMethod = paymentMethodEntityAdapter.read(jsonReader);
                        break;
                    case 1:
                        TypeAdapter<PaymentProviderEntity> paymentProviderEntityAdapter = this.paymentProviderEntityAdapter;
                        if (paymentProviderEntityAdapter == null) {
                            paymentProviderEntityAdapter = gson.getAdapter(PaymentProviderEntity.class);
                            this.paymentProviderEntityAdapter = paymentProviderEntityAdapter;
                        }
                        paymentProvider = paymentProviderEntityAdapter.read(jsonReader);
                        break;
                    case 2:
                        TypeAdapter<List<StorePaymentFieldEntity>> listStorePaymentFieldEntityAdapter = this.listStorePaymentFieldEntityAdapter;
                        if (listStorePaymentFieldEntityAdapter == null) {
                            // getAdapter returns TypeAdapter<?> for a type built at run time, so
                            // the result is cast; the method's unchecked suppression covers this
                            // cast.
                            listStorePaymentFieldEntityAdapter = (TypeAdapter<List<StorePaymentFieldEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, StorePaymentFieldEntity.class));
                            this.listStorePaymentFieldEntityAdapter = listStorePaymentFieldEntityAdapter;
                        }
                        fields = listStorePaymentFieldEntityAdapter.read(jsonReader);
                        break;
                    // Unknown keys are consumed entirely, including nested objects and arrays.
                    // Example: {"fields":[],"note":"x"} yields an empty fields list and null
                    // method and provider.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Values are passed in constructor order, whatever the key order was in the JSON.
            return new AutoValue_StorePaymentMethodWrapper(paymentMethod, paymentProvider, fields);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, StorePaymentMethodWrapper object) throws IOException {
            // A null wrapper becomes a JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Writes the method object under the same _id-named key that read() expects, so output
            // from write can be read back.
            jsonWriter.name("payment_method_id");
            if (object.paymentMethod() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PaymentMethodEntity> paymentMethodEntityAdapter = this.paymentMethodEntityAdapter;
                if (paymentMethodEntityAdapter == null) {
                    paymentMethodEntityAdapter = gson.getAdapter(PaymentMethodEntity.class);
                    this.paymentMethodEntityAdapter = paymentMethodEntityAdapter;
                }
                paymentMethodEntityAdapter.write(jsonWriter, object.paymentMethod());
            }
            jsonWriter.name("payment_provider_id");
            if (object.paymentProvider() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PaymentProviderEntity> paymentProviderEntityAdapter = this.paymentProviderEntityAdapter;
                if (paymentProviderEntityAdapter == null) {
                    paymentProviderEntityAdapter = gson.getAdapter(PaymentProviderEntity.class);
                    this.paymentProviderEntityAdapter = paymentProviderEntityAdapter;
                }
                paymentProviderEntityAdapter.write(jsonWriter, object.paymentProvider());
            }
            jsonWriter.name("fields");
            // A null list is written through nullValue() and read back as null, while an empty
            // list becomes [] and is read back as empty.
            if (object.fields() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<StorePaymentFieldEntity>> listStorePaymentFieldEntityAdapter = this.listStorePaymentFieldEntityAdapter;
                if (listStorePaymentFieldEntityAdapter == null) {
                    listStorePaymentFieldEntityAdapter = (TypeAdapter<List<StorePaymentFieldEntity>>) gson.getAdapter(TypeToken.getParameterized(List.class, StorePaymentFieldEntity.class));
                    this.listStorePaymentFieldEntityAdapter = listStorePaymentFieldEntityAdapter;
                }
                listStorePaymentFieldEntityAdapter.write(jsonWriter, object.fields());
            }
            // Closes the object after exactly three name/value pairs.
            jsonWriter.endObject();
        }
    }
}
