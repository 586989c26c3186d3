package app.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view holder built on a view binding; its root is the item view.
 */
public class BaseViewHolderBinding<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public BaseViewHolderBinding(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
