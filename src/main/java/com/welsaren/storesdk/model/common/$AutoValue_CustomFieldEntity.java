/*
 * Immutable holder for a custom field's id, name and value, with value equality. The constructor
 * rejects a null id or name, so equals and hashCode call methods on them directly, while value may
 * be null and is compared and hashed with null checks. Each accessor carries the JSON key it pairs
 * with, and id pairs with "_id".
 */
package com.welsaren.storesdk.model.common;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CustomFieldEntity extends CustomFieldEntity {

    private final String id;
    private final String name;
    private final String value;

    /**
     * Checks run in parameter order, so a call with both id and name null fails with "Null id" and
     * never reaches the name check.
     */
    $AutoValue_CustomFieldEntity(String id, String name, String value) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.value = value;
    }

    @SerializedName("_id")
    @Override
    public String id() {
        return id;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("value")
    @Override
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "CustomFieldEntity{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "value=" + value
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CustomFieldEntity and reads the other object through its accessors, so an
        // instance of another subclass with the same three values also compares equal.
        if (o instanceof CustomFieldEntity) {
            CustomFieldEntity that = (CustomFieldEntity) o;
            return this.id.equals(that.id())
                    && this.name.equals(that.name())
                    && (this.value == null ? that.value() == null : this.value.equals(that.value()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        return h;
    }
}
