/*
 * Iterates over a map's keys, a map's values or a set's elements by position, and supports removal
 * through the iterator. next and remove cast this to ArrayIndexIterator and switch on its kind: 0
 * reads map keys, 1 reads map values, and any other value reads set values. index counts the
 * elements returned so far, size is the bound hasNext checks, and canRemove allows one remove per
 * next.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedElementIterator implements Iterator, MutableIteratorMarker {
    public int index;
    public boolean canRemove;
    public int size;

    public IndexedElementIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int position = this.index;
        ArrayIndexIterator iterator = (ArrayIndexIterator) this;
        int kind = iterator.kind;
        Object target = iterator.target;
        Object element;
        // kind 0: map keys, 1: map values, otherwise set elements
        switch (kind) {
            case 0:
                element = ((IndexedMap) target).keyAt(position);
                break;
            case 1:
                element = ((IndexedMap) target).valueAt(position);
                break;
            default:
                element = ((IndexedSet) target).values[position];
                break;
        }
        this.index++;
        canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Steps back to the position last returned and removes the element there, so the next call
        // to next reads that same position again. For example, with index 3, position 2 is removed
        // and index becomes 2.
        int position = this.index - 1;
        this.index = position;
        ArrayIndexIterator iterator = (ArrayIndexIterator) this;
        int kind = iterator.kind;
        Object target = iterator.target;
        switch (kind) {
            case 0:
                {
                    ((IndexedMap) target).removeAt(position);
                    break;
                }
            case 1:
                {
                    ((IndexedMap) target).removeAt(position);
                    break;
                }
            default:
                {
                    ((IndexedSet) target).removeAt(position);
                    break;
                }
        }
        // The bound shrinks by one along with the collection, and a second remove without an
        // intervening next throws.
        size--;
        canRemove = false;
    }
}
