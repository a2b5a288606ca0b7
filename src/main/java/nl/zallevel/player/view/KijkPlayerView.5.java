package nl.zallevel.player.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.drawable.AnimatableInsetDrawable;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.utils.Clipboard;
import nl.zallevel.player.utils.Utilities;

/**
 * A view which can contain a playback surface (e.g. a {@link android.view.SurfaceView }) and has all the controls to function by
 * it self inside an activity.
 */
public class KijkPlayerView extends FrameLayout {
  private static final String TAG = KijkPlayerView.class.getName();

  
  /**
   * Duration shared by every header and footer margin and fade animation in this view.
   */
  private static final int FADE_DURATION_MS = 500;

  private ViewGroup _playerHeader;
  private AdSeekBar _seekBar;
  private ViewGroup _playerFooter;

  private AnimatableInsetDrawable _thumbDrawable;
  private GradientDrawable _defaultStateThumb;
  private GradientDrawable _pressedStateThumb;
  private GradientDrawable _disabledStateThumb;

  /**
   * Which overlay is shown. LOCKED and SHARED block both minifyOverlay() and hideOverlay(), so the
   * share overlay stays up until something else changes the state.
   */
  private enum OverlayState {
    FULL, MINIMALISTIC, NONE, LOCKED, SHARED
  }

  private OverlayState _overlayState = OverlayState.NONE;
  private boolean _isHeaderHidden = false;
  
  private PopupWindow _volumePopupWindow;

  private VideoData _currentVideoData;

  private KijkPlayer _player;

  private View _shareOverlay;

  private Handler _hideAndShowHandler;
  
  //***** Minimises the overlay *****//
  
