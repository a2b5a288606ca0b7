package nl.zallevel.player.view;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.drawable.FilterableStateListDrawable;
import nl.zallevel.player.drawable.MarkerDrawable;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.log.Logger;
import nl.zallevel.player.log.LoggerLeveler;
import nl.zallevel.player.metadata.Folder;
import nl.zallevel.player.metadata.PlaylistVideo;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.metadata.VideoDataRequest;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.utils.FullscreenCallback;
import nl.zallevel.player.utils.OnSeekBarChangeAdapter;
import nl.zallevel.player.utils.Utilities;

public class KijkPlayerView extends FrameLayout {
    private static final String TAG = KijkPlayerView.class.getName();
    /**
     * Playlist
     */
    private VideoData _rootVideoData;
    private String _consumerId;
    private String _fenravoUserId;

    private AdSeekBar _seekBar;
    private OnSeekBarChangeAdapter _seekBarListener;

    /**
     * Settings
     */
    private PopupWindow _settingsPopupWindow;
    private ImageView _settingsButton;

    private OverlayState _overlayState = OverlayState.NONE;
    /**
     * Synchronization
     */
    private enum PositionUpdatesState {
        ENABLED,
        ONLY_SEEKBAR,
        ONLY_TEXT,
        DISABLED
    }

    private enum OverlayState {
        FULL,
        MINIMALISTIC,
        NONE,
        LOCKED,
        SHARED
    }

    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;

    /**
     * Theming
     */
    private int _primaryColor;
    private int _textColor;
    private int _backgroundColor;
    private int _separatorColor;
    private int _widgetColor;

    /**
     * Player control overlays + widgets
     */
    private KijkPlayer _player;
    private ViewGroup _playerHeader;
    private ViewGroup _playerFooter;
    private View _playlistOverlay;
    private ViewGroup _adContainer;

    // Handler to auto hide and show overlay.
    private Handler _hideAndShowHandler;

    private View _loadingAnimation;

    // Fullscreen button
    private ImageView _fullscreenButton;
    // This callback gives the app a chance to know when any fullscreen mode transition was triggered
    private FullscreenCallback _fullscreenCallback;


