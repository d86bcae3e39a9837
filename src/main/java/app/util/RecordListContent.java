package app.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The record list's items: a header per day (今天, 昨天 or the date), then that day's cards; the current session's card is marked. */
public final class RecordListContent implements Function1<Object, Object> {
    private final List records;
    private final SimpleDateFormat dayFormat;
    private final String today;
    private final String yesterday;
    private final long sessionId;
    private final SimpleDateFormat timeFormat;

    public RecordListContent(List records, int seatCount, SimpleDateFormat dayFormat, String today, String yesterday,
            long sessionId, SimpleDateFormat timeFormat) {
        this.records = records;
        this.dayFormat = dayFormat;
        this.today = today;
        this.yesterday = yesterday;
        this.sessionId = sessionId;
        this.timeFormat = timeFormat;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        int start = 0;
        while (start < records.size()) {
            String day = dayFormat.format(new Date(((RoomRecord) records.get(start)).startTime));
            List group = new ArrayList();
            for (int i = start; i < records.size()
                    && day.equals(dayFormat.format(new Date(((RoomRecord) records.get(i)).startTime))); i++) {
                group.add(records.get(i));
            }
            start += group.size();
            String label = day.equals(today) ? "\u4eca\u5929" : day.equals(yesterday) ? "\u6628\u5929" : day;
            list.item(day, null, new gi((Function2) (composer, changed) -> {
                FollowRecordComposables.RecordGroupHeader(label, group, (Composer) composer, 0);
                return Unit.INSTANCE;
            }, true, 0));
            for (Object item : group) {
                RoomRecord record = (RoomRecord) item;
                list.item(record.id, null, new gi((Function2) (composer, changed) -> {
                    FollowRecordComposables.RoomRecordCard(record, record.id == sessionId, timeFormat, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }, true, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
