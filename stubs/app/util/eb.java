// Stands in for Compose's Alignment.Vertical (MainActivity's short name); alignment is not applied.
package app.util;

public class eb {
}
