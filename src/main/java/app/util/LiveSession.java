package app.util;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 直播会话数据类 LiveSession。
 *
 * 字段：
 * - id：会话 ID。
 * - host：主播。
 * - startedAt：开始时间。
 * - users：用户列表。
 */
public class LiveSession {
    public final long id;
    public final String host;
    public final long startedAt;
    public final List users;

    public LiveSession(long id, String host, long startedAt, List users) {
        this.id = id;
        this.host = host;
        this.startedAt = startedAt;
        this.users = users;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveSession)) {
            return false;
        }
        LiveSession session = (LiveSession) other;
        if (this.id != session.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, session.host)) {
            return false;
        }
        if (this.startedAt != session.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, session.users)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order equals compares them, using multiplier 31, so equal
        // sessions hash alike.
        int result = Long.hashCode(this.id) * 31;
        result = (this.host.hashCode() + result) * 31;
        result = (Long.hashCode(this.startedAt) + result) * 31;
        return this.users.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LiveSession(id=" + this.id + ", host=" + this.host + ", startedAt=" + this.startedAt + ", users=" + this.users + ")";
    }
}
