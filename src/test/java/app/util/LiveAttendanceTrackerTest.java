package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveAttendanceTrackerTest {
    private final LiveAttendanceTracker tracker = LiveAttendanceTracker.INSTANCE;

    /** Drops the tracker's memory, as a new process starts with it. */
    @Before
    public void restart() {
        LiveAttendanceTracker.restoredFromDb = false;
        LiveAttendanceTracker.todayFollows.clear();
        LiveAttendanceTracker.sessionId = 0L;
        LiveAttendanceTracker.hostName = "";
        LiveAttendanceTracker.sessionStartTime = 0L;
        FollowGuardStore.init(RuntimeEnvironment.getApplication());
    }

    private void follow(String host, String... names) throws InterruptedException {
        Thread.sleep(2); // session ids are start times
        tracker.updateHost(host);
        for (int i = 0; i < names.length; i++) {
            tracker.recordFollow(i, names[i]);
        }
    }

    private static List<String> numbered(SessionRecord session) {
        List<String> out = new ArrayList<>();
        for (Object o : session.follows) {
            out.add(((FollowRecord) o).number + " " + ((FollowRecord) o).name);
        }
        return out;
    }

    @Test
    public void twoHostsGiveTwoSessionsThatSurviveARestart() throws Exception {
        follow("Ann", "x", "y");
        follow("Bob", "z");
        List<Viewer> current = new ArrayList<>(LiveAttendanceTracker.todayFollows);
        restart();
        tracker.ensureLoaded();
        assertEquals("Bob", LiveAttendanceTracker.hostName);
        assertEquals(current, new ArrayList<>(LiveAttendanceTracker.todayFollows));
        assertEquals(Arrays.asList("1 z"), numbered(FollowGuardDb.getCurrentSession()));
        List<SessionRecord> archived = FollowGuardDb.getArchivedSessions();
        assertEquals(1, archived.size());
        assertEquals("Ann", archived.get(0).hostName);
        assertEquals(Arrays.asList("1 x", "2 y"), numbered(archived.get(0)));
    }

    @Test
    public void deleteSessionRemovesOnlyThatOne() throws Exception {
        follow("Ann", "x");
        follow("Bob", "y");
        follow("Cid", "z");
        tracker.deleteSession(FollowGuardDb.getArchivedSessions().get(0));
        List<SessionRecord> archived = FollowGuardDb.getArchivedSessions();
        assertEquals(1, archived.size());
        assertEquals("Bob", archived.get(0).hostName);
        assertEquals(Arrays.asList("1 z"), numbered(FollowGuardDb.getCurrentSession()));
    }

    @Test
    public void clearUserHistoryEmptiesAndRunsTheListener() throws Exception {
        boolean[] ran = {false};
        LiveAttendanceTracker.listener = () -> ran[0] = true;
        follow("Ann", "x");
        tracker.clearUserHistory();
        tracker.ensureLoaded();
        LiveAttendanceTracker.listener = null;
        assertTrue(ran[0]);
        assertTrue(LiveAttendanceTracker.todayFollows.isEmpty());
        assertEquals("", LiveAttendanceTracker.hostName);
    }

    @Test
    public void pastMidnightYesterdaysViewerStartsTheNewDay() throws Exception {
        follow("Ann", "x", "y");
        LiveAttendanceTracker.sessionStartTime -= 86400000L;
        assertFalse(tracker.isFollowed("x"));
        assertEquals(1, tracker.recordFollow(0, "x"));
        assertEquals(Arrays.asList("1 x"), numbered(FollowGuardDb.getCurrentSession()));
        assertEquals(Arrays.asList("1 x", "2 y"), numbered(FollowGuardDb.getArchivedSessions().get(0)));
    }
}
