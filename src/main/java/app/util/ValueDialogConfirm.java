package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import com.example.followguard.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm buttons of the value dialog (selector 0: save the daily limit; a blank or non-numeric
 * entry is refused with a message and nothing stored) and of the text dialog (selector 1: open the
 * accessibility settings the text asks for).
 */
public final class ValueDialogConfirm implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState text;
    public final MutableState shown;
    public final int selector;

    public ValueDialogConfirm(Context context, MutableState text, MutableState shown, int selector) {
        this.context = context;
        this.text = text;
        this.shown = shown;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainActivityLambdas.textButton("\u786e\u5b9a", () -> {
            if (selector == 0) {
                Integer limit = kotlin.text.StringsKt.toIntOrNull(((String) text.getValue()).trim());
                if (limit == null) {
                    Toast.makeText(context, "\u8bf7\u8f93\u5165\u6570\u5b57", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
                FollowGuardStore.setDailyLimit(limit);
            } else {
                text.setValue("");
                MainActivity.openAccessibilitySettings(null, context);
            }
            shown.setValue(false);
            return Unit.INSTANCE;
        }, (ej) composer);
        return Unit.INSTANCE;
    }
}
