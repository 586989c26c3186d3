/*
 * LiveData observer with two modes chosen by constructor, each leaving the other field null. With
 * an activity, it takes a ready path map and refreshes the cart view and each page. With a
 * WorkspaceDataUtil, it takes a workspace list, joins it with the current space groups, and posts
 * the result to the workspace LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.database.workspace.Space;
import app.database.workspace.WorkspaceDataUtil;
import app.database.workspace.WorkspaceWithAlias;
import app.file_browser.filter.FilterDetailFileFragment;
import app.file_browser.filter.FilterFileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Each time the workspace list changes, rebuilds the map from workspace path to its Space list and
 * posts it. Built with the category screen, it hands the map on to that screen's pages.
 */
public final class WorkspaceListObserver implements Observer {
    public final WorkspaceDataUtil workspaceUtil;
    public final FilterFileActivity activity;

    @Override
    public final void onChanged(Object obj) {
        if (activity != null) {
            // The category screen: the cart and every page get the new workspace map.
            if (activity.binding != null)
                activity.binding.cartFile.updateView();
            if (activity.fragments != null)
                for (FilterDetailFileFragment fragment : activity.fragments) {
                    // Each page gets its own copy of the map, so changes in one page do not show
                    // up in the others.
                    if (fragment != null)
                        fragment.updateWorkSpaceList(new HashMap<>((Map) obj));
                }
            return;
        }
        WorkspaceDataUtil workspaceDataUtil = workspaceUtil;
        List<WorkspaceWithAlias> workspaceWithAliases = (List) obj;
        Objects.requireNonNull(workspaceDataUtil);
        HashMap spacesByPath = new HashMap();
        HashMap<Integer, List<Space>> spaceGroup = new HashMap<>();
        // The current space-group value is copied; if nothing has been loaded yet, the map stays
        // empty and every lookup below yields null.
        LiveData listSpaceGroup = workspaceDataUtil.repository.getListSpaceGroup();
        if (listSpaceGroup.getValue() != null) {
            spaceGroup.putAll((Map) listSpaceGroup.getValue());
        }
        HashMap spacesById;
        // Flattens the groups into one id-to-Space map; when the same id appears twice, the later
        // put replaces the earlier.
        Set<Integer> keySet = spaceGroup.keySet();
        if (keySet == null) {
            spacesById = new LinkedHashMap();
        } else {
            spacesById = new LinkedHashMap();
            Iterator<Integer> it = keySet.iterator();
            while (it.hasNext()) {
                List<Space> list = spaceGroup.get(it.next());
                if (list != null) {
                    for (Space space : list) {
                        spacesById.put(space.getId(), space);
                    }
                }
            }
        }
        for (WorkspaceWithAlias workspaceWithAlias : workspaceWithAliases) {
            List spaces = new ArrayList();
            // Keeps the order of getSpaceIds; an id with no matching space adds null, so each list
            // has one entry per id. e.g. groups {1: [A id 5, B id 7]} and path /x with ids [7, 5]
            // give {/x: [B, A]}.
            for (Long l : workspaceWithAlias.getSpaceIds()) {
                spaces.add((Space) spacesById.get(Long.valueOf(l.longValue())));
            }
            // A later workspace with the same path replaces the earlier list.
            spacesByPath.put(workspaceWithAlias.getPath(), spaces);
        }
        // postValue hands the map over for delivery on the main thread, so this may run on any
        // thread.
        workspaceDataUtil.repository.getListWorkSpace().postValue(spacesByPath);
    }

    /**
     * Data mode: the activity stays null, so onChanged takes the workspace-list branch.
     */
    public WorkspaceListObserver(WorkspaceDataUtil workspaceDataUtil) {
        this.workspaceUtil = workspaceDataUtil;
        this.activity = null;
    }

    /**
     * UI mode: onChanged expects a map and only refreshes the screen.
     */
    public WorkspaceListObserver(FilterFileActivity activity) {
        this.workspaceUtil = null;
        this.activity = activity;
    }
}
