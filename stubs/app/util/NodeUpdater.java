// Stands in for Compose's SkippableUpdater under FollowRecordComposables' name.
package app.util;

public class NodeUpdater extends c51 {
    public NodeUpdater(Composer composer) {
        super(composer);
    }
}
