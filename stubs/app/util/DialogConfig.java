// Stands in for Compose's DialogProperties under FollowRecordComposables' name.
package app.util;

public class DialogConfig extends DialogOption {
    public DialogConfig(int defaults) {
        super(defaults);
    }
}
