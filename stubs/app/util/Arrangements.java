// Stands in for Compose's Arrangement under FollowRecordComposables' names.
package app.util;

public class Arrangements extends i9 {
    public static final SpacedArrangement START = a;
    public static final SpacedArrangement TOP = a;
    public static final SpacedArrangement END = a;
}
