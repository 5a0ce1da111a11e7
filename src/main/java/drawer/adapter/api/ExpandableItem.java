/*
 * FastAdapter item that is both expandable and a sub-item, with parents and children typed as
 * ExpandableItem, and that also reports its nesting level.
 */
package drawer.adapter.api;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;

public interface ExpandableItem<T, VH extends RecyclerView.ViewHolder> extends IItem<T, VH>, IExpandable<T, ExpandableItem>, ISubItem<ExpandableItem, ExpandableItem> {
    int getLevel();
}
