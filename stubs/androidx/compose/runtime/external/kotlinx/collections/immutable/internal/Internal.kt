// Stands in for kotlinx.collections.immutable's internal DeltaCounter and MutabilityOwnership inside Compose runtime.
package androidx.compose.runtime.external.kotlinx.collections.immutable.internal

class DeltaCounter(var count: Int = 0)

class MutabilityOwnership
