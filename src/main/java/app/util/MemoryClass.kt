package app.util

/** ComposeDefaults' name for the device tier. */
typealias MemoryClass = PerformanceTier
