/*
 * Builds one component from the provider, gets its image-loader entry point through Hilt, and
 * registers that entry point as data binding's default component for bindings created afterwards.
 */
package nl.bririlio.android.nu;

import androidx.databinding.DataBindingUtil;

import dagger.hilt.EntryPoints;

import javax.inject.Provider;

import nl.nu.android.di.scopes.CustomBindingComponentBuilder;
import nl.nu.android.utility.images.ImageLoaderBindingEntryPoint;

public class CustomBindingInitialiser {

    /**
     * Use the ImageLoaderBindingEntryPoint to provide a default DataBindingComponent.
     */
    public void initCustomBindingAdapters(final Provider<CustomBindingComponentBuilder> componentBuilderProvider) {
        Object binding = componentBuilderProvider.get()
                .build();

        // EntryPoints.get needs the built component to implement this entry point, and it throws
        // if it does not.
        ImageLoaderBindingEntryPoint bindingEntryPoint =  EntryPoints.get(binding, ImageLoaderBindingEntryPoint.class);

        DataBindingUtil.setDefaultComponent(bindingEntryPoint);
    }
}
