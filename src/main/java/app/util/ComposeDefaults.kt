/*
 * Drives a focus-dependent text field decoration animation and hosts static helpers for licensing,
 * memory tiering and brushes. AnimatedToggle keeps a StateTransition keyed on TextFieldFocusState
 * in the composer's slot table, and builds five animations from it: three floats and two colors.
 * It hands their current values to the content slot. The license helpers all read the expiry and
 * revocation fields of WeatherStoreBackup and share one state order, so getLicenseState decides
 * what isLicensed, showLicenseHint and the remaining-time helpers report. The companion also holds
 * the emptyMarker sentinel, which every slot cache in AnimatedToggle compares against by identity.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Besides AnimatedToggle, instances serve as fixed implementations of six interfaces. The list and
 * scroll overrides at the end return constant values, and onBind only forwards to the holder.
 */
class ComposeDefaults : Listable, Resettable, Measured, HolderBinder, Scrollable, CancelHandle {

    // 随输入状态变化的过渡动画，结果交给 content 绘制
    fun AnimatedToggle(
        inputState: TextFieldFocusState,
        focusedColor: Long,
        unfocusedColor: Long,
        contentColor: ContentColor,
        showHint: Boolean,
        content: ContentSlot,
        composer: ComposerApi,
        changed: Int
    ) {
        // The cast assumes every ComposerApi passed here is a ComposerEngine; any other
        // implementation throws ClassCastException before the restart group opens.
        val composerImpl = composer as ComposerEngine
        composerImpl.beginRestartGroup(-995111872)
        // Each parameter owns a 3-bit slot in changed (0xE, 0x70, 0x380, 0x1C00, 0xE000, 0x70000).
        // A slot the caller left at 0 is filled here with the changed value (4 for inputState) or
        // the unchanged value (2 for inputState), scaled to the slot. A nonzero slot from the
        // caller is kept as given.
        var changed1 = changed
        if ((changed and 0xE) == 0) {
            val stateBits = if (composerImpl.changedValue(inputState)) 4 else 2
            changed1 = changed1 or stateBits
        }
        if ((changed and 0x70) == 0) {
            val focusedBits = if (composerImpl.changedLong(focusedColor)) 32 else 16
            changed1 = changed1 or focusedBits
        }
        if ((changed and 0x380) == 0) {
            val unfocusedBits = if (composerImpl.changedLong(unfocusedColor)) 256 else 128
            changed1 = changed1 or unfocusedBits
        }
        if ((changed and 0x1C00) == 0) {
            val contentColorBits = if (composerImpl.changedInstance(contentColor)) 2048 else 1024
            changed1 = changed1 or contentColorBits
        }
        if ((changed and 0xE000) == 0) {
            val hintBits = if (composerImpl.changedBoolean(showHint)) 16384 else 8192
            changed1 = changed1 or hintBits
        }
        if ((changed and 0x70000) == 0) {
            val contentBits = if (composerImpl.changedInstance(content)) 131072 else 65536
            changed1 = changed1 or contentBits
        }
        // Skipping needs all six slots to read as unchanged: 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898. The mask also covers bit 0, which the restart lambda sets through changed or 1,
        // so a restarted call never takes this branch.
        if ((changed1 and 0x5B6DB) == 74898 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Keeps only the inputState slot of changed1 and ORs in 48 before passing it on to
            // animateTo.
            val transitionFlags = (changed1 and 14) or 48
            composerImpl.beginReplaceableGroup(2029166765)
            composerImpl.beginReplaceableGroup(-492369756)
            // The transition is created once, on the first composition that finds the empty slot.
            // Later passes reuse it and only retarget it through animateTo, so an animation
            // already running keeps its progress.
            var transitionSlot = composerImpl.nextSlot()
            if (transitionSlot === emptyMarker) {
                transitionSlot = StateTransition(inputState)
                composerImpl.updateSlot(transitionSlot)
            }
            composerImpl.endGroup(false)
            val transition = transitionSlot as StateTransition
            transition.animateTo(inputState, composerImpl, (transitionFlags and 8) or 48 or (transitionFlags and 14))
            composerImpl.beginReplaceableGroup(-561051652)
            // The effect object is rebuilt only when the transition instance differs from the last
            // pass. Otherwise disposableEffect receives the same cached function.
            val transitionChanged = composerImpl.changedValue(transition)
            var effectSlot = composerImpl.nextSlot()
            if (transitionChanged || effectSlot === emptyMarker) {
                effectSlot = IndexedFunction(2, transition)
                composerImpl.updateSlot(effectSlot)
            }
            val effect = effectSlot as EffectFunction
            composerImpl.endGroup(false)
            ComposeHelpers.disposableEffect(transition, effect, composerImpl)
            composerImpl.endGroup(false)

            composerImpl.beginReplaceableGroup(-1338768149)
            val floatConverter = Converters.floatConverter
            composerImpl.beginReplaceableGroup(-142660079)
            val progressFrom = transition.currentState() as TextFieldFocusState
            composerImpl.beginReplaceableGroup(240378898)
            // Each animation block maps the transition's current state and then its target state
            // through the same table. The two values become the animation's start and end. For
            // progress, FOCUSED maps to 0 and both other states map to 1, so NOT_FOCUSED to
            // FOCUSED animates 1 to 0.
            var fraction = when (progressFrom) {
                TextFieldFocusState.NOT_FOCUSED -> 1.0f
                TextFieldFocusState.FOCUSED -> 0.0f
                TextFieldFocusState.INACTIVE -> 1.0f
            }
            composerImpl.endGroup(false)
            val progressStart = fraction
            val targetHolder = transition.targetStateHolder
            val progressTo = targetHolder.value as TextFieldFocusState
            composerImpl.beginReplaceableGroup(240378898)
            fraction = when (progressTo) {
                TextFieldFocusState.NOT_FOCUSED -> 1.0f
                TextFieldFocusState.FOCUSED -> 0.0f
                TextFieldFocusState.INACTIVE -> 1.0f
            }
            composerImpl.endGroup(false)
            val progressEnd = fraction
            val segmentHolder = transition.segmentHolder
            // 读取片段以订阅其变化
            val progressSegment = segmentHolder.value as TransitionSegment
            composerImpl.beginReplaceableGroup(-4765522)
            // A tween of HINT_SPEED_POSITION (150). The third argument and the null are passed
            // unchanged to AnimationFactory.
            val progressSpec = AnimationFactory.tweenSpec(HINT_SPEED_POSITION, null, 6)
            composerImpl.endGroup(false)
            val progressAnimation = AnimationFactory.createAnimation(transition, progressStart, progressEnd, progressSpec, floatConverter, composerImpl)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)

            val specs = TransitionSpecs.defaultSpec
            composerImpl.beginReplaceableGroup(-1338768149)
            composerImpl.beginReplaceableGroup(-142660079)
            val hintFrom = transition.currentState() as TextFieldFocusState
            composerImpl.beginReplaceableGroup(2067512179)
            // The hint table differs from progress in two cases. INACTIVE gives 0 here, and
            // FOCUSED gives 0 only when showHint is true, so with showHint false, NOT_FOCUSED to
            // FOCUSED stays at 1 to 1.
            fraction = when (hintFrom) {
                TextFieldFocusState.NOT_FOCUSED -> 1.0f
                TextFieldFocusState.FOCUSED -> if (showHint) 0.0f else 1.0f
                TextFieldFocusState.INACTIVE -> 0.0f
            }
            composerImpl.endGroup(false)
            val hintStart = fraction
            val hintTo = targetHolder.value as TextFieldFocusState
            composerImpl.beginReplaceableGroup(2067512179)
            fraction = when (hintTo) {
                TextFieldFocusState.NOT_FOCUSED -> 1.0f
                TextFieldFocusState.FOCUSED -> if (showHint) 0.0f else 1.0f
                TextFieldFocusState.INACTIVE -> 0.0f
            }
            composerImpl.endGroup(false)
            val hintEnd = fraction
            val hintSegment = segmentHolder.value as TransitionSegment
            // Unlike the other animations, the hint spec comes from specFor with the current
            // segment rather than a fixed tween. It is cast to FiniteSpec, which throws if specFor
            // returns another kind.
            val hintSpec = specs.specFor(hintSegment, composerImpl, 0)
            val hintAnimation = AnimationFactory.createAnimation(transition, hintStart, hintEnd, hintSpec as FiniteSpec, floatConverter, composerImpl)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)

