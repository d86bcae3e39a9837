/*
 * Bounded ring buffer for concurrent callers. It packs head, tail and two flags into the single
 * _state word, changed only by compare-and-set, and keeps elements in an AtomicReferenceArray.
 * offer claims the tail by CAS and then writes the slot. poll advances the head by CAS and then
 * clears the slot. allocateNext sets the frozen bit and copies the live slots into a queue of
 * twice the capacity, linked through _next, and offer and poll follow that chain when they meet
 * the bit.
 */
package app.util;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SegmentedQueue {

    public final int capacity;
    public final boolean resizable;
    public final int mask;
    public final AtomicReferenceArray array;
    private volatile Object _next;
    // Bits 0-29: head index, bits 30-59: tail index, bit 60: frozen, bit 61: closed.
    private volatile long _state;

    /**
     * capacity must be a power of two whose mask fits in the 30 index bits; a failed check throws
     * IllegalStateException after the fields are already assigned.
     */
    public SegmentedQueue(int capacity, boolean resizable) {
        this.capacity = capacity;
        this.resizable = resizable;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray(capacity);
        
        if (this.mask > 1073741823) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // A power of two shares no bits with itself minus one: 8 & 7 == 0 passes, but 6 & 5 == 4
        // fails.
        if ((capacity & this.mask) != 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Returns 0 when stored, 1 when full or frozen, and 2 when closed; a lost CAS race loops and
     * retries.
     */
    public final int offer(Object element) {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            if ((0x3000000000000000L & state) != 0) {
                return (state & 0x2000000000000000L) != 0 ? 2 : 1;
            }
            
            int index = (int) (0x3fffffffL & state);
            int tail = (int) ((0xfffffffc0000000L & state) >> 30);
            
            // With capacity 8 and head 0, tail 6 gives (6 + 2) & 7 == 0, so at most capacity minus
            // 2 elements are held.
            if (((tail + 2) & mask) == (index & mask)) {
                return 1; // FULL
            }
            
            boolean hasNextBlock = resizable;
            AtomicReferenceArray currentArray = array;
            if (!hasNextBlock) {
                // With resizable false, a non-null slot at the tail means a poll has moved the
                // head but has not yet cleared that slot.
                Object existing = currentArray.get(tail & mask);
                if (existing != null) {
                    // Queues of at least 1024 slots that are at most half full spin until the slot
                    // clears, instead of reporting full.
                    if (capacity >= 1024 && ((tail - index) & 0x3fffffff) <= (capacity >> 1)) {
                        continue;
                    }
                    return 1; // FULL
                }
            }
            
            int nextTail = (tail + 1) & 0x3fffffff;
            // The mask keeps the four flag bits and the head and replaces only the tail, so any
            // concurrent change to state makes the CAS fail.
            boolean success = STATE_UPDATER.compareAndSet(this, state, (state & 0xf00000003fffffffL) | ((long) nextTail << 30));
            if (success) {
                // The slot is claimed before it is written, which is why poll can meet null or a
                // placeholder.
                currentArray.set(tail & mask, element);
                SegmentedQueue next = this;
                // If a freeze happened meanwhile, each successor whose copy holds an ArrayNode for
                // this tail gets the element, and the walk stops at the first that does not.
                while ((stateUpdater.get(next) & 0x1000000000000000L) != 0) {
                    next = next.allocateNext();
                    AtomicReferenceArray nextArray = next.array;
                    int nextIndex = tail & next.mask;
                    Object nextVal = nextArray.get(nextIndex);
                    
                    if (nextVal instanceof ArrayNode && ((ArrayNode) nextVal).index == tail) {
                        nextArray.set(nextIndex, element);
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        return 0; // SUCCESS
                    }
                }
                return 0; // SUCCESS
            }
        }
    }

    /**
     * Freezes this queue and returns its successor, building it on the first call; concurrent
     * callers all get the instance installed in _next.
     */
    public final SegmentedQueue allocateNext() {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            // Retries only if the bit was clear and setting it lost a race; once frozen, offer and
            // poll return early, so the head and tail in state stay fixed.
            if ((state & 0x1000000000000000L) == 0 && !stateUpdater.compareAndSet(this, state, state | 0x1000000000000000L)) {
                continue; // retry
            }
            
            while (true) {
                AtomicReferenceFieldUpdater nextUpdater = NEXT_UPDATER;
                SegmentedQueue next = (SegmentedQueue) nextUpdater.get(this);
                if (next != null) {
                    return next;
                }
                
                SegmentedQueue newQueue = new SegmentedQueue(capacity * 2, this.resizable);
                int index = (int) (0x3fffffffL & state);
                int tail = (int) ((0xfffffffc0000000L & state) >> 30);
                
                // Empty slots become ArrayNode placeholders that record their index: with mask 3,
                // head 2 and tail 5, indices 2, 3 and 4 land in new slots 2, 3 and 4.
                while ((mask & index) != (mask & tail)) {
                    Object value = array.get(index & mask);
                    if (value == null) {
                        value = new ArrayNode(index);
                    }
                    newQueue.array.set(index & newQueue.mask, value);
                    index++;
                }
                
                // The successor keeps head, tail and the closed bit, with only the frozen bit
                // cleared.
                stateUpdater.set(newQueue, state & 0xefffffffffffffffL);
                
                // Spins until this CAS wins or another queue appears; the enclosing loop then
                // returns whichever queue was installed.
                while (!nextUpdater.compareAndSet(this, null, newQueue) && nextUpdater.get(this) == null) {
                }
            }
        }
    }

    /**
     * Returns the head element, or null when the queue is empty or the head is not yet written, or
     * REMOVE_FROZEN_MARKER once the queue is frozen.
     */
    public final Object poll() {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            if ((state & 0x1000000000000000L) != 0) {
                return REMOVE_FROZEN_MARKER;
            }
            
            int index = (int) (state & 0x3fffffffL);
            int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
            
            if ((mask & tail) == (mask & index)) {
                return null;
            }
            
            AtomicReferenceArray currentArray = array;
            int maskedIndex = index & mask;
            Object value = currentArray.get(maskedIndex);
            boolean isResizable = resizable;
            
            // Null means a producer claimed the slot but has not stored its element; with
            // resizable set the method reports nothing, otherwise it spins.
            if (value == null) {
                if (isResizable) {
                    return null;
                } else {
                    continue; // retry
                }
            }
            
            if (value instanceof ArrayNode) {
                return null;
            }
            
            int nextIndex = (index + 1) & 0x3fffffff;
            // Only the head bits change; the new head wraps within 30 bits, and the tail and flags
            // are kept.
            long nextState = (state & ~0x3fffffffL) | nextIndex;
            boolean success = stateUpdater.compareAndSet(this, state, nextState);
            
            if (success) {
                currentArray.set(maskedIndex, null);
                return value;
            }
            
            // With resizable set, a failed CAS is not retried: the head moves to nextIndex in the
            // first unfrozen queue along _next, that slot is cleared, and the value read earlier
            // is returned.
            if (isResizable) {
                SegmentedQueue next = this;
                while (true) {
                    AtomicLongFieldUpdater nextUpdater = STATE_UPDATER;
                    long currentState = nextUpdater.get(next);
                    index = (int) (currentState & 0x3fffffffL);
                    
                    if ((currentState & 0x1000000000000000L) != 0) {
                        next = next.allocateNext();
                    } else {
                        boolean nextSuccess = nextUpdater.compareAndSet(next, currentState, 
                                (currentState & ~0x3fffffffL) | nextIndex);
                        if (nextSuccess) {
                            next.array.set(index & next.mask, null);
                            next = null;
                        }
                        if (next == null) {
                            return value;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if the queue is closed now or was before, and false if it is already frozen.
     */
    public final boolean close() {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
            long state = stateUpdater.get(this);
            if ((state & 0x2000000000000000L) != 0) {
                return true;
            }
            if ((0x1000000000000000L & state) != 0) {
                return false;
            }
            if (stateUpdater.compareAndSet(this, state, state | 0x2000000000000000L)) {
                return true;
            }
        }
    }

    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = 
            AtomicReferenceFieldUpdater.newUpdater(SegmentedQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = 
            AtomicLongFieldUpdater.newUpdater(SegmentedQueue.class, "_state");
    public static final Marker REMOVE_FROZEN_MARKER = new Marker(1, "REMOVE_FROZEN");

}
