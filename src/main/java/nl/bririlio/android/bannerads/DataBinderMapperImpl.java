/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views. A
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag, written as "<folder>/<name>_0", then picks the exact binding class, so one layout
 * can yield a different class for each resource folder. The reverse tables turn tags back into
 * layout ids and variable ids into names. collectDependencies hands over the mappers of the other
 * modules.
 */
package nl.bririlio.android.bannerads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.bannerads.databinding.AppnexusNativeBlockBindingImpl;
import nl.bririlio.android.bannerads.databinding.AppnexusNativeBlockBindingSw720dpImpl;
import nl.bririlio.android.bannerads.databinding.AppnexusSmarticleBannerBlockBindingImpl;
import nl.bririlio.android.bannerads.databinding.BannerAdContainerViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this module".
   */
  private static final int LAYOUT_APPNEXUSNATIVEBLOCK = 1;

  private static final int LAYOUT_APPNEXUSSMARTICLEBANNERBLOCK = 2;

  private static final int LAYOUT_BANNERADCONTAINERVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appnexus_native_block, LAYOUT_APPNEXUSNATIVEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appnexus_smarticle_banner_block, LAYOUT_APPNEXUSSMARTICLEBANNERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_container_view, LAYOUT_BANNERADCONTAINERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module yields 0 here, skips the whole block and ends in the null at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because only it tells the folder variants apart, so a view inflated
      // without binding tags fails here rather than getting a wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPNEXUSNATIVEBLOCK: {
          // Example: a native block inflated from the layout-sw720dp folder carries
          // "layout-sw720dp/appnexus_native_block_0" and gets the Sw720dp binding. The default
          // folder's tag gets the plain one, and any other tag throws below.
          if ("layout-sw720dp/appnexus_native_block_0".equals(tag)) {
            return new AppnexusNativeBlockBindingSw720dpImpl(component, view);
          }
          if ("layout/appnexus_native_block_0".equals(tag)) {
            return new AppnexusNativeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appnexus_native_block is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNEXUSSMARTICLEBANNERBLOCK: {
          if ("layout/appnexus_smarticle_banner_block_0".equals(tag)) {
            return new AppnexusSmarticleBannerBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appnexus_smarticle_banner_block is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADCONTAINERVIEW: {
          if ("layout/banner_ad_container_view_0".equals(tag)) {
            return new BannerAdContainerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_container_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts has a case here. After the tag check this method returns null for
    // every id, and it returns null at once for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Two tags map to the same appnexus_native_block id, and an unknown tag, like a null one,
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 4, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds the base adapters' mapper and the mappers of two other modules, in
    // that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is the id-to-name table read by convertBrIdToString, and its ids run from 0 to 4 with no
   * gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adMoreButtonText");
      sKeys.put(2, "banner");
      sKeys.put(3, "isSmarticle");
      sKeys.put(4, "sponsoredBy");
    }
  }

  /**
   * This is the tag-to-layout table read by getLayoutId, and it holds the same four tags that
   * getDataBinder accepts. When a layout or folder variant is added, both places must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout-sw720dp/appnexus_native_block_0", R.layout.appnexus_native_block);
      sKeys.put("layout/appnexus_native_block_0", R.layout.appnexus_native_block);
      sKeys.put("layout/appnexus_smarticle_banner_block_0", R.layout.appnexus_smarticle_banner_block);
      sKeys.put("layout/banner_ad_container_view_0", R.layout.banner_ad_container_view);
    }
  }
}
