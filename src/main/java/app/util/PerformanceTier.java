package app.util;

/** How much work the device takes: screenshot scale and capture gaps follow it. ComposeDefaults calls it MemoryClass. */
public enum PerformanceTier {
    LOW,
    MID,
    HIGH
}
