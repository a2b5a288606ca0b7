/*
 * Lets the article_push_notification_status_block layout show a PushNotificationStatusBlock and
 * pass clicks to an ArticleBlockClickInterface. Callers set both through the abstract setters,
 * which subclasses implement, and read them back through the getters. Every inflate and bind
 * overload reaches ViewDataBinding with this layout's id.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.ArticleBlockClickInterface;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.notification.models.PushNotificationStatusBlock;

/**
 * Base binding for R.layout.article_push_notification_status_block. Its only bound view is the root, so
 * it exposes no views, just the two bindable inputs.
 */
public abstract class ArticlePushNotificationStatusBlockBinding extends ViewDataBinding {
  /**
   * Read by getBlock; null until a subclass assigns it.
   */
  @Bindable
  protected PushNotificationStatusBlock mBlock;

  @Bindable
  protected ArticleBlockClickInterface mHandler;

  protected ArticlePushNotificationStatusBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable PushNotificationStatusBlock Block);

  @Nullable
  public PushNotificationStatusBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable ArticleBlockClickInterface Handler);

  @Nullable
  public ArticleBlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static ArticlePushNotificationStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticlePushNotificationStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ArticlePushNotificationStatusBlockBinding>inflateInternal(inflater, R.layout.article_push_notification_status_block, root, attachToRoot, component);
  }

  @NonNull
  public static ArticlePushNotificationStatusBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticlePushNotificationStatusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view comes back detached.
    return ViewDataBinding.<ArticlePushNotificationStatusBlockBinding>inflateInternal(inflater, R.layout.article_push_notification_status_block, null, false, component);
  }

  public static ArticlePushNotificationStatusBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticlePushNotificationStatusBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ArticlePushNotificationStatusBlockBinding)bind(component, view, R.layout.article_push_notification_status_block);
  }
}
