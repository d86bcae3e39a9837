// Stands in for Compose runtime's snapshot StateRecord.
package androidx.compose.runtime.snapshots

abstract class StateRecord {
    abstract fun assign(value: StateRecord)

    abstract fun create(): StateRecord
}
