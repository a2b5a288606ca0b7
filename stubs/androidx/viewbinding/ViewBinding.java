// Stand-in for androidx.viewbinding (built by the Android Gradle plugin, which the registry does not serve): the binding interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
