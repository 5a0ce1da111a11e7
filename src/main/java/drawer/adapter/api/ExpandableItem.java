package drawer.adapter.api;

import androidx.recyclerview.widget.RecyclerView;

import adapter.Expandable;
import adapter.Item;
import adapter.SubItem;

/**
 * Item that is both expandable and a sub-item, so items of this type can nest inside each other.
 */
public interface ExpandableItem<T, VH extends RecyclerView.ViewHolder> extends Item<T, VH>, Expandable<T, ExpandableItem>, SubItem<ExpandableItem, ExpandableItem> {
    int getLevel();
}
