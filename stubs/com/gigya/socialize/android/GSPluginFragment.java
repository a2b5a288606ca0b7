// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.event.GSDialogListener;
import com.gigya.socialize.android.event.GSPluginListener;

/** The fragment that shows a Gigya plugin (screen-set); the plugin's server is not here, so it reports an error. */
public class GSPluginFragment extends Fragment {

    private String plugin;
    private GSPluginListener pluginListener;
    private GSDialogListener dismissListener;

    public static GSPluginFragment newInstance(String plugin, GSObject params) {
        GSPluginFragment fragment = new GSPluginFragment();
        Bundle arguments = new Bundle();
        arguments.putString("plugin", plugin);
        arguments.putString("params", params != null ? params.toJsonString() : null);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setPluginListener(GSPluginListener listener) {
        pluginListener = listener;
    }

    public void setOnDismissListener(GSDialogListener listener) {
        dismissListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        plugin = getArguments() != null ? getArguments().getString("plugin") : null;
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pluginListener != null) {
            pluginListener.onError(this, GSAPI.getInstance().noServerError(plugin));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) {
            dismissListener.onDismiss(true, null);
        }
    }
}
