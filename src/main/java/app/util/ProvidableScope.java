/*
 * A MutableState that also exposes a CoroutineScope through getScope.
 */
package app.util;

import androidx.compose.runtime.MutableState;

public interface ProvidableScope extends MutableState<Object> {
    CoroutineScope getScope();
}
