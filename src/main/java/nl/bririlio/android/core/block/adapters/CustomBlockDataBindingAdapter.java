/*
 * Static helpers that set view properties for block layouts. They build a content description from
 * an automation hook, a size and a label, and they set background colours and resources, layout
 * width, height and top margin, and text size. They also tint dots, borders, read-more text and
 * section titles, mutating drawables before tinting them. Layout changes apply only when the view
 * already has suitable layout parameters.
 */
package nl.bririlio.android.core.block.adapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nl.nu.android.utility.ui.BaseColorUtil;
import nl.bririlio.android.core.block.models.AutomationHook;
import nl.bririlio.android.core.block.models.Block;

/**
 * The binding adapters of the block layouts.
 */
public class CustomBlockDataBindingAdapter {

    private CustomBlockDataBindingAdapter() {
    }

    /** The content description that test automation finds the view by: the hook, size and label. */
    /** The older block bindings hand in the block itself; only an AutomationHook names a hook. */
    public static void setAutomationHint(View view, Block block, String size, String label) {
        setAutomationHint(view, block instanceof AutomationHook ? (AutomationHook) block : null, size, label);
    }

    /**
     * Joins the non-empty parts with single spaces and turns each "%%" in the hook into "%". For
     * example, hook "card_%%_top", size "large" and an empty label give "card_%_top large"; if
     * every part is empty, the description is an empty string.
     */
    public static void setAutomationHint(View view, AutomationHook hook, String size, String label) {
        List<String> parts = new ArrayList<>();
        if (hook != null && !TextUtils.isEmpty(hook.getAutomationHookString())) {
            parts.add(hook.getAutomationHookString().replace("%%", "%"));
        }
        if (!TextUtils.isEmpty(size)) {
            parts.add(size);
        }
        if (!TextUtils.isEmpty(label)) {
            parts.add(label);
        }
        view.setContentDescription(TextUtils.join(" ", parts));
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setCustomBackground(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }

    /**
     * Does nothing when the view has no layout parameters yet; the value is in pixels or is one of
     * the negative LayoutParams constants.
     */
    public static void setCustomHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setCustomWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /**
     * mutate gives this view its own drawable state, so the tint does not recolour other views
     * sharing the same background. A view with no background is filled with the colour instead.
     */
    public static void setDotColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setTint(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void setLayoutMarginTop(View view, float marginTop) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The float is truncated toward zero, so 12.7 becomes 12 pixels; views whose
            // parameters carry no margins are left unchanged.
            params.topMargin = (int) marginTop;
            view.setLayoutParams(params);
        }
    }

    /** The size in sp, as the string resource gives it. */
    public static void setTextSize(TextView view, String textSize) {
        // A null or empty string keeps the current size; a string that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(textSize)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(textSize));
        }
    }

    /** A stroke in the theme's colour attribute, as wide as the dimension resource. */
    public static void tintBorder(View view, int colorAttr, int widthRes) {
        // Only a GradientDrawable background gets a stroke; any other background is left
        // unchanged.
        if (view.getBackground() instanceof GradientDrawable) {
            int color = BaseColorUtil.getColorFromAttr(view.getContext(), colorAttr);
            int width = view.getResources().getDimensionPixelSize(widthRes);
            ((GradientDrawable) view.getBackground().mutate()).setStroke(width, color);
        }
    }

    public static void tintReadMore(TextView view, int color) {
        view.setTextColor(color);
        // The relative compound drawables are start, top, end and bottom; empty slots are null and
        // are skipped.
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.mutate().setTint(color);
            }
        }
    }

    /**
     * Walks the view tree depth-first and sets the colour on every TextView it finds; other leaf
     * views are left as they are.
     */
    public static void tintSectionTitle(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintSectionTitle(group.getChildAt(i), color);
            }
        }
    }
}
