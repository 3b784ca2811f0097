/*
 * Binds the list fragment's recycler view field from its root view and, on unbind, clears it along
 * with the stored target, so unbinding twice throws IllegalStateException.
 */
package com.evdenia.sections.staticdata.list;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.wishes.ViewBindingUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.congratulationwishes.R;

public class FavStaticDataListFragment_ViewBinding implements Unbinder {
  private FavStaticDataListFragment target;

  public FavStaticDataListFragment_ViewBinding(FavStaticDataListFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    FavStaticDataListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes the check above reject a second unbind.
    this.target = null;

    target.recyclerView = null;
  }
}
