// Stand-in for the androidx data-binding runtime, which the registry does not serve: the base of the generated per-module layout-to-binding mappers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's binding layouts to their binding classes: layout id to binding, root tag
 * ("layout/name_0") to layout id, BR id to name. Modules name the mappers they depend on in
 * {@link #collectDependencies}; {@link DataBindingUtil} asks all of them.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
