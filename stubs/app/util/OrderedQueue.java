// Stands in for kotlin.collections.ArrayDeque (first(), and its size read as the field count).
package app.util;

import java.util.ArrayDeque;

public final class OrderedQueue extends ArrayDeque<Object> {
    public int count;

    @Override
    public void addLast(Object element) {
        super.addLast(element);
        count = size();
    }

    @Override
    public Object removeFirst() {
        Object element = super.removeFirst();
        count = size();
        return element;
    }

    @Override
    public void clear() {
        super.clear();
        count = 0;
    }

    public Object first() {
        return getFirst();
    }
}
