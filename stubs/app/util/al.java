// Stands in for kotlinx's CoroutineScope type as Compose's createCompositionCoroutineScope returns it.
package app.util;

public interface al extends um {
}
