/*
 * A click listener that forwards each done tap, together with its view, to the upload fragment's
 * onClickDone.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

class NUFotoUploadDoneClickListener implements View.OnClickListener {
    final NUFotoUploadFragment fragment;

    NUFotoUploadDoneClickListener(NUFotoUploadFragment fragment) {

      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
      /*- Let the fragment handle the done action*/
      fragment.onClickDone(v);
    }
  }
