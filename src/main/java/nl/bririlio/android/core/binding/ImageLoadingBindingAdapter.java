/*
 * Static image loading helpers: Picasso loads images into plain ImageViews and Fresco loads GIFs
 * into SimpleDraweeViews. loadMediaToolImage waits for the view's first pre-draw so that its
 * measured width is known. It then builds a media-tool URL from the configured template, picks a
 * gradient for lead images and passes everything to loadImage. loadImage falls back to
 * loadPlaceholder when the URL is empty; otherwise it builds one Picasso request with an optional
 * themed placeholder, an optional resize with center crop and the transformation list.
 * loadPlaceholder shows a resource, a themed drawable or nothing, and then reports success to the
 * callback.
 */
package nl.bririlio.android.core.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.core.Core;
import nl.bririlio.android.core.config.CoreConfiguration;
import nl.bririlio.android.core.dagger.BaseInjectHelper;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.nu.android.utility.ui.BaseColorUtil;
import nl.bririlio.android.core.util.MediaToolAspectRatio;
import nl.bririlio.android.core.util.PicassoGradientTransformation;
import nl.bririlio.android.core.util.PicassoHeroGradientTransformation;
import nl.bririlio.android.core.util.PicassoRoundedTransformation;

public class ImageLoadingBindingAdapter {

