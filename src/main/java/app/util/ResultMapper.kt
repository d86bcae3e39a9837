/*
 * Mapper that branches on mode. Modes 0, 1, 3, 4 and 5, and any other value, cast the input to an
 * expected type and return Unit, while mode 2 converts a two-element list into a FrameResult. The
 * companion holds shared instances for modes 0, 1, 3, 4, 5 and 6.
 */
package app.util

/**
 * Mapper whose behaviour is selected by [mode].
 */
class ResultMapper(val mode: Int) : BaseAction(1), Mapper {
    override fun map(obj: Any?): Any {
        return when (mode) {
            0 -> {
                obj as FloatArrayHolder
                obj.values
                Unit
            }
            1 -> {
                obj as FloatArrayHolder
                obj.values
                Unit
            }
            2 -> {
                val list = obj as List<Any?>
                // An element equal to false or null becomes null and the !! throws
                // NullPointerException, so both entries must hold convertible values; a list with
                // fewer than two elements throws IndexOutOfBoundsException.
                val a = list[0].let { if (it == false || it == null) null else Converters.objectConverter.restore.map(it) as Frame }!!
                val b = list[1].let { if (it == false || it == null) null else Converters.timeConverter.restore.map(it) as Timestamp }!!
                FrameResult(a, b.value, null)
            }
            3 -> {
                obj as List<*>
                Unit
            }
            4 -> {
                val sample = obj as Sample
                sample.value
                Unit
            }
            5 -> {
                obj as List<*>
                Unit
            }
            else -> {
                val sample = obj as Sample
                sample.value
                Unit
            }
        }
    }

    companion object {
        @JvmField val PASS_THROUGH = ResultMapper(0)
        @JvmField val FLOAT_PASS = ResultMapper(1)
        @JvmField val PAIR_BUILDER = ResultMapper(3)
        @JvmField val INT_EXTRACTOR = ResultMapper(4)
        @JvmField val LIST_HEAD = ResultMapper(5)
        @JvmField val DEFAULT_EXTRACTOR = ResultMapper(6)
    }
}
