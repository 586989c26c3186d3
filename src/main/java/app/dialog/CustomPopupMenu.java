/*
 * Shows a list of strings in a PopupWindow under the anchor, with at most one entry marked
 * current. The constructor inflates the layout, hides its title and divider, and wires a vertical
 * RecyclerView to BottomConfigAdapter. setDatas copies the strings into datas, and setCurrentValue
 * and getCurrentValue index into that list through currentPosition. show builds the PopupWindow on
 * its first call and reads widthWrapContent and the anchor width only then, so setWidthWrapContent
 * matters only before the first show.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BottomConfigAdapter;

import java.util.ArrayList;
import java.util.List;

import zip.unrar.databinding.DialogBottomConfigOptionBinding;

/**
 * A drop-down list of names under an anchor view, drawn with BottomConfigAdapter. It remembers
 * the current entry (highlighted in the list); a click goes to the item-config listener, which
 * sets the new value and dismisses the menu itself.
 */
public class CustomPopupMenu {
    public final Context context;
    public final View anchor;
    public final BottomConfigAdapter adapter;
    public final DialogBottomConfigOptionBinding binding;
    public PopupWindow popupWindow;
    public List<String> datas = new ArrayList<>();
    /**
     * -1 means no entry is current; getCurrentValue then returns "".
     */
    public int currentPosition = -1;
    public boolean widthWrapContent;

    public CustomPopupMenu(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        binding = DialogBottomConfigOptionBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setVisibility(View.GONE);
        binding.viewStraight.setVisibility(View.GONE);
        adapter = new BottomConfigAdapter(context);
        binding.rcvOptionPdfFile.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvOptionPdfFile.setAdapter(adapter);
    }

    public void setDatas(List<String> data, boolean profileShow) {
        // The caller's list is copied, so later edits to it don't reach datas, and null gives an
        // empty list. currentPosition is not reset here: if the new list is shorter,
        // getCurrentValue returns "" while getCurrentValuePosition still returns the old index.
        datas = data == null ? new ArrayList<>() : new ArrayList<>(data);
        adapter.setListData(datas, profileShow);
    }

    public void changeData(List<String> data, boolean profileShow) {
        setDatas(data, profileShow);
    }

    /**
     * Returns the list itself, not its size, and it is the live datas, so changes made through it
     * change what the menu indexes.
     */
    public List<String> getListDataSize() {
        return datas;
    }

    public void setItemConfigListener(BottomConfigAdapter.OnItemConfigListener listener) {
        adapter.setItemConfigListener(listener);
    }

    /**
     * A position outside the list leaves no entry current.
     */
    public void setCurrentValue(int position) {
        // With 3 entries, 2 stays 2, while 3 or -2 become -1.
        currentPosition = position >= 0 && position < datas.size() ? position : -1;
        // The adapter is given the entry's text, not its index ("" when none).
        // notifyDataSetChanged then redraws every row so the highlight moves.
        adapter.setCurrItem(getCurrentValue());
        adapter.notifyDataSetChanged();
    }

    /**
     * The current entry's text, or "" when none is current.
     */
    public String getCurrentValue() {
        return currentPosition >= 0 && currentPosition < datas.size() ? datas.get(currentPosition) : "";
    }

    public int getCurrentValuePosition() {
        return currentPosition;
    }

    public void setWidthWrapContent(boolean widthWrapContent) {
        this.widthWrapContent = widthWrapContent;
    }

    public void show() {
        if (popupWindow == null) {
            // The anchor's width is read once, at first show; before the anchor is laid out it is
            // 0.
            int width = widthWrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : anchor.getWidth();
            popupWindow = new PopupWindow(binding.getRoot(), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            popupWindow.setOutsideTouchable(true);
            // 8dp turned into pixels: at density 2.0 the elevation is 16px.
            popupWindow.setElevation(8 * context.getResources().getDisplayMetrics().density);
        }
        // Calling show while the popup is open does nothing.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        // Does nothing before the first show or when the popup is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
