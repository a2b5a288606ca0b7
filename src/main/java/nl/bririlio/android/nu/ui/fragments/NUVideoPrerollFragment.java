package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Layer over a video while its preroll ad runs: black, and it takes every touch so the video
 * below can't be started or scrolled before the ad ends.
 */
public class NUVideoPrerollFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        view.setOnTouchListener(new NUVideoPrerollTouchListener(this));
        return view;
    }
}