    public static void loadMediaToolImage(final ImageView imageView, final float placeholderWidth, final float placeholderHeight,
                                          final int placeholderId,
                                          final String mediaToolId,
                                          final String imageFormat,
                                          final String imageUrl,
                                          final int defaultPlaceholder,
                                          final int errorId, final float radius,
                                          final boolean isLeadImage,
                                          final boolean isHero, final float imageSize, final boolean resizeDefault, final boolean onlyPlaceholder, final Callback callback) {
        if (imageView == null) {
            return;
        }
        // The placeholder path returns at once and registers no listener, so no network load is
        // started.
        if (onlyPlaceholder) {
            loadPlaceholder(imageView, errorId, defaultPlaceholder, callback);
            return;
        }
        // The real work is deferred until just before the next draw, when layout has run and
        // getMeasuredWidth returns the laid-out width that the media-tool format depends on.
        imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it runs only once; otherwise every
                        // later redraw would start another load.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        String imageUrlToLoad = imageUrl;
                        // Get the mediaToolFormat.
                        if (!TextUtils.isEmpty(imageFormat)) {
                            // Update the imageview's aspect ratio.
                            final MediaToolAspectRatio mediaToolAspectRatio = MediaToolAspectRatio.parseString(imageFormat);
                            // Only AspectRatioImageView gets the ratio. getFraction with base and
                            // pbase of 1 resolves the fraction resource to its plain float value.
                            if (imageView instanceof AspectRatioImageView) {
                                final float aspectRatio = imageView.getContext().getResources()
                                        .getFraction(mediaToolAspectRatio.getAspectRatio(), 1, 1);
                                ((AspectRatioImageView) imageView).setAspectRatio(aspectRatio);
                            }

                            final String mediaToolFormat = mediaToolAspectRatio.getMediaToolFormat(imageView.getMeasuredWidth());
                            String mediaToolUrl = null;
                            // The configured media-tool URL is a format template. Without a
                            // config, a template or a media-tool id, the given imageUrl is kept
                            // unchanged.
                            CoreConfiguration config = Core.getInstance().getConfig();
                            if (config != null) {
                                mediaToolUrl = config.getMediaToolUrl();
                            }
                            if (!TextUtils.isEmpty(mediaToolId) && !TextUtils.isEmpty(mediaToolUrl)) {
                                // The template must take the id first and the format second.
                                // Locale.ROOT keeps the formatting the same on every device
                                // locale.
                                imageUrlToLoad = String.format(Locale.ROOT, mediaToolUrl, mediaToolId,
                                        mediaToolFormat);
                            }
                        }
                        Transformation postFixTransformation = null;
                        // Only lead images get a gradient; heroes use the hero variant of the
                        // gradient.
                        if (isLeadImage) {
                            postFixTransformation = isHero ? new PicassoHeroGradientTransformation(imageView.getContext()) : new PicassoGradientTransformation(imageView.getContext());
                        }

                        // An empty URL with a placeholder resource sets that resource directly,
                        // and this branch does not call the callback.
                        if (TextUtils.isEmpty(imageUrlToLoad) && placeholderId != 0) {
                            imageView.setImageResource(placeholderId);
                            return true;
                        }
                        // If the URL is empty and placeholderId is 0, loadImage routes to
                        // loadPlaceholder, which tries errorId first and then defaultPlaceholder.
                        loadImage(imageView, placeholderWidth, placeholderHeight, imageUrlToLoad, defaultPlaceholder, errorId, radius, postFixTransformation, imageSize, resizeDefault, callback);
                        return true;
                    }
                }
        );
    }

    /**
     * @param imageView               imageview to load to
     * @param placeholderWidth        the placeholder image width if the imageview has no fixed width.
     * @param placeholderHeight       the placeholder image height if the imageview has no fixed height.
     * @param imageUrl                an accessible image url, if empty {@link #loadPlaceholder(ImageView, int, int, Callback)} is called.
     * @param defaultPlaceholder      attribute id of the placeholder drawable.
     * @param errorId                 errorId
     * @param radius                  radius for the transformation
     * @param postfixTransformation   gradient image for lead images
     * @param placeholderDefaultScale size the image is resized to, when set.
     * @param resizeDefault           skip resizing the image to match the view size.
     * @param callback                notified when loading is done.
     */
    public static void loadImage(ImageView imageView, float placeholderWidth, float placeholderHeight,
                                 String imageUrl, final int defaultPlaceholder,
                                 final int errorId, float radius, Transformation postfixTransformation, final float placeholderDefaultScale, final boolean resizeDefault, final Callback callback) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            loadPlaceholder(imageView, errorId, defaultPlaceholder, callback);
            return;
        }

        // Transformations run in list order, so the gradient is drawn before the corners are
        // rounded.
        List<Transformation> transformations = new ArrayList<>();
        if (postfixTransformation != null) {
            transformations.add(postfixTransformation);
        }
        if (radius > 0) {
            transformations.add(new PicassoRoundedTransformation((int) radius, 0));
        }

        RequestCreator creator = getPicasso().load(imageUrl);
        if (defaultPlaceholder != 0) {
            // defaultPlaceholder is an attribute id, resolved against the view's theme into a
            // drawable.
            creator.placeholder(BaseColorUtil.getDrawableFromAttr(imageView.getContext(), defaultPlaceholder));
        }
        // Resizing applies only when resizeDefault is false and neither layout dimension is
        // wrap_content.
        if (!resizeDefault && hasFixSize(imageView)) {
            // Explicit placeholder sizes win over the view's current size, which can still be 0.
            // Example: placeholderWidth 0 with a view width of 300, and placeholderHeight 200.4,
            // gives 300 by 200.
            int widthToCheck = placeholderWidth > 0 ? Math.round(placeholderWidth) : imageView.getWidth();
            int heightToCheck = placeholderHeight > 0 ? Math.round(placeholderHeight) : imageView.getHeight();
            // Either imageSize or a fixed width and fixed height was set.
            if (placeholderDefaultScale > 0 || (widthToCheck > 0 && heightToCheck > 0)) {
                // A positive placeholderDefaultScale overrides both sides, giving a square: 150
                // becomes resize(150, 150). With no scale and a zero side, nothing is resized.
                creator.resize((placeholderDefaultScale > 0 ? (int) placeholderDefaultScale : widthToCheck), (placeholderDefaultScale > 0 ? (int) placeholderDefaultScale : heightToCheck));
                creator.centerCrop();
            }
        }
        creator.transform(transformations);
        // Picasso reports success or failure of this request to the callback.
        creator.into(imageView, callback);
    }

    public static void loadPlaceholder(ImageView imageView, int placeHolderId, int placeHolderDefault, Callback callback) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = null;
        // A resource id takes priority over the themed attribute; when both are 0 the image is
        // cleared.
        if (placeHolderId != 0) {
            imageView.setImageResource(placeHolderId);
        } else if (placeHolderDefault != 0) {
            drawable = BaseColorUtil.getDrawableFromAttr(imageView.getContext(), placeHolderDefault);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        // The callback gets onSuccess in every branch, including when the image was cleared, so
        // callers see completion even without a network load.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static boolean hasFixSize(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // MATCH_PARENT or an exact size counts as fixed; only wrap_content on either axis, or
        // missing layout params, rules it out.
        return layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Set GIF to fresco image view if needed
     *
     * @param imageView fresco image view
     * @param gifUrl    gif image uri
     * @param keepCache when false, any cached copy of the gif is evicted before loading
     */
    public static void loadGifFresco(SimpleDraweeView imageView, String gifUrl, boolean keepCache) {
        if (imageView == null) {
            return;
        }

        // The post defers the work to the view's message queue. The finishing check happens when
        // the work runs, so a closing activity does not start a load.
        imageView.post(() -> {
            if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }

            // The null check avoids parsing a null URL. When keepCache is false, eviction forces a
            // fresh fetch of the GIF.
            if (gifUrl != null && !keepCache) {
                // Evict the cached copy so the gif is loaded again.
                Fresco.getImagePipeline().evictFromCache(Uri.parse(gifUrl));
            }

            imageView.setImageURI(gifUrl);
        });
    }

    private static Picasso getPicasso() {
        // The Picasso instance comes from the injected base component on each call and is not
        // cached in this class.
        return BaseInjectHelper.getBaseComponent().providesPicasso();
    }

}
