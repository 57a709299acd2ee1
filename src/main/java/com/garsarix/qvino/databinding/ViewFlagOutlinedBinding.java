/*
 * Binds the view_flag_outlined layout through the data binding library and exposes its flagIcon
 * image view. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads pass an existing view to the superclass bind, so callers either build a
 * new view tree or wrap one that is already inflated. The shorter overloads fill in the default
 * component that DataBindingUtil holds.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsarix.qvino.R;

public abstract class ViewFlagOutlinedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView flagIcon;

  protected ViewFlagOutlinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView flagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
  }

  @NonNull
  public static ViewFlagOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the four-argument one; root
    // and attachToRoot go straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFlagOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFlagOutlinedBinding>inflateInternal(inflater, R.layout.view_flag_outlined, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFlagOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFlagOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFlagOutlinedBinding>inflateInternal(inflater, R.layout.view_flag_outlined, null, false, component);
  }

  public static ViewFlagOutlinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFlagOutlinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from view_flag_outlined, and the superclass bind receives that
    // layout id to pick the binding.
    return (ViewFlagOutlinedBinding)bind(component, view, R.layout.view_flag_outlined);
  }
}
