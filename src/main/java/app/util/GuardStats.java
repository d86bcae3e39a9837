package app.util;

public final class GuardStats {
    public final int todayCount;
    public final int dailyLimit;
    public final String stateName;

    public GuardStats(int todayCount, int dailyLimit, String stateName) {
        this.todayCount = todayCount;
        this.dailyLimit = dailyLimit;
        this.stateName = stateName;
    }
}
