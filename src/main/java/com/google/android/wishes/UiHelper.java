package com.google.android.wishes;

import android.content.Context;
import android.view.View;

/**
 * Press animation and background URL lookup; playClickEffect shrinks a view by percent over 80 ms
 * and springs it back over another 80, so 10 gives a scale of 0.9.
 */
public class UiHelper {

    /**
     * A short press: the view shrinks by percent and springs back.
     */
    public void playClickEffect(View view, int percent) {
        float scale = 1f - percent / 100f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80));
    }

    public String getBackgroundUrl(Context context, String name) {
        return AppController.getInstance().getUrlResolver().resolve(context, name);
    }
}
