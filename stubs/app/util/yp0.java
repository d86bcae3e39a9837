// Stands in for Compose's CompositionLocalMap type (MainActivity's short name).
package app.util;

public class yp0 {
}
