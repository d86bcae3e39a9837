/*
 * Click callback that runs owner.onClick when kind is 0 and owner.onLongClick otherwise, returning
 * Boolean.TRUE either way.
 */
package app.util;

import kotlin.jvm.functions.Function0;

public final class ToggleAction extends BaseAction implements Function0<Object> {

    public final int kind;
    public final ActionSemantics owner;

    public ToggleAction(ActionSemantics semantics, int kind) {
        super(0);
        this.kind = kind;
        this.owner = semantics;
    }

    @Override
    public final Object invoke() {
        // Both outer branches repeat the same inner switch, so only whether kind equals 0 changes
        // the outcome.
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0:
                        // onClick is called directly, whereas onLongClick below is optional.
                        owner.onClick.invoke();
                        return Boolean.TRUE;
                    default: {
                        Function0 callback = owner.onLongClick;
                        // A missing long-click callback is skipped, yet TRUE is still returned.
                        if (callback != null) {
                            callback.invoke();
                        }
                        return Boolean.TRUE;
                    }
                }
            }
            default: {
                switch (kind) {
                    case 0:
                        owner.onClick.invoke();
                        return Boolean.TRUE;
                    default: {
                        Function0 callback = owner.onLongClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                        return Boolean.TRUE;
                    }
                }
            }
        }
    }
}
