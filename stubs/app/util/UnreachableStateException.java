// Stands in for kotlin.NoWhenBranchMatchedException under the name the app throws.
package app.util;

import kotlin.NoWhenBranchMatchedException;

public final class UnreachableStateException extends NoWhenBranchMatchedException {
}
