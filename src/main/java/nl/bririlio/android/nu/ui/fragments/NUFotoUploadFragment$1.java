package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

/**
 * Extra-upload button listener that passes the clicked view to the fragment.
 */
class NUFotoUploadFragment$1 implements View.OnClickListener {
    final NUFotoUploadFragment fragment;

    NUFotoUploadFragment$1(NUFotoUploadFragment fragment) {

      this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
      /*- Let the fragment handle the upload extra action*/
      fragment.onClickUploadExtra(v);
    }
  }
