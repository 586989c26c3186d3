/*
 * Shows a breadcrumb of folder names in a RecyclerView, where the first entry is a storage title
 * and the rest are path segments. setListPaths fills listPaths and refreshes the view. Each bound
 * row wires a click that rebuilds an absolute path from the segments up to that row and passes it,
 * with the position, to the registered OnClickPathItem. Clicks read listPaths at click time, so
 * they follow the latest list.
 */
package app.adapter.file_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.OnceClick;

import java.util.ArrayList;
import java.util.List;

import zip.unrar.R;
import zip.unrar.databinding.ItemPathFileBinding;

public class ParentPathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public final Context context;
    /**
     * Entry 0 is the storage title and is left out of rebuilt paths; later entries are single
     * folder names.
     */
    public ArrayList<String> listPaths;
    public ParentPathAdapter.OnClickPathItem onClickPathItem;

    public ParentPathAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if(listPaths == null) return 0;
        return listPaths.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(listPaths == null) return;
        String pathItem = listPaths.get(position);
        if(!TextUtils.isEmpty(pathItem)) {
            PathViewHolder pathViewHolder = (PathViewHolder) holder;
            pathViewHolder.bindView(pathItem, position);

        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPathFileBinding itemPathFileBinding = ItemPathFileBinding.inflate(LayoutInflater.from(context), parent, false);
        View view = itemPathFileBinding.getRoot();
        return new PathViewHolder(view, itemPathFileBinding);
    }

    /**
     * Both list overloads copy the given entries into a new list, so later changes to the caller's
     * list do not show until it is set again.
     */
    public void setListPaths(List<String> listPaths, boolean isDrive) {
        this.listPaths = new ArrayList();
        this.listPaths.addAll(listPaths);
        notifyDataSetChanged();
    }
    public void setListPaths(ArrayList<String> listPaths) {
        this.listPaths = new ArrayList();
        this.listPaths.addAll(listPaths);
        notifyDataSetChanged();
    }

    public void setListPaths(String path, boolean isDrive) {
        listPaths = new ArrayList<>();
        // The title is the SD card string when isDrive is true and the internal storage string
        // otherwise.
        String titleDrive = context.getString(isDrive ? R.string.sd_card_title : R.string.intenal_storage_title);
        listPaths.add(titleDrive);
        // An empty path or "/" leaves only the title.
        if(TextUtils.isEmpty(path) || TextUtils.equals(path, "/")) {
            notifyDataSetChanged();

            return;
        }
        // Splitting "/storage/emulated/0" gives an empty first piece, which is skipped, so the
        // list becomes title, storage, emulated, 0.
        String[] listFolder = path.split("/");
        for (String folderName : listFolder) {
            if(!TextUtils.isEmpty(folderName))
                listPaths.add(folderName);
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getListPaths() {
        return listPaths;
    }
    public class PathViewHolder extends RecyclerView.ViewHolder {

        public ItemPathFileBinding binding;

        public PathViewHolder(@NonNull View itemView, ItemPathFileBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void bindView(String pathItem, int position) {
            binding.tvPathItem.setText(pathItem);
            binding.clBackground.setOnClickListener(new OnceClick() {
                @Override
                public void onSingleClick(View v) {
                    // Joins entries 1 through position, each with a leading slash. With the list
                    // above, tapping position 2 yields "/storage/emulated" and tapping the title
                    // yields an empty string.
                    StringBuilder pathReVo = new StringBuilder();
                        for (int i = 0; i < listPaths.size(); i++) {
                            if (i == 0) continue;
                            if (i > position) break;
                            pathReVo.append("/")
                                    .append(listPaths.get(i));
                        }
                        if (onClickPathItem != null)
                            onClickPathItem.onClickPathItem(pathReVo.toString(), position);
                }
            });
        }
    }

    public void setOnClickPathItem(ParentPathAdapter.OnClickPathItem onClickPathItem) {
        this.onClickPathItem = onClickPathItem;
    }

    public interface OnClickPathItem {
        public void onClickPathItem(String path, int position);
    }
}
