// Stand-in for the JW Player SDK, which the registry does not serve: the view that a player lives in; it builds its player through the player factory on first use.
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import android.view.ViewGroup;
import com.jwplayer.pub.api.offline.OfflineDelegate;
import com.jwplayer.ui.views.ControlsContainerView;

public class JWPlayerView extends FrameLayout {
    private final ControlsContainerView controlsContainer;
    private final FrameLayout adsContainer;
    private JWPlayer player;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adsContainer = new FrameLayout(context);
        controlsContainer = new ControlsContainerView(context);
        addView(adsContainer);
        addView(controlsContainer);
    }

    public ControlsContainerView getControlsContainer() {
        return controlsContainer;
    }

    public JWPlayer getPlayer(LifecycleOwner lifecycleOwner) {
        return getPlayer(getContext(), lifecycleOwner, null);
    }

    /** The listener is told at once when the player already exists. */
    public void getPlayerAsync(Context context, LifecycleOwner lifecycleOwner, JWPlayer.PlayerInitializationListener listener) {
        if (player != null) {
            listener.onPlayerInitialized(player);
        } else {
            getPlayer(context, lifecycleOwner, listener);
        }
    }

    private JWPlayer getPlayer(Context context, LifecycleOwner lifecycleOwner, JWPlayer.PlayerInitializationListener listener) {
        if (player == null) {
            player = createPlayer(context, lifecycleOwner, listener);
        }
        return player;
    }

    /** The player graph is built by the SDK's own PlayerFactory, which it finds by name. */
    private JWPlayer createPlayer(Context context, LifecycleOwner lifecycleOwner, JWPlayer.PlayerInitializationListener listener) {
        try {
            return (JWPlayer) Class.forName("com.jwplayer.setup.PlayerFactory")
                    .getMethod("createPlayer", Context.class, LifecycleOwner.class, JWPlayerView.class, ViewGroup.class,
                            WebView.class, PlayerConfig.class, JWPlayer.PlayerInitializationListener.class,
                            OfflineDelegate.class)
                    .invoke(null, context, lifecycleOwner, this, adsContainer, new WebView(context),
                            new PlayerConfig.Builder().build(), listener, null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The player factory is missing", e);
        }
    }
}
