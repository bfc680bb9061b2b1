// Replacement for the unserved BackgroundLibrary: a plain Button; the layouts give its background
// with plain android: attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BLButton extends Button {
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
