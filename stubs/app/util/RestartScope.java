// Stands in for Compose's RecomposeScopeImpl under FollowRecordComposables' and ComposeDefaults' name.
package app.util;

import kotlin.jvm.functions.Function2;

public class RestartScope extends pu0 {
    public Function2 block;
}
