/*
 * Holds a store page's values in an immutable subclass and converts a page to and from a JSON
 * object with Gson. GsonTypeAdapter.read walks the object's keys, sends each known key to a
 * delegate adapter fetched on first use, skips every other key, and builds the entity from the
 * values it collected. write emits every key in a fixed order through the same delegates. The
 * delegate fields are shared by both directions, so whichever runs first fills them. read accepts
 * keys in any order, but its constructor call must keep the parameter order.
 */
package com.welsaren.storesdk.model.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds nothing beyond forwarding its twelve values, in this exact order, to
 * $AutoValue_StorePageEntity. read() relies on the same order when it calls this constructor.
 * Reordering the parameters would still compile and would silently swap same-typed strings.
 */
final class AutoValue_StorePageEntity extends $AutoValue_StorePageEntity {
    AutoValue_StorePageEntity(
            final String storeId,
            final boolean isActive,
            final List<String> pageTags,
            final String description,
            final String urlSlug,
            final String createdAt,
            final StorePageSeoEntity pageSeo,
            final boolean isDeleted,
            final String name,
            final String pageContent,
            final String id,
            final String updatedAt) {
        super(storeId, isActive, pageTags, description, urlSlug, createdAt, pageSeo, isDeleted, name, pageContent, id, updatedAt);
    }

