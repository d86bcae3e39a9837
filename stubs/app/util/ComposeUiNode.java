// Stands in for Compose's LayoutNode (ComposeUiNode): one emitted element, shown as a plain Android view.
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ComposeUiNode {
    public static final int BOX = 0, COLUMN = 1, ROW = 2, TEXT = 3, BUTTON = 4, DIALOG = 5, SWITCH = 6, FIELD = 8;
    public static final NodeFactory constructor = ComposeUiNode::new;
    /**
     * Only the policy's kind is kept, and it picks the Android view sync builds; Compose's
     * LayoutNode keeps the policy itself and measures with it.
     */
    public static final NodeSetter setMeasurePolicy = (node, policy) -> node.kind = ((yf0) policy).kind;
    /**
     * Ignores the value, where Compose's LayoutNode stores its composition locals.
     */
    public static final NodeSetter setCompositionLocals = (node, value) -> { };
    /**
     * Ignores the hash, which Compose's LayoutNode stores.
     */
    public static final NodeSetter setCompositeKeyHash = (node, value) -> { };

    public int kind;
    public qg0 modifier;
    public String text = "";
    public String label;
    public boolean checked;
    public boolean enabled = true;
    /** A button's click; a dialog's dismiss request. */
    public Function0 onClick;
    /** A switch's, checkbox's or field's new value. */
    public Function1 onChange;
    final ArrayList<ComposeUiNode> children = new ArrayList<>();
    View view;
    int viewKind = -1;
    private View outer;
    private Dialog dialog;
    private boolean syncing;

    /** Brings this node's view, and its children's, up to date; returns the view to put in the parent. */
    View sync(Context context) {
        // A changed kind replaces the whole view, so anything held only in the old view, such as
        // scroll position or focus, is lost rather than carried over as a LayoutNode would.
        if (view == null || viewKind != kind) {
            view = create(context);
            viewKind = kind;
        }
        syncing = true;
        if (kind == FIELD) {
            EditText field = (EditText) view;
            field.setHint(label);
            if (!field.getText().toString().equals(text)) {
                field.setText(text);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
        syncing = false;
        UiModifier.Clickable click = modifier == null ? null : modifier.find(UiModifier.Clickable.class);
        Function0 action = kind == BUTTON ? onClick : click != null ? click.onClick : null;
        boolean active = enabled && (click == null || click.enabled);
        view.setEnabled(active);
        view.setOnClickListener(action != null && active ? v -> action.invoke() : null);
        view.setClickable(action != null || view instanceof CompoundButton || kind == FIELD);
        if (view instanceof ViewGroup) {
            ArrayList<View> wanted = new ArrayList<>();
            for (ComposeUiNode child : children) {
                View childView = child.sync(context);
                if (child.kind != DIALOG) {
                    wanted.add(childView);
                }
            }
            ViewGroup group = (ViewGroup) view;
            boolean same = group.getChildCount() == wanted.size();
            for (int i = 0; same && i < wanted.size(); i++) {
                same = group.getChildAt(i) == wanted.get(i);
            }
            if (!same) {
                group.removeAllViews();
                for (View childView : wanted) {
                    detach(childView);
                    group.addView(childView);
                }
            }
        }
        if (modifier == null || modifier.find(UiModifier.VerticalScroll.class) == null) {
            outer = view;
        } else if (outer == null || outer == view) {
            ScrollView scroll = new ScrollView(context);
            detach(view);
            scroll.addView(view);
            outer = scroll;
        }
        if (kind == DIALOG) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(outer);
                dialog.setOnCancelListener(d -> {
                    if (onClick != null) {
                        onClick.invoke();
                    }
                });
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return outer;
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private View create(Context context) {
        switch (kind) {
            case TEXT:
                return new TextView(context);
            case SWITCH: {
                CompoundButton button = new Switch(context);
                button.setOnCheckedChangeListener((b, isChecked) -> {
                    if (!syncing && onChange != null) {
                        onChange.invoke(isChecked);
                        // Controlled, as in Compose: the composed value shows until the state changes.
                        syncing = true;
                        b.setChecked(checked);
                        syncing = false;
                    }
                });
                return button;
            }
            case FIELD: {
                EditText field = new EditText(context);
                field.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        if (!syncing && onChange != null) {
                            onChange.invoke(s.toString());
                        }
                    }
                });
                return field;
            }
            case BOX:
                return new FrameLayout(context);
            default: {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(kind == ROW || kind == BUTTON ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                return layout;
            }
        }
    }

    /** Called when the node's group leaves the composition: closes its dialog. */
    void dispose() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
