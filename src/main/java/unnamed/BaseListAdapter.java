/*
 * A RecyclerView adapter base that reads rows from a list and leaves building and filling each
 * row's binding to subclasses. RecyclerView calls onCreateViewHolder, which wraps the subclass's
 * binding in a BindingHolder. It then calls onBindViewHolder, which wires the row's tap and long
 * press to the current listeners before handing the binding to bindViewHolder. The list and both
 * listeners are public fields read at bind and tap time, so a change to data shows up only after
 * the matching notify call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

/**
 * RecyclerView adapter over a list, one view binding per row. Subclasses create the row binding
 * and fill it; taps and long presses on a row go to the listeners with the row's item.
 */
public abstract class BaseListAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseListAdapter.BindingHolder<VB>> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View view, int position, T item);
    }

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * May be null, which getItemCount reports as an empty list. onBindViewHolder indexes it
     * directly, so it must hold at least as many items as were last reported.
     */
    public ArrayList<T> data;
    public OnItemClickListener<T> onItemClickListener;
    public OnItemLongClickListener<T> onItemLongClickListener;

    public BaseListAdapter(ArrayList<T> data) {
        this.data = data;
    }

    /**
     * Must return a binding whose root is not attached to parent, because RecyclerView adds the
     * row view itself; BingWallpaperAdapter does this by passing false.
     */
    public abstract VB createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void bindViewHolder(VB binding, T item, int position, int viewType);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        T item = data.get(position);
        // The item is captured at bind time, but the position is read at tap time and is
        // RecyclerView.NO_POSITION (-1) if the row was removed meanwhile. The listener field is
        // also read at tap time, so a listener set after binding still fires.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
        // With no long-click listener this returns false, so the long press is not consumed.
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                && onItemLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition(), item));
        // Bound last, so a row that sets its own listeners on its root keeps them.
        bindViewHolder(holder.binding, item, position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
