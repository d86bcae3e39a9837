/*
 * Three-argument composable lambda that takes a Modifier and a Composer, reads the current
 * CONTENT_COLOR, and returns the result of androidx.compose.ui.draw.a.e applied to the modifier
 * and a remembered DrawCallback. The callback is rebuilt only on first composition or when the
 * color, drawBlock or enabled changes.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParameterizedDrawModifierFactory extends LambdaBase implements ContentColor {
    public final Function0 drawBlock;
    public final boolean enabled;

    public ParameterizedDrawModifierFactory(Function0 drawBlock, boolean enabled) {
        super(3);
        this.drawBlock = drawBlock;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-196777734);
        long color = ((ThemeColor) composerImpl.consume(ThemeLocals.CONTENT_COLOR)).value;
        composerImpl.startReplaceGroup(-433018279);
        // Uses bitwise | rather than || so that every changed call runs on each composition, even
        // after a change is already known.
        boolean colorChanged = composerImpl.changedLong(color);
        boolean blockChanged = colorChanged | composerImpl.changedObject(drawBlock);
        boolean anyChanged = blockChanged | composerImpl.changedBoolean(enabled);
        Object remembered = composerImpl.rememberedValue();
        if (anyChanged || remembered == ComposerSentinels.EMPTY) {
            remembered = new DrawCallback(color, drawBlock, enabled);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 onDraw = (Function1) remembered;
        // Each endGroup closes one startReplaceGroup, innermost first, so the calls must stay
        // paired.
        composerImpl.endGroup(false);
        Modifier result = androidx.compose.ui.draw.a.e(modifier, onDraw);
        composerImpl.endGroup(false);
        return result;
    }
}
