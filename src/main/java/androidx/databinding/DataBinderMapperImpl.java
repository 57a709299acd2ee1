/*
 * Resolves a layout id plus its root view to a binding object, and a root tag back to a layout id.
 * view_flag_outlined is the only layout it knows, so other ids give null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.garsarix.qvino.R;
import com.garsarix.qvino.databinding.ViewFlagOutlinedBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes. view_flag_outlined is the only
 * one; its processed root carries the tag "layout/view_flag_outlined_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_VIEW_FLAG_OUTLINED = "layout/view_flag_outlined_0";

  DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.view_flag_outlined) {
      Object tag = view.getTag();
      // For the known layout, a missing or wrong tag throws, while an unknown layout id returns
      // null below.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_VIEW_FLAG_OUTLINED.equals(tag)) {
        return new ViewFlagOutlinedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_flag_outlined is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_VIEW_FLAG_OUTLINED.equals(tag) ? R.layout.view_flag_outlined : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to a name; any other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
