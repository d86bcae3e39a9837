// Stands in for Compose's material3 TextButton, Switch, TextField and foundation's LazyColumn, as plain views.
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MaterialWidgets extends g50 {
    public static void TextButton(Function0 onClick, qg0 modifier, boolean enabled, PlainShape shape, jd colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, gi content,
            ej composer, int changed, int defaults) {
        e(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    /** An android Switch whose change calls onCheckedChange with the new Boolean. */
    public static void Switch(boolean checked, Function1 onCheckedChange, qg0 modifier, boolean enabled, ej composer,
            int changed) {
        toggle(ComposeUiNode.SWITCH, checked, onCheckedChange, modifier, enabled, composer);
    }

    private static void toggle(int kind, boolean checked, Function1 onCheckedChange, qg0 modifier, boolean enabled,
            ej composer) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(kind);
        node.checked = checked;
        node.onChange = onCheckedChange;
        node.modifier = modifier;
        node.enabled = enabled;
        c.endEmit();
    }

    /** An EditText showing value, with label as its hint; each edit calls onValueChange with the new String. */
    public static void TextField(String value, Function1 onValueChange, qg0 modifier, String label, ej composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(ComposeUiNode.FIELD);
        node.text = value;
        node.onChange = onValueChange;
        node.modifier = modifier;
        node.label = label;
        c.endEmit();
    }

    /** A scrolling column; content is called with a LazyListScope whose items are composed at once. */
    public static void LazyColumn(qg0 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, ej composer, int changed, int defaults) {
        // State, contentPadding, reverseLayout, both arrangements, flingBehavior and
        // userScrollEnabled are ignored, and every item is composed, unlike Compose's LazyColumn,
        // which composes only visible items and honours these.
        ComposerImpl c = (ComposerImpl) composer;
        ComposeUiNode node = c.emit(ComposeUiNode.COLUMN);
        node.modifier = new UiModifier(modifier, new UiModifier.VerticalScroll());
        content.invoke(new LazyListScope(c));
        c.endEmit();
    }
}
