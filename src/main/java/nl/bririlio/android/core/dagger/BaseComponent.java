/*
 * Exposes app-wide dependencies from a component: the application context, a Picasso image loader
 * and the settings manager.
 */
package nl.bririlio.android.core.dagger;

import android.content.Context;

import com.squareup.picasso.Picasso;

import nl.bririlio.android.core.manager.SettingsManager;

public interface BaseComponent {
    Context providesAppContext();
    Picasso providesPicasso();
    SettingsManager providesSettingsManager();
}
