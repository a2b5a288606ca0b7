/*
 * Finds the fragment's recycler view and article title view in the inflated layout and assigns
 * them. unbind clears both fields and can only run once per binding.
 */
package nl.bririlio.android.nu.nujij;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUjijContributionBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private NUjijContributionBottomSheetDialogFragment target;

  public NUjijContributionBottomSheetDialogFragment_ViewBinding(NUjijContributionBottomSheetDialogFragment target, View source) {
    this.target = target;

    // Throws when a required view is missing or has the wrong type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleArticleView =
        Utils.findRequiredView(source, R.id.nujij_contribution_bottomsheet_title_article, "field 'titleArticleView'");
  }

  @Override
  public void unbind() {
    NUjijContributionBottomSheetDialogFragment target = this.target;
    // A second unbind on the same binding throws, so the fragment's onDestroyView must call it
    // only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleArticleView = null;
  }
}
