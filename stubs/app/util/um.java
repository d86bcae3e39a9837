// Stands in for kotlinx's CoroutineScope type (MainActivity's short name).
package app.util;

import kotlinx.coroutines.CoroutineScope;

public interface um extends CoroutineScope {
}
