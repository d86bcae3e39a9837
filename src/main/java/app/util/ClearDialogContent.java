package app.util;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The records dialog's content: selector 1 puts selector 2 in the full-size container; 2 is the top bar,
 * the record list with its 清空, and over them the clear-records panel once 清空 was tapped.
 */
public final class ClearDialogContent implements Function2<Object, Object, Object> {
    private final List records;
    private final MutableState confirmState;
    private final Function1 onClearSession;
    private final Function0 onClearAll;
    private final int count;
    private final Function0 onDismiss;
    private final long sessionId;
    private final int selector;

    public ClearDialogContent(List records, MutableState confirmState, Function1 onClearSession, Function0 onClearAll,
            int count, Function0 onDismiss, long sessionId, int selector) {
        this.records = records;
        this.confirmState = confirmState;
        this.onClearSession = onClearSession;
        this.onClearAll = onClearAll;
        this.count = count;
        this.onDismiss = onDismiss;
        this.sessionId = sessionId;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (selector == 1) {
            FollowRecordComposables.CenteredContainer(new ClearDialogContent(records, confirmState, onClearSession,
                    onClearAll, count, onDismiss, sessionId, 2), c, 0);
            return Unit.INSTANCE;
        }
        RoomRecord current = null;
        for (Object record : records) {
            if (((RoomRecord) record).id == sessionId) {
                current = (RoomRecord) record;
            }
        }
        c.emit(ComposeUiNode.COLUMN);
        FollowRecordComposables.FollowListTopBar(sessionId != 0L ? "\u672c\u573a\u5df2\u5173\u6ce8 " + count + " \u4eba"
                : "\u5f53\u524d\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u573a\u6b21", onDismiss, c, 0);
        FollowRecordComposables.RecordListScreen(WeightScope.INSTANCE, records, sessionId, count, () -> {
            confirmState.setValue(true);
            return Unit.INSTANCE;
        }, c, 0);
        c.endEmit();
        c.startReplaceableGroup(-1);
        if ((Boolean) confirmState.getValue()) {
            FollowRecordComposables.ClearRecordsPanel(records, current, () -> {
                confirmState.setValue(false);
                return Unit.INSTANCE;
            }, record -> {
                confirmState.setValue(false);
                return onClearSession.invoke(record);
            }, onClearAll, c, 0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
