// Stands in for Compose's DialogProperties (given as its defaults mask); the properties are not applied.
package app.util;

public class DialogOption {
    public DialogOption(int defaults) {
    }
}