            composerImpl.beginReplaceableGroup(-1338768149)
            composerImpl.beginReplaceableGroup(-142660079)
            val alphaFrom = transition.currentState() as TextFieldFocusState
            composerImpl.beginReplaceableGroup(5829913)
            // The alpha table matches the hint table except that INACTIVE gives 1. With showHint
            // true, FOCUSED to INACTIVE therefore animates 0 to 1.
            fraction = when (alphaFrom) {
                TextFieldFocusState.NOT_FOCUSED -> 1.0f
                TextFieldFocusState.FOCUSED -> if (showHint) 0.0f else 1.0f
                TextFieldFocusState.INACTIVE -> 1.0f
            }
            composerImpl.endGroup(false)
            val alphaStart = fraction
            val alphaTo = targetHolder.value as TextFieldFocusState
            composerImpl.beginReplaceableGroup(5829913)
            fraction = when (alphaTo) {
                TextFieldFocusState.NOT_FOCUSED -> 1.0f
                TextFieldFocusState.FOCUSED -> if (showHint) 0.0f else 1.0f
                TextFieldFocusState.INACTIVE -> 1.0f
            }
            composerImpl.endGroup(false)
            val alphaEnd = fraction
            val alphaSegment = segmentHolder.value as TransitionSegment
            composerImpl.beginReplaceableGroup(1189967029)
            val alphaSpec = AnimationFactory.tweenSpec(HINT_SPEED_CONTENT, null, 6)
            composerImpl.endGroup(false)
            val contentAlphaAnimation = AnimationFactory.createAnimation(transition, alphaStart, alphaEnd, alphaSpec, floatConverter, composerImpl)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)

            composerImpl.beginReplaceableGroup(-1939694975)
            val colorTarget = targetHolder.value as TextFieldFocusState
            composerImpl.beginReplaceableGroup(-1468066062)
            // The label color is focusedColor only for FOCUSED. NOT_FOCUSED and INACTIVE both use
            // unfocusedColor. This first lookup uses the target state only to choose the color
            // space for the converter.
            var labelColor = when (colorTarget) {
                TextFieldFocusState.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endGroup(false)
            val colorSpace = ColorValue.colorSpaceOf(labelColor)
            composerImpl.beginReplaceableGroup(1157296644)
            val colorSpaceChanged = composerImpl.changedValue(colorSpace)
            // The color-to-vector converter is cached per color space. A new ValueConverter is
            // made only when the space of the target color changes or the slot is still empty.
            // toVector is shared by this converter and the content color converter below.
            var colorConverterSlot = composerImpl.nextSlot()
            val toVector = ConversionFunctions.colorToVector
            if (colorSpaceChanged || colorConverterSlot === emptyMarker) {
                val fromVector = IndexedFunction(1, colorSpace)
                colorConverterSlot = ValueConverter(toVector, fromVector)
                composerImpl.updateSlot(colorConverterSlot)
            }
            composerImpl.endGroup(false)
            val colorConverter = colorConverterSlot as ValueConverter
            composerImpl.beginReplaceableGroup(-142660079)
            val colorFrom = transition.currentState() as TextFieldFocusState
            composerImpl.beginReplaceableGroup(-1468066062)
            // Start and end label colors come from the same FOCUSED/else rule, applied to the
            // current state and then the target state.
            labelColor = when (colorFrom) {
                TextFieldFocusState.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endGroup(false)
            val startColor = ColorValue(labelColor)
            val colorTo = targetHolder.value as TextFieldFocusState
            composerImpl.beginReplaceableGroup(-1468066062)
            labelColor = when (colorTo) {
                TextFieldFocusState.FOCUSED -> focusedColor
                else -> unfocusedColor
            }
            composerImpl.endGroup(false)
            val endColor = ColorValue(labelColor)
            val colorSegment = segmentHolder.value as TransitionSegment
            composerImpl.beginReplaceableGroup(2041936647)
            val colorSpec = AnimationFactory.tweenSpec(HINT_SPEED_COLOR, null, 6)
            composerImpl.endGroup(false)
            val labelColorAnimation = AnimationFactory.createAnimation(transition, startColor, endColor, colorSpec, colorConverter, composerImpl)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)

            // Keeps only the contentColor slot and ORs in 0x180. The later shr 6 and 0x70 moves
            // the 0x1C00 bits into the 0x70 slot, while 0x180 shifted that way falls outside the
            // mask, so colorFor sees just contentColor's change bits.
            val contentFlags = (changed1 and 0x1C00) or 0x180
            composerImpl.beginReplaceableGroup(-1939694975)
            // contentColor decides the color per state. The target color is resolved first only to
            // pick the color space, and the converter is cached by that space as in the label
            // color block.
            val targetContentColor = contentColor.colorFor(targetHolder.value, composerImpl, (contentFlags shr 6) and 0x70) as ColorValue
            val contentSpace = ColorValue.colorSpaceOf(targetContentColor.value)
            composerImpl.beginReplaceableGroup(1157296644)
            val contentSpaceChanged = composerImpl.changedValue(contentSpace)
            var contentConverterSlot = composerImpl.nextSlot()
            if (contentSpaceChanged || contentConverterSlot === emptyMarker) {
                val fromVector = IndexedFunction(1, contentSpace)
                contentConverterSlot = ValueConverter(toVector, fromVector)
                composerImpl.updateSlot(contentConverterSlot)
            }
            composerImpl.endGroup(false)
            val contentConverter = contentConverterSlot as ValueConverter
            val shiftedFlags = contentFlags shl 3
            val animationFlags = (contentFlags and 0xE) or 0x40 or (shiftedFlags and 0x380) or (shiftedFlags and 0x1C00) or (shiftedFlags and 0xE000)
            composerImpl.beginReplaceableGroup(-142660079)
            val currentState = transition.currentState()
            // animationFlags carries contentColor's bits at 0xE000 (0x1C00 shl 3). Shifting right
            // by 9 and masking 0x70 lands them in the same slot as the colorFor call above, so
            // every colorFor call gets the same flags.
            val colorFlags = (animationFlags shr 9) and 0x70
            val startContentColor = contentColor.colorFor(currentState, composerImpl, colorFlags)
            val endContentColor = contentColor.colorFor(targetHolder.value, composerImpl, colorFlags)
            val contentColorSegment = segmentHolder.value as TransitionSegment
            composerImpl.beginReplaceableGroup(766065458)
            val contentColorSpec = AnimationFactory.tweenSpec(HINT_SPEED_CONTENT, null, 6)
            composerImpl.endGroup(false)
            val contentColorAnimation = AnimationFactory.createAnimation(transition, startContentColor, endContentColor, contentColorSpec, contentConverter, composerImpl)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)

            // Only these reads of valueState take place during this composition. Each animation's
            // current value is unboxed and passed to content in a fixed order: progress, label
            // color, content color, hint, content alpha.
            val progress = (progressAnimation.valueState.value as Number).toFloat()
            val labelColorValue = (labelColorAnimation.valueState.value as ColorValue).value
            val animatedLabelColor = ColorValue(labelColorValue)
            val contentColorValue = (contentColorAnimation.valueState.value as ColorValue).value
            // Only the content slot bits of changed1 (0x70000) are forwarded, so content decides
            // its own skipping from whether the lambda instance changed.
            content.draw(
                progress,
                animatedLabelColor,
                ColorValue(contentColorValue),
                (hintAnimation.valueState.value as Number).toFloat(),
                (contentAlphaAnimation.valueState.value as Number).toFloat(),
                composerImpl,
                changed1 and 0x70000
            )
        }
        // When the restart group is invalidated, the composer calls this block to rerun
        // AnimatedToggle with the same arguments. Bit 0 of changed is set, which prevents the skip
        // path, as noted at the skip check.
        composerImpl.endRestartGroup()?.block = { nextComposer: ComposerApi, _: Int ->
            this@ComposeDefaults.AnimatedToggle(
                inputState,
                focusedColor,
                unfocusedColor,
                contentColor,
                showHint,
                content,
                nextComposer,
                changed or 1
            )
        }
    }

    companion object {
        /**
         * All three tween durations are 150, so position, label color and content animations
         * finish together; the hint animation uses its own spec.
         */
        private const val HINT_SPEED_POSITION = 150
        private const val HINT_SPEED_COLOR = 150
        private const val HINT_SPEED_CONTENT = 150

        // 当前授权状态
        @JvmStatic
        fun getLicenseState(): LicenseState {
            // Revocation wins over everything, but only while licenseExpireAt is nonzero; a
            // revocation code with no license falls through to the trial checks.
            if (WeatherStoreBackup.revocationCode != 0 && WeatherStoreBackup.licenseExpireAt != 0L) return LicenseState.REVOKED
            val licEnd = WeatherStoreBackup.licenseExpireAt
            // Long.MAX_VALUE marks a license that never expires and skips the clock read.
            if (licEnd == Long.MAX_VALUE) return LicenseState.ACTIVE
            val now = System.currentTimeMillis()
            if (licEnd > now) return LicenseState.ACTIVE
            // Any nonzero expiry at or before now is EXPIRED, and the trial fields are not
            // consulted once a license has existed. Only licenseExpireAt == 0 reaches the trial
            // branch.
            if (licEnd != 0L) return LicenseState.EXPIRED
            val trialEnd = WeatherStoreBackup.trialExpireAt
            if (trialEnd == 0L) return LicenseState.NONE
            return if (trialEnd > now) LicenseState.TRIAL else LicenseState.TRIAL_EXPIRED
        }

        // 试用剩余小时数（0 = 已过/无；有正式授权时返回 0）
        @JvmStatic
        fun remainingHours(): Int {
            // The trial countdown counts only when no license expiry is stored. Any nonzero
            // licenseExpireAt yields 0, including a permanent license.
            val ms = if (WeatherStoreBackup.licenseExpireAt == 0L) {
                val trialEnd = WeatherStoreBackup.trialExpireAt
                if (trialEnd != 0L) TimeHelpers.normalizeMillis(trialEnd - System.currentTimeMillis()) else 0L
            } else 0L
            if (ms <= 0L) return 0
            val oneHourMs = 3_600_000L
            // Rounds up to whole hours: 1 ms left gives 1, and 3,600,001 ms gives 2. Zero or
            // negative remaining time already returned 0 above.
            return ((ms + oneHourMs - 1) / oneHourMs).toInt()
        }

        @JvmStatic
        fun getDefaultRect(): EdgeInsets {
            // The horizontal inset fills the first and third positions, the vertical inset fills
            // the second, and the fourth is fixed at 0.
            val horizontalInset = InsetDefaults.horizontal
            val verticalInset = InsetDefaults.vertical
            return EdgeInsets(horizontalInset, verticalInset, horizontalInset, 0)
        }

        // 显示用日期格式：0 = “—”；Long.MAX_VALUE = 永久
        @JvmStatic
        fun formatDate(ms: Long): String {
            // The two sentinels used by the license fields are turned into text before any
            // formatting. 0 shows the dash and Long.MAX_VALUE shows the permanent label, matching
            // how getLicenseState reads them.
            if (ms == 0L) return "—"
            if (ms == Long.MAX_VALUE) return "永久"
            // A new SimpleDateFormat is built on each call because instances of that class are not
            // thread-safe. Locale.US keeps the digits ASCII; the date follows the device's default
            // time zone.
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return fmt.format(Date(ms))
        }

        @JvmStatic
        fun isLicensed(): Boolean = getLicenseState().let {
            it == LicenseState.ACTIVE || it == LicenseState.TRIAL
        }

        @JvmStatic
        fun remainingDays(): Int {
            val licEnd = WeatherStoreBackup.licenseExpireAt
            // Unlike remainingHours, this looks only at the license expiry and ignores revocation
            // and the trial.
            if (licEnd == 0L) return 0
            // -1 signals a permanent license, so callers must handle it apart from the 0 returned
            // for no license or an elapsed one.
            if (licEnd == Long.MAX_VALUE) return -1
            val dayMs = 24L * 60 * 60 * 1000L
            val ms = licEnd - System.currentTimeMillis()
            if (ms <= 0) return 0
            // Ceiling division by one day: 25 hours left gives 2, and exactly 24 hours gives 1.
            return ((ms + dayMs - 1) / dayMs).toInt()
        }

        @JvmStatic
        fun showLicenseHint(context: Context): Boolean {
            // A licensed caller gets true with no toast. Otherwise a long toast explains the
            // current state and false is returned, so callers can gate an action on the result.
            if (isLicensed()) return true
            val msg = when (getLicenseState()) {
                LicenseState.NONE, LicenseState.TRIAL_EXPIRED ->
                    "试用已结束：回到主界面，点标题下面的「点击激活」输入激活码"
                LicenseState.REVOKED ->
                    "本机授权已被取消（激活码已作废）：请联系作者换一张新的激活码"
                LicenseState.EXPIRED ->
                    "授权已于 ${formatDate(WeatherStoreBackup.licenseExpireAt)} 到期：点主界面标题下面的「已过期」续费"
                else -> ""
            }
            // getLicenseState is read again for the message, separately from the read inside
            // isLicensed.
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            return false
        }

        @JvmStatic
        fun getMemoryClass(context: Context): MemoryClass {
            // RAM size, the low-RAM flag and the core count are gathered first. A failure in
            // either lookup is caught: it turns into false for the low-RAM flag and null for the
            // RAM size.
            val cores = Runtime.getRuntime().availableProcessors()

            val isLowRamDevice = kotlin.runCatching {
                val am =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.isLowRamDevice
            }.getOrDefault(false)

            // Scans /proc/meminfo for the MemTotal line, whose value is in kB, and converts it to
            // GiB. For example, "MemTotal: 5873412 kB" gives about 5.60. A missing line or an
            // unparsable number leaves ramGb null.
            val ramGb = kotlin.runCatching {
                RandomAccessFile("/proc/meminfo", "r")
                    .use { raf ->
                        var line: String?
                        while (raf.readLine().also { line = it } != null) {
                            if (line?.startsWith("MemTotal:") == true) {
                                val kb = line!!.substringAfter("MemTotal:").trim()
                                    .substringBefore(" ")
                                    .toLongOrNull()
                                // Returns from the use block, not the function, so the file is
                                // still closed before the value leaves runCatching.
                                return@use kb?.let { it / 1024.0 / 1024.0 }
                            }
                        }
                        null
                    }
            }.getOrNull()

            // Rules are tried in order. LOW applies if the device reports low RAM, has at most 3
            // GiB, or has at most 4 cores. MID applies for at most 4.5 GiB, at most 6 cores, or
            // API level 28 or below. An unknown RAM size never triggers a RAM rule, so an 8-core
            // device on API 30 with unreadable meminfo is HIGH.
            return when {
                isLowRamDevice ||
                        (ramGb != null && ramGb <= 3.0) ||
                        cores <= 4 -> MemoryClass.LOW

                (ramGb != null && ramGb <= 4.5) ||
                        cores <= 6 ||
                        Build.VERSION.SDK_INT <= 28 -> MemoryClass.MID

                else -> MemoryClass.HIGH
            }
        }

        @JvmStatic
        fun brushWithAlpha(
            alpha: Float,
            brush: BrushSource?
        ): TimedSample = when (brush) {
            null -> BrushDefaults.defaultSample
            is SolidBrushSource -> {
                // For a solid brush, a NaN alpha or one of 1 or more keeps the color unchanged. A
                // smaller alpha scales the existing alpha: an 0.8-alpha color with alpha 0.5 ends
                // at 0.4. A shader brush is wrapped with the alpha as given, and a null brush
                // gives the default sample.
                val color = if (alpha.isNaN() || alpha >= 1f) {
                    brush.value
                } else {
                    val newAlpha = ColorValue.alphaOf(brush.value) * alpha
                    ColorValue.withAlpha(brush.value, newAlpha)
                }
                // A color equal to UNSPECIFIED, whether scaled or not, gives the default sample
                // instead of a solid brush.
                if (color == ColorValue.UNSPECIFIED) BrushDefaults.defaultSample else SolidBrush(color)
            }
            is ShaderBrushSource -> BrushStyle(brush, alpha)
        }

        @JvmField
        val TopStart = BiasPair(-1f, -1f)
        @JvmField
        val TopCenter = BiasPair(0f, -1f)
        @JvmField
        val Center = BiasPair(0f, 0f)
        @JvmField
        val BottomCenter = BiasPair(0f, 1f)
        @JvmField
        val BottomEnd = BiasPair(1f, 1f)
        @JvmField
        val Top = VerticalBias(-1f)
        @JvmField
        val CenterVertical = VerticalBias(0f)
        @JvmField
        val Bottom = VerticalBias(1f)
        @JvmField
        val Start = HorizontalBias(-1f)
        @JvmField
        val CenterHorizontal = HorizontalBias(0f)
        @JvmField
        val End = HorizontalBias(1f)
        @JvmField
        val alphaInstance = ComposeDefaults()
        /**
         * The sentinel that AnimatedToggle compares slot contents with by identity (===) to detect
         * a slot that was never written.
         */
        @JvmField
        val emptyMarker = EmptyMarker(18)
        @JvmField
        val intLimitFour = IntLimit(4)
        @JvmField
        val betaInstance = ComposeDefaults()
        @JvmField
        val gammaInstance = ComposeDefaults()
        @JvmField
        val deltaInstance = ComposeDefaults()
        @JvmField
        val epsilonInstance = ComposeDefaults()
        @JvmField
        val zetaInstance = ComposeDefaults()
        @JvmField
        val etaInstance = ComposeDefaults()
        @JvmField
        val thetaInstance = ComposeDefaults()
        @JvmField
        val iotaInstance = ComposeDefaults()
        @JvmField
        val kappaInstance = ComposeDefaults()
        @JvmField
        val lambdaInstance = ComposeDefaults()
        @JvmField
        val muInstance = ComposeDefaults()
        @JvmField
        val nuInstance = ComposeDefaults()
        @JvmField
        val xiInstance = ComposeDefaults()
        @JvmField
        val omicronInstance = ComposeDefaults()
        @JvmField
        val scrollOrderZero = ScrollOrder(0)
        @JvmField
        val scrollOrderTwo = ScrollOrder(2)
        @JvmField
        val scrollOrderThree = ScrollOrder(3)
        @JvmField
        val scrollOrderFour = ScrollOrder(4)
        @JvmField
        val sizeKindZero = SizeKind(0)
        @JvmField
        val sizeKindOne = SizeKind(1)
        @JvmField
        val piInstance = ComposeDefaults()
        @JvmField
        val rhoInstance = ComposeDefaults()
        @JvmField
        val sigmaInstance = ComposeDefaults()
        @JvmField
        val tauInstance = ComposeDefaults()
        @JvmField
        val scrollOrderEight = ScrollOrder(8)
        @JvmField
        val colorSwitchState = ColorSwitchState()

        @Volatile
        @JvmField
        var cachedMemoryClass: MemoryClass? = null
    }

    /**
     * Always null, whatever the index.
     */
    override fun getItem(index: Int): Any? {
        return null
    }

    override fun onBind(holder: Holder) {
        // The cast throws ClassCastException for any holder that is not an ItemHolder.
        val holder = holder as ItemHolder
        holder.execute()
    }

    /**
     * Always -1, for any object including null.
     */
    override fun indexOf(obj: Any?): Int {
        return -1
    }

    /**
     * Does nothing, so calling it more than once has no effect.
     */
    override fun cancel() {}
}
