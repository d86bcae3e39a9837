// Stands in for merged Kotlin and coroutine helpers under the shrunk name NullThrower (BufferOverflow names), and for ComposeSupport's Layout steps and remembered state actions under MainActivity's names.
package app.util;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullThrower {
    public static String bufferOverflowName(int ordinal) {
        return kotlinx.coroutines.channels.BufferOverflow.values()[ordinal].name();
    }

    public static void setCompositeKeyHash(int keyHash, ej composer, int value, xi setter) {
        ComposeSupport.updateCompositeKeyHash(keyHash, composer, value, setter);
    }

    public static void materialize(int changed, gi materializer, c51 updater, ej composer, int key) {
        ComposeSupport.applyModifierContent(changed, materializer, updater, composer, key);
    }

    public static void endGroups(ej composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeSupport.endGroups(composer, first, second, third, fourth);
    }

    /**
     * Makes the action that selector names on state and remembers it in the slot just read: 7 toggles the state,
     * 8 and 25 set it true, 13 sets it null, every other selector sets it false.
     */
    public static Function0 rememberStateAction(int selector, MutableState state, ej composer) {
        Function0 action = () -> {
            switch (selector) {
                case 7:
                    state.setValue(!(Boolean) state.getValue());
                    break;
                case 8:
                case 25:
                    state.setValue(Boolean.TRUE);
                    break;
                case 13:
                    state.setValue(null);
                    break;
                default:
                    state.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        };
        ((ComposerImpl) composer).updateRememberedValue(action);
        return action;
    }
}
