/*
 * Text view styled from ButtonStyle, BorderStyle and FontStyle models set after construction. Each
 * setter stores its model and reapplies only its own part: background colors, corner radius and
 * elevation; border stroke and corner radius; or text color, size and typeface. Background changes
 * act only when the background is a GradientDrawable. Because the button and border styles both
 * set the corner radius, whichever is set last wins.
 */
package fi.fenravo.kit.sanomakit_fue.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.model.BorderStyle;
import fi.fenravo.kit.sanomakit_fue.model.ButtonStyle;
import fi.fenravo.kit.sanomakit_fue.model.ColorCode;
import fi.fenravo.kit.sanomakit_fue.model.FontStyle;

public class FueTextView extends TextView {

    private ButtonStyle buttonStyle;
    private BorderStyle borderStyle;
    private FontStyle fontStyle;

    public FueTextView(Context context) {
        this(context, null);
    }

    public FueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style fields are still null here, so each update leaves the view unchanged; styling
        // comes only from the setters.
        initStyle();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FueTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initStyle();
    }

    private void initStyle() {
        updateButtonStyle();
        updateBorderStyle();
        updateFontStyle();
    }

    public void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
        updateButtonStyle();
    }

    public void setBorderStyle(BorderStyle borderStyle) {
        this.borderStyle = borderStyle;
        updateBorderStyle();
    }

    public void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
        updateFontStyle();
    }

    private void updateButtonStyle() {
        if (buttonStyle != null) {
            // Colors and corners need a GradientDrawable background; other backgrounds are left
            // alone, though elevation below is still applied.
            if (getBackground() instanceof GradientDrawable) {
                GradientDrawable background = (GradientDrawable) getBackground();

                if (buttonStyle.getBackgroundColors() != null && !buttonStyle.getBackgroundColors().isEmpty()) {
                    // On API 16 and up, two or more colors form a gradient and one color is a
                    // solid fill, with null entries becoming white; older versions use only the
                    // first color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        int count = buttonStyle.getBackgroundColors().size();
                        int[] colors = new int[count];
                        for (int i = 0; i < count; i++) {
                            ColorCode colorCode = buttonStyle.getBackgroundColors().get(i);
                            colors[i] = colorCode != null ? colorCode.toInt() : Color.WHITE;
                        }
                        if (count > 1) {
                            background.setColors(colors);
                        } else {
                            background.setColor(colors[0]);
                        }
                    } else {
                        ColorCode backgroundColor = buttonStyle.getBackgroundColors().get(0);
                        background.setColor(backgroundColor != null ? backgroundColor.toInt() : Color.WHITE);
                    }
                } else {
                    // A missing or empty color list makes the background transparent.
                    background.setColor(Color.TRANSPARENT);
                }
                applyCornerOnDrawable(background, buttonStyle.getCornerRadius());
            }
            ViewCompat.setElevation(this, buttonStyle.getElevation());
        }
    }

    private void updateBorderStyle() {
        if (borderStyle != null && getBackground() instanceof GradientDrawable) {
            int color = borderStyle.getColor() != null ? borderStyle.getColor().toInt() : Color.WHITE;
            GradientDrawable background = (GradientDrawable) getBackground();
            // Stroke width is passed as is, in pixels, while the corner radius is converted from
            // dp.
            background.setStroke(borderStyle.getSize(), color);
            applyCornerOnDrawable(background, borderStyle.getCornerRadius());
        }
    }

    private void applyCornerOnDrawable(GradientDrawable background, int corner) {
        // Corner values are in dp; for example, 8 at density 3 becomes 24 px.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, corner, getResources().getDisplayMetrics()));
    }

    private void updateFontStyle() {
        if (fontStyle != null) {
            if (fontStyle.getColor() != null) {
                setTextColor(fontStyle.getColor().toInt());
            }
            // A size of 0 keeps the current size; setTextSize reads a nonzero value as sp.
            if (fontStyle.getSize() != 0) {
                setTextSize(fontStyle.getSize());
            }
            if (!TextUtils.isEmpty(fontStyle.getName())) {
                Typeface typeface = FUE.getInstance(getContext()).getTypeface(getContext(), fontStyle.getName());
                // When the FUE instance has no typeface for the name, a bold typeface with that
                // family name is created instead.
                if (typeface == null) {
                    typeface = Typeface.create(fontStyle.getName(), Typeface.BOLD);
                }
                setTypeface(typeface);
            }
        }
    }
}
