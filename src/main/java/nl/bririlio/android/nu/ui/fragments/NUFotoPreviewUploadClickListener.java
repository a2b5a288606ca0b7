/*
 * A click listener that forwards each upload tap, together with its view, to the preview
 * fragment's onClickUpload.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

class NUFotoPreviewUploadClickListener implements View.OnClickListener {
    final NUFotoPreviewFragment fragment;

    NUFotoPreviewUploadClickListener(NUFotoPreviewFragment fragment) {

      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
      /*- Let the fragment handle the upload action*/
      fragment.onClickUpload(v);
    }
  }
