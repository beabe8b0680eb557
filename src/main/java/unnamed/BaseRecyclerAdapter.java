/*
 * Base adapter that keeps a reference to the caller's list instead of a copy, so removeItem edits
 * that same list and setItems swaps it for another. Each row view is inflated from getLayoutId and
 * wrapped by the subclass's onCreateHolder. Binding casts every holder to BaseViewHolder and
 * passes it the item at its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows items, the very list it is given. Rows come from onCreateViewHolder, by default
 * getLayoutId's layout wrapped by onCreateHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<T> items;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getLayoutId();

    public abstract BaseViewHolder onCreateHolder(View view);

    public T getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * notifyItemRemoved lets the list animate just this row. Every later item moves up one
     * position, so a position saved before the call now points at the next item.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return onCreateHolder(LayoutInflater.from(context).inflate(getLayoutId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }

        public abstract void bind(Object data);
    }
}
