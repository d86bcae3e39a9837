package app.util;

/**
 * Ordinals follow declaration order: None 0, Selection 1, Cursor 2.
 */
public enum SelectionMode {
    None,
        Selection(),
        Cursor();
}
