/*
 * A click listener that forwards each upload-extra tap, together with its view, to the upload
 * fragment's onClickUploadExtra.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

class NUFotoUploadExtraClickListener implements View.OnClickListener {
    final NUFotoUploadFragment fragment;

    NUFotoUploadExtraClickListener(NUFotoUploadFragment fragment) {

      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
      /*- Let the fragment handle the upload extra action*/
      fragment.onClickUploadExtra(v);
    }
  }
