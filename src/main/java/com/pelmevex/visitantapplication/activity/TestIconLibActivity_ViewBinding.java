/*
 * Connects TestIconLibActivity's icons_layout field to the icons_layout view; there are no click
 * bindings, so unbind only clears that field.
 */
package com.pelmevex.visitantapplication.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.visitantapplication.R;

public class TestIconLibActivity_ViewBinding implements Unbinder {
  private TestIconLibActivity target;

  public TestIconLibActivity_ViewBinding(TestIconLibActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestIconLibActivity_ViewBinding(TestIconLibActivity target, View source) {
    this.target = target;

    // A missing or differently typed view under source makes this lookup throw rather than leave
    // the field null.
    target.icons_layout = Utils.findRequiredViewAsType(source, R.id.icons_layout, "field 'icons_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestIconLibActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches the activity.
    this.target = null;

    target.icons_layout = null;
  }
}
