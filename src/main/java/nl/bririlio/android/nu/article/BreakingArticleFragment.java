package nl.bririlio.android.nu.article;

import android.os.Bundle;

import nl.bririlio.android.nu.article.pin.PinHelper;

/**
 * Article fragment variant that turns off pinning and always forces the cache.
 */
public class BreakingArticleFragment extends CoreArticleFragment {
	
	/**
	 * Initiate new instance for the given article.
	 *
	 * @param articleId  the articleID
	 * @return the new fragment
	 */
	     public static CoreArticleFragment newInstance(String articleId) {
		     Bundle args = createBundle(articleId);

		     CoreArticleFragment fragment = new BreakingArticleFragment();
		     fragment.setArguments(args);

		     return fragment;
	     }

    /**
     * PinHelper.EMPTY takes the place of a real pin helper.
     */
    @Override
    protected PinHelper createPinHelper() {
        return PinHelper.EMPTY;
    }

   /**
    * Always true for breaking articles.
    */
   @Override
    public boolean forceCache() {
        return true;
    }
}
