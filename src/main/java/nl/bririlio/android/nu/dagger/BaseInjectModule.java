/*
 * Dagger module that supplies bindings derived from the Application passed to its constructor: the
 * Context, a Picasso instance, environment configuration, BFF toggle preferences and an optional
 * DPNS client.
 */
package nl.bririlio.android.nu.dagger;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.welvelin.dpns.client.android.DPNS;
import com.welvelin.dpns.client.android.DPNSConfigurationException;
import com.fenravo.android.core.dagger.LegacySingleton;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;
import nl.bririlio.android.nu.settings.debug.BffTogglePreferences;

import timber.log.Timber;

@dagger.Module
public class BaseInjectModule {

	Application application;

	public BaseInjectModule(Application application) {
		this.application = application;
	}

	// Environment
	@Provides
	@LegacySingleton
	EnvironmentController providesEnvironmentController(Context context) {
		return new EnvironmentController(context);
	}

	@Provides
	@LegacySingleton
	EnvironmentConfigurationFields providesEnvironmentConfigurationFields(Context context){
		// This builds a second EnvironmentController, so the EnvironmentConfigurationFields
		// binding is a different object from the EnvironmentController binding, each cached once
		// per component.
		return new EnvironmentController(context);
	}

	// BFF toggle preferences
	@Provides
	@LegacySingleton
	BffTogglePreferences provideBffTogglePreferences(Context context) {
		return new BffTogglePreferences(context);
	}


	private static void logPicassoError(Picasso picasso, Uri uri, Exception exception) {
		Timber.tag("Picasso").d(exception);
	}

	@Provides
	@LegacySingleton
	Picasso providesPicasso() {
		return Picasso.with(application);
	}

	/**
	 * Every Context-taking provider in this module receives this Application.
	 */
	@Provides
	@LegacySingleton
    Context providesAppContext() {
		return application;
	}

	// Returns null when DPNS is not configured
	@Provides
	@Nullable
	protected DPNS providesDPNS(Context context) {
		// The provider is unscoped, so getInstance runs on every request. @Nullable lets Dagger
		// accept the null return, and injection sites must also be marked @Nullable.
		try {
			return DPNS.getInstance(context);
		} catch (DPNSConfigurationException ignored) {
			return null;
		}
	}
}
