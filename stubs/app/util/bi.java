// Stands in for androidx.activity's ComponentActivity under MainActivity's short name.
package app.util;

public class bi extends HostActivity {
}
