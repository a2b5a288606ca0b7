/*
 * Abstract data-binding base for the article_sponsor_block layout. It exposes the sponsorLogo
 * ImageView, keeps a bindable SponsorBlock whose setter a generated subclass provides, and offers
 * static inflate and bind factories. Overloads without a binding component use DataBindingUtil's
 * default one and cast the library's result to this type.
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

public abstract class ArticleSponsorBlockBinding extends ViewDataBinding {
	/**
	 * Public and final so callers can reach the logo view directly. The constructor receives it
	 * from the subclass's mapped views.
	 */
	@NonNull
	public final android.widget.ImageView sponsorLogo;
	/**
	 * Assigned by the subclass's setBlock. getBlock returns the last value, which is null until
	 * one is set.
	 */
	@Bindable
	protected nl.bririlio.android.core.article.models.SponsorBlock mBlock;
	protected ArticleSponsorBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView sponsorLogo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sponsorLogo = sponsorLogo;
	}
	public nl.bririlio.android.core.article.models.SponsorBlock getBlock() {
		return mBlock;
	}

	public abstract void setBlock(@Nullable nl.bririlio.android.core.article.models.SponsorBlock block);

	@NonNull
	public static nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component. Pass attachToRoot as false when root is null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_sponsor_block, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and unattached, so the caller must place the root view itself.
		return (nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_sponsor_block, null, false, bindingComponent);
	}
	public static nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps an already inflated view of this layout instead of creating a new one.
		return (nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBinding)bind(bindingComponent, view, R.layout.article_sponsor_block);
	}
}
