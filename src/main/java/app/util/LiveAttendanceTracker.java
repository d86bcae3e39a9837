/*
 * Keeps the follow list of the current live session in static fields and persists it through
 * FollowGuardDb, deciding when a session is resumed, archived or replaced. Most public entry
 * points first call restoreFromDbIfNeeded, which applies the stored current session at most once;
 * changes are written back by saveSession as a whole SessionRecord. A session is tied to a host
 * name and a start day. updateHost resumes or replaces sessions when the host changes,
 * recordFollow starts a new session after a day change, and startSession resumes a same-day stored
 * session or starts an empty one. Synchronized instance methods lock INSTANCE, while the static
 * helpers take no lock.
 */
package app.util;

import android.content.SharedPreferences;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LiveAttendanceTracker {
    public static volatile int viewerCount;
    /**
     * Zero means there is no session; startNewSession uses the start time in milliseconds as the
     * id.
     */
    public static volatile long sessionId;
    public static volatile long sessionStartTime;
    public static volatile boolean scanning;
    public static volatile long restUntil;
    public static volatile long suspendedAt;
    /**
     * Once true, restoreFromDbIfNeeded never reads the database again.
     */
    public static volatile boolean restoredFromDb;
    public static volatile Function0 listener;
    public static volatile long lastCheckTime;
    public static final LiveAttendanceTracker INSTANCE = new LiveAttendanceTracker();
    public static volatile RunState state = RunState.IDLE;
    /**
     * Copy-on-write, so each iteration sees a snapshot. A Viewer's number is its 1-based position
     * at the time it was added.
     */
    public static final CopyOnWriteArrayList<Viewer> todayFollows = new CopyOnWriteArrayList<>();
    public static volatile String hostName = "";

    /** Takes over the session data; the follow list is only filled when it is still empty. */
    public static void applySession(SessionRecord session) {
        sessionId = session.id;
        hostName = session.hostName;
        sessionStartTime = session.startedAt;
        // A non-empty list already in memory is kept as it is, not merged with the stored records.
        if (todayFollows.isEmpty()) {
            for (FollowRecord record : (List<FollowRecord>) session.follows) {
                todayFollows.add(new Viewer(record.slot, record.number, record.time, record.name));
            }
        }
        viewerCount = todayFollows.size();
    }

    /**
     * Rounds up to whole minutes: 61000 ms left gives (61000 + 59999) / 60000 = 2 minutes, and an
     * expired or unset pause gives 0.
     */
    public static int getPauseMinutesLeft() {
        long remaining = restUntil - System.currentTimeMillis();
        if (remaining <= 0L) {
            return 0;
        }
        // rounded up to whole minutes
        return (int) ((remaining + 59999L) / 60000L);
    }

    public static long restDeadline() {
        return restUntil;
    }

    public static boolean hasSession() {
        return sessionId != 0L;
    }

    public static boolean isLiveStarted() {
        return scanning;
    }

    /**
     * Compares the two times as yyyy-MM-dd strings in the device time zone. A non-positive first
     * time, such as an unset sessionStartTime of 0, is never the same day; the second time is not
     * checked.
     */
    public static boolean isSameDay(long time, long otherTime) {
        if (time <= 0L) {
            return false;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return Intrinsics.areEqual(format.format(new Date(time)), format.format(new Date(otherTime)));
    }

    /**
     * Runs the listener if one is set and logs, rather than rethrows, any Throwable it throws. The
     * outcome is wrapped as a Kotlin Result failure so that ResultUtils.exceptionOrNull can pick
     * it out.
     */
    public static void runResetAction() {
        Object result;
        try {
            Function0 action = listener;
            if (action != null) {
                action.invoke();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.w("Guard", "\u91cd\u7f6e\u683c\u4f4d\u72b6\u6001\u5931\u8d25", error);
        }
    }

    /**
     * Does nothing while sessionId is 0. Otherwise it copies every Viewer into a FollowRecord and
     * hands the whole list to FollowGuardDb as the current session.
     */
    public static void saveSession() {
        if (sessionId == 0L) {
            return;
        }
        CopyOnWriteArrayList<Viewer> follows = todayFollows;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(follows, 10));
        for (Viewer viewer : follows) {
            list.add(new FollowRecord(viewer.slot, viewer.number, viewer.time, viewer.name));
        }
        FollowGuardDb.saveCurrentSession(new SessionRecord(sessionId, hostName, sessionStartTime, list));
    }

    /**
     * Unlike applySession, replaces the in-memory list unconditionally and saves the result;
     * updateHost uses it to resume an archived same-day session.
     */
    public static void restoreSessionInternal(SessionRecord session) {
        todayFollows.clear();
        for (FollowRecord record : (List<FollowRecord>) session.follows) {
            todayFollows.add(new Viewer(record.slot, record.number, record.time, record.name));
        }
        viewerCount = todayFollows.size();
        sessionId = session.id;
        hostName = session.hostName;
        sessionStartTime = session.startedAt;
        saveSession();
    }

    public static boolean namesMatch(String a, String b) {
        return isSameHost(a, b);
    }

    /**
     * Two hosts are equal when their normalized names are equal, so case, spaces and a bracketed
     * suffix are ignored.
     */
    public static boolean isSameHost(String a, String b) {
        return Intrinsics.areEqual(normalizeHostName(a), normalizeHostName(b));
    }

    /** Drops any bracketed suffix and all whitespace, then lower-cases the name. */
    public static final String normalizeHostName(String name) {
        String withoutSuffix = StringUtils.substringBefore(StringUtils.substringBefore(name, "\uff08"), "(");
        // Matches ASCII whitespace and the ideographic space U+3000, so for example "Ann Lee" and
        // "ann  lee" both normalize to "annlee".
        Pattern pattern = Pattern.compile("[\\s\\u3000]");
        String compact = pattern.matcher(withoutSuffix).replaceAll("");
        return compact.toLowerCase(Locale.US);
    }

    /**
     * Uses startTime as both the id and the start time, then stores the empty session. A startTime
     * of 0 would leave sessionId at 0, which saveSession treats as no session.
     */
    public static void startNewSession(String hostName, long startTime) {
        todayFollows.clear();
        viewerCount = 0;
        sessionId = startTime;
        LiveAttendanceTracker.hostName = hostName;
        sessionStartTime = startTime;
        saveSession();
    }

    /**
     * When the given session is the current one (a positive id equal to sessionId), the list is
     * emptied and saved under the same id and host, so recordFollow numbers from 1 again. The
     * database delete and the listener run in every case.
     */
    public final synchronized void deleteSession(SessionRecord session) {
        // Loads first so that the comparison below sees the stored id rather than the initial 0.
        restoreFromDbIfNeeded();
        long id = session.id;
        if (id > 0L && id == sessionId) {
            todayFollows.clear();
            viewerCount = 0;
            saveSession();
            String host = hostName;
            Log.i("Guard",
                    "\u672c\u573a\u540d\u5355\u5df2\u88ab\u624b\u52a8\u6e05\u7a7a\uff08\u4e3b\u64ad "
                    + (host.length() == 0 ? "\u672a\u8bc6\u522b" : host)
                    + "\uff0c\u7f16\u53f7\u4ece 1 \u91cd\u6392\uff09");
        }
        FollowGuardDb.INSTANCE.deleteSession(session);
        runResetAction();
    }

    /**
     * Archives the stored current session if one exists, then clears every session field and
     * stores null as the current session, so the next recognised host starts afresh in updateHost.
     * target appears only in the log message.
     */
    public final synchronized void archiveForPlatform(String target) {
        restoreFromDbIfNeeded();
        String host = hostName;
        if (sessionId != 0L) {
            FollowGuardDb db = FollowGuardDb.INSTANCE;
            SessionRecord current = FollowGuardDb.getCurrentSession();
            if (current != null) {
                db.archiveSession(current);
            }
            String shownHost = host.length() == 0 ? "\u672a\u8bc6\u522b\u4e3b\u64ad" : host;
            int size = todayFollows.size();
            Log.i("Guard",
                    "\u5207\u5230" + target + "\uff0c\u672c\u573a\u300c" + shownHost + "\u300d\u5df2\u5f52\u6863\uff08" + size
                    + " \u4eba\uff09\uff0c\u7b49\u65b0\u4e3b\u64ad\u8bc6\u522b\u540e\u91cd\u65b0\u8ba1\u6570");
        }
        todayFollows.clear();
        viewerCount = 0;
        sessionId = 0L;
        hostName = "";
        sessionStartTime = 0L;
        FollowGuardDb.saveCurrentSession(null);
    }

    public final void ensureLoaded() {
        restoreFromDbIfNeeded();
    }

    /**
     * The flag is set before the read, so a null result or a thrown exception is not retried on
     * later calls.
     */
    public final synchronized void restoreFromDbIfNeeded() {
        if (restoredFromDb) {
            return;
        }
        restoredFromDb = true;
        SessionRecord current = FollowGuardDb.getCurrentSession();
        if (current == null) {
            return;
        }
        applySession(current);
        String host = current.hostName;
        String shownHost = host.length() == 0 ? "\u672a\u8bc6\u522b\u4e3b\u64ad" : host;
        int size = todayFollows.size();
        Log.i("Guard", "\u5df2\u6062\u590d\u672c\u573a\u8bb0\u5f55\uff1a" + shownHost + " \u00b7 " + size + " \u4eba");
    }

    /** Returns the current session id when the session started today, otherwise 0. */
    public final long getTodaySessionStart() {
        restoreFromDbIfNeeded();
        return isSameDay(sessionStartTime, System.currentTimeMillis()) ? sessionId : 0L;
    }

    /**
     * Runs the day check first, so a stale count_day triggers resetTodayCount before today_count
     * is read; when prefs is null the count is 0.
     */
    public final GuardStats getStats() {
        checkDailyReset();
        String stateName = state.name();
        SharedPreferences prefs = FollowGuardDb.prefs;
        int todayCount = prefs != null ? prefs.getInt("today_count", 0) : 0;
        int dailyLimit = FollowGuardDb.getDailyLimit();
        return new GuardStats(todayCount, dailyLimit, stateName);
    }

    /**
     * Names are compared after trimming. An empty or all-space name never matches, nor does any
     * name while the list is from an earlier day.
     */
    public final synchronized boolean isFollowed(String name) {
        restoreFromDbIfNeeded();
        String trimmed = StringsKt.trim(name).toString();
        // Matching is exact after trimming, unlike host names. The day test uses sessionStartTime,
        // so after midnight nothing matches until a new session starts.
        if (trimmed.length() == 0 || !isSameDay(sessionStartTime, System.currentTimeMillis())) {
            return false;
        }
        for (Viewer viewer : todayFollows) {
            if (Intrinsics.areEqual(StringsKt.trim(viewer.name).toString(), trimmed)) {
                return true;
            }
        }
        return false;
    }

    /** Returns true when the host changed to a different person. */
    public final synchronized boolean updateHost(String rawName) {
        restoreFromDbIfNeeded();
        String name = StringsKt.trim(rawName).toString();
        if (name.length() == 0) {
            return false;
        }
        // No host yet: without a session, a new one starts for this name; with one, such as a
        // session from startSession, the name is attached and the list is kept. Neither case
        // counts as a change.
        if (StringsKt.isBlank(hostName)) {
            if (sessionId == 0L) {
                startNewSession(name, System.currentTimeMillis());
                Log.i("Guard",
                        "\u8bc6\u522b\u5230\u4e3b\u64ad\u300c" + name + "\u300d\uff0c\u672c\u573a\u6b63\u5f0f\u5f00\u59cb");
            } else {
                hostName = name;
                saveSession();
            }
            return false;
        }
        // Same person after normalization: a different spelling, for example "Ann" becoming "ann",
        // is saved, and the session is kept.
        if (isSameHost(hostName, name)) {
            if (!Intrinsics.areEqual(hostName, name)) {
                hostName = name;
                saveSession();
            }
            return false;
        }
        // A real host change archives the stored session before looking for one to resume.
        String previousHost = hostName;
        FollowGuardDb db = FollowGuardDb.INSTANCE;
        SessionRecord current = FollowGuardDb.getCurrentSession();
        if (current != null) {
            db.archiveSession(current);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // look for an archived session of the same host from today
        SessionRecord match = null;
        // The first archived session from today whose non-empty host matches the new name, in the
        // order getArchivedSessions returns them, is resumed; otherwise a new empty session
        // begins.
        Iterator iterator = FollowGuardDb.getArchivedSessions().iterator();
        while (iterator.hasNext()) {
            SessionRecord candidate = (SessionRecord) iterator.next();
            if (candidate.hostName.length() > 0 && isSameHost(candidate.hostName, name)
                    && isSameDay(candidate.startedAt, currentTimeMillis)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            restoreSessionInternal(match);
            String shownHost = previousHost.length() == 0 ? "\u672a\u8bc6\u522b" : previousHost;
            int size = todayFollows.size();
            Log.i("Guard",
                    "\u6362\u4e3b\u64ad\uff1a\u300c" + shownHost + "\u300d\u2192\u300c" + name
                    + "\u300d\uff0c\u63a5\u7740\u4eca\u5929\u8fd9\u4e00\u573a\u7ee7\u7eed\uff08\u5df2\u6709 " + size
                    + " \u4eba\uff09");
        } else {
            startNewSession(name, currentTimeMillis);
            Log.i("Guard",
                    "\u6362\u4e3b\u64ad\uff1a\u300c" + (previousHost.length() == 0 ? "\u672a\u8bc6\u522b" : previousHost)
                    + "\u300d\u2192\u300c" + name
                    + "\u300d\uff0c\u5df2\u5f52\u6863\u4e0a\u4e00\u573a\uff0c\u672c\u573a\u5173\u6ce8\u4ece 1 \u91cd\u65b0\u8ba1\u6570");
        }
        return true;
    }

    /** Records a follow; returns -1 when the name is already listed, else the new count. */
    public final synchronized int recordFollow(int roomId, String name) {
        restoreFromDbIfNeeded();
        long currentTimeMillis = System.currentTimeMillis();
        // With no session, or one from an earlier day, a new session starts now under the current
        // host. A previous-day session is archived first, so numbering restarts at 1 each day.
        if (sessionId == 0L || !isSameDay(sessionStartTime, currentTimeMillis)) {
            if (sessionId != 0L) {
                FollowGuardDb db = FollowGuardDb.INSTANCE;
                SessionRecord current = FollowGuardDb.getCurrentSession();
                if (current != null) {
                    db.archiveSession(current);
                }
                Log.i("Guard",
                        "\u8de8\u5929\uff1a\u4e0a\u4e00\u573a\u5df2\u5f52\u6863\uff0c\u672c\u573a\u5173\u6ce8\u4ece 1 \u91cd\u65b0\u8ba1\u6570");
            }
            startNewSession(hostName, currentTimeMillis);
        }
        Viewer existing = null;
        for (Viewer viewer : todayFollows) {
            // The duplicate check trims both sides but, unlike isFollowed, does not reject an
            // empty name.
            if (Intrinsics.areEqual(StringsKt.trim(viewer.name).toString(), StringsKt.trim(name).toString())) {
                existing = viewer;
                break;
            }
        }
        if (existing != null) {
            Log.i("Guard",
                    "\u672c\u573a\u540d\u5355\u91cc\u5df2\u6709\u300c" + name + "\u300d\uff08\u7b2c " + existing.number
                    + " \u4f4d\uff09\uff0c\u4e0d\u91cd\u590d\u8bb0\u5f55");
            return -1;
        }
        CopyOnWriteArrayList<Viewer> follows = todayFollows;
        // With 3 follows listed, the new viewer gets number 3 + 1 = 4. roomId is kept as the
        // viewer's slot and logged as roomId + 1.
        int number = follows.size() + 1;
        follows.add(new Viewer(roomId, number, currentTimeMillis, name));
        viewerCount = follows.size();
        saveSession();
        FollowGuardDb.INSTANCE.recordFollow(name, roomId, hostName, sessionId);
        String host = hostName;
        Log.i("Guard",
                "\u672c\u573a\u7b2c " + number + " \u4f4d\uff1a" + name + "\uff08\u683c\u4f4d " + (roomId + 1)
                + "\uff0c\u4e3b\u64ad " + (host.length() == 0 ? "\u672a\u8bc6\u522b" : host) + "\uff09");
        return viewerCount;
    }

    public final void refresh() {
        checkDailyReset();
    }

    /**
     * Compares the stored count_day with today's yyyy-MM-dd date. A missing prefs or key counts as
     * "", which never equals a date, so the reset also runs then. Only the daily count is reset,
     * not the follow list.
     */
    public final synchronized void checkDailyReset() {
        SharedPreferences prefs = FollowGuardDb.prefs;
        String storedDay;
        if (prefs != null) {
            storedDay = prefs.getString("count_day", "");
        } else {
            storedDay = null;
        }
        String countDay = storedDay != null ? storedDay : "";
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        if (!Intrinsics.areEqual(countDay, today)) {
            FollowGuardDb.resetTodayCount();
            Log.i("Guard",
                    "\u8de8\u5929\uff0c\u4eca\u65e5\u53d6\u5173\u8ba1\u6570\u5df2\u91cd\u7f6e\uff08\u5173\u6ce8\u660e\u7ec6\u4fdd\u7559\uff09");
        }
    }

    /**
     * Clears the in-memory session fields without writing to FollowGuardDb, and sets
     * restoredFromDb so that later calls do not load the stored session back over them.
     */
    public final synchronized void clearUserHistory() {
        restoredFromDb = true;
        todayFollows.clear();
        viewerCount = 0;
        sessionId = 0L;
        hostName = "";
        sessionStartTime = 0L;
        Log.i("Guard",
                "\u672c\u573a\u8bb0\u5f55\u5df2\u968f\u300c\u6e05\u7a7a\u8bb0\u5f55\u300d\u4e00\u8d77\u6e05\u7a7a");
        runResetAction();
    }

    /**
     * Runs the daily check, then sets RUNNING, which isActive reports.
     */
    public final synchronized void start() {
        checkDailyReset();
        state = RunState.RUNNING;
        Log.i("Guard", "\u8fd0\u884c\u4e2d\uff0c\u6bcf\u65e5\u4e0a\u9650=" + FollowGuardDb.getDailyLimit());
    }

    public final void resumeScanning() {
        startSession();
    }

    /**
     * Applies today's stored session, keeping a non-empty in-memory list, or else archives an
     * older stored session and starts one with no host yet. It then marks scanning, commits the
     * start time to live_session_started_at synchronously and saves the session.
     */
    public final synchronized void startSession() {
        lastCheckTime = 0L;
        long currentTimeMillis = System.currentTimeMillis();
        FollowGuardDb db = FollowGuardDb.INSTANCE;
        SessionRecord current = FollowGuardDb.getCurrentSession();
        if (current != null && isSameDay(current.startedAt, currentTimeMillis)) {
            applySession(current);
            String host = current.hostName;
            String shownHost = host.length() == 0 ? "\u672a\u8bc6\u522b\u4e3b\u64ad" : host;
            int size = todayFollows.size();
            Log.i("Guard",
                    "\u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u7ee7\u7eed\u672c\u573a\uff08" + shownHost
                    + "\uff09\u00b7 \u5df2\u6709 " + size + " \u4eba\uff0c\u7f16\u53f7\u63a5\u7740\u6570");
        } else {
            if (current != null) {
                db.archiveSession(current);
            }
            startNewSession("", currentTimeMillis);
            Log.i("Guard",
                    "\u76f4\u64ad\u95f4\u5173\u6ce8\uff1a\u5f00\u59cb\u65b0\u7684\u4e00\u573a\uff08\u672c\u573a\u8bb0\u5f55\u4ece 0 \u5f00\u59cb\uff09");
        }
        scanning = true;
        long startTime = sessionStartTime;
        SharedPreferences prefs = FollowGuardDb.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putLong("live_session_started_at", startTime);
                if (updated != null) {
                    updated.commit();
                }
            }
        }
        saveSession();
    }

    /** The unfollow mode runs. */
    public final boolean isActive() {
        return state == RunState.RUNNING;
    }

    public final synchronized void stop() {
        state = RunState.STOPPED;
        Log.i("Guard", "\u5df2\u505c\u6b62");
    }
}
