// Stand-in for the expansion panel library com.github.florent37.expansionpanel, which no reachable
// registry serves: a container that shows its content when expanded and hides it when collapsed.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

public class ExpansionLayout extends FrameLayout {
    private ExpansionLayoutCollection collection;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expand(boolean animated) {
        setVisibility(VISIBLE);
        if (collection != null) collection.onExpand(this);
    }

    public void collapse(boolean animated) {
        setVisibility(GONE);
    }

    public void toggle(boolean animated) {
        if (isExpanded()) collapse(animated);
        else expand(animated);
    }

    public void setCollection(ExpansionLayoutCollection collection) {
        this.collection = collection;
    }
}
