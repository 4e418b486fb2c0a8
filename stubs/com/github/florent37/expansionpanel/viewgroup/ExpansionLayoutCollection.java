// Stand-in for the expansion panel library com.github.florent37.expansionpanel, which no reachable
// registry serves: a group of ExpansionLayouts that, with openOnlyOne, keeps at most one open.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {
    private final List<ExpansionLayout> layouts = new ArrayList<>();
    private boolean openOnlyOne;

    public ExpansionLayoutCollection add(ExpansionLayout layout) {
        if (!layouts.contains(layout)) {
            layouts.add(layout);
            layout.setCollection(this);
        }
        return this;
    }

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }

    public void onExpand(ExpansionLayout expanded) {
        if (!openOnlyOne) return;
        for (ExpansionLayout layout : layouts) {
            if (layout != expanded && layout.isExpanded()) layout.collapse(true);
        }
    }
}
