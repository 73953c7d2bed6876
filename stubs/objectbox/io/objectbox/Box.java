// Stand-in for ObjectBox's Java API on machines with no ObjectBox native library (arm64 Linux): keeps objects in memory.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    /** The box's objects by id, in id order as ObjectBox answers them. */
    private final TreeMap<Long, T> objects = new TreeMap<>();

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }

    /** Each object goes through the entity's own cursor, which gives it its id. */
    public synchronized void put(Collection<T> entities) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), 0, store);
        for (T entity : entities) {
            objects.put(cursor.put(entity), entity);
        }
    }

    public synchronized void removeAll() {
        objects.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, entityInfo.getEntityClass());
    }
}
