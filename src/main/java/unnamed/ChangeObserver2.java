/*
 * Observes a list value and acts according to the type code fixed at construction. Type 0 takes a
 * WorkspaceDataUtil target and a list of Space: it recolors the spaces when the first one is WHITE
 * and saves them through the repository. It sorts every space into a map through addSpaceToGroup,
 * posts that map and then calls getWorkSpace. Any other type takes a PurchaseActivity target and
 * loads the list into its slide banner view. The target's class has to match the type, or the cast
 * at the start of the branch throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.database.workspace.Space;
import app.database.workspace.SpaceType;
import app.database.workspace.WorkspaceDataUtil;
import app.feature.file_advanced.ErrorLogObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import zip.unrar.billing.PurchaseActivity;

/**
 * The type code picks the branch in onChanged and decides which class target must be; both are
 * final and set once in the constructor.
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
                // The map is created up front and posted even when the list is null or empty, so
                // observers then receive an empty map.
                final HashMap<Integer, List<Space>> groups = new HashMap<Integer, List<Space>>();
                if (list != null) {
                    if (!list.isEmpty()) {
                        // Only the first space's color is checked. If it is WHITE, every space
                        // in the list is recolored by name and saved.
                        final boolean equals = TextUtils.equals(((Space) list.get(0)).getColor(), SpaceType.Color.WHITE);
                        final ArrayList<Space> recolored = new ArrayList<Space>();
                        for (final Space spaceToGroup : (List<Space>) list) {
                            if (equals) {
                                final String name = spaceToGroup.getName();
                                // A null name throws NullPointerException here, outside the try
                                // below, so onChanged exits before the groups are posted.
                                Objects.requireNonNull(name);
                                String color = "";
                                // String switch compares with equals; for example a space named
                                // SpaceType.NameDefault.WORK becomes BLUE.
                                switch (name) {
                                    case SpaceType.NameDefault.HOME: {
                                        color = SpaceType.Color.GREEN;
                                        break;
                                    }
                                    case SpaceType.NameDefault.WORK: {
                                        color = SpaceType.Color.BLUE;
                                        break;
                                    }
                                    case SpaceType.NameDefault.IMPORTANT: {
                                        color = SpaceType.Color.RED;
                                        break;
                                    }
                                    // Any name other than the three above gets CUSTOM_ORANGE.
                                    default: {
                                        color = SpaceType.Color.CUSTOM_ORANGE;
                                        break;
                                    }
                                }
                                // The Space object is changed in place, so the same instance also
                                // goes into groups with its new color.
                                spaceToGroup.setColor(color);
                                recolored.add(spaceToGroup);
                            }
                            // If addSpaceToGroup throws, the trace is printed, that space is left
                            // out of groups and the loop moves on.
                            try {
                                // Default spaces go to the DEFAULT group, and all others go to CUSTOM.
                                if (spaceToGroup.isDefault()) {
                                    workspaceData.addSpaceToGroup(groups, spaceToGroup, SpaceType.Type.DEFAULT);
                                } else {
                                    workspaceData.addSpaceToGroup(groups, spaceToGroup, SpaceType.Type.CUSTOM);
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
                // postValue may be called from any thread and delivers the map on the main thread.
                workspaceData.repository.getListSpaceGroup().postValue(groups);
                workspaceData.getWorkSpace();
                break;
            }
            default: {
                final PurchaseActivity activity = (PurchaseActivity) this.target;
                final List banners = (List) o;
                // The list is used as the slide data together with the activity's fragment
                // manager; the item-click handler is the fixed SwitchableFunction.variant10.
                activity.binding.bnSlideEvent.setSlideData(activity.getSupportFragmentManager(), banners);
                activity.binding.bnSlideEvent.setOnItemClick(SwitchableFunction.variant10);
                break;
            }
        }
    }
}
