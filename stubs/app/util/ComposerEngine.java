// Stands in for Compose's Composer calls under ComposeDefaults' names; ComposerImpl implements them.
package app.util;

public interface ComposerEngine extends ComposerApi {
    void startRestartGroup(int key);

    void startReplaceableGroup(int key);

    void end(boolean isNode);

    RestartScope endRestartGroup();

    boolean changed(Object value);

    boolean changedLong(long value);

    boolean changedBoolean(boolean value);

    boolean changedInstance(Object value);

    boolean getSkipping();

    void skipToGroupEnd();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    default void beginRestartGroup(int key) {
        startRestartGroup(key);
    }

    default void beginReplaceableGroup(int key) {
        startReplaceableGroup(key);
    }

    default void endGroup(boolean isNode) {
        end(isNode);
    }

    default boolean changedValue(Object value) {
        return changed(value);
    }

    default boolean canSkip() {
        return getSkipping();
    }

    default Object nextSlot() {
        return rememberedValue();
    }

    default void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    default void startReplaceGroup(int key) {
        startReplaceableGroup(key);
    }

    default boolean changedObject(Object value) {
        return changed(value);
    }
}
