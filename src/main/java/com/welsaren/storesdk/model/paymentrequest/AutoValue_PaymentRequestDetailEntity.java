/*
 * Converts PaymentRequestDetailEntity values to and from JSON with Gson, using the keys _id,
 * amount, status, order_id, customer_subscription_id and remarks. The concrete subclass only
 * forwards its six values to its superclass constructor, while GsonTypeAdapter builds an instance
 * from a JSON object in read and emits every property in write. The adapter keeps the Gson
 * instance it was given. It asks that instance for the String, Double, OrderEntity and
 * PaymentRequestSubscriptionEntity adapters the first time each is needed, then reuses them in
 * later read and write calls.
 */
package com.welsaren.storesdk.model.paymentrequest;

import com.welsaren.storesdk.model.order.OrderEntity;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentRequestDetailEntity extends $AutoValue_PaymentRequestDetailEntity {
    AutoValue_PaymentRequestDetailEntity(final String id, final Double amount, final String status, final OrderEntity order, final PaymentRequestSubscriptionEntity subscription, final String remarks) {
        super(id, amount, status, order, subscription, remarks);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PaymentRequestDetailEntity> {
        private final Gson gson;
        /**
         * Filled lazily: each use copies the field to a local, calls gson.getAdapter only when it
         * is null, and stores the result back. A race between threads can at worst look an adapter
         * up more than once, and volatile makes a stored adapter visible to other threads.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<OrderEntity> orderEntityAdapter;
        private volatile TypeAdapter<PaymentRequestSubscriptionEntity> paymentRequestSubscriptionEntityAdapter;
        /**
         * Shared by the _id, status and remarks keys in both read and write.
         */
        private volatile TypeAdapter<String> stringAdapter;
        
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }
        
        @Override
        public PaymentRequestDetailEntity read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and yields a null entity rather
            // than an instance with all properties null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every property starts as null, so a key that is absent, or present with a JSON null,
            // reaches the constructor as null.
            String id = null;
            Double amount = null;
            String status = null;
            OrderEntity order = null;
            PaymentRequestSubscriptionEntity subscription = null;
            String remarks = null;
            while (jsonReader.hasNext()) {
                final String s = jsonReader.nextName();
                // A null value is consumed without touching the local, so an earlier value
                // survives: {"status":"a","status":null} leaves status as "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                }
                else {
                    // Names match exactly and case-sensitively. When a key repeats with non-null
                    // values the last one wins, so {"_id":"a","_id":"b"} gives id "b".
                    switch (s) {
                        case "status": {
                            final TypeAdapter<String> stringAdapter = this.stringAdapter;
                            status = (String)(this.stringAdapter = ((stringAdapter == null) ? this.gson.getAdapter(String.class) : stringAdapter)).read(jsonReader);
                            continue;
                        }
                        case "order_id": {
                            final TypeAdapter<OrderEntity> orderEntityAdapter = this.orderEntityAdapter;
                            // The order_id value is handed to the OrderEntity adapter from gson,
                            // so the shapes it accepts are whatever that adapter reads.
                            order = (OrderEntity)(this.orderEntityAdapter = ((orderEntityAdapter == null) ? this.gson.getAdapter(OrderEntity.class) : orderEntityAdapter)).read(jsonReader);
                            continue;
                        }
                        case "amount": {
                            final TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                            amount = (Double)(this.doubleAdapter = ((doubleAdapter == null) ? this.gson.getAdapter(Double.class) : doubleAdapter)).read(jsonReader);
                            continue;
                        }
                        case "remarks": {
                            final TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            remarks = (String)(this.stringAdapter = ((stringAdapter2 == null) ? this.gson.getAdapter(String.class) : stringAdapter2)).read(jsonReader);
                            continue;
                        }
                        case "_id": {
                            final TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            id = (String)(this.stringAdapter = ((stringAdapter3 == null) ? this.gson.getAdapter(String.class) : stringAdapter3)).read(jsonReader);
                            continue;
                        }
                        case "customer_subscription_id": {
                            final TypeAdapter<PaymentRequestSubscriptionEntity> paymentRequestSubscriptionEntityAdapter = this.paymentRequestSubscriptionEntityAdapter;
                            subscription = (PaymentRequestSubscriptionEntity)(this.paymentRequestSubscriptionEntityAdapter = ((paymentRequestSubscriptionEntityAdapter == null) ? this.gson.getAdapter(PaymentRequestSubscriptionEntity.class) : paymentRequestSubscriptionEntityAdapter)).read(jsonReader);
                            continue;
                        }
                        // Unrecognized keys are skipped along with their whole value, nested
                        // objects and arrays included, so extra fields in the input don't stop the
                        // parse.
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            // Closing the object here leaves the reader just past it for whatever reads next.
            jsonReader.endObject();
            // Arguments follow the constructor order (id, amount, status, order, subscription,
            // remarks), not the order of keys in the input.
            return new AutoValue_PaymentRequestDetailEntity(id, amount, status, order, subscription, remarks);
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final PaymentRequestDetailEntity paymentRequestDetailEntity) throws IOException {
            // A null entity becomes a bare JSON null, the mirror of the null check at the start of
            // read.
            if (paymentRequestDetailEntity == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is written, with an explicit null for a missing property, so output always
            // holds all six names in this fixed order, while read accepts them in any order.
            jsonWriter.name("_id");
            if (paymentRequestDetailEntity.id() == null) {
                jsonWriter.nullValue();
            }
            else {
                final TypeAdapter<String> stringAdapter = this.stringAdapter;
                (this.stringAdapter = ((stringAdapter == null) ? this.gson.getAdapter(String.class) : stringAdapter)).write(jsonWriter, paymentRequestDetailEntity.id());
            }
            jsonWriter.name("amount");
            if (paymentRequestDetailEntity.amount() == null) {
                jsonWriter.nullValue();
            }
            else {
                final TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                (this.doubleAdapter = ((doubleAdapter == null) ? this.gson.getAdapter(Double.class) : doubleAdapter)).write(jsonWriter, paymentRequestDetailEntity.amount());
            }
            jsonWriter.name("status");
            if (paymentRequestDetailEntity.status() == null) {
                jsonWriter.nullValue();
            }
            else {
                final TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                (this.stringAdapter = ((stringAdapter2 == null) ? this.gson.getAdapter(String.class) : stringAdapter2)).write(jsonWriter, paymentRequestDetailEntity.status());
            }
            jsonWriter.name("order_id");
            if (paymentRequestDetailEntity.order() == null) {
                jsonWriter.nullValue();
            }
            else {
                final TypeAdapter<OrderEntity> orderEntityAdapter = this.orderEntityAdapter;
                (this.orderEntityAdapter = ((orderEntityAdapter == null) ? this.gson.getAdapter(OrderEntity.class) : orderEntityAdapter)).write(jsonWriter, paymentRequestDetailEntity.order());
            }
            jsonWriter.name("customer_subscription_id");
            if (paymentRequestDetailEntity.subscription() == null) {
                jsonWriter.nullValue();
            }
            else {
                final TypeAdapter<PaymentRequestSubscriptionEntity> paymentRequestSubscriptionEntityAdapter = this.paymentRequestSubscriptionEntityAdapter;
                (this.paymentRequestSubscriptionEntityAdapter = ((paymentRequestSubscriptionEntityAdapter == null) ? this.gson.getAdapter(PaymentRequestSubscriptionEntity.class) : paymentRequestSubscriptionEntityAdapter)).write(jsonWriter, paymentRequestDetailEntity.subscription());
            }
            jsonWriter.name("remarks");
            if (paymentRequestDetailEntity.remarks() == null) {
                jsonWriter.nullValue();
            }
            else {
                final TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                (this.stringAdapter = ((stringAdapter3 == null) ? this.gson.getAdapter(String.class) : stringAdapter3)).write(jsonWriter, paymentRequestDetailEntity.remarks());
            }
            jsonWriter.endObject();
        }
    }
}
