// Stands in for the holder ComposeDefaults.onBind runs (no job reaches it).
package app.util;

public class ItemHolder extends Holder {
    public ItemHolder() {
        super(null, null);
    }

    public void execute() {
    }
}
