// Stands in for Compose's Composer.Empty and Alignment constants under FollowRecordComposables' names (ComposeDefaults holds them).
package app.util;

public class Constants {
    public static final EmptyValue EMPTY = ComposeDefaults.emptyMarker;
    public static final HorizontalBias start = ComposeDefaults.Start;
    public static final HorizontalBias end = ComposeDefaults.End;
    public static final VerticalBias top = ComposeDefaults.Top;
    public static final VerticalBias centerVertically = ComposeDefaults.CenterVertical;
    public static final VerticalBias bottom = ComposeDefaults.Bottom;
    public static final BiasPair center = ComposeDefaults.Center;
    public static final BiasPair containerAlignment = ComposeDefaults.Center;
}
