// Stand-in for ButterKnife's view lookup helper used by the generated *_ViewBinding classes.
package com.google.android.wishes;

import android.view.View;

public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        // ButterKnife resolves this name only after a failed lookup; this stub resolves it on
        // every call.
        String name = source.getResources().getResourceEntryName(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who + " was not found.");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type "
                    + view.getClass().getName() + ", expected " + cls.getName() + ".");
        }
        return cls.cast(view);
    }
}
