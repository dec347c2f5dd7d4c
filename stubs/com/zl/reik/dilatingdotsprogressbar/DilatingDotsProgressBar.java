// Stand-in for the DilatingDotsProgressBar library: a plain view, hidden until showNow().
package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DilatingDotsProgressBar extends View {

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void showNow() {
        setVisibility(VISIBLE);
    }
}
