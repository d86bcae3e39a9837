package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import com.example.followguard.services.FollowService;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The launch list (the black bottom button's dialog): one line per option; a tap starts that app and closes the
 * list. For an app that also has a clone, the choice (clone or main) is left for FollowService, which picks it in
 * the system's chooser.
 */
public final class TargetPickerContent implements Function2<Object, Object, Object> {
    public final MutableState shown;
    public final List options;
    public final Context context;

    public TargetPickerContent(MutableState shown, List options, Context context, int selector) {
        this.shown = shown;
        this.options = options;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        text("\u6253\u5f00\u5e94\u7528", null, (ej) composer);
        for (Object item : options) {
            TargetOption option = (TargetOption) item;
            text(option.label + (option.selected ? " \u2713" : ""), () -> launch(option), (ej) composer);
        }
        return Unit.INSTANCE;
    }

    private Object launch(TargetOption option) {
        if (AppUpdateHelper.hasCloneApp() && AppUpdateHelper.getPrimaryTargets().contains(option.pkg)) {
            FollowService.dualChoice = option.isClone;
            FollowService.dualChoiceTime = System.currentTimeMillis();
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(option.pkg);
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        shown.setValue(false);
        return Unit.INSTANCE;
    }

    /** A line of text, clickable when onClick is given. */
    static void text(String text, Function0 onClick, ej composer) {
        qg0 modifier = onClick == null ? ng0.b : androidx.compose.foundation.a.g(ng0.b, true, onClick, 0);
        pe1.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                composer, 0, 0, 0);
    }
}
