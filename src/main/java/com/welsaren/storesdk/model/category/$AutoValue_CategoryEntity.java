/*
 * Serializes and parses a category record as a JSON object with eleven keys, one of which,
 * child_categories, holds an array of ChildCategoryWrapper values handled by whatever list adapter
 * the Gson instance supplies. The nested GsonTypeAdapter writes the keys in a fixed order, reads
 * them in any order, and builds the result through the AutoValue_CategoryEntity constructor. Write
 * and read share one Gson instance and a set of lazily fetched field adapters, so whichever call
 * runs first fills the cache for both.
 */
package com.welsaren.storesdk.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Declares no fields; it only forwards constructor values to $$AutoValue_CategoryEntity and hosts
 * the nested Gson adapter.
 */
abstract class $AutoValue_CategoryEntity extends $$AutoValue_CategoryEntity {

  $AutoValue_CategoryEntity(
      String image,
      String createdAt,
      boolean isDeleted,
      String name,
      String description,
      String id,
      boolean isParent,
      String createdBy,
      String updatedAt,
      List<ChildCategoryWrapper> childCategories,
      Integer productsCount) {
    // Values are forwarded by position, and most neighbours are Strings, so swapping two arguments
    // would still compile but would put values in the wrong fields.
    super(image, createdAt, isDeleted, name, description, id, isParent, createdBy, updatedAt, childCategories, productsCount);
  }

  /**
   * One instance may be shared by several threads; its only mutable state is the four adapter
   * caches below.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntity> {

    /**
     * The source of every field adapter, including the one that decides how each
     * ChildCategoryWrapper element is written and read.
     */
    private final Gson gson;
    /**
     * Null until the first string field is handled. volatile makes a reference stored by one
     * thread visible to others; if two threads race, each calls getAdapter and one assignment
     * overwrites the other, leaving a usable adapter either way.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Keyed by the full generic List type, because a lookup by List.class alone would lose the
     * element type and not map elements to ChildCategoryWrapper.
     */
    private volatile TypeAdapter<List<ChildCategoryWrapper>> listChildCategoryWrapperAdapter;
    /**
     * Integer rather than int, so that a missing products_count stays null instead of turning into
     * 0.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CategoryEntity object) throws IOException {
      // A null category becomes a JSON null literal rather than an empty object, and read turns
      // that literal back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image");
      // Null strings are written as explicit null values rather than left out, so every output
      // object carries all eleven keys.
      if (object.image() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local once, so the null check and the write use the
        // same reference even if another thread assigns the field in between.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.image());
      }
      // Key spelling is mixed: createdAt and updatedAt are camelCase while is_deleted, _id and
      // created_by are snake_case. read matches these exact strings, so renaming a key on one side
      // alone breaks round trips.
      jsonWriter.name("createdAt");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("is_deleted");
      // No null check is needed here because isDeleted is a primitive; it is boxed and always
      // written as true or false.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isDeleted());
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.name());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.description());
      }
      jsonWriter.name("_id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.id());
      }
      jsonWriter.name("is_parent");
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        this.booleanAdapter = booleanAdapter1 = gson.getAdapter(Boolean.class);
      }
      booleanAdapter1.write(jsonWriter, object.isParent());
      jsonWriter.name("created_by");
      if (object.createdBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.createdBy());
      }
      jsonWriter.name("updatedAt");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
        }
        stringAdapter6.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("child_categories");
      if (object.childCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChildCategoryWrapper>> listChildCategoryWrapperAdapter = this.listChildCategoryWrapperAdapter;
        if (listChildCategoryWrapperAdapter == null) {
          // TypeToken.getParameterized keeps ChildCategoryWrapper as the element type at runtime;
          // getAdapter returns an adapter of wildcard type for it, hence the unchecked cast and
          // the annotation on the method.
          this.listChildCategoryWrapperAdapter = listChildCategoryWrapperAdapter = (TypeAdapter<List<ChildCategoryWrapper>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChildCategoryWrapper.class));
        }
        listChildCategoryWrapperAdapter.write(jsonWriter, object.childCategories());
      }
      jsonWriter.name("products_count");
      // When the count is absent, a JSON null is written, so a count of 0 and no count stay
      // distinct in the output.
      if (object.productsCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.productsCount());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CategoryEntity read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed so the reader moves past it, and null is returned
      // instead of a category.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Any key missing from the input leaves its field at these defaults: null, or false for the
      // two flags.
      String image = null;
      String createdAt = null;
      boolean isDeleted = false;
      String name = null;
      String description = null;
      String id = null;
      boolean isParent = false;
      String createdBy = null;
      String updatedAt = null;
      List<ChildCategoryWrapper> childCategories = null;
      Integer productsCount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its field keeps the default.
        // For example, "is_parent": null yields false and "products_count": null yields null. With
        // Gson's built-in Boolean adapter, this step also keeps the unboxing of the boolean reads
        // below from meeting null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        switch (_name) {
          case "image": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            image = stringAdapter.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            createdAt = stringAdapter1.read(jsonReader);
            break;
          }
          case "is_deleted": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            isDeleted = booleanAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            name = stringAdapter2.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            description = stringAdapter3.read(jsonReader);
            break;
          }
          case "_id": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
            }
            id = stringAdapter4.read(jsonReader);
            break;
          }
          case "is_parent": {
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
              this.booleanAdapter = booleanAdapter1 = gson.getAdapter(Boolean.class);
            }
            isParent = booleanAdapter1.read(jsonReader);
            break;
          }
          case "created_by": {
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
            }
            createdBy = stringAdapter5.read(jsonReader);
            break;
          }
          case "updatedAt": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
            }
            updatedAt = stringAdapter6.read(jsonReader);
            break;
          }
          case "child_categories": {
            TypeAdapter<List<ChildCategoryWrapper>> listChildCategoryWrapperAdapter = this.listChildCategoryWrapperAdapter;
            if (listChildCategoryWrapperAdapter == null) {
              this.listChildCategoryWrapperAdapter = listChildCategoryWrapperAdapter = (TypeAdapter<List<ChildCategoryWrapper>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChildCategoryWrapper.class));
            }
            childCategories = listChildCategoryWrapperAdapter.read(jsonReader);
            break;
          }
          case "products_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            productsCount = integerAdapter.read(jsonReader);
            break;
          }
          // Unknown keys go through skipValue, which also consumes a whole nested object or array,
          // so the loop stays on key boundaries. For example,
          // {"_id":"c1","is_parent":true,"tags":[1,2]} yields id "c1" and isParent true, drops
          // tags, and leaves the rest at their defaults.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No key is required: {} gives a category whose strings, list and count are null and whose
      // two flags are false.
      return new AutoValue_CategoryEntity(
          image,
          createdAt,
          isDeleted,
          name,
          description,
          id,
          isParent,
          createdBy,
          updatedAt,
          childCategories,
          productsCount);
    }

  }

}
