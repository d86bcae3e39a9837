package app.util;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MainActivity's fixed composables (the accessibility banner, the list button's label, the dialogs' titles and texts) and the Text and TextButton calls its slot classes share. */
public final class MainActivityLambdas {
    public static final gi accessibilityBanner = content(c -> {
        text("无障碍服务未开启，自动关注与取关都无法运行", c);
        text("点此去开启 ›", c);
    });
    public static final gi listButtonContent = content(c -> text("打开 App", c));
    public static final gi targetPickerTitle = content(c -> text("选择目标应用", c));
    public static final gi messageDialogTitle = content(c -> text("提示", c));
    public static final gi licenseDialogTitle = content(c -> text("授权激活", c));
    public static final gi confirmDialogTitle = content(c -> text("移除授权", c));
    public static final gi confirmDialogText = content(c -> text("确定移除本机的激活码吗？移除后需重新激活才能使用。", c));
    public static final gi valueDialogTitle = content(c -> text("每日取关上限", c));
    public static final gi textDialogTitle = content(c -> text("详情", c));

    static gi content(Consumer<ej> body) {
        return new gi((Function2) (composer, changed) -> {
            body.accept((ej) composer);
            return Unit.INSTANCE;
        }, true, 0);
    }

    static void text(String text, ej composer) {
        pe1.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    static void textButton(String label, Function0 onClick, ej composer) {
        MaterialWidgets.TextButton(onClick, null, true, null, null, null, null, null, null,
                content(c -> text(label, c)), composer, 0, 0);
    }
}
