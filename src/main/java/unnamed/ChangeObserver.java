/*
 * LiveData observer that picks its handler from a type code fixed at construction. Type 0 treats
 * the owner as a WorkspaceDataUtil and the value as a list of spaces, and builds a map by passing
 * each space to addSpaceToGroup with key 1 for default spaces and 2 for others. It then posts that
 * map to the repository's space-group LiveData. Any other type treats the owner as an
 * ArchiveActivity and the value as a map: it refreshes the file-manage view and hands the adapter
 * a copy of the map.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.database.workspace.Space;
import app.database.workspace.WorkspaceDataUtil;
import app.main.archive.ArchiveActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ChangeObserver implements Observer {
    public final int type;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: { // WorkspaceDataUtil
                WorkspaceDataUtil dataUtil = (WorkspaceDataUtil) this.owner;
                List<Space> spaces = (List<Space>) value;
                Objects.requireNonNull(dataUtil);
                HashMap<Integer, List<Space>> groupedSpaces = new HashMap<>();
                for (Space space : spaces) {
                    // Each space has its own try, so a failure on one is printed and the remaining
                    // spaces are still grouped.
                    try {
                        if (space.isDefault()) {
                            dataUtil.addSpaceToGroup(groupedSpaces, space, 1);
                        } else {
                            dataUtil.addSpaceToGroup(groupedSpaces, space, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // postValue delivers the map through the main thread, so this can run on any
                // thread.
                dataUtil.repository.getListSpaceGroup().postValue(groupedSpaces);
                return;
            }
            default: { // ArchiveActivity
                ArchiveActivity activity = (ArchiveActivity) this.owner;
                Map spaceItems = (Map) value;
                // Each null check skips only its own step, so the adapter is still updated when
                // the binding is null and vice versa.
                if (activity.binding != null) {
                    activity.binding.cmFileManage.updateView();
                }
                if (activity.adapter != null) {
                    // The adapter receives its own HashMap copy rather than the emitted map
                    // object.
                    activity.adapter.updateWorkSpaceList(new HashMap<>(spaceItems));
                }
                return;
            }
        }
    }

    public ChangeObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
