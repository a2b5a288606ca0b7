/*
 * Looks up the list view by id in the activity's view tree and assigns it to the activity's
 * listView field, clearing it again on unbind.
 */
package nl.bririlio.android.nu.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_ViewBinding;

public class NUFootballPushClubsActivity_ViewBinding extends NUToolbarActivity_ViewBinding {
  private NUFootballPushClubsActivity target;

  public NUFootballPushClubsActivity_ViewBinding(NUFootballPushClubsActivity target) {
    // Uses the window's decor view as the root of the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NUFootballPushClubsActivity_ViewBinding(NUFootballPushClubsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    NUFootballPushClubsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
