/*
 * Stand-in for material's BottomNavigationView: a plain view that a layout can hold. It has no
 * menu, so it selects no item.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomNavigationView extends FrameLayout {
    OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Hears the item that is selected. */
    public interface OnNavigationItemSelectedListener {
    }
}
