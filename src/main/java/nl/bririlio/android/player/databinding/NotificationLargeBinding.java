/*
 * View binding for the notification_large layout. bind looks up ten required child views of a
 * RelativeLayout root by id and keeps them in final public fields, and both inflate overloads
 * inflate the layout and pass its root to bind. If a child is absent, bind stops at the first
 * missing one and throws rather than return a partly filled binding.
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

public final class NotificationLargeBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind requires it to be a RelativeLayout.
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
  public final LinearLayout lines;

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
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private NotificationLargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageButton fastForward, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull LinearLayout lines, @NonNull LinearLayout mediaActions,
      @NonNull ImageButton playPause, @NonNull ImageButton rewind, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appName = appName;
    this.fastForward = fastForward;
    this.header = header;
    this.icon = icon;
    this.lines = lines;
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
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is the view bind needs; attaching is then done by hand. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
    // On a missing child view, the id that was looked up last is reported.
    int id;
    // Each lookup stores its id in id before the null test, so breaking out of this labeled block
    // leaves id at the missing view; a full pass returns from inside the block and never reaches
    // the throw.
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

      id = R.id.lines;
      LinearLayout lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NotificationLargeBinding((RelativeLayout) rootView, appName, fastForward, header,
          icon, lines, mediaActions, playPause, rewind, text, title);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of R.id.lines when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
