// Stand-in for ObjectBox's Java API on machines with no ObjectBox native library (arm64 Linux): keeps objects in memory.
package io.objectbox.query;

import io.objectbox.Box;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Query<T> {
    private final Box<T> box;
    private final List<Field> fields;
    private final List<String> values;

    Query(Box<T> box, List<Field> fields, List<String> values) {
        this.box = box;
        this.fields = new ArrayList<>(fields);
        this.values = new ArrayList<>(values);
    }

    /** The box's objects, in id order, whose every queried field equals its value. */
    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (matches(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    private boolean matches(T entity) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object value = fields.get(i).get(entity);
                if (!(value instanceof String && ((String) value).equalsIgnoreCase(values.get(i)))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