    /**
     * Locking first stops the overlay from minimizing while the playlist is open; pending minimize
     * callbacks are dropped too.
     */
    private void _showPlaylistOverlay() {
        // Lock the overlay so it doesn't start to minimize
        _overlayState = OverlayState.LOCKED;
        // Remove the runnables from the minimalistic delay if we had already started it
        _hideAndShowHandler.removeCallbacksAndMessages(null);

        // Cancel any animations, we don't want a race condition
        ValueAnimator previousHeaderAnimator = (ValueAnimator)_playerHeader.getTag();
        // A running header or footer animation is kept in the view's tag; cancelling it stops it
        // from showing the view again after it is hidden below.
        if (previousHeaderAnimator != null) previousHeaderAnimator.cancel();
        ValueAnimator previousFooterAnimator = (ValueAnimator)_playerFooter.getTag();
        if (previousFooterAnimator != null) previousFooterAnimator.cancel();

        // Instantly hide the header/footer
        _playerHeader.setVisibility(View.GONE);
        // A null tag marks "no animation running" for later show/hide code.
        _playerHeader.setTag(null);
        _playerFooter.setVisibility(View.GONE);
        _playerFooter.setTag(null);

        // INVISIBLE keeps the companion ad's layout space, so nothing moves while the overlay is
        // up.
        getCompanionAdContainer().setVisibility(View.INVISIBLE);

        if (_player.isPlaying()) {
            pause();
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        ViewGroup playerRoot = (ViewGroup) findViewById(R.id.playerRoot);
        // Inflate without attaching and add the view by hand, so _playlistOverlay holds the
        // overlay itself and not playerRoot; _hidePlaylistOverlay removes it through its parent.
        _playlistOverlay = inflater.inflate(R.layout.sp_playlist, playerRoot, false);
        playerRoot.addView(_playlistOverlay);

        View playlistCloseButton = _playlistOverlay.findViewById(R.id.playlistCloseButton);
        playlistCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                _hidePlaylistOverlay(true);
            }
        });

        _fillPlaylistOverlay();
    }

    /**
     * Does nothing when no overlay is shown; otherwise it restores the seek bar listener and
     * position updates and passes continuePlaying on to the header/footer logic.
     */
    private void _hidePlaylistOverlay(boolean continuePlaying) {
        if (_playlistOverlay != null) {
            _seekBar.setOnSeekBarChangeListener(_seekBarListener);
            _positionUpdatesStatus = PositionUpdatesState.ENABLED;
            getCompanionAdContainer().setVisibility(View.VISIBLE);
            ((ViewGroup)_playlistOverlay.getParent()).removeView(_playlistOverlay);
            _playlistOverlay = null;

            _determineVisibilityHeaderAndFooter(continuePlaying);
        }
    }

    private void _fillPlaylistOverlay() {
        final PlaylistAdapter adapter = new PlaylistAdapter();
        adapter.applyTheme(_primaryColor, _backgroundColor);

        if (_rootVideoData.isPlaylist()) {
            // Requires at least one folder. A single default folder lists its videos directly;
            // otherwise the folders themselves are listed.
            if (_rootVideoData.getPlaylist().getFolders().get(0).isDefaultFolder()) {
                // Default folder
                adapter.setItems(_rootVideoData.getPlaylist().getFolders().get(0).getItems(), _rootVideoData.getPlaylist().getCurrentIndex());
            } else {
                // List of folders
                int folderIndex = _rootVideoData.getPlaylist().getCurrentFolderIndex();
                adapter.setItems(_rootVideoData.getPlaylist().getFolders(), folderIndex);
            }
        }

        final ListView listView = (ListView)_playlistOverlay.findViewById(R.id.playlistListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Object item = adapter.getItem(position);
                // A VideoData item plays at once; a PlaylistVideo has to be fetched first; a
                // Folder opens its contents in the same list.
                if (item instanceof VideoData) {
                    _setCurrentVideo((VideoData)item);
                    _hidePlaylistOverlay(false);
                } else if (item instanceof PlaylistVideo) {
                    _hidePlaylistOverlay(false);
                    if (!_player.isExternalDisplayEnabled()) {
                        if (_loadingAnimation.getBackground() != null) {
                            ((AnimationDrawable)_loadingAnimation.getBackground()).start();
                        }
                        _loadingAnimation.setVisibility(View.VISIBLE);
                    }

                    VideoDataRequest.requestVideoData(getContext().getApplicationContext(),
                            ((PlaylistVideo)item).getVpaKey(),
                            null,
                            _consumerId,
                            _fenravoUserId,
                            getEnvironment(), new VideoDataRequest.VideoDataCallback() {
                        @Override
                        public void onSuccess(VideoData videoData) {
                            // Links the fetched video to the root so the playlist stays reachable
                            // from it.
                            videoData.setParent(_rootVideoData);
                            _loadingAnimation.setVisibility(View.GONE);
                            if (_loadingAnimation.getBackground() != null) {
                                ((AnimationDrawable)_loadingAnimation.getBackground()).stop();
                            }
                            // Clear the old markers before switching to the new video
                            ((MarkerDrawable)((LayerDrawable)_seekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.background)).clearMarkers();
                            // The playlist position only moves when the fetch succeeds; on error
                            // it stays on the old item.
                            _rootVideoData.getPlaylist().setCurrentItem((PlaylistVideo)item);
                            _setCurrentVideo(videoData);
                        }

                        @Override
                        public void onError(String error) {
                            _loadingAnimation.setVisibility(View.GONE);
                            if (_loadingAnimation.getBackground() != null) {
                                ((AnimationDrawable)_loadingAnimation.getBackground()).stop();
                            }
                            displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
                        }
                    });
                } else if (item instanceof Folder) {
                    final Folder folder = (Folder)item;
                    // indexOf gives -1 when the current video isn't in this folder.
                    int folderIndex = folder.getItems().indexOf(_rootVideoData.getPlaylist().getCurrentItem());
                    adapter.setItems(folder.getItems(), folderIndex);
                    _showPlaylistFolderHeader(folder);
                }
            }
        });
        listView.setAdapter(adapter);

        // Posted so the selection is applied after the list has laid out the adapter's rows.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(_rootVideoData.getPlaylist().getCurrentIndex());
            }
        });
    }

    private void _showPlaylistFolderHeader(Folder folder) {
        final ViewGroup playlistFolder = (ViewGroup)_playlistOverlay.findViewById(R.id.playlistFolder);
        final TextView folderTitle = (TextView)playlistFolder.findViewById(R.id.headerFolderTitle);
        folderTitle.setText(folder.getTitle());
        folderTitle.setTextColor(_textColor);
        playlistFolder.setVisibility(View.VISIBLE);

        final ImageView backButton = (ImageView)playlistFolder.findViewById(R.id.playlistBackButton);
        final ListView itemsList = (ListView)_playlistOverlay.findViewById(R.id.playlistListView);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back shows the folder list again, with the current folder highlighted.
                int folderIndex = _rootVideoData.getPlaylist().getCurrentFolderIndex();
                ((PlaylistAdapter)itemsList.getAdapter()).setItems(_rootVideoData.getPlaylist().getFolders(), folderIndex);
            }
        });
    }

    private void _showSettingsPopup() {
        // The overlay stays locked while the popup is open.
        _overlayState = OverlayState.LOCKED;

        _settingsPopupWindow = new PopupWindow(getContext());
        _settingsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the overlay returns to FULL and the minimize timer restarts; the
                // field is cleared so _selectSubtitle won't dismiss a closed window.
                _overlayState = OverlayState.FULL;
                _startMinifyOverlay();
                _settingsPopupWindow = null;
            }
        });
        // Not focusable, so the player keeps input. Outside touches dismiss the popup, which needs
        // a background drawable; a transparent one adds nothing visible.
        _settingsPopupWindow.setFocusable(false);
        _settingsPopupWindow.setOutsideTouchable(true);
        _settingsPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View innerView = inflater.inflate(R.layout.sp_popup_settings, null);

        _styleSettingsPopup(innerView);
        _fillSettingsPopup(innerView);

        //
        // Determine the size
        //
        final int popupWidth = getResources().getDimensionPixelSize(R.dimen.sp_settings_popup_window_width);
        _settingsPopupWindow.setWidth(popupWidth);

        // Passing 0 for the size spec means "whatever you want"
        innerView.measure(MeasureSpec.makeMeasureSpec(popupWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int popupHeight = innerView.getMeasuredHeight();
        int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.sp_settings_popup_window_max_height);
        if (popupHeight > maxHeight) popupHeight = maxHeight;
        _settingsPopupWindow.setHeight(popupHeight);


        //
        // Actually show the PopupWindow
        //
        _settingsPopupWindow.setContentView(innerView);

        // Centres the popup on the button; for example a 48 px button under a 300 px popup gives
        // -126.
        final int xOffset = (_settingsButton.getWidth() - popupWidth) / 2;

        final int triangleHeight = 24;
        // showAsDropDown places the popup below the anchor, so the negative offset lifts it above
        // the button and its triangle; for example a 48 px button, a 200 px popup and a 24 px
        // triangle give -272.
        int yOffset = -(_settingsButton.getHeight() + popupHeight + triangleHeight);

        // Calculate how much space is available above the button (considering the statusbar) and use that as maximum height, if there's not enough
        int maxAvailableHeight = _getOffsetFromTop(_settingsButton) - triangleHeight - Utilities.getStatusBarHeight(getContext());
        if (maxAvailableHeight < popupHeight) {
            popupHeight = maxAvailableHeight;
            // And then we have to remeasure the offset
            _settingsPopupWindow.setHeight(popupHeight);
            yOffset = -(_settingsButton.getHeight() + popupHeight + triangleHeight);
        }

        _settingsPopupWindow.showAsDropDown(_settingsButton, xOffset, yOffset);

        // Remove the runnables from the minimalistic delay if we had already started it
        _hideAndShowHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sums getTop up the parent chain until the direct child of the root view, giving the view's
     * distance from the top of the window's root.
     */
    private int _getOffsetFromTop(View view) {
        int offset;
        if (view.getParent() == view.getRootView()) {
            offset = view.getTop();
        } else {
            offset = view.getTop() + _getOffsetFromTop((View)view.getParent());
        }
        return offset;
    }

    private void _styleSettingsPopup(View innerView) {
        final TriangleView triangleView = (TriangleView)innerView.findViewById(R.id.triangle);
        triangleView.setColor(_backgroundColor);

        final GradientDrawable drawable = (GradientDrawable)innerView.findViewById(R.id.settingsPopupFrame).getBackground();
        drawable.setColor(_backgroundColor);

        final TextView subtitlesLabel = (TextView)innerView.findViewById(R.id.subtitlesLabel);
        subtitlesLabel.setTextColor(_textColor);
    }

    private void _fillSettingsPopup(final View innerView) {
        final LinearLayout settingsContainer = (LinearLayout)innerView.findViewById(R.id.settingsContainer);

        final String[] availableSubs = _player.getAvailableSubtitles();
        // Add "Off" first
        final CheckedTextView subsOff = (CheckedTextView)LayoutInflater.from(getContext()).inflate(R.layout.sp_setting_checkable_text, settingsContainer, false);
        String subsOffText = getContext().getString(R.string.sp_off);
        subsOff.setText(subsOffText);
        // The tag of the "Off" row is the localized text itself; _selectSubtitle compares against
        // the same string to map this row to no subtitle.
        subsOff.setTag(subsOffText);
        settingsContainer.addView(subsOff);
        settingsContainer.setTag(subsOffText);

        if (availableSubs != null) {
            // Then add the available subs
            for (String language : availableSubs) {
                String languageLabel = Utilities.getString(getContext(), language.replace("-", "_"));

                final CheckedTextView languageTextView = (CheckedTextView)LayoutInflater.from(getContext()).inflate(R.layout.sp_setting_checkable_text, settingsContainer, false);
                languageTextView.setText(languageLabel);
                languageTextView.setTag(language);

                // Inserting at index 1 keeps "Off" first and puts each new language directly after
                // it, so languages appear in reverse order; for example ["nl", "en"] gives Off,
                // en, nl.
                settingsContainer.addView(languageTextView, 1);
            }
        }

        String currentSubtitle = _player.getCurrentSubtitle();
        // A null or empty current subtitle counts as "Off", so that row shows as checked.
        if (TextUtils.isEmpty(currentSubtitle)) {
            currentSubtitle = subsOffText;
        }

        // Order matters here too: checked rows use the primary colour, and every other row falls
        // through to the wildcard text colour.
        final ColorStateList colorStateList = new ColorStateList(new int[][] { { android.R.attr.state_checked }, StateSet.WILD_CARD }, new int[] { _primaryColor, _textColor });
        for (int i = 0; i < settingsContainer.getChildCount(); i++) {
            final CheckedTextView childView = (CheckedTextView)settingsContainer.getChildAt(i);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    _selectSubtitle((String)childView.getTag());
                }
            });
            childView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Light.ttf"));

            final StateListDrawable stateListDrawable = new StateListDrawable();
            final ColorDrawable backgroundSelected = new ColorDrawable(_separatorColor);
            final ColorDrawable backgroundDefault = new ColorDrawable(_backgroundColor);
            final ColorDrawable backgroundPressed = new ColorDrawable(_primaryColor);

            // The first matching state wins, so checked must come before pressed (a checked row
            // keeps its selected colour) and the wildcard must stay last.
            stateListDrawable.addState(new int[] { android.R.attr.state_checked }, backgroundSelected);
            stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, backgroundPressed);
            stateListDrawable.addState(StateSet.WILD_CARD, backgroundDefault);

            childView.setBackgroundDrawable(stateListDrawable);

            childView.setTextColor(colorStateList);
            // Tags are either language codes or the "Off" text, matching the values of
            // currentSubtitle.
            childView.setChecked(childView.getTag().equals(currentSubtitle));
        }
    }

    private void _selectSubtitle(String language) {
        if (_settingsPopupWindow != null) {
            _settingsPopupWindow.dismiss();
        }
        // The localized "Off" text means subtitles off, passed as null.
        if (language.equals(getContext().getString(R.string.sp_off))) {
            _player.setSubtitle(null);
        } else {
            _player.setSubtitle(language);
        }
    }

    public boolean isFullscreen() {
        // Identity comparison on purpose: the tag is only ever set by _setFullscreenButtonMode
        // from these same string literals, and equal literals are one interned object, so ==
        // matches.
        return _fullscreenButton.getTag() == "fullscreen_go_to_small";
    }

    private void _setFullscreenButtonMode(Object fullscreenTag) {
        int drawableId;
        // Any tag other than the two literals throws.
        if (fullscreenTag == "fullscreen_go_to_full") {
            drawableId = R.drawable.sp_fullscreen;
            _fullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The app hears of the click before the mode change itself.
                    if (_fullscreenCallback != null) {
                        _fullscreenCallback.onButtonClicked(true);
                    }
                    _goFullscreen();
                }
            });
        } else if (fullscreenTag == "fullscreen_go_to_small") {
            drawableId = R.drawable.sp_smallscreen;
            _fullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_fullscreenCallback != null) {
                        _fullscreenCallback.onButtonClicked(false);
                    }
                    exitFullscreen();
                }
            });
        } else {
            throw new RuntimeException("Wrong tag supplied for setting the fullscreen button properties!");
        }

        final FilterableStateListDrawable fullscreenButtonStates = new FilterableStateListDrawable();
        // Pressed
        final BitmapDrawable pressedFullscreenButton = (BitmapDrawable)getResources().getDrawable(drawableId);
        // Each state gets its own mutated copy, so the two colour filters don't bleed into each
        // other or into the drawable shared from resources.
        pressedFullscreenButton.mutate();
        // Default
        final BitmapDrawable defaultFullscreenButton = (BitmapDrawable)getResources().getDrawable(drawableId);
        defaultFullscreenButton.mutate();
        fullscreenButtonStates.addState(new int[] { android.R.attr.state_pressed }, pressedFullscreenButton, new PorterDuffColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN));
        fullscreenButtonStates.addState(StateSet.WILD_CARD, defaultFullscreenButton, new PorterDuffColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN));

        _fullscreenButton.setImageDrawable(fullscreenButtonStates);
        // The tag is set last, so isFullscreen only changes once the new button is in place.
        _fullscreenButton.setTag(fullscreenTag);
    }

    private void _goFullscreen() {
        _setFullscreenButtonMode("fullscreen_go_to_small");

        if (_fullscreenCallback != null) {
            _fullscreenCallback.onFullscreenModeChanged(true);
        } else {
            getLogger().d(TAG, "Tried to notify app about fullscreen mode change, but there's no subscribed callback!");
        }

        PlayerConfiguration config = getPlayerConfiguration();
        if (config != null && config.getFullscreenAppearanceTheme() != null) {
            // The theme switches only when the configuration names a fullscreen theme.
            setTheme(config.getFullscreenAppearanceColor(), themeNameToResourceId(config.getFullscreenAppearanceTheme()));
        }

        Event fullscreenEvent = new Event("KijkPlayer", 44);
        sendEventToPlugins(fullscreenEvent);
    }

    /**
     * Matching ignores case; any name other than "light" falls back to the dark style.
     */
    public int themeNameToResourceId(String theme) {
        if (theme.equalsIgnoreCase("light")) {
            return R.style.PlayerAppearance;
        } else if (theme.equalsIgnoreCase("dark")) {
            return R.style.PlayerAppearance_Dark;
        } else {
            return R.style.PlayerAppearance_Dark;
        }
    }

    /**
     * Exits the fullscreen mode.
     */
    public void exitFullscreen() {
        // The app is told about the mode change before the button flips back to "go to full".
        if (_fullscreenCallback != null) {
            _fullscreenCallback.onFullscreenModeChanged(false);
        } else {
            getLogger().e(TAG, "Tried to notify app about fullscreen mode change, but there's no subscribed callback!");
        }

        _setFullscreenButtonMode("fullscreen_go_to_full");

        PlayerConfiguration config = getPlayerConfiguration();
        if (config != null && config.getFullscreenAppearanceTheme() != null) {
            setTheme(config.getNormalAppearanceColor(), themeNameToResourceId(config.getNormalAppearanceTheme()));
        }

        Event fullscreenEvent = new Event("KijkPlayer", 45);
        sendEventToPlugins(fullscreenEvent);
    }

    public LoggerLeveler getLogger() {
        return GlobalLogger.get();
    }

    public void setLogger(Logger logger) {
        GlobalLogger.get().setLogger(logger);
    }

    public void setLogLevel(Logger.LogLevel logLevel) {
        GlobalLogger.get().setLogLevel(logLevel);
    }

    public ViewGroup getAdContainer() {
        return _adContainer;
    }

}
