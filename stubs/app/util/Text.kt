// Stands in for Compose ui-text and ui-graphics value helpers (annotated strings, layout caches, locales, word segmenter, colour/offset helpers, focus and pointer-timeline pieces) under the fragments' names.
package app.util

import androidx.compose.ui.geometry.Offset

interface LayoutCache

class StyledText(@JvmField val text: String)

interface StyledTextLayoutCache

/** Splits text into segments (a text segment iterator). */
abstract class TextSegmenter {
    @JvmField var text: String? = null

    fun getText(): String = text!!

    fun range(start: Int, end: Int) = intArrayOf(start, end)

    abstract fun wordBefore(offset: Int): IntArray?

    abstract fun wordAfter(offset: Int): IntArray?
}

class PlatformLocale(val locale: java.util.Locale)

class LocaleValue(val platformLocale: PlatformLocale)

class LocaleListValue(val locales: List<LocaleValue>)

class LockObject(kind: Int)

fun interface DoubleTransform {
    fun transfer(value: Double): Double
}

class PropertyKey(val name: String)

interface CanFocusProperties {
    var canFocus: Boolean
}

interface VideoTimeline

class TimelineSegment(@JvmField val id: Long, @JvmField val enabled: Boolean)

class TimelineEvent(@JvmField val segments: List<TimelineSegment>)

object SegmentIds {
    @JvmStatic fun matches(id: Long, other: Long) = id == other
}

object OffsetUtil {
    const val ZERO = 0L

    @JvmStatic fun sameOffset(a: Long, b: Long) = a == b

    @JvmStatic fun asString(offset: Long) = Offset(offset).toString()
}

object ColorUtil {
    @JvmStatic fun sameColor(a: Long, b: Long) = a == b
}

object DataClassHelpers {
    @JvmStatic fun appendUnsigned(value: Long, builder: StringBuilder, suffix: String): StringBuilder =
        builder.append(value.toULong()).append(suffix)
}
