/*
 * Binds the view_flag_outlined layout through the data binding runtime. The public constructor has
 * mapBindings fill a two-slot array from the inflated tree. Slot 1, the flag icon, goes to the
 * superclass, and slot 0 is kept as the root FrameLayout. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.garsarix.qvino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsarix.qvino.R;

/**
 * The view_flag_outlined layout has no variables or expressions, so there is nothing to execute;
 * the binding only hands out flagIcon.
 */
public class ViewFlagOutlinedBindingImpl extends ViewFlagOutlinedBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot mapBindings fills for this view; slot 0 is the root, which is why the
    // array has 2 entries.
    sViewsWithIds.put(R.id.flag_icon, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts as all bits set, so hasPendingBindings reports true even before invalidateAll runs in
   * the constructor.
   */
  private long mDirtyFlags = -1;

  public ViewFlagOutlinedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewFlagOutlinedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable fields this binding tracks; it tracks none, which matches
    // onFieldChange never reporting a change.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag after mapBindings has read the view tree. setRootTag then tags the
    // root with this binding so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded by this binding's lock because hasPendingBindings and executeBindings read and
      // write the same flags under that lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing anything, since the layout declares no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing only marks the binding as up to date.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
