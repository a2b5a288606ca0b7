/*
 * Builds tinted, state-dependent images for the player's buttons. Both play button methods do the
 * same steps on different drawable resources. They fill the view's GradientDrawable background
 * with widgetColor, then set a FilterableStateListDrawable that shows the icon in a lightened
 * primaryColor when pressed and in primaryColor in every other state. getButtonStatesDrawable
 * returns a similar drawable with disabled, pressed and enabled looks, for the caller to assign.
 */
package nl.zallevel.player.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.StateSet;
import android.widget.ImageView;

import nl.zallevel.player.R;
import nl.zallevel.player.drawable.FilterableStateListDrawable;

public class ButtonHelper {
    public static void setPlayButtonDrawable(Context context, ImageView playButton, int primaryColor, int widgetColor) {
        // The view's background must be a GradientDrawable or this cast throws ClassCastException.
        GradientDrawable playButtonBackgroundDrawable =  (GradientDrawable) playButton.getBackground();
        playButtonBackgroundDrawable.setColor(widgetColor);

        FilterableStateListDrawable playButtonStateDrawable = new FilterableStateListDrawable();

        Drawable pressedPlayButton = context.getResources().getDrawable(R.drawable.sp_play_button);
        // mutate gives this copy its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        pressedPlayButton.mutate();
        // Each channel is raised by 50 and capped at 255, and Color.rgb makes the result opaque:
        // primary rgb(230, 100, 0) becomes rgb(255, 150, 50).
        int lightenedRed = Math.min(255, Color.red(primaryColor) + 50);
        int lightenedGreen = Math.min(255, Color.green(primaryColor) + 50);
        int lightenedBlue = Math.min(255, Color.blue(primaryColor) + 50);
        int lightenedColor = Color.rgb(lightenedRed, lightenedGreen, lightenedBlue);

        playButtonStateDrawable.addState(new int[]{
                android.R.attr.state_pressed}, pressedPlayButton, new PorterDuffColorFilter(
                lightenedColor, PorterDuff.Mode.SRC_IN));

        Drawable defaultPlayButton = context.getResources().getDrawable(R.drawable.sp_play_button);
        defaultPlayButton.mutate();

        // The pressed state is added before WILD_CARD because the first matching state wins and
        // the wildcard matches every state; in the other order the pressed look would never show.
        playButtonStateDrawable.addState(StateSet.WILD_CARD, defaultPlayButton, new PorterDuffColorFilter(
                primaryColor, PorterDuff.Mode.SRC_IN));

        playButton.setImageDrawable(playButtonStateDrawable);
    }

    public static void setBigPlayButtonDrawable(Context context, ImageView bigPlayButton, int primaryColor, int widgetColor) {
        GradientDrawable bigPlayButtonBackgroundDrawable =  (GradientDrawable) bigPlayButton.getBackground();
        bigPlayButtonBackgroundDrawable.setColor(widgetColor);

        FilterableStateListDrawable bigPlayButtonStateDrawable = new FilterableStateListDrawable();

        Drawable pressedBigPlayButton = context.getResources().getDrawable(R.drawable.sp_big_play_button);
        pressedBigPlayButton.mutate();
        int lightenedRed = Math.min(255, Color.red(primaryColor) + 50);
        int lightenedGreen = Math.min(255, Color.green(primaryColor) + 50);
        int lightenedBlue = Math.min(255, Color.blue(primaryColor) + 50);
        int lightenedColor = Color.rgb(lightenedRed, lightenedGreen, lightenedBlue);

        bigPlayButtonStateDrawable.addState(new int[]{
                android.R.attr.state_pressed}, pressedBigPlayButton, new PorterDuffColorFilter(
                lightenedColor, PorterDuff.Mode.SRC_IN));

        Drawable defaultBigPlayButton = context.getResources().getDrawable(R.drawable.sp_big_play_button);
        defaultBigPlayButton.mutate();
        bigPlayButtonStateDrawable.addState(StateSet.WILD_CARD, defaultBigPlayButton, new PorterDuffColorFilter(
                primaryColor, PorterDuff.Mode.SRC_IN));

        bigPlayButton.setImageDrawable(bigPlayButtonStateDrawable);
    }

    public static FilterableStateListDrawable getButtonStatesDrawable(Context context, int drawableId, int primaryColor, int contentColor) {
        FilterableStateListDrawable buttonStates = new FilterableStateListDrawable();

        // Three separate mutated copies are needed because each state gets its own color filter;
        // drawableId must name a bitmap drawable or the cast throws.
        BitmapDrawable pressedStateButton = (BitmapDrawable) context.getResources().getDrawable(drawableId);
        pressedStateButton.mutate();

        BitmapDrawable disabledStateButton = (BitmapDrawable) context.getResources().getDrawable(drawableId);
        disabledStateButton.mutate();

        ColorDrawable disabledStateColor = new ColorDrawable(contentColor);
        // setAlpha on a ColorDrawable scales the color's own alpha, so getColor below returns
        // contentColor at roughly 75/255 of its opacity.
        disabledStateColor.setAlpha(75);

        BitmapDrawable defaultStateButton = (BitmapDrawable) context.getResources().getDrawable(drawableId);
        defaultStateButton.mutate();

        // Disabled is checked first, so a disabled button keeps the faded look even while pressed;
        // every state is either enabled or not, so one entry always matches.
        buttonStates.addState(new int[]{-android.R.attr.state_enabled}, disabledStateButton, new PorterDuffColorFilter(disabledStateColor.getColor(), PorterDuff.Mode.SRC_IN));
        buttonStates.addState(new int[]{android.R.attr.state_pressed}, pressedStateButton, new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN));
        buttonStates.addState(new int[]{android.R.attr.state_enabled}, defaultStateButton, new PorterDuffColorFilter(contentColor, PorterDuff.Mode.SRC_IN));

        return buttonStates;
    }

}
