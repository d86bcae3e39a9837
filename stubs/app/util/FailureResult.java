// Stands in for kotlin.Result.Failure, the boxed failure of runCatching, which Java code cannot name.
package app.util;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
