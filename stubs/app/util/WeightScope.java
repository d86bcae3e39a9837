// Stands in for Compose's ColumnScope and its weight under FollowRecordComposables' names.
package app.util;

public class WeightScope extends dh {
    public static final WeightScope INSTANCE = new WeightScope();

    public static UiModifier weight(dh scope, qg0 modifier, float weight) {
        return ch.a(scope, modifier, weight);
    }
}
