// Stands in for the type of Compose's Composer.Empty marker (MainActivity's short name).
package app.util;

public class t9 {
}
