/*
 * Tells the data-binding library which binding class belongs to each of this module's four
 * layouts. getDataBinder maps an R.layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString names
 * variable ids. Unknown layouts, tags and ids give null or 0. collectDependencies lists the
 * mappers of other modules.
 */
package nl.bririlio.android.notificationcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.notificationcenter.databinding.FragmentNotificationCenterLoggedInBindingImpl;
import nl.bririlio.android.notificationcenter.databinding.FragmentNotificationCenterNotLoggedInBindingImpl;
import nl.bririlio.android.notificationcenter.databinding.NotificationItemBindingImpl;
import nl.bririlio.android.notificationcenter.databinding.NotificationItemUnsupportedBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTERLOGGEDIN = 1;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTERNOTLOGGEDIN = 2;

  private static final int LAYOUT_NOTIFICATIONITEM = 3;

  private static final int LAYOUT_NOTIFICATIONITEMUNSUPPORTED = 4;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold. That is why the local constants start
   * at 1 and the lookups test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_center_logged_in, LAYOUT_FRAGMENTNOTIFICATIONCENTERLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_center_not_logged_in, LAYOUT_FRAGMENTNOTIFICATIONCENTERNOTLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_unsupported, LAYOUT_NOTIFICATIONITEMUNSUPPORTED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside this module's four returns null below, which tells the caller this mapper
    // has no binding for it.
    if(localizedLayoutId > 0) {
      // The root view of a bound layout must carry a tag such as "layout/notification_item_0".
      // With no tag, the view cannot be bound and an exception is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTERLOGGEDIN: {
          // The tag must match exactly. For example, a view from notification_item tagged
          // "layout/notification_item_0" yields a NotificationItemBindingImpl. A known layout with
          // any other tag throws IllegalArgumentException instead of returning null.
          if("layout/fragment_notification_center_logged_in_0".equals(tag)) {
            return new FragmentNotificationCenterLoggedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTERNOTLOGGEDIN: {
          if("layout/fragment_notification_center_not_logged_in_0".equals(tag)) {
            return new FragmentNotificationCenterNotLoggedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center_not_logged_in is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMUNSUPPORTED: {
          if("layout/notification_item_unsupported_0".equals(tag)) {
            return new NotificationItemUnsupportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item_unsupported is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout, the tag is read from the first view
    // only. The switch has no cases, so a tagged view still ends at the null return.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not listed in InnerLayoutIdLookup, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of four other modules, which the data-binding library can consult
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.account.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each lookup table lives in its own nested class, so it is filled only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "block");
      sKeys.put(2, "handler");
      sKeys.put(3, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_notification_center_logged_in_0", R.layout.fragment_notification_center_logged_in);
      sKeys.put("layout/fragment_notification_center_not_logged_in_0", R.layout.fragment_notification_center_not_logged_in);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/notification_item_unsupported_0", R.layout.notification_item_unsupported);
    }
  }
}
