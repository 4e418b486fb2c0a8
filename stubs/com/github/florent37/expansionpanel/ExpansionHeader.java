// Stand-in for the expansion panel library com.github.florent37.expansionpanel, which no reachable
// registry serves: a header that opens or closes the ExpansionLayout placed right after it in the
// same parent when tapped.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            ((ExpansionLayout) parent.getChildAt(parent.indexOfChild(this) + 1)).toggle(true);
        });
    }
}
