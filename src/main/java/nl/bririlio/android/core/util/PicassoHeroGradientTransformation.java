package nl.bririlio.android.core.util;

import android.content.Context;

/**
 * The lead image gradient of a hero block: it starts higher and ends darker, because the hero's
 * title and intro stand over the image.
 */
public class PicassoHeroGradientTransformation extends PicassoGradientTransformation {

    public PicassoHeroGradientTransformation(Context context) {
        super(context);
    }

    @Override
    protected float getStart() {
        return 0.3f;
    }

    @Override
    protected int getAlpha() {
        return 0xCC;
    }
}
