/*
 * Base for channel-backed flows that merge a downstream request for context, buffer capacity and
 * overflow policy into their own settings. fuse combines the values, then either returns this
 * unchanged or asks the subclass for a copy through copyWith. toString prints only the settings
 * that differ from the values treated as defaults.
 */
package app.util;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelFlowBase implements Fusible {

    public final TaskContext context;
    public final int capacity;
    public final int onBufferOverflow;

    public ChannelFlowBase(TaskContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract ChannelFlowBase copyWith(TaskContext taskContext, int capacity, int onBufferOverflow);

    @Override
    public final FusedChannel fuse(TaskContext taskContext, int capacity, int onBufferOverflow) {
        TaskContext context = taskContext.plus(this.context);
        int ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // With a requested policy of 1, the capacities are merged. If own is -3 the request is
        // kept; a request of -3 takes own. If own is -2 the request is kept; a request of -2 takes
        // own. Otherwise the two are added: 5 and 10 give 15, while Integer.MAX_VALUE plus 1
        // overflows to a negative and is clamped to Integer.MAX_VALUE.
        if (onBufferOverflow == 1) {
            if (ownCapacity != -3) {
                if (capacity != -3) {
                    if (ownCapacity != -2) {
                        if (capacity != -2) {
                            int i = capacity + ownCapacity;
                            capacity = i < 0 ? Integer.MAX_VALUE : i;
                        } else {
                            capacity = ownCapacity;
                        }
                    }
                } else {
                    capacity = ownCapacity;
                }
            }
            // In this branch the flow's own overflow policy replaces the requested one.
            onBufferOverflow = ownOverflow;
        }
        // When nothing changed, this is returned, which avoids making a copy.
        if (Intrinsics.areEqual(context, this.context) && capacity == ownCapacity && onBufferOverflow == ownOverflow) {
            return this;
        }
        return copyWith(context, capacity, onBufferOverflow);
    }

    public FusedChannel getProducer() {
        return null;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
        TaskContext taskContext = this.context;
        if (taskContext != emptyContext) {
            arrayList.add("context=" + taskContext);
        }
        // Capacity -3 and policy 1 are left out of the text, the same values fuse treats as unset.
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != 1) {
            arrayList.add("onBufferOverflow=".concat(NullThrower.bufferOverflowName(this.onBufferOverflow)));
        }
        return getClass().getSimpleName() + "[" + CollectionHelpers.joinToString(arrayList, ", ", null, null, null, 62) + "]";
    }

}