    /**
     * One adapter serves one Gson instance. The four delegate fields start null and are filled on
     * first use, so building the adapter costs nothing until a page is actually read or written.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<StorePageEntity> {
        private final Gson gson;
        /**
         * Shared by all eight string keys in both read and write. It is volatile so a value stored
         * by one thread is seen by others, and a race between two first uses only repeats the
         * lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Holds the adapter for List<String>, which cannot be requested by class alone because
         * erasure would drop the element type.
         */
        private volatile TypeAdapter<List<String>> listStringAdapter;
        /**
         * Resolved through gson, so the nested page_seo object is handled by whatever adapter that
         * Gson instance has for StorePageSeoEntity.
         */
        private volatile TypeAdapter<StorePageSeoEntity> storePageSeoEntityAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public StorePageEntity read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the page yields a null entity rather than one with empty
            // fields. The null token must be consumed so the reader stays positioned for the
            // caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than an object here, such as an array or a string, makes the reader
            // throw instead of returning a partial entity.
            jsonReader.beginObject();
            String storeId = null;
            // Booleans start false, and strings, lists and the SEO object start null. These
            // defaults remain for any key that is absent or explicitly null.
            boolean isActive = false;
            List<String> pageTags = null;
            String description = null;
            String urlSlug = null;
            String createdAt = null;
            StorePageSeoEntity pageSeo = null;
            boolean isDeleted = false;
            String name = null;
            String pageContent = null;
            String id = null;
            String updatedAt = null;
            // Keys may come in any order; if a key repeats, the later value overwrites the earlier
            // one.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Explicit nulls are dropped before dispatch, which keeps the field at its
                // default. For is_active and is_deleted this also avoids unboxing a null Boolean,
                // which would throw NullPointerException. For example, {"is_active": null} leaves
                // isActive false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive. Most keys are snake_case, but createdAt
                // and updatedAt are camelCase and _id fills id, so a differently spelled key falls
                // through to the default branch and is lost.
                switch (nextName) {
                    case "store_id":
                        // Each case copies the volatile field into a local once and fetches the
                        // adapter from gson only when it is still null. It then stores the adapter
                        // back, so later calls skip the lookup.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        storeId = stringAdapter.read(jsonReader);
                        continue;
                    case "is_active":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The returned Boolean is unboxed into the primitive; it cannot be null
                        // here because null tokens were skipped above.
                        isActive = booleanAdapter.read(jsonReader);
                        continue;
                    case "page_tags":
                        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                        if (listStringAdapter == null) {
                            // TypeToken.getParameterized builds the List<String> type at run time.
                            // gson.getAdapter returns it typed as TypeAdapter<?>, hence the
                            // unchecked cast that the method's annotation silences.
                            listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = listStringAdapter;
                        }
                        pageTags = listStringAdapter.read(jsonReader);
                        continue;
                    case "description":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        description = stringAdapter2.read(jsonReader);
                        continue;
                    case "url_slug":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        urlSlug = stringAdapter3.read(jsonReader);
                        continue;
                    case "createdAt":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        createdAt = stringAdapter4.read(jsonReader);
                        continue;
                    case "page_seo":
                        TypeAdapter<StorePageSeoEntity> storePageSeoEntityAdapter = this.storePageSeoEntityAdapter;
                        if (storePageSeoEntityAdapter == null) {
                            storePageSeoEntityAdapter = gson.getAdapter(StorePageSeoEntity.class);
                            this.storePageSeoEntityAdapter = storePageSeoEntityAdapter;
                        }
                        pageSeo = storePageSeoEntityAdapter.read(jsonReader);
                        continue;
                    case "is_deleted":
                        TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
                        if (booleanAdapter2 == null) {
                            booleanAdapter2 = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter2;
                        }
                        isDeleted = booleanAdapter2.read(jsonReader);
                        continue;
                    case "name":
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            stringAdapter5 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter5;
                        }
                        name = stringAdapter5.read(jsonReader);
                        continue;
                    case "page_content":
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            stringAdapter6 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter6;
                        }
                        pageContent = stringAdapter6.read(jsonReader);
                        continue;
                    case "_id":
                        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                        if (stringAdapter7 == null) {
                            stringAdapter7 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter7;
                        }
                        id = stringAdapter7.read(jsonReader);
                        continue;
                    case "updatedAt":
                        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                        if (stringAdapter8 == null) {
                            stringAdapter8 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter8;
                        }
                        updatedAt = stringAdapter8.read(jsonReader);
                        continue;
                    // Unknown keys are skipped with skipValue, which consumes a whole nested
                    // object or array so the loop resumes at the next key. Example:
                    // {"name":"Home","extra":[1,2]} gives name "Home" and every other field at its
                    // default.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            // Consumes the closing brace, leaving the reader at whatever follows the page, such as
            // the next array element.
            jsonReader.endObject();
            // Arguments follow the constructor's parameter order, not the order in which the keys
            // appeared in the JSON.
            return new AutoValue_StorePageEntity(storeId, isActive, pageTags, description, urlSlug, createdAt, pageSeo, isDeleted, name, pageContent, id, updatedAt);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, StorePageEntity object) throws IOException {
            // A null page is written as a JSON null, mirroring read(), which turns a JSON null
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always written in this fixed order, regardless of the order read() saw them
            // in.
            jsonWriter.beginObject();
            jsonWriter.name("store_id");
            // Null properties go through nullValue(). Whether the key then appears in the output
            // depends on the writer's serializeNulls setting; either way read() restores null.
            if (object.storeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.storeId());
            }
            jsonWriter.name("is_active");
            // The two booleans have no null check because primitives always hold a value; they are
            // boxed for the Boolean adapter.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isActive());
            jsonWriter.name("page_tags");
            if (object.pageTags() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.pageTags());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.description());
            }
            jsonWriter.name("url_slug");
            if (object.urlSlug() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.urlSlug());
            }
            jsonWriter.name("createdAt");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.createdAt());
            }
            // The nested SEO object is handed whole to its adapter, which writes its own braces
            // and keys.
            jsonWriter.name("page_seo");
            if (object.pageSeo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<StorePageSeoEntity> storePageSeoEntityAdapter = this.storePageSeoEntityAdapter;
                if (storePageSeoEntityAdapter == null) {
                    storePageSeoEntityAdapter = gson.getAdapter(StorePageSeoEntity.class);
                    this.storePageSeoEntityAdapter = storePageSeoEntityAdapter;
                }
                storePageSeoEntityAdapter.write(jsonWriter, object.pageSeo());
            }
            jsonWriter.name("is_deleted");
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(jsonWriter, object.isDeleted());
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.name());
            }
            jsonWriter.name("page_content");
            if (object.pageContent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.pageContent());
            }
            // The id property is written under _id, the key read() maps back to id, so writing and
            // then reading a page restores the same values.
            jsonWriter.name("_id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    stringAdapter7 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter7;
                }
                stringAdapter7.write(jsonWriter, object.id());
            }
            jsonWriter.name("updatedAt");
            if (object.updatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                    stringAdapter8 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter8;
                }
                stringAdapter8.write(jsonWriter, object.updatedAt());
            }
            // Closes the object opened above. Each name() call before this point is paired with
            // exactly one value, which JsonWriter requires.
            jsonWriter.endObject();
        }
    }
}
