// Stands in for Compose's RoundedCornerShape (MainActivity's short name).
package app.util;

public class by0 extends em {
}
