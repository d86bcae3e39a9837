/*
 * Snapshot state record holding one value: create makes a new record carrying the current value,
 * and assign copies the value from another record of the same class.
 */
package app.util

import androidx.compose.runtime.snapshots.StateRecord

class MutableStateRecord<T>(value: T) : StateRecord() {
    var value: T = value

    override fun assign(value: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        var value = value as MutableStateRecord<T>
        this.value = value.value
    }

    override fun create(): StateRecord {
        return MutableStateRecord(this.value)
    }
}
