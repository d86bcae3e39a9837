package app.util;

/**
 * A MutableState that also hands out a CoroutineScope.
 */
public interface ProvidableScope extends MutableState {
    CoroutineScope getScope();
}
