// Stands in for kotlin's NoWhenBranchMatchedException (MainActivity's short name).
package app.util;

public class r71 extends RuntimeException {
}
