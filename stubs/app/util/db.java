// Stands in for Compose's Alignment.Horizontal (MainActivity's short name); alignment is not applied.
package app.util;

public class db {
}
