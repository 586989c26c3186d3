package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.database.workspace.Space;
import app.database.workspace.WorkspaceDataUtil;
import app.feature.file_advanced.ErrorLogObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import zip.unrar.billing.PurchaseActivity;

/**
 * One observer serves two unrelated screens. Type 0 expects a WorkspaceDataUtil and a List of
 * Space, and any other type expects a PurchaseActivity.
 */
public final class ChangeObserver2 implements Observer {
    public final int type;
    public final Object target;

    public ChangeObserver2(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 0: {
                final WorkspaceDataUtil workspaceData = (WorkspaceDataUtil) this.target;
                final List list = (List) o;
                Objects.requireNonNull(workspaceData);
                // The map is posted even for a null or empty list, so observers then get an empty
                // grouping.
                final HashMap<Integer, List<Space>> groups = new HashMap<Integer, List<Space>>();
                if (list != null) {
                    if (!list.isEmpty()) {
                        // Only the first space's color is checked. If it is "#FFFFFF", every space
                        // in the list is recolored by name and saved.
                        final boolean equals = TextUtils.equals(((Space) list.get(0)).getColor(), "#FFFFFF");
                        final ArrayList<Space> recolored = new ArrayList<Space>();
                        for (final Space spaceToGroup : (List<Space>) list) {
                            if (equals) {
                                final String name = spaceToGroup.getName();
                                // A null name throws here, outside the try, and aborts the whole
                                // grouping.
                                Objects.requireNonNull(name);
                                String color = "";
                                switch (name) {
                                    case "Home": {
                                        color = "#18AC1E";
                                        break;
                                    }
                                    case "Work": {
                                        color = "#3877F2";
                                        break;
                                    }
                                    case "Important": {
                                        color = "#ED5547";
                                        break;
                                    }
                                    // Any name other than the three above gets "#FF7A00".
                                    default: {
                                        color = "#FF7A00";
                                        break;
                                    }
                                }
                                spaceToGroup.setColor(color);
                                recolored.add(spaceToGroup);
                            }
                            try {
                                // Default spaces go to group 1, and all others go to group 2.
                                if (spaceToGroup.isDefault()) {
                                    workspaceData.addSpaceToGroup(groups, spaceToGroup, 1);
                                } else {
                                    workspaceData.addSpaceToGroup(groups, spaceToGroup, 2);
                                }
                                continue;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                continue;
                            }
                        }
                        // Saves only when recoloring happened. The result is handed to
                        // ErrorLogObserver.
                        if (!recolored.isEmpty()) {
                            workspaceData.repository.updateSpace(recolored).subscribe(new ErrorLogObserver());
                        }
                    }
                }
                workspaceData.repository.getListSpaceGroup().postValue(groups);
                workspaceData.getWorkSpace();
                break;
            }
            default: {
                final PurchaseActivity activity = (PurchaseActivity) this.target;
                final List banners = (List) o;
                activity.binding.bnSlideEvent.setSlideData(activity.getSupportFragmentManager(), banners);
                activity.binding.bnSlideEvent.setOnItemClick(SwitchableFunction.variant10);
                break;
            }
        }
    }
}
