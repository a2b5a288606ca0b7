/*
 * A click listener that forwards each retry tap, together with its view, to the preview fragment's
 * onClickRetry.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

class NUFotoPreviewRetryClickListener implements View.OnClickListener {
    final NUFotoPreviewFragment fragment;

    NUFotoPreviewRetryClickListener(NUFotoPreviewFragment fragment) {

      this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
      /*- Let the fragment handle the retry*/
      fragment.onClickRetry(v);
    }
  }
