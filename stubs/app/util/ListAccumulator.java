// Stands in for kotlin's ListBuilder under its readable name.
package app.util;

public class ListAccumulator extends sc0 {
}
