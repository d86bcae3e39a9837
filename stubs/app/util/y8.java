// Stands in for Compose's Applier type (MainActivity's short name).
package app.util;

public class y8 {
}
