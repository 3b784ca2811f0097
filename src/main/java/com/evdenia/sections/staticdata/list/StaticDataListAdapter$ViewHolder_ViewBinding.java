/*
 * Fills a list row holder's title and description text fields from the row view and nulls them on
 * unbind. Unbind drops the stored holder before clearing the fields, so a second call fails the
 * null check with IllegalStateException.
 */
package com.evdenia.sections.staticdata.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.wishes.ViewBindingUtils;
import com.evdenia.congratulationwishes.R;

public class StaticDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaticDataListAdapter.ViewHolder target;

  public StaticDataListAdapter$ViewHolder_ViewBinding(StaticDataListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids are the ones named by the holder's BindView annotations and must be present in the
    // row view passed in.
    target.TextView_title = ViewBindingUtils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.TextView_description = ViewBindingUtils.findRequiredViewAsType(source, R.id.TextView_description, "field 'TextView_description'", TextView.class);
  }

  @Override
  public void unbind() {
    StaticDataListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
    target.TextView_description = null;
  }
}
