/*
 * A composite view holding three ImageSlideItem children that preview up to the first three
 * entries of an ordered path map. initViews collects the children into itemViews. Both setters
 * walk those three slots in order, filling slot i with the i-th key of the map and hiding any slot
 * beyond the map's size. Entries with a known type go through the typed setPathFile overload, and
 * entries without one let the item work out the type itself.
 */
package app.view.smartfilepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.model.BaseFileItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import zip.unrar.databinding.ViewImageSlideBinding;

public class ImageSlideView extends RelativeLayout {
    public ViewImageSlideBinding slideBinding;
    /**
     * Holds exactly three slots, in the order set by initViews; the setters index it from 0 to 2.
     */
    public ArrayList<ImageSlideItem> itemViews;

    public ImageSlideView(Context context) {
        super(context);
        initViews(context);
    }

    public ImageSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ImageSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ImageSlideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        slideBinding = ViewImageSlideBinding.inflate(inflater, this, true);
        itemViews = new ArrayList<>();
        // Slot 0 is imgThird and slot 2 is imgFirst, so the first map entry lands in imgThird.
        itemViews.add(slideBinding.imgThird);
        itemViews.add(slideBinding.imgSecond);
        itemViews.add(slideBinding.imgFirst);
    }

    /**
     * A null or empty map returns early and leaves all three slots showing whatever they showed
     * before.
     */
    public void setListPathImage(LinkedHashMap<String, BaseFileItem> listPathImage) {
        if (listPathImage == null || listPathImage.isEmpty() || itemViews == null)
            return;
        int setLength = listPathImage.size();
        String listPath[] = new String[setLength];
        // A LinkedHashMap key set keeps insertion order, so listPath[i] is the i-th path added.
        // Example: keys a, b, c put a in imgThird, b in imgSecond and c in imgFirst, while a
        // single key a fills imgThird and hides the other two.
        listPath = listPathImage.keySet().toArray(listPath);
        for (int i = 0; i < 3; i++) {
            ImageSlideItem itemView = itemViews.get(i);
            if (itemView == null) {
                return;
            }
            if (setLength > i) {
                String path = listPath[i];
                BaseFileItem fileItem = listPathImage.get(path);
                // ImageSlideItem only ever hides itself and never makes itself visible again, so a
                // slot hidden by an earlier call is shown again here first.
                itemView.setVisibility(VISIBLE);
                if (fileItem != null) {
                    itemView.setPathFile(path, fileItem.type);
                } else {
                    itemView.setPathFile(path);
                }

            } else {
                itemView.setVisibility(GONE);
            }
        }
    }
    /**
     * Same walk as setListPathImage, but each value is the type itself; a null value lets the item
     * detect the type from the file.
     */
    public void setListPathType(LinkedHashMap<String, Integer> listPathImage) {
        if (listPathImage == null || listPathImage.isEmpty() || itemViews == null)
            return;
        int setLength = listPathImage.size();
        String listPath[] = new String[setLength];
        listPath = listPathImage.keySet().toArray(listPath);
        for (int i = 0; i < 3; i++) {
            ImageSlideItem itemView = itemViews.get(i);
            if (itemView == null) {
                return;
            }
            if (setLength > i) {
                String path = listPath[i];
                Integer type = listPathImage.get(path);
                itemView.setVisibility(VISIBLE);
                if (type != null) {
                    itemView.setPathFile(path, type);
                } else {
                    itemView.setPathFile(path);
                }

            } else {
                itemView.setVisibility(GONE);
            }
        }
    }
}
