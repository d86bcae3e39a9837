package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The records dialog's "clear this session" (selector 4): deletes the session, then reads recordState again. */
public final class RecordsDialogAction implements Function1<Object, Object> {
    private final MutableState recordState;

    public RecordsDialogAction(int selector, MutableState recordState) {
        this.recordState = recordState;
    }

    @Override
    public Object invoke(Object record) {
        LiveAttendanceTracker.INSTANCE.deleteSession((SessionRecord) record);
        recordState.setValue(FollowGuardStore.getRecordState());
        return Unit.INSTANCE;
    }
}
