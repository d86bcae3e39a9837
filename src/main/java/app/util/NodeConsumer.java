package app.util;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Set;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

/** Visits the text nodes of a tree; the visitors pick a profile card's nickname near a known label. */
public interface NodeConsumer {
    Set<String> CARD_LABELS = Set.of("\u5173\u6ce8", "\u5df2\u5173\u6ce8", "\u4e92\u76f8\u5173\u6ce8", "\u76f8\u4e92\u5173\u6ce8", "\u7c89\u4e1d", "\u83b7\u8d5e", "\u4e3e\u62a5", "\u4e3b\u9875", "\u66f4\u591a", "\u67e5\u770b\u52cb\u7ae0", "@TA", "\u79c1\u4fe1");
    Pattern COUNT = Pattern.compile("[0-9.,\\s]+[\u4e07wW\u4ebf]?");

    void accept(AccessibilityNodeInfo node);

    /** The node's trimmed text when it can be a nickname: no count, no card label, no "key：value" line; else null. */
    static String nameText(AccessibilityNodeInfo node) {
        String text = StringsKt.trim(node.getText().toString()).toString();
        return text.isEmpty() || COUNT.matcher(text).matches() || text.contains("\uff1a") || text.contains(":")
                || CARD_LABELS.contains(text) ? null : text;
    }

    static Rect boundsOf(AccessibilityNodeInfo node) {
        Rect rect = new Rect();
        node.getBoundsInScreen(rect);
        return rect;
    }
}
