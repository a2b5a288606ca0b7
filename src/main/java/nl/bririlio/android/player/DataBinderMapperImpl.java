/*
 * Maps layout resources and their root tags to the binding classes of this module's two data-bound
 * layouts. getDataBinder turns a layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout tag and builds
 * the matching binding. getLayoutId goes the other way, from tag to layout id. convertBrIdToString
 * names variable ids, and collectDependencies returns mappers from the libraries this module
 * builds on.
 */
package nl.bririlio.android.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.player.databinding.ViewAudioPlayerBindingImpl;
import nl.bririlio.android.player.databinding.ViewAudioPlayerFullscreenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWAUDIOPLAYER = 1;

  private static final int LAYOUT_VIEWAUDIOPLAYERFULLSCREEN = 2;

  /**
   * Maps the real layout resource ids to the local codes 1 and 2; SparseIntArray.get yields 0 for
   * any other id, and the callers treat 0 as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_player, LAYOUT_VIEWAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_player_fullscreen, LAYOUT_VIEWAUDIOPLAYERFULLSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout is not one of this module's two, so null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWAUDIOPLAYER: {
          // The tag must equal the layout name with its _0 suffix exactly; a view from another
          // layout, or one whose tag was replaced, fails here with IllegalArgumentException.
          if ("layout/view_audio_player_0".equals(tag)) {
            return new ViewAudioPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUDIOPLAYERFULLSCREEN: {
          if ("layout/view_audio_player_fullscreen_0".equals(tag)) {
            return new ViewAudioPlayerFullscreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_player_fullscreen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag still throws; no
    // case here builds a binding from several roots, so the result stays null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so 0 is the not-found value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses this mapper's own numbering, 0 to 9; an id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "block");
      sKeys.put(2, "data");
      sKeys.put(3, "handler");
      sKeys.put(4, "htmlInteractionHandler");
      sKeys.put(5, "image");
      sKeys.put(6, "image_tint");
      sKeys.put(7, "item");
      sKeys.put(8, "placeholder");
      sKeys.put(9, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_audio_player_0", R.layout.view_audio_player);
      sKeys.put("layout/view_audio_player_fullscreen_0", R.layout.view_audio_player_fullscreen);
    }
  }
}
