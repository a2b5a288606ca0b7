package nl.bririlio.android.nu.dagger;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import nl.bririlio.android.nu.api2.Api2Authenticator;

/**
 * Lets the Dagger2 graph (DaggerBaseInjectComponent) take from the app's Hilt graph what only that
 * graph can build: the Api2 authenticator, which needs the account's user repository.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface BaseInjectEntryPoint {

    Api2Authenticator getApi2Authenticator();
}