  public void minifyOverlay() {
    // Runs only from FULL or NONE and never while an external display is in use. It is a no-op
    // when the overlay is already minimal, locked or shared.
    if (_overlayState != OverlayState.MINIMALISTIC && _overlayState != OverlayState.LOCKED
        && _overlayState != OverlayState.SHARED && !_player.isExternalDisplayEnabled()) {
      _overlayState = OverlayState.MINIMALISTIC;
      PlayerConfiguration playerConfiguration = getPlayerConfiguration();

      if (playerConfiguration != null && playerConfiguration.getShowHeader()) {
        // The header's tag holds its running animator. Cancelling it first keeps two animators
        // from writing topMargin at the same time.
        ValueAnimator previousHeaderAnimator = (ValueAnimator) _playerHeader.getTag();
        if (previousHeaderAnimator != null) {
          previousHeaderAnimator.cancel();
        }
        if (!_isHeaderHidden) {
          final MarginLayoutParams headerLayoutParams = (MarginLayoutParams) _playerHeader
              .getLayoutParams();
          int headerHeight = _playerHeader.getHeight();
          // A height of 0 means the header has not been laid out, for example while GONE.
          // Measuring with UNSPECIFIED gives its natural height. It is then made VISIBLE so the
          // slide-out can be seen.
          if (headerHeight == 0) {
            ((View) _playerHeader).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            headerHeight = ((View) _playerHeader).getMeasuredHeight();
            _playerHeader.setVisibility(View.VISIBLE);
          }

          int currentMarginTop = headerLayoutParams.topMargin;
          ValueAnimator headerAnimator = ValueAnimator.ofInt(currentMarginTop, -headerHeight);
          headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              headerLayoutParams.topMargin = (Integer) animation.getAnimatedValue();
              ((View) _playerHeader).setAlpha(1F - animation.getAnimatedFraction());
              ((View) _playerHeader).requestLayout();
              // The last update may stop just short of exactly 1, so anything above 0.99 counts as
              // finished. The view is hidden and the tag is cleared so later calls find no running
              // animator.
              if (animation.getAnimatedFraction() > 0.99) {
                ((View) _playerHeader).setVisibility(View.GONE);
                _playerHeader.setTag(null);
              }
            }
          });
          ((View) _playerHeader).setTag(headerAnimator);
          headerAnimator.setDuration(FADE_DURATION_MS);
          headerAnimator.start();
        }
      }

      if (playerConfiguration != null && playerConfiguration.getShowControls()) {
        // Same tag rule as the header: the footer's tag holds its running animator, and the tag is
        // null when it is idle.
        ValueAnimator previousFooterAnimator = (ValueAnimator) _playerFooter.getTag();
        if (previousFooterAnimator != null) {
          previousFooterAnimator.cancel();
        }

        final MarginLayoutParams footerLayoutParams = (MarginLayoutParams) _playerFooter
            .getLayoutParams();
        int footerHeight = _playerFooter.getHeight();
        if (footerHeight == 0) {
          ((View) _playerFooter).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          footerHeight = ((View) _playerFooter).getMeasuredHeight();
          _playerFooter.setVisibility(View.VISIBLE);
        }

        // Seekbar is not included in the measurement; add its height
        if (footerHeight == findViewById(R.id.controlBar).getLayoutParams().height) {
          _seekBar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          footerHeight = (footerHeight + _seekBar.getMeasuredHeight())
              + ((MarginLayoutParams) _seekBar.getLayoutParams()).bottomMargin;
        }

        int currentMarginBottom = footerLayoutParams.bottomMargin;
        int correction = getResources().getDimensionPixelOffset(R.dimen.seekbar_correction);
        // The target is offset by the correction so the footer does not slide fully out of sight.
        // Only part of it stays visible.
        ValueAnimator footerAnimator = ValueAnimator.ofInt(currentMarginBottom, (-footerHeight
            + correction));

        final int finalInsetTop = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_top);
        final int finalInsetSides = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_sides);
        final int finalInsetBottom = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_bottom);

        final int finalThumbOffset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_thumb_offset);
        final int beginStroke = getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size);
        final int finalStroke = getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size);

        footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            footerLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();

            // The thumb shrinks as the footer slides. Insets and the thumb offset grow from 0 to
            // their final values. For example, finalInsetSides 8 at fraction 0.5 gives an inset of
            // 4.
            int insetSide = Math.round(finalInsetSides * animation.getAnimatedFraction());
            int insetTop = Math.round(finalInsetTop * animation.getAnimatedFraction());
            int insetBottom = Math.round(finalInsetBottom * animation.getAnimatedFraction());
            int thumbOffset = Math.round(finalThumbOffset * animation.getAnimatedFraction());
            // The stroke moves linearly from beginStroke to finalStroke. For example, 6 to 2 at
            // fraction 0.5 gives 6 - 4 * 0.5 = 4.
            int strokeSize = Math.round(beginStroke - (beginStroke - finalStroke)
                * animation.getAnimatedFraction());

            _thumbDrawable.setInsets(insetSide, insetTop, insetSide, insetBottom);
            _defaultStateThumb.setStroke(strokeSize, Color.WHITE);
            _pressedStateThumb.setStroke(strokeSize, _getStrokeColorPressed());
            _disabledStateThumb.setStroke(strokeSize, Color.WHITE);

            _seekBar.setThumbOffset(thumbOffset);
            // The seek bar does not reposition its thumb and track by itself after the insets or
            // offset change, so it is told to do so here.
            _seekBar.updateThumbAndTrackPosition();
            _playerFooter.requestLayout();

            if (animation.getAnimatedFraction() > 0.99) {
              _playerFooter.setTag(null);
            }
          }
        });
        _playerFooter.setTag(footerAnimator);
        footerAnimator.setDuration(FADE_DURATION_MS);
        footerAnimator.start();
      }

      if (_volumePopupWindow != null) {
        _volumePopupWindow.dismiss();
      }
    }
  }
  
  public void hideOverlay() {
    if (_overlayState != OverlayState.NONE && _overlayState != OverlayState.LOCKED
        && _overlayState != OverlayState.SHARED && !_player.isExternalDisplayEnabled()) {
      // When hiding straight from FULL, the overlay is first minimised and another hide is queued
      // 10 seconds later on the shared handler.
      if (_overlayState == OverlayState.FULL) {
        getLogger().w(TAG, "Tried to hide fully from full state!");
        minifyOverlay();
        _hideAndShowHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            hideOverlay();
          }
        }, 10000);
      }
      _overlayState = OverlayState.NONE;

      final MarginLayoutParams footerLayoutParams = (MarginLayoutParams) _playerFooter
          .getLayoutParams();
      // Unlike minifyOverlay(), no measuring is done here. The footer's laid-out height is used as
      // it is, even when that is 0.
      int footerHeight = _playerFooter.getHeight();
      int currentMarginBottom = footerLayoutParams.bottomMargin;

      ValueAnimator footerAnimator = ValueAnimator.ofInt(currentMarginBottom, -footerHeight);
      footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          footerLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
          _playerFooter.requestLayout();
          if (animation.getAnimatedFraction() > 0.99) {
            _playerFooter.setVisibility(View.GONE);
            _playerFooter.setTag(null);
          }
        }
      });
      _playerFooter.setTag(footerAnimator);
      footerAnimator.setDuration(FADE_DURATION_MS);
      footerAnimator.start();

      if (_volumePopupWindow != null) {
        _volumePopupWindow.dismiss();
      }
    }
  }
  
  /**
   * Thresholds are fractions of volumeMax, and each upper bound is inclusive. For example, with
   * volumeMax 15: 0 is muted, 1 to 4 is 33, 5 to 9 is 66, and 10 to 15 is full.
   */
  private String _getVolumeButtonTagForVolume(int volume, int volumeMax) {
    // Change the mute state icons depending on their level. The upper bound of each is
    // included in the range for that level - hence, the icon will be FULL for all levels > 0.66
    return volume == 0 ? "volume_icon_muted"
        : volume <= (0.33 * volumeMax) ? "volume_icon_33_pt"
            : volume <= (0.66 * volumeMax) ? "volume_icon_66_pt" : "volume_icon_full";
  }
  
  /**
   * Public method to make accessible the hiding or showing of the header overlay
   * @param isHidden true if the header should be hidden, false if it should be shown
   * @param animate true if it should be animated, use false for quick setup
   */
  public void setHeaderOverlayHidden(final boolean isHidden, boolean animate) {
    // Only showing is refused, and only when the configuration explicitly sets showHeader to
    // false. A null setting allows it, and hiding is always allowed.
    if (!isHidden && getPlayerConfiguration() != null
        && getPlayerConfiguration().getShowHeader() != null && !getPlayerConfiguration().getShowHeader()) {
      getLogger().i(TAG, "Configuration disallows showing the header. The header overlay will not be shown therefore.");
    }
    else {
      _isHeaderHidden = isHidden;
      int headerHeight = _playerHeader.getHeight();
      if (headerHeight == 0) {
        ((View) _playerHeader).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        headerHeight = ((View) _playerHeader).getMeasuredHeight();
      }
      final MarginLayoutParams headerLayoutParams = (MarginLayoutParams) _playerHeader.getLayoutParams();
      if (!animate) {
        // Without animation the margin and visibility jump straight to their end state, and alpha
        // is not touched.
        headerLayoutParams.topMargin = isHidden ? -headerHeight : 0;
        _playerHeader.setVisibility(isHidden ? GONE : VISIBLE);
      }
      else {
        int currentMarginTop = headerLayoutParams.topMargin;
        if (((View) _playerHeader).getTag() != null) {
          ValueAnimator currentAnimator = (ValueAnimator) _playerHeader.getTag();
          currentAnimator.cancel();
        }
        ValueAnimator marginAnimator = ValueAnimator.ofInt(currentMarginTop, isHidden ? -headerHeight : 0);
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator valueAnimator) {
            headerLayoutParams.topMargin = (Integer) valueAnimator.getAnimatedValue();
            float f = isHidden ? 1.0f - valueAnimator.getAnimatedFraction() : valueAnimator.getAnimatedFraction();
            ((View) _playerHeader).setAlpha(f);
            ((View) _playerHeader).requestLayout();

            if (valueAnimator.getAnimatedFraction() > 0.99) {
              if (isHidden) {
                _playerHeader.setVisibility(View.GONE);
              }
              _playerHeader.setTag(null);
            }
          }
        });
        // The header is made visible before the animation starts so that a show animation from
        // GONE can be seen. On hide it becomes GONE again at the end.
        _playerHeader.setVisibility(VISIBLE);
        
        // Declare that the playerHeader is currently doing an animation. This prevents wrong behaviour regarding
        // animation cancel or animation request. See minifyOverlay().
        _playerHeader.setTag(marginAnimator);
        marginAnimator.setDuration(FADE_DURATION_MS);
        marginAnimator.start();
      }
    }
  }
  
  private void _showShareOverlay() {
    // Clears pending delayed hide or show callbacks, such as the one queued in hideOverlay(), so
    // they cannot fire over the share overlay.
    _hideAndShowHandler.removeCallbacksAndMessages(null);

    ValueAnimator previousHeaderAnimator = (ValueAnimator) _playerHeader.getTag();
    if (previousHeaderAnimator != null) {
      previousHeaderAnimator.cancel();
    }
    ValueAnimator previousFooterAnimator = (ValueAnimator) _playerFooter.getTag();
    if (previousFooterAnimator != null) {
      previousFooterAnimator.cancel();
    }

    // The header and footer are hidden at once, not animated, and their tags are cleared because
    // their animators were just cancelled.
    _playerHeader.setVisibility(View.GONE);
    _playerHeader.setTag(null);
    _playerFooter.setVisibility(View.GONE);
    _playerFooter.setTag(null);
    
    getCompanionAdContainer().setVisibility(View.INVISIBLE);
    
    // The state is set before the null check, so the overlay counts as SHARED even when only the
    // toast is shown.
    _overlayState = OverlayState.SHARED;
    
    if (_currentVideoData == null) {
      Toast.makeText(getContext(), R.string.sp_no_video_to_share, Toast.LENGTH_LONG).show();
    } else {
      if (_player.isPlaying()) {
        pause();
      }
      LayoutInflater inflater = LayoutInflater.from(getContext());
      // The layout is inflated without attaching it, so the layout params below decide its
      // position.
      _shareOverlay = inflater.inflate(R.layout.sp_share, this, false);

      // Determine where to insert the share overlay
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT);
      params.addRule(RelativeLayout.ABOVE, R.id.footer);
      params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.sp_player_overlay_bottom_margin);

      // The overlay is inserted at the footer's index, which places it before the footer in
      // drawing order.
      int footerIndex = ((ViewGroup) _playerFooter.getParent()).indexOfChild(_playerFooter);
      ((ViewGroup) findViewById(R.id.playerRoot)).addView(_shareOverlay, footerIndex, params);

      // The link is read once when the overlay opens. All buttons share this value.
      final String shareUrl = _currentVideoData.getMetadata().getLinkUrl();

      View shareCloseButton = _shareOverlay.findViewById(R.id.shareCloseButton);
      shareCloseButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          hideShareOverlay();
        }
      });

      View shareCopyButton = _shareOverlay.findViewById(R.id.shareCopyButton);
      shareCopyButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Clipboard cp = new Clipboard();
          cp.copy(getContext(), shareUrl);
          Toast.makeText(getContext(), getContext().getString(R.string.sp_share_copied), Toast.LENGTH_SHORT)
              .show();
        }
      });

      TextView shareLinkText = (TextView) _shareOverlay.findViewById(R.id.shareLinkText);
      shareLinkText.setText(shareUrl);

      View facebookShareButton = (View) _shareOverlay.findViewById(R.id.facebookShare);
      facebookShareButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_TEXT, _shareUrlWithFragments(shareUrl));

          // The share is sent to the first matching installed app. If none is found, it falls back
          // to opening the web sharer with the encoded link and title.
          boolean facebookAppFound = false;
          List<ResolveInfo> matches = getContext().getPackageManager().queryIntentActivities(intent, 0);
          for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
              intent.setPackage(info.activityInfo.packageName);
              facebookAppFound = true;
              break;
            }
          }
          if (!facebookAppFound) {
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + _urlEncode(_shareUrlWithFragments(shareUrl)) + "&t=" + _urlEncode(_currentVideoData.getMetadata().getTitle());
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
          }
          getContext().startActivity(intent);
        }
      });

      View twitterShareButton = (View) _shareOverlay.findViewById(R.id.twitterShare);
      twitterShareButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s", _urlEncode(getContext().getString(R.string.sp_share_text_twitter)), _urlEncode(_shareUrlWithFragments(shareUrl)));
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
          List<ResolveInfo> matches = getContext().getPackageManager().queryIntentActivities(intent, 0);
          // There is no break here, so if several apps match, the last one found is the target.
          // With no match the intent stays open to any handler.
          for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
              intent.setPackage(info.activityInfo.packageName);
            }
          }
          getContext().startActivity(intent);
        }
      });

      View androidShareButton = (View) _shareOverlay.findViewById(R.id.androidShare);
      androidShareButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.sp_share_text_general));
          intent.putExtra(Intent.EXTRA_TEXT, _shareUrlWithFragments(shareUrl));

          // The chooser title is the link itself, not a localised title.
          getContext().startActivity(Intent.createChooser(intent, _shareUrlWithFragments(shareUrl)));
        }
      });
      _measureAndHandleShareOverlay();
    }
  }
  
  private void _measureAndHandleShareOverlay() {
    _shareOverlay.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    // The overlay's real height is known only after layout. The listener removes itself so it runs
    // once per call. The removal method was renamed in API 16, hence the version check.
    _shareOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      @SuppressLint("NewApi")
      public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          _shareOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          _shareOverlay.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // The height is passed on in dp, not pixels.
        float height = Utilities.getDpFromPx(getContext(), _shareOverlay.getHeight());
        _handleFragmentSelectionOption(height);
      }
    });
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // A configuration change such as rotation changes the overlay's size, so it is measured and
    // handled again while it is shown.
    if (_overlayState == OverlayState.SHARED) {
      _measureAndHandleShareOverlay();
    }
  }
}
