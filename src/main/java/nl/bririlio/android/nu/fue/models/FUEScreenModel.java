/*
 * Immutable, Parcelable description of one screen that FUEActivity shows: its type, texts, button
 * labels, image resource, style, tracking label and optional Lottie animation settings. Callers
 * start from builder(), which presets the image, looping, autoplay and loop-start values, then set
 * the rest and call build(). Being Parcelable lets createIntent pass a whole list of screens as
 * one Intent extra.
 */
package nl.bririlio.android.nu.fue.models;

import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FUEScreenModel implements Parcelable
{
    // region Getters
    public abstract ScreenType type();

    public abstract String label();

    public abstract String title();

    public abstract String text();

    /**
     * Drawable resource id; builder() presets it to 0 for screens that set no image.
     */
    @DrawableRes
    public abstract int image();

    public abstract String skipButton();

    public abstract String mainButton();

    public abstract String negativeButton();

    public abstract FUEScreenStyle style();

    @Nullable
    public abstract String lottieFile();

    public abstract boolean lottieLoop();

    public abstract boolean lottieAutoplay();

    @Nullable
    public abstract String lottieImagesFolder();

    /**
     * Frame that repeats start from; 0 or below makes checkForAnimation add no repeat listener, so
     * each repeat starts at frame 0.
     */
    public abstract int lottieLoopFromFrame();

    /**
     * FUEActivity uses this as the screen name in each FUETracker call it makes.
     */
    @NonNull
    public abstract String trackingLabel();

    @AutoValue.Builder
    public static abstract class Builder
    {
        public abstract Builder type(ScreenType type);

        public abstract Builder label(String text);

        public abstract Builder title(String text);

        public abstract Builder text(String text);

        public abstract Builder image(@DrawableRes int image);

        public abstract Builder skipButton(String label);

        public abstract Builder mainButton(String label);

        public abstract Builder negativeButton(String label);

        public abstract Builder style(FUEScreenStyle style);

        public abstract Builder lottieFile(String file);

        public abstract Builder lottieLoop(boolean isLoop);

        public abstract Builder lottieAutoplay(boolean autoplay);

        public abstract Builder lottieImagesFolder(String folder);

        public abstract Builder lottieLoopFromFrame(int frame);

        public abstract Builder trackingLabel(String label);

        public abstract FUEScreenModel build();
    }

    public static Builder builder()
    {
        // Presetting the primitives keeps build() from failing for screens that have no image or
        // animation.
        return new AutoValue_FUEScreenModel.Builder().image(0).lottieLoop(false).lottieAutoplay(false).lottieLoopFromFrame(0);
    }
    // endregion
}
