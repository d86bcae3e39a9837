/*
 * Draws the follow-record screens with Jetpack Compose: a lazy list of room records under a
 * summary header, per-room cards with an avatar, a start time, a user count and users in rows of
 * two, a top bar, and a clear-confirmation dialog with its panel. Each composable wraps its body
 * in a restart group and nested replaceable groups, and the starts and ends must pair in order.
 * Composables that compare their arguments merge the caller's changed bits with their own
 * comparisons into a dirty value, and they skip their body when every slot reads unchanged.
 * ClearConfirmDialog reloads its records, time and count whenever a remembered counter changes.
 */
package app.util;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composables for the follow-record screens. Each takes a Composer and an int changed of per-parameter
 * change slots, and some also take an int of default bits. Each ends by registering a restart
 * block.
 */
public abstract class FollowRecordComposables {

    public static final int stable = 0;

    /**
     * Shared text color for the header count, the top bar status, the card's secondary lines and
     * the hidden-users note, so changing it restyles all of them together.
     */
    public static final long textColor = androidx.compose.ui.graphics.a.b(4285887861L);

    /**
     * Background of the top bar's back button and of the badge on the current room's card.
     */
    public static final long accentColor = androidx.compose.ui.graphics.a.b(4280902399L);

    /**
     * Used for the header's enabled clear button, on both its border and its text, and for the
     * confirm button's colors in ClearRecordsPanel.
     */
    public static final long selectedColor = androidx.compose.ui.graphics.a.b(4293212469L);

