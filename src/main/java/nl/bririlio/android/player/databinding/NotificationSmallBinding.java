/*
 * View binding for the notification_small layout, which has the same views as notification_large
 * except the lines container. bind finds nine required children under a RelativeLayout root and
 * stores them in final fields, and the inflate overloads inflate the layout and delegate to bind.
 * A missing child aborts the bind with an exception that names that view's id.
 */
package nl.bririlio.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.player.R;

public final class NotificationSmallBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it must be a RelativeLayout for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageButton fastForward;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout mediaActions;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, which passes it only views it has found.
   */
  private NotificationSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageButton fastForward, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull LinearLayout mediaActions, @NonNull ImageButton playPause,
      @NonNull ImageButton rewind, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.appName = appName;
    this.fastForward = fastForward;
    this.header = header;
    this.icon = icon;
    this.mediaActions = mediaActions;
    this.playPause = playPause;
    this.rewind = rewind;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attaching is done separately so that
    // root is the layout itself. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // On a missing child view, the id that was looked up last is reported.
    int id;
    // Lookups run in a fixed order, app_name first and title last, and each writes its id before
    // the null test. The first null breaks out with id still set, and the remaining views are not
    // looked up.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      ImageButton fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_actions;
      LinearLayout mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new NotificationSmallBinding((RelativeLayout) rootView, appName, fastForward, header,
          icon, mediaActions, playPause, rewind, text, title);
    }
    // The message carries the resource name of id, looked up through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
