package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;

final class AutoValue_TagIntroBlock extends $AutoValue_TagIntroBlock {
  AutoValue_TagIntroBlock(
      String type) {
    super(type);
  }
}
