/*
 * Abstract data-binding base for the article_nujij_and_contribution_block layout. It holds two
 * bindable variables, a block and a click handler, and leaves their setters to a generated
 * subclass. Static factories either inflate the layout or attach to a view that is already
 * inflated. Overloads without a binding component pass DataBindingUtil's default component, and
 * each factory casts the library's result to this type.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.R;

public abstract class ArticleNujijAndContributionBlockBinding extends ViewDataBinding {
	/**
	 * Protected so that the subclass's setter can write it directly. getBlock returns the last
	 * value set, which is null before any call.
	 */
	@Bindable
	protected nl.bririlio.android.core.article.models.NUjijAndContributionBlock mBlock;
	@Bindable
	protected nl.bririlio.android.core.article.ArticleBlockClickInterface mHandler;
	/**
	 * Passes no views to the base: the subclass keeps its own private button references, so none
	 * are exposed here.
	 */
	protected ArticleNujijAndContributionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	public nl.bririlio.android.core.article.models.NUjijAndContributionBlock getBlock() {
		return mBlock;
	}

	public nl.bririlio.android.core.article.ArticleBlockClickInterface getHandler() {
		return mHandler;
	}

	public abstract void setBlock(@Nullable nl.bririlio.android.core.article.models.NUjijAndContributionBlock block);

	public abstract void setHandler(@Nullable nl.bririlio.android.core.article.ArticleBlockClickInterface handler);

	@NonNull
	public static nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_nujij_and_contribution_block, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and unattached, so the caller must add the root view to a
		// container itself.
		return (nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_nujij_and_contribution_block, null, false, bindingComponent);
	}
	public static nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view already inflated from this layout instead of inflating a new one. The view
		// must carry this layout's binding tags.
		return (nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding)bind(bindingComponent, view, R.layout.article_nujij_and_contribution_block);
	}
}
