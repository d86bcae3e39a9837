// Stands in for Compose's Composer.Empty and Alignment constants under FollowRecordComposables' names.
package app.util;

public class Constants {
    public static final EmptyValue EMPTY = new EmptyValue();
    public static final HorizontalBias start = new HorizontalBias(-1f);
    public static final HorizontalBias end = new HorizontalBias(1f);
    public static final VerticalBias top = new VerticalBias(-1f);
    public static final VerticalBias centerVertically = new VerticalBias(0f);
    public static final VerticalBias bottom = new VerticalBias(1f);
    public static final BiasPair center = new BiasPair(0f, 0f);
    public static final BiasPair containerAlignment = center;
}
