// Stands in for kotlin's NoWhenBranchMatchedException under its readable name.
package app.util;

public class UnmatchedBranchException extends r71 {
}
