package app.util;

/** Content-description tests the scan uses to recognise parts of a live room and of a profile card. */
public enum DescMatcher {
    /** A profile card's avatar, "X的头像". */
    AVATAR,
    /** A profile card is open (its avatar). */
    CARD_MARK,
    /** A card covers the grid (its avatar). */
    CARD_OPEN,
    /** A follow button known only by its description. */
    FOLLOW_BUTTON,
    /** The host header, "name N万本场点赞…". */
    HOST_INFO,
    /** Only a live room shows these. */
    LIVE_ROOM_MARK;

    public boolean test(String desc) {
        switch (this) {
            case FOLLOW_BUTTON:
                return desc.startsWith("\u5173\u6ce8");
            case HOST_INFO:
                return desc.contains("\u672c\u573a\u70b9\u8d5e");
            case LIVE_ROOM_MARK:
                return desc.contains("\u5728\u7ebf\u89c2\u4f17") || desc.contains("\u4e3b\u64ad\u4fe1\u606f\u533a");
            default:
                return desc.endsWith("\u7684\u5934\u50cf");
        }
    }
}
