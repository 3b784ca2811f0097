// Stand-in for androidx.fragment.app.Fragment: the platform Fragment under the short names the app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

public class Fragment extends android.app.Fragment {

    public void Y1(Bundle arguments) {
        setArguments(arguments);
    }

    public Bundle N() {
        return getArguments();
    }

    public Activity I() {
        return getActivity();
    }

    public void a2(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Q0(savedInstanceState);
    }

    public void Q0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return e1(item);
    }

    public boolean e1(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        Y0();
    }

    public void Y0() {
        super.onDestroy();
    }
}
