/*
 * A platform Button whose setIcon puts one drawable resource before its text.
 */
package com.evdenia.widget.floatingmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * An action button: its word with an icon before it.
 */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(int drawableId) {
        // The start slot follows layout direction; the zeros clear the top, end and bottom
        // drawables.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
    }
}
