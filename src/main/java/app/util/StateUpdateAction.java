package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The records dialog's "clear all" (selector 2): the tracker's session and the stored ones go, recordState is read again, the dialog closes. */
public final class StateUpdateAction implements Function0<Object> {
    private final ki0 recordState;
    private final ki0 dialogShown;

    public StateUpdateAction(ki0 recordState, ki0 dialogShown, int selector) {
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
