package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The records dialog's "clear all" (selector 2): the tracker's session and the stored ones go, recordState is read again, the dialog closes. */
public final class StateUpdateAction implements Function0<Object> {
    private final MutableState recordState;
    private final MutableState dialogShown;

    public StateUpdateAction(MutableState recordState, MutableState dialogShown, int selector) {
        this.recordState = recordState;
        this.dialogShown = dialogShown;
    }

    @Override
    public Object invoke() {
        LiveAttendanceTracker.INSTANCE.clearUserHistory();
        FollowGuardStore.clearSessions();
        recordState.setValue(FollowGuardStore.getRecordState());
        dialogShown.setValue(false);
        return Unit.INSTANCE;
    }
}
