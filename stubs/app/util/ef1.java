// Stands in for Compose's TextStyle; styles are not applied.
package app.util;

public class ef1 {
}
