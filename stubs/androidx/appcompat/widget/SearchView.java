// Stand-in for androidx.appcompat.widget.SearchView: the platform SearchView with its listener's short names.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.b(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.a(newText);
            }
        });
    }

    public interface OnQueryTextListener {
        /** The text changed. */
        boolean a(String query);

        /** The text was submitted. */
        boolean b(String query);
    }
}
