package app.databinding;

import com.norviro.norviro.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The views of an expandable section: the layout that opens and closes and the header whose arrow
 * shows whether it is open.
 */
public final class LinkHolder {
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;

    public LinkHolder(ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }
}
