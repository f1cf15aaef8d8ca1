/*
 * Butter Knife binding for ConcertTabFragment. It assigns the required recycler_list from source
 * to the target, throwing if the view is missing or of the wrong type, and unbind clears the
 * field.
 */
package com.pelmevex.visitantapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class ConcertTabFragment_ViewBinding implements Unbinder {
  private ConcertTabFragment target;

  @UiThread
  public ConcertTabFragment_ViewBinding(ConcertTabFragment target, View source) {
    this.target = target;

    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcertTabFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_list = null;
  }
}
