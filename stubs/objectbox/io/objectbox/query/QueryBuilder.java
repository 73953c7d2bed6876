// Stand-in for ObjectBox's Java API on machines with no ObjectBox native library (arm64 Linux): keeps objects in memory.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final Class<T> entityClass;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    public QueryBuilder(Box<T> box, Class<T> entityClass) {
        this.box = box;
        this.entityClass = entityClass;
    }

    /** Like ObjectBox's equal(Property, String): ignores case. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        try {
            Field field = entityClass.getDeclaredField(property.name);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(property.name + " is not a field of " + entityClass, e);
        }
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, fields, values);
    }
}
