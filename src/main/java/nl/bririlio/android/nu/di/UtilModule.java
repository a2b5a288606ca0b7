package nl.bririlio.android.nu.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenravo.android.core.performance.TraceManager;

import dagger.Binds;
import dagger.Provides;

import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.nu.tag.TagsManagerImpl;

@dagger.Module
public class UtilModule {

    @dagger.Module
    interface Bindings {

        @Binds
        TagsManager bindTagsManager(TagsManagerImpl tagsManager);
    }

    @Provides
    public SharedPreferences providesSharedPreferences(Context context) {
        // Renaming "nu-settings" points every injection site at a new, empty preferences file, and
        // values stored under the old name stay behind. MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("nu-settings",
                Context.MODE_PRIVATE);
    }

    @Provides
    public TraceManager providesTraceManager() {
        // Unscoped, so every injection gets a new TraceManager.
        return new TraceManager();
    }

}
