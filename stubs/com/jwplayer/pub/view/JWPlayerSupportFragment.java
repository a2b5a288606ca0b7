// Stand-in for the JW Player SDK, which the registry does not serve: a fragment that shows one player view, set up with the config it was made with.
package com.jwplayer.pub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;

public class JWPlayerSupportFragment extends Fragment {
    private PlayerConfig config;
    private JWPlayerView playerView;

    public static JWPlayerSupportFragment newInstance(PlayerConfig config) {
        JWPlayerSupportFragment fragment = new JWPlayerSupportFragment();
        fragment.config = config;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new JWPlayerView(inflater.getContext());
        if (config != null) {
            playerView.getPlayer(this).setup(config);
        }
        return playerView;
    }

    public JWPlayerView getPlayerView() {
        return playerView;
    }

    /** Null until the view is made. */
    public JWPlayer getPlayer() {
        return playerView == null ? null : playerView.getPlayer(this);
    }
}
