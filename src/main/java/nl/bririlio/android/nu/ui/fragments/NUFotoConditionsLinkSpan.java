/*
 * A clickable text span that, when tapped, opens the conditions URL from the fragment's string
 * resources in a web activity through NUUrlOpenManager.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.text.style.ClickableSpan;
import android.view.View;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUUrlOpenManager;

class NUFotoConditionsLinkSpan extends ClickableSpan {
    /**
     * Supplies both the activity and the URL string, so it must still be attached when the span is
     * tapped.
     */
    final NUFotoPreviewFragment fragment;

    NUFotoConditionsLinkSpan(NUFotoPreviewFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        /*- Open the conditions URL in a new activity*/
      new NUUrlOpenManager().startWebActivity(fragment.getActivity(), fragment.getString(R.string.nufoto_conditions_url), false);
    }
  }