    /**
     * Shows one row. A count label built from roomCount and totalPersons takes the spare width,
     * and a bordered clear button sits beside it. canClear picks the button's border and text
     * colors and is also passed along with the remembered click callback.
     */
    public static final void RoomSummaryHeader(int roomCount, int totalPersons, boolean canClear, Function0 onClearAll, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. The skip path and the
        // full path both reach that close, so the group stays balanced either way.
        composerImpl.startRestartGroup(436930582);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: bits 1 to 3 for the first, 4 to 6 for the second,
        // and so on. Only an empty slot triggers a comparison against the previous call.
        if ((changed & 0xe) == 0) {
            // changedInt writes 4 when roomCount differs from the last call and 2 when it is the
            // same. The caller's own bits are kept by OR-ing with changed.
            dirty = (composerImpl.changedInt(roomCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // The same test for totalPersons writes 32 or 16 into the second slot.
            dirty |= composerImpl.changedInt(totalPersons) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // canClear gets 256 or 128 in the third slot.
            dirty |= composerImpl.changedBoolean(canClear) ? 256 : 128;
        }
        // The skip test passes only when every one of the four 3-bit slots reads "unchanged" (2,
        // 16, 128 and 1024, which sum to 1170) and the composer allows skipping. A slot of 0 in changed
        // means the caller did not know, so the composer is asked and 4 or the marker is written.
        if ((((changed & 0x1c00) == 0 ? dirty | (composerImpl.changedInstance(onClearAll) ? 2048 : 1024) : dirty) & 0x16db) == 1170
                && composerImpl.getSkipping()) {
            // Worked case: changed is 0 and only canClear differs, so dirty is 2|16|256|1024 =
            // 1298. Masked with 0x16db that gives 1042, not 1170, so the body runs. With canClear
            // unchanged the masked value is 1170 and this skip path keeps the previous output.
            composerImpl.skipToGroupEnd();
        } else {
            // The same shape object goes to the clip and to the border element, so the two
            // outlines match.
            RoundedShape shape = ShapeFactory.rounded(16);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.a, 0.0F, 10,
                    0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Constants.centerVertically;
            // Replaceable group for the row's measure policy. It is closed together with the node
            // and content groups by the endGroups call at the end of this branch.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash is read before the node is emitted so that it can be stored on
            // the node below.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            NodeFactory factory = ComposeUiNode.constructor;
            ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(rowModifier);
            // Layout nodes can only be emitted through a NodeApplier. invalidApplier reports the
            // mismatch, and throw null stops the method even if that call returns, by raising a
            // NullPointerException.
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first insertion a new node is built from the factory. On later passes the
            // node already held in the slot table is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the row measure policy and then the current composition locals onto the node
            // through their setters.
            ComposeUtil.update(composerImpl, rowPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtil.update(composerImpl, localMap, ComposeUiNode.setCompositionLocals);
            NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no node update on recomposition.
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            // Applies the row modifier to the node before the child group 2058660585 opens.
            materializer.invoke(new NodeUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // For 3 rooms and 12 people, joinCounts inserts 3 and 12 between the fixed text
            // pieces. The label gets the row weight, so it fills the width the clear button
            // leaves.
            TextWidget.Text(ComposeSupport.joinCounts("\u5171 ", roomCount, " \u573a \u00b7 ", totalPersons, " \u4eba"),
                    RowWeight.weight(modifier), textColor, UiUtil.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 3456, 0, 131056);
            UiModifier clipped = androidx.compose.ui.draw.a.b(modifier, shape);
            float borderWidth = 1;
            long activeColor = selectedColor;
            // An enabled button uses selectedColor for its border and a disabled one uses a
            // separate fixed value, so the outline shows whether clearing is possible.
            long borderColor = canClear ? activeColor : androidx.compose.ui.graphics.a.b(4292927712L);
            SolidColorBrush brush = new SolidColorBrush(borderColor);
            UiModifier bordered = clipped.then(new BorderModifierNodeElement(borderWidth, brush, shape));
            composerImpl.startReplaceableGroup(-1004017059);
            // The click adapter is rebuilt only when onClearAll is a different instance or the
            // slot is still empty. Recompositions that pass the same callback reuse one adapter
            // object, so the clickable input does not change.
            boolean callbackChanged = composerImpl.changedInstance(onClearAll);
            Object onClick = composerImpl.rememberedValue();
            if (callbackChanged || onClick == Constants.EMPTY) {
                onClick = new CallbackAdapter(onClearAll, 6);
                composerImpl.updateRememberedValue(onClick);
            }
            Function0 clickCallback = (Function0) onClick;
            // Closes the replaceable group around the remembered adapter before the button text is
            // emitted.
            composerImpl.end(false);
            // canClear goes into the clickable chain together with the remembered callback. It
            // also chooses the text color between activeColor and a separate fixed value.
            TextWidget.Text("\u6e05\u7a7a",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.g(bordered, canClear, clickCallback, 6),
                            18, 6),
                    !canClear ? androidx.compose.ui.graphics.a.b(4290624957L) : activeColor, UiUtil.sp(13), null,
                    FontWeightValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0,
                    131024);
            // Closes the groups the row left open. The row's start calls above must stay paired
            // with this single call.
            ComposeSupport.endGroups(composerImpl, false, true, false, false);
        }
        // A non-null scope means the composer can rerun this function later. The block stored on
        // it is built from the same four arguments and the original changed value, not from the
        // computed dirty bits.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RoomSummaryHeaderRestart(roomCount, totalPersons, canClear, onClearAll, changed);
        }
    }

    /** MainActivity's name for ClearConfirmDialog. */
    public static final void RecordsDialog(Function0 onDismiss, Function1 onClearSession, Function0 onClearAll, Function0 loader, ej composer, int changed, int defaults) {
        // Forwards every argument in order: loader becomes onClearRecords and composer is cast to
        // Composer. changed and defaults pass through untouched, so the default handling behaves
        // as it does for a direct call.
        ClearConfirmDialog(onDismiss, onClearSession, onClearAll, loader,
                (Composer) composer, changed, defaults);
    }

    /**
     * Shows a dialog whose content receives the loaded records, a remembered confirmation flag,
     * both clear callbacks, a count, onDismiss and a time value. onClearRecords supplies the
     * record list and can be left to its default through bit 8 of defaults.
     */
    public static final void ClearConfirmDialog(Function0 onDismiss, Function1 onClearSession, Function0 onClearAll, Function0 onClearRecords, Composer composer, int changed, int defaults) {
        // The three required callbacks are checked before any group opens, so a null fails at
        // once. onClearRecords has no such check.
        ComposeUtil.checkNotNullParameter(onDismiss, "onDismiss");
        ComposeUtil.checkNotNullParameter(onClearSession, "onClearSession");
        ComposeUtil.checkNotNullParameter(onClearAll, "onClearAll");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2070712958);
        int dirty;
        // A set bit in defaults marks a parameter the caller left to its default. Its slot is then
        // forced to 6, so it is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Compared by instance, so a new lambda object counts as changed even if it behaves
            // the same.
            dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults stands for onClearSession. 0x30 is 6 shifted into the second slot.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onClearSession) ? 32 : 16;
        }
        // Bit 4 marks onClearAll as defaulted. 0x180 is 6 in the third slot.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onClearAll) ? 256 : 128;
        }
        // Bit 8 marks onClearRecords as defaulted. The masked value is kept so that the
        // substitution further down can test it again.
        int defaultRecords = defaults & 8;
        Function0 recordsSource;
        if (defaultRecords != 0) {
            // 0xc00 is 6 in the fourth slot, so this slot is never compared.
            dirty |= 0xc00;
            recordsSource = onClearRecords;
        } else if ((changed & 0x1c00) == 0) {
            recordsSource = onClearRecords;
            // onClearRecords is compared by instance, writing 2048 or 1024 into the fourth slot.
            dirty |= composerImpl.changedInstance(onClearRecords) ? 2048 : 1024;
        } else {
            recordsSource = onClearRecords;
        }
        // Mask 0x16db keeps bit 0 and the low and high bits of four slots, and 1170 is 2 + 16 +
        // 128 + 1024. A defaulted slot of 6 masks down like 2, so defaulting a parameter does not
        // force the body to run. A slot of 4 masks to 0 and does force it.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is substituted only inside the recompose branch. The restart below
            // passes the same defaults, so the default is applied again on restart.
            if (defaultRecords != 0) {
                recordsSource = DefaultCallbacks.EMPTY_RECORDS;
            }
            // Values below are reloaded whenever this counter changes
            composerImpl.startReplaceableGroup(-492369756);
            // The counter is created once with value 0 and EqualityPolicy.INSTANCE. Every later
            // pass reads the same state object back from the slot table.
            Object counterValue = composerImpl.rememberedValue();
            EmptyValue empty = Constants.EMPTY;
            EqualityPolicy policy = EqualityPolicy.INSTANCE;
            if (counterValue == empty) {
                counterValue = ComposeUtil.mutableStateOf(0, policy);
                composerImpl.updateRememberedValue(counterValue);
            }
            composerImpl.end(false);
            MutableState refreshCounter = (MutableState) counterValue;
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(-1004030578);
            // The effect block is keyed on the counter state object. That object is remembered
            // once, so the block is normally created only on the first pass.
            boolean counterChanged = composerImpl.changed(refreshCounter);
            Object effect = composerImpl.rememberedValue();
            if (counterChanged || effect == empty) {
                effect = new StateEffect(refreshCounter, null);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composerImpl.end(false);
            // LaunchedEffect is keyed on Unit, which never changes, so the effect starts once when
            // the dialog enters composition and is cancelled when it leaves.
            ComposeUtil.LaunchedEffect(unit, effectBlock, composerImpl);
            // Reading the counter's value here subscribes this restart scope to it. Any write to
            // the counter then recomposes the dialog and its keyed loads below.
            Integer recordsKey = ((Number) refreshCounter.getValue()).intValue();
            composerImpl.startReplaceableGroup(1157296644);
            // When the counter value differs from the stored key, recordsSource is invoked again.
            // A change from 0 to 1 reloads the list, while a recomposition that still sees 0
            // reuses the cached list. The result is cast to List, so the supplier has to return
            // one.
            boolean recordsKeyChanged = composerImpl.changed(recordsKey);
            Object recordsValue = composerImpl.rememberedValue();
            if (recordsKeyChanged || recordsValue == empty) {
                recordsValue = (List) recordsSource.invoke();
                composerImpl.updateRememberedValue(recordsValue);
            }
            composerImpl.end(false);
            List list = (List) recordsValue;
            // The time has its own group keyed on the same counter value, so it refreshes together
            // with the records.
            Integer timeKey = ((Number) refreshCounter.getValue()).intValue();
            composerImpl.startReplaceableGroup(1157296644);
            boolean timeKeyChanged = composerImpl.changed(timeKey);
            Object timeValue = composerImpl.rememberedValue();
            if (timeKeyChanged || timeValue == empty) {
                // readTime is called only on the first pass and whenever the counter changes, not
                // on every recomposition.
                timeValue = FollowClock.INSTANCE.readTime();
                composerImpl.updateRememberedValue(timeValue);
            }
            composerImpl.end(false);
            // The remembered value is unboxed through Number, so any numeric box from readTime
            // works.
            long longValue = ((Number) timeValue).longValue();
            Integer countKey = ((Number) refreshCounter.getValue()).intValue();
            composerImpl.startReplaceableGroup(1157296644);
            boolean countKeyChanged = composerImpl.changed(countKey);
            Object countValue = composerImpl.rememberedValue();
            if (countKeyChanged || countValue == empty) {
                // FollowStats.readCount is cached the same way and becomes the int passed to the
                // dialog content.
                countValue = FollowStats.readCount();
                composerImpl.updateRememberedValue(countValue);
            }
            composerImpl.end(false);
            int intValue = ((Number) countValue).intValue();
            // The confirmation flag is remembered without a key. It starts false once and keeps
            // its value across reloads driven by the counter.
            composerImpl.startReplaceableGroup(-492369756);
            Object confirmValue = composerImpl.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = ComposeUtil.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(confirmValue);
            }
            composerImpl.end(false);
            MutableState confirmState = (MutableState) confirmValue;
            // The flags pass the caller's onDismiss slot as the first slot. 0x1b0 sets 6 in the
            // second and third slots, which hold the config and the content lambda. The lambda key
            // -1148196967 keeps the dialog body's identity across recompositions.
            UiUtil.Dialog(onDismiss, new DialogConfig(23), ComposeUtil.composableLambda(composerImpl, -1148196967,
                    new ClearDialogContent(list, confirmState, onClearSession, onClearAll, intValue, onDismiss, longValue, 1)),
                    composerImpl, dirty & 0xe | 0x1b0, 0);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // recordsSource may already hold DefaultCallbacks.EMPTY_RECORDS here. Because the same
            // defaults are handed back, a restart substitutes the default again in either case.
            scope.block = new FourCallbackRestart(onDismiss, onClearSession, onClearAll, recordsSource, changed, defaults, 4);
        }
    }

    /**
     * Draws a filled circle of the given size with the first character of name in white bold, or
     * "?" for an empty name. The background comes from an eight-entry palette indexed by the
     * name's hash.
     */
    public static final void NameAvatar(String name, float size, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-340758192);
        int dirty;
        // Slot one compares name with changed, which uses equality. Slot two compares size with
        // changedFloat.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x5b covers bit 0 and the low and high bits of two slots, and only 18 (2 + 16)
        // allows a skip. If only size changes, its slot holds 32, which masks to 0, and the result
        // 2 forces a redraw.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changedFloat(size) ? 32 : 16) : dirty) & 0x5b) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            // The palette is built once and remembered without a key, so every later pass reuses
            // the same list.
            Object paletteValue = composerImpl.rememberedValue();
            if (paletteValue == Constants.EMPTY) {
                ColorValue[] colors = new ColorValue[8];
                colors[0] = new ColorValue(androidx.compose.ui.graphics.a.b(4293874512L));
                colors[1] = new ColorValue(androidx.compose.ui.graphics.a.b(4289415100L));
                colors[2] = new ColorValue(androidx.compose.ui.graphics.a.b(4284246976L));
                colors[3] = new ColorValue(androidx.compose.ui.graphics.a.b(4280923894L));
                colors[4] = new ColorValue(androidx.compose.ui.graphics.a.b(4280723098L));
                colors[5] = new ColorValue(androidx.compose.ui.graphics.a.b(4284922730L));
                colors[6] = new ColorValue(androidx.compose.ui.graphics.a.b(4294944550L));
                colors[7] = new ColorValue(androidx.compose.ui.graphics.a.b(4287458915L));
                paletteValue = UiUtil.listOf(colors);
                composerImpl.updateRememberedValue(paletteValue);
            }
            composerImpl.end(false);
            List palette = (List) paletteValue;
            // The name's hash picks the background, so a name always gets the same color
            long background = ((ColorValue) palette.get((name.hashCode() & 0x7fffffff) % palette.size())).value;
            UiModifier boxModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.i(size), background,
                    ShapeFactory.CIRCLE);
            BoxAlignment center = Constants.center;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            NodeFactory factory = ComposeUiNode.constructor;
            ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(boxModifier);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            // initial stays null for an empty name, which sends the label to the fallback below.
            Character initial = null;
            if (!validApplier) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtil.update(composerImpl, boxPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtil.update(composerImpl, localMap, ComposeUiNode.setCompositionLocals);
            NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            // Takes the same materializer, updater and group key that RoomSummaryHeader passes in
            // two separate calls, opening the box's content group.
            ComposeSupport.applyModifierContent(0, materializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            if (name.length() != 0) {
                initial = name.charAt(0);
            }
            String label;
            if (initial == null || (label = initial.toString()) == null) {
                label = "?";
            }
            // The flags leave the first slot at 0, so Text compares the label itself.
            TextWidget.Text(label, null, ColorValue.WHITE, UiUtil.sp(16), null, FontWeightValue.BOLD, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
            ComposeSupport.endGroups(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart reuses name, size and the caller's changed bits.
            scope.block = new AvatarRestart(name, size, changed);
        }
    }

    /**
     * Draws one seat row: a fixed-size circle holding seatIndex, then the label in the remaining
     * width. The row is built on the given modifier, or on EmptyModifier when defaults has the
     * value-4 bit set. The bits for the first two parameters only set their slots to 6; they do
     * not replace seatIndex or seatUserLabel.
     */
    public static final void SeatItem(int seatIndex, String seatUserLabel, UiModifier seatUserHit, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1047851474);
        int dirty;
        // Only seatIndex's slot is changed by this default bit; the passed value is still shown.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInt(seatIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // seatUserLabel is compared with changed, writing 32 or 16.
            dirty |= composerImpl.changed(seatUserLabel) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted the modifier. EmptyModifier is then used, and the
        // restart keeps defaults, so it stays defaulted.
        int defaultModifier = defaults & 4;
        UiModifier itemModifier;
        if (defaultModifier != 0) {
            // 0x180 sets 6 in the third slot, so the modifier is not compared.
            dirty |= 0x180;
            itemModifier = seatUserHit;
        } else if ((changed & 0x380) == 0) {
            itemModifier = seatUserHit;
            dirty |= composerImpl.changed(seatUserHit) ? 256 : 128;
        } else {
            itemModifier = seatUserHit;
        }
        // Mask 0x2db checks bit 0 and three slots, and 146 is 2 + 16 + 128. A new label sets 32 in
        // the second slot, which masks to 0, so the value becomes 130 and the row is redrawn.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The default modifier is applied only when the body runs. A skipped pass keeps what
            // the previous composition built.
            if (defaultModifier != 0) {
                itemModifier = modifier;
            }
            VerticalAlignment centerVertically = Constants.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            NodeFactory factory = ComposeUiNode.constructor;
            ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(itemModifier);
            // The shifts move the third slot to bits 1 to 3, then to bits 4 to 6, then past bit
            // 12, where 0x1c00 clears it, so the result is always 6. With a slot of 4 the steps
            // give 0x20, 0x4000 and 0, and then 6.
            int contentFlags = ((dirty >> 6 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            ComposeUtil.update(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.setCompositionLocals;
            ComposeUtil.update(composerImpl, localMap, setLocals);
            NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            // 6 >> 3 is 0, so the content call receives 0, like the other rows in this file.
            ComposeSupport.applyModifierContent(contentFlags >> 3 & 0x70, materializer, new NodeUpdater(composerImpl),
                    composerImpl, 2058660585);
            // The seat badge is a circle of size 26 with a fixed background value. Its box is a
            // second node nested inside the row.
            UiModifier circleModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.i(26),
                    androidx.compose.ui.graphics.a.b(4292927712L), ShapeFactory.CIRCLE);
            BoxAlignment center = Constants.center;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            ModifierMaterializer boxMaterializer = androidx.compose.ui.layout.a.j(circleModifier);
            // validApplier was computed once for the row, and the same result guards the nested
            // box.
            if (!validApplier) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtil.update(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUtil.update(composerImpl, boxLocalMap, setLocals);
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeSupport.applyModifierContent(0, boxMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            // seatIndex goes through String.valueOf, so negative or large indices print as they
            // are.
            TextWidget.Text(String.valueOf(seatIndex), null, androidx.compose.ui.graphics.a.b(4284572001L), UiUtil.sp(11),
                    null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3456, 3072, 122866);
            ComposeSupport.endGroups(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.l(modifier, 10), composerImpl);
            // dirty >> 3 & 0xe moves the label's second-slot bits into Text's first slot. A
            // changed label (32) becomes 4 there and an unchanged one (16) becomes 2.
            TextWidget.Text(seatUserLabel, RowWeight.weight(modifier), androidx.compose.ui.graphics.a.b(4282532418L),
                    UiUtil.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                    dirty >> 3 & 0xe | 0xd80, 3120, 120816);
            // Closes the row opened for the whole seat item.
            ComposeSupport.endGroups(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // itemModifier is EmptyModifier here when the body ran with the default bit set, and
            // the caller's modifier otherwise. The defaults value travels with it.
            scope.block = new SeatItemRestart(seatIndex, seatUserLabel, itemModifier, changed, defaults);
        }
    }

    /**
     * Builds the full-screen confirmation panel. A scrim box holds a card with a title, the record
     * and person totals, an optional button that clears only currentRecord, and a row with dismiss
     * and confirm buttons. It has no skip test, so every call rebuilds all of it.
     */
    public static final void ClearRecordsPanel(List records, RoomRecord currentRecord, Function0 onDismiss, Function1 onClearSession, Function0 onClearAll, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1387411005);
        // Sums the users across all records. An empty list gives 0, and the count text then shows
        // 0 for both numbers.
        Iterator iterator = records.iterator();
        int personCount = 0;
        while (iterator.hasNext()) {
            personCount += ((RoomRecord) iterator.next()).users.size();
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
        long scrimColor = androidx.compose.ui.graphics.a.b(2566914048L);
        PlainShape rectangle = CommonHelpers.RECTANGLE;
        UiModifier scrimModifier = androidx.compose.foundation.a.c(fillMaxSize, scrimColor, rectangle);
        BoxAlignment center = Constants.center;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        NodeFactory factory = ComposeUiNode.constructor;
        ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(scrimModifier);
        // The applier test runs once, and its result guards the card column and the button row
        // below.
        boolean validApplier = composerImpl.applier instanceof NodeApplier;
        if (!validApplier) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
        ComposeUtil.update(composerImpl, boxPolicy, setMeasurePolicy);
        NodeSetter setLocals = ComposeUiNode.setCompositionLocals;
        ComposeUtil.update(composerImpl, localMap, setLocals);
        NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, materializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        UiModifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 24, 0.0F, 2);
        float cornerRadius = 14;
        UiModifier cardModifier = androidx.compose.foundation.a.c(
                androidx.compose.ui.draw.a.b(paddedModifier, ShapeFactory.rounded(cornerRadius)), ColorValue.WHITE, rectangle);
        float verticalPadding = 16;
        UiModifier contentModifier = androidx.compose.foundation.layout.a.m(cardModifier, 18, verticalPadding);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, Constants.start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer columnMaterializer = androidx.compose.ui.layout.a.j(contentModifier);
        if (!validApplier) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, columnPolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, columnLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, columnMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        long titleColor = ColorValue.BLACK;
        long titleSize = UiUtil.sp(16);
        FontWeightValue bold = FontWeightValue.BOLD;
        TextWidget.Text("\u6e05\u7a7a\u5173\u6ce8\u8bb0\u5f55\uff1f", null, titleColor, titleSize, null, bold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.d(modifier, 8), composerImpl);
        // records.size() and personCount fill the two number gaps of the fixed message.
        TextWidget.Text(ComposeSupport.joinCounts("\u5171 ", records.size(), " \u573a \u00b7 ", personCount,
                " \u4eba\uff0c\u6e05\u7a7a\u540e\u65e0\u6cd5\u6062\u590d\u3002"), null,
                androidx.compose.ui.graphics.a.b(4284572001L), UiUtil.sp(13), null, null, null, 0L, null, null,
                UiUtil.sp(19), 0, false, 0, 0, null, null, composerImpl, 3456, 6, 130034);
        // The optional button sits in its own replaceable group, so the slots after it line up
        // whether or not the button is shown.
        composerImpl.startReplaceableGroup(-665281268);
        if (currentRecord != null) {
            List users = currentRecord.users;
            // The button appears only for a non-null currentRecord with at least one user.
            // Otherwise this group emits nothing.
            if (users.size() > 0) {
                androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.d(modifier, cornerRadius),
                        composerImpl);
                String roomName = currentRecord.roomName;
                // An empty room name is replaced by a fixed fallback before it goes into the
                // button text along with the user count.
                String displayName = roomName.length() == 0 ? "\u672a\u8bc6\u522b\u76f4\u64ad\u95f4" : roomName;
                int size = users.size();
                String label = "\u53ea\u6e05\u7a7a\u672c\u573a\uff08" + displayName + " \u00b7 " + size + " \u4eba\uff09";
                // The adapter wraps onClearSession together with currentRecord, so the callback
                // receives that record. It is built fresh on each pass, not remembered.
                UiModifier buttonModifier = androidx.compose.foundation.a.g(androidx.compose.foundation.a.c(
                        androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.c.a, ShapeFactory.rounded(10)),
                        androidx.compose.ui.graphics.a.b(4294309365L), rectangle), false,
                        new ValueCallbackAdapter(onClearSession, 14, currentRecord), 7);
                float buttonPadding = 12;
                TextWidget.Text(label, androidx.compose.foundation.layout.a.m(buttonModifier, buttonPadding, buttonPadding),
                        androidx.compose.ui.graphics.a.b(4280361249L), UiUtil.sp(13), null, bold, null, 0L, null,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130512);
            }
        }
        // Ends the group around the optional button.
        composerImpl.end(false);
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.d(modifier, verticalPadding), composerImpl);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
        HorizontalArrangement endArrangement = Arrangements.END;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(endArrangement, Constants.top, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer rowMaterializer = androidx.compose.ui.layout.a.j(fillMaxWidth);
        if (!validApplier) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, rowPolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, rowLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, rowMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        // changed >> 6 & 0xe moves onDismiss's slot (the third parameter, bits 7 to 9) into the
        // button's first slot. 0x30000000 sets 6 in the tenth slot, which holds DISMISS_CONTENT.
        MaterialWidgets.TextButton(onDismiss, null, false, null,
                ButtonColorDefaults.textButtonColors(androidx.compose.ui.graphics.a.b(4285887861L), composerImpl, 13), null,
                null, null, null, ButtonLabels.DISMISS_CONTENT, composerImpl, changed >> 6 & 0xe | 0x30000000, 494);
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.l(modifier, 4), composerImpl);
        // changed >> 12 & 0xe brings onClearAll's slot (the fifth parameter, bits 13 to 15) down
        // to bits 1 to 3 for the confirm button.
        MaterialWidgets.TextButton(onClearAll, null, false, null,
                ButtonColorDefaults.textButtonColors(selectedColor, composerImpl, 13), null, null, null, null,
                ButtonLabels.CONFIRM_CONTENT, composerImpl, changed >> 12 & 0xe | 0x30000000, 494);
        // The two endGroups calls and the four end calls close the button row, the card column and
        // the scrim box, in reverse order of their starts.
        ComposeSupport.endGroups(composerImpl, false, true, false, false);
        ComposeSupport.endGroups(composerImpl, false, true, false, false);
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        // The restart gets records, currentRecord and all three callbacks with the original
        // changed.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ClearRecordsPanelRestart(records, currentRecord, onDismiss, onClearSession, onClearAll, changed);
        }
    }

    /**
     * Shows a row with dayLabel in the spare width and, at the end, a person and room total for
     * groupRecords. It has no skip test and rebuilds fully each time.
     */
    public static final void RecordGroupHeader(String dayLabel, List groupRecords, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1146916176);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UiModifier rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.a, 0.0F, 14, 0.0F,
                2, 5);
        VerticalAlignment centerVertically = Constants.centerVertically;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        NodeFactory factory = ComposeUiNode.constructor;
        ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(rowModifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, rowPolicy, ComposeUiNode.setMeasurePolicy);
        ComposeUtil.update(composerImpl, localMap, ComposeUiNode.setCompositionLocals);
        NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, materializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        // changed & 0xe passes dayLabel's slot straight on, and 0x30d80 adds fixed bits for later
        // Text parameters.
        TextWidget.Text(dayLabel, RowWeight.weight(modifier), androidx.compose.ui.graphics.a.b(4284572001L), UiUtil.sp(12),
                null, FontWeightValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                changed & 0xe | 0x30d80, 0, 131024);
        // Persons are summed over the group. For two records with 3 and 5 users, the trailing text
        // carries 8 and 2.
        Iterator iterator = groupRecords.iterator();
        int personCount = 0;
        while (iterator.hasNext()) {
            personCount += ((RoomRecord) iterator.next()).users.size();
        }
        TextWidget.Text(personCount + " \u4eba \u00b7 " + groupRecords.size() + " \u573a", null,
                androidx.compose.ui.graphics.a.b(4288585374L), UiUtil.sp(11), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
        // These four end calls mirror the row's starts: the two replaceable groups, the node and
        // its content group.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StringKeyedRestart(changed, 10, dayLabel, groupRecords);
        }
    }

    /**
     * Shows a top bar. A column holds a bold title over a fixed-width underline bar, statusText
     * takes the spare width, and a back button calls onBack through a remembered adapter.
     */
    public static final void FollowListTopBar(String statusText, Function0 onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(672738800);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(statusText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // Uses mask 0x5b with target 18. statusText and onBack must read 2 and 16 for the skip.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            VerticalAlignment centerVertically = Constants.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            NodeFactory factory = ComposeUiNode.constructor;
            ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(fillMaxWidth);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            ComposeUtil.update(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.setCompositionLocals;
            ComposeUtil.update(composerImpl, localMap, setLocals);
            NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeSupport.applyModifierContent(0, materializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.TOP, Constants.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            ModifierMaterializer columnMaterializer = androidx.compose.ui.layout.a.j(modifier);
            if (!validApplier) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtil.update(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUtil.update(composerImpl, columnLocalMap, setLocals);
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeSupport.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeSupport.applyModifierContent(0, columnMaterializer, new NodeUpdater(composerImpl), composerImpl,
                    2058660585);
            long titleColor = ColorValue.BLACK;
            long titleSize = UiUtil.sp(14);
            FontWeightValue bold = FontWeightValue.BOLD;
            TextWidget.Text("\u5173\u6ce8\u5217\u8868", null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.d(modifier, 2), composerImpl);
            UiModifier underlineModifier = androidx.compose.foundation.layout.c.d(
                    androidx.compose.foundation.layout.c.l(modifier, 56), 3);
            long underlineColor = androidx.compose.ui.graphics.a.b(4294961979L);
            PlainShape rectangle = CommonHelpers.RECTANGLE;
            // Flags 6 put 6 in the Box's modifier slot, so the bar's modifier is not compared.
            BoxHelpers.Box(androidx.compose.foundation.a.c(underlineModifier, underlineColor, rectangle), composerImpl, 6);
            // These ends close the inner column only. The outer row stays open for the status text
            // and the button.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            // dirty & 0xe forwards statusText's slot to Text. When the caller passed unknown bits,
            // it holds the result computed above.
            TextWidget.Text(statusText, RowWeight.weight(modifier), textColor, UiUtil.sp(12), null, null, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 1, 0, null, null, composerImpl, dirty & 0xe | 0xd80, 3072, 122352);
            float buttonRadius = 16;
            UiModifier buttonModifier = androidx.compose.foundation.a.c(
                    androidx.compose.ui.draw.a.b(modifier, ShapeFactory.rounded(buttonRadius)), accentColor, rectangle);
            composerImpl.startReplaceableGroup(-1004026569);
            // Keyed on the onBack instance, like the clear button's adapter in RoomSummaryHeader.
            boolean callbackChanged = composerImpl.changedInstance(onBack);
            Object onClick = composerImpl.rememberedValue();
            if (callbackChanged || onClick == Constants.EMPTY) {
                onClick = new CallbackAdapter(onBack, 7);
                composerImpl.updateRememberedValue(onClick);
            }
            Function0 clickCallback = (Function0) onClick;
            composerImpl.end(false);
            TextWidget.Text("\u8fd4\u56de",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.g(buttonModifier, false, clickCallback, 7),
                            buttonRadius, 6),
                    ColorValue.WHITE, UiUtil.sp(13), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200070, 0, 131024);
            // Closes the outer row that holds the title column, the status and the button.
            ComposeSupport.endGroups(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StringKeyedRestart(changed, 11, statusText, onBack);
        }
    }

    /**
     * Draws one record. A header row holds an avatar, the room name with an optional badge and the
     * start time, and the user count on the right. Below it come either an empty-state message or
     * the users in rows of two, capped by the device tier, and then a thin divider. Every call
     * rebuilds it, since there is no skip test.
     */
    public static final void RoomRecordCard(RoomRecord record, boolean isCurrent, SimpleDateFormat timeFormat, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1876031964);
        String roomName = record.roomName;
        // An empty room name is swapped for a fixed fallback before it feeds both the avatar and
        // the title, so NameAvatar's "?" fallback is never reached from here.
        if (roomName.length() == 0) {
            roomName = "\u672a\u8bc6\u522b\u76f4\u64ad\u95f4";
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
        float topPadding = 12;
        UiModifier cardModifier = androidx.compose.foundation.layout.a.p(fillMaxWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
        composerImpl.startReplaceableGroup(-483455358);
        VerticalArrangement top = Arrangements.TOP;
        HorizontalAlignment start = Constants.start;
        MeasurePolicy cardPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int cardKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap cardLocalMap = composerImpl.currentCompositionLocalMap();
        NodeFactory factory = ComposeUiNode.constructor;
        ModifierMaterializer cardMaterializer = androidx.compose.ui.layout.a.j(cardModifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
        ComposeUtil.update(composerImpl, cardPolicy, setMeasurePolicy);
        NodeSetter setLocals = ComposeUiNode.setCompositionLocals;
        ComposeUtil.update(composerImpl, cardLocalMap, setLocals);
        NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), cardKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, cardMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        VerticalAlignment centerVertically = Constants.centerVertically;
        composerImpl.startReplaceableGroup(693286680);
        HorizontalArrangement startArrangement = Arrangements.START;
        MeasurePolicy headerPolicy = RowMeasure.rowMeasurePolicy(startArrangement, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int headerKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap headerLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer headerMaterializer = androidx.compose.ui.layout.a.j(modifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, headerPolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, headerLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, headerMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        // 48 is 6 in the second slot, so NameAvatar treats size 36 as unchanged and compares only
        // the name.
        NameAvatar(roomName, 36, composerImpl, 48);
        float gap = 10;
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.l(modifier, gap), composerImpl);
        UiModifier infoModifier = RowWeight.weight(modifier);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy infoPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int infoKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap infoLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer infoMaterializer = androidx.compose.ui.layout.a.j(infoModifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, infoPolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, infoLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), infoKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, infoMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy titlePolicy = RowMeasure.rowMeasurePolicy(startArrangement, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int titleKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap titleLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer titleMaterializer = androidx.compose.ui.layout.a.j(modifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, titlePolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, titleLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, titleMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        long nameColor = androidx.compose.ui.graphics.a.b(4280361249L);
        long nameSize = UiUtil.sp(14);
        FontWeightValue bold = FontWeightValue.BOLD;
        // The weight is the literal 1.0, so this check always passes. A weight of zero or less
        // would throw.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // coerceAtMost against Float.MAX_VALUE leaves 1.0 unchanged.
        TextWidget.Text(roomName, new LayoutWeightElement(CommonHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), false), nameColor,
                nameSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 200064, 3120,
                120784);
        // The badge has its own group, so the slots after it stay aligned whether isCurrent is
        // true or false.
        composerImpl.startReplaceableGroup(-1514246888);
        PlainShape rectangle = CommonHelpers.RECTANGLE;
        if (isCurrent) {
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.l(modifier, 6), composerImpl);
            TextWidget.Text("\u672c\u573a",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(
                            androidx.compose.ui.draw.a.b(modifier, ShapeFactory.rounded(4)), accentColor, rectangle), 5, 1),
                    ColorValue.WHITE, UiUtil.sp(10), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200070, 0, 131024);
        }
        ComposeSupport.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        float smallGap = 3;
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.d(modifier, smallGap), composerImpl);
        // startTime is read as epoch milliseconds by Date and formatted with the caller's
        // timeFormat.
        String startText = timeFormat.format(new Date(record.startTime)) + " \u5f00\u59cb";
        long grey = textColor;
        long smallSize = UiUtil.sp(11);
        TextWidget.Text(startText, null, grey, smallSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 3456, 0, 131058);
        ComposeSupport.endGroups(composerImpl, false, true, false, false);
        HorizontalAlignment end = Constants.end;
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy countPolicy = ColumnMeasure.columnMeasurePolicy(top, end, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int countKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap countLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer countMaterializer = androidx.compose.ui.layout.a.j(modifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, countPolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, countLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), countKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(countKeyHash, composerImpl, countKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, countMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        TextWidget.Text("\u672c\u6b21\u5173\u6ce8", null, grey, UiUtil.sp(10), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
        VerticalAlignment bottom = Constants.bottom;
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy numberPolicy = RowMeasure.rowMeasurePolicy(startArrangement, bottom, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int numberKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap numberLocalMap = composerImpl.currentCompositionLocalMap();
        ModifierMaterializer numberMaterializer = androidx.compose.ui.layout.a.j(modifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeUtil.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtil.update(composerImpl, numberPolicy, setMeasurePolicy);
        ComposeUtil.update(composerImpl, numberLocalMap, setLocals);
        if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), numberKeyHash)) {
            ComposeSupport.updateCompositeKeyHash(numberKeyHash, composerImpl, numberKeyHash, setKeyHash);
        }
        ComposeSupport.applyModifierContent(0, numberMaterializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        // The large number is the full user count, not the capped visible count.
        TextWidget.Text(String.valueOf(record.users.size()), null, ColorValue.BLACK, UiUtil.sp(22), null, bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
        long unitSize = UiUtil.sp(11);
        TextWidget.Text(" \u4eba", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, smallGap, 7), grey,
                unitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3510, 0, 131056);
        ComposeSupport.endGroups(composerImpl, false, true, false, false);
        ComposeSupport.endGroups(composerImpl, false, true, false, false);
        ComposeSupport.endGroups(composerImpl, false, true, false, false);
        // The two branches use different group keys. Switching between empty and non-empty
        // replaces the content instead of reusing slots built for the other branch.
        if (record.users.isEmpty()) {
            composerImpl.startReplaceableGroup(1856420235);
            // isCurrent chooses between two fixed empty-state messages.
            TextWidget.Text(isCurrent ? "\u672c\u573a\u8fd8\u6ca1\u6709\u5173\u6ce8\u5230\u4eba"
                    : "\u8fd9\u4e00\u573a\u8fd8\u6ca1\u6709\u5173\u6ce8\u5230\u4eba",
                    androidx.compose.foundation.layout.a.p(modifier, 0.0F, 8, 0.0F, 0.0F, 13), grey, UiUtil.sp(12), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0, 131056);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(1856420475);
            // The device tier limits how many users are shown
            PerformanceTier listSize = RuntimeInfo.tier;
            // A null tier falls back to MID. The first three ordinals map to limits of 120, 200
            // and 300; any other ordinal throws. With 250 users and a limit of 200, the first 200
            // are shown in 100 rows of two, and the note below reports 50 more.
            int ordinal = (listSize == null ? PerformanceTier.MID : listSize).ordinal();
            int visibleLimit;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    visibleLimit = 300;
                } else {
                    visibleLimit = 200;
                }
            } else {
                visibleLimit = 120;
            }
            // subList returns a view of the first visibleLimit users. Lists at or below the limit
            // are used whole.
            List visibleUsers = record.users.size() > visibleLimit ? record.users.subList(0, visibleLimit) : record.users;
            composerImpl.startReplaceableGroup(1856420838);
            // chunked splits the users into lists of two, with a shorter last list when the count
            // is odd. Five users give rows of 2, 2 and 1.
            for (List pair : (ArrayList<List>) CollectionsKt.chunked(visibleUsers, 2)) {
                UiModifier pairModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.a, 0.0F,
                        8, 0.0F, 0.0F, 13);
                SpacedArrangement spacing = new SpacedArrangement(gap);
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy pairPolicy = RowMeasure.rowMeasurePolicy(spacing, Constants.top, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int pairKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap pairLocalMap = composerImpl.currentCompositionLocalMap();
                NodeFactory pairFactory = ComposeUiNode.constructor;
                ModifierMaterializer pairMaterializer = androidx.compose.ui.layout.a.j(pairModifier);
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    ComposeUtil.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(pairFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtil.update(composerImpl, pairPolicy, ComposeUiNode.setMeasurePolicy);
                ComposeUtil.update(composerImpl, pairLocalMap, ComposeUiNode.setCompositionLocals);
                NodeSetter pairSetKeyHash = ComposeUiNode.setCompositeKeyHash;
                if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), pairKeyHash)) {
                    ComposeSupport.updateCompositeKeyHash(pairKeyHash, composerImpl, pairKeyHash, pairSetKeyHash);
                }
                ComposeSupport.applyModifierContent(0, pairMaterializer, new NodeUpdater(composerImpl), composerImpl,
                        2058660585);
                composerImpl.startReplaceableGroup(-1514244405);
                for (FollowedUser user : (List<FollowedUser>) pair) {
                    int number = user.number;
                    String label = user.name;
                    // A user with no name gets a fixed prefix and slotIndex + 1, so slotIndex 0
                    // shows 1.
                    if (label.length() == 0) {
                        label = "\u683c\u4f4d " + (user.slotIndex + 1);
                    }
                    // changed and defaults of 0 make SeatItem compare every argument itself. The
                    // same weighted modifier goes to each seat of the pair.
                    SeatItem(number, label, RowWeight.weight(modifier), composerImpl, 0, 0);
                }
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(1856421434);
                // Keeps a lone last item at half width
                if (pair.size() == 1) {
                    androidx.compose.foundation.layout.a.b(RowWeight.weight(modifier), composerImpl);
                }
                // Closes the pair's row. The loop opens and closes one row per chunk, so the
                // number of rows follows the chunk count.
                ComposeSupport.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
            }
            composerImpl.end(false);
            // The note appears only when users were cut off. Its number is the hidden remainder,
            // the user count minus visibleLimit.
            if (record.users.size() > visibleLimit) {
                TextWidget.Text("\u2026 \u8fd8\u6709 " + (record.users.size() - visibleLimit) +
                        " \u4eba\uff08\u540d\u5355\u5df2\u5b8c\u6574\u4fdd\u5b58\uff0c\u4e0d\u4e22\u5931\uff09",
                        androidx.compose.foundation.layout.a.p(modifier, 0.0F, gap, 0.0F, 0.0F, 13), textColor,
                        UiUtil.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504,
                        0, 131056);
            }
            composerImpl.end(false);
        }
        // A thin full-width bar ends each card and reuses topPadding for its offset.
        BoxHelpers.Box(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.d(
                androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.a, 0.0F, topPadding, 0.0F, 0.0F,
                        13), 1), androidx.compose.ui.graphics.a.b(4293848814L), rectangle), composerImpl, 6);
        // Closes the card's outer column and the groups opened around it.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RoomRecordCardRestart(record, isCurrent, timeFormat, changed);
        }
    }

    /**
     * Lays out a lazy list of records in layoutScope's weighted space. A RoomSummaryHeader follows
     * with the room count, the person total and whether clearing is possible.
     */
    public static final void RecordListScreen(WeightScope layoutScope, List records, long nowMs, int seatCount, Function0 onClearAll, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1347255531);
        composerImpl.startReplaceableGroup(-492369756);
        // The day format is created once with Locale.US and a fixed pattern, so the day strings do
        // not change with the device locale.
        Object dayFormatValue = composerImpl.rememberedValue();
        EmptyValue empty = Constants.EMPTY;
        if (dayFormatValue == empty) {
            dayFormatValue = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            composerImpl.updateRememberedValue(dayFormatValue);
        }
        int personCount = 0;
        composerImpl.end(false);
        SimpleDateFormat dayFormat = (SimpleDateFormat) dayFormatValue;
        composerImpl.startReplaceableGroup(-492369756);
        Object timeFormatValue = composerImpl.rememberedValue();
        if (timeFormatValue == empty) {
            // The time format follows the device locale and is also remembered without a key. A
            // locale change while this stays composed keeps the old formatter.
            timeFormatValue = new SimpleDateFormat("HH:mm", Locale.getDefault());
            composerImpl.updateRememberedValue(timeFormatValue);
        }
        composerImpl.end(false);
        SimpleDateFormat timeFormat = (SimpleDateFormat) timeFormatValue;
        // Day labels for today and for 24 hours ago
        String today = dayFormat.format(new Date());
        // 86400000 ms is 24 hours. Both labels are recomputed on every pass because they are not
        // remembered.
        String yesterday = dayFormat.format(new Date(System.currentTimeMillis() - 86400000L));
        // The list takes weight 1.0 in layoutScope and gets its items from a RecordListContent
        // built from records, seatCount, both formats, both day labels and nowMs.
        MaterialWidgets.LazyColumn(WeightScope.weight(layoutScope, androidx.compose.foundation.layout.c.a, 1.0F), null, null,
                false, null, null, null, false,
                new RecordListContent(records, seatCount, dayFormat, today, yesterday, nowMs, timeFormat), composerImpl, 0,
                254);
        // The room count is the list size, and the person total is summed after the list is
        // emitted. canClear is simply whether records has any entry.
        int size = records.size();
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            personCount += ((RoomRecord) iterator.next()).users.size();
        }
        // changed >> 3 & 0x1c00 moves onClearAll's slot (the fifth parameter, bits 13 to 15) into the
        // header's fourth slot (bits 10 to 12). The other slots stay 0, so the header compares
        // those values itself.
        RoomSummaryHeader(size, personCount, !records.isEmpty(), onClearAll, composerImpl, changed >> 3 & 0x1c00);
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RecordListScreenRestart(layoutScope, records, nowMs, seatCount, onClearAll, changed);
        }
    }

    /**
     * Wraps content in a full-size box with a fixed background and Constants.containerAlignment,
     * then invokes content inside it.
     */
    public static final void CenteredContainer(Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1680344583);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0xb checks bit 0 and content's slot, and only 2 skips. A new content instance sets
        // 4, which masks to 0 and runs the body.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            UiModifier background = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.b,
                    androidx.compose.ui.graphics.a.b(4294440953L), CommonHelpers.RECTANGLE);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxHelpers.boxMeasurePolicy(Constants.containerAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            NodeFactory factory = ComposeUiNode.constructor;
            ModifierMaterializer materializer = androidx.compose.ui.layout.a.j(background);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtil.update(composerImpl, boxPolicy, ComposeUiNode.setMeasurePolicy);
            ComposeUtil.update(composerImpl, localMap, ComposeUiNode.setCompositionLocals);
            NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composerImpl.inserting || !ComposeUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeSupport.applyModifierContent(0, materializer, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            // dirty & 0xe hands content's slot on to the invocation.
            ComposeSupport.invokeContentAndEndBox(dirty & 0xe, content, composerImpl, false, true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ContentRestart gets content, the original changed and 2.
            scope.block = new ContentRestart(content, changed, 2);
        }
    }
}
