/*
 * Turns the database's space and workspace rows into two in-memory maps held by the shared
 * repository: spaces grouped into default and custom lists, and each path mapped to the spaces it
 * belongs to. The context must be a LifecycleOwner, because every observer is registered with it
 * through a cast. The path map is built by looking up ids in the group map, so the group map must
 * already be published when the workspace observer runs. refreshWorkSpacesData registers both
 * observers. Static helpers read the maps and supply the built-in names, colors and icons.
 */
package app.database.workspace;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import zip.unrar.R;

public class WorkspaceDataUtil {

    public final WorkspaceRepository repository;
    public final Context context;
    /**
     * Kept so the previous workspace observer can be removed before a new one is attached.
     */
    private LiveData<List<WorkspaceWithAlias>> workSpaces;

    public WorkspaceDataUtil(Context context) {
        this.context = context;
        repository = WorkspaceRepository.getInstance();
    }

    /**
     * Builds an unsaved entry named "All"; its id is 0.
     */
    public static Space getDefaultSpaceAll() {
        Space defaultSpace = new Space();
        defaultSpace.setName("All");
        return defaultSpace;
    }

    /**
     * Flattens both groups, sorts them by id and puts the All entry first. For example,
     * {DEFAULT:[5,2], CUSTOM:[9]} gives [All, 2, 5, 9]. A null map gives an empty list with no All
     * entry.
     */
    public static List<Space> getSpacesAll(Map<Integer, List<Space>> listSpaceGroup) {
        if (listSpaceGroup == null) return new ArrayList<>();
        List<Space> listSpacesAll = new ArrayList<>();

        for (List<Space> listSpaces : listSpaceGroup.values()) {
            listSpacesAll.addAll(listSpaces);
        }
        Collections.sort(listSpacesAll, new Space.SortSpace());
        listSpacesAll.add(0, getDefaultSpaceAll());
        return listSpacesAll;
    }

    public static HashSet<Long> getSpacesByPath(MutableLiveData<Map<String, List<Space>>> listWorkSpace, String path) {
        // Every missing input returns an empty set. The result is a LinkedHashSet, so ids keep the
        // order of the path's space list.
        if (TextUtils.isEmpty(path) || listWorkSpace == null || listWorkSpace.getValue() == null) return new LinkedHashSet<>();

        Map<String, List<Space>> listWorkSpace1 = listWorkSpace.getValue();
        if (listWorkSpace1 == null || !listWorkSpace1.containsKey(path)) {
            return new LinkedHashSet<>();
        }
        // Covers a key that is present but mapped to null.
        List<Space> listSpaces = listWorkSpace1.get(path) == null ? new ArrayList<>() : listWorkSpace1.get(path);

        HashSet<Long> listSpaceIds = new LinkedHashSet<>();
        for (Space space : listSpaces) {
            listSpaceIds.add(space.getId());
        }
        return listSpaceIds;
    }

    /**
     * Appends the space under its type and stores a newly created list when none exists, so the
     * map must be mutable.
     */
    public final void addSpaceToGroup(Map<Integer, List<Space>> data, Space space, @SpaceType.Type int type) {
        List<Space> list = data.get(type);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(space);
        data.put(type, list);
    }

    public static List<String> getDefaultSpacesColor() {
        return Arrays.asList(
                SpaceType.Color.RED,
                SpaceType.Color.GREEN,
                SpaceType.Color.BLUE
        );
    }

    public static List<String> getDefaultSpacesForDump() {
        return Arrays.asList(
                SpaceType.NameDefault.IMPORTANT,
                SpaceType.NameDefault.HOME,
                SpaceType.NameDefault.WORK
        );
    }

    public static int getSpaceIcon(Space space) {
        // A null name throws NullPointerException. The string switch is case-sensitive, so "home"
        // gets the generic icon.
        switch (Objects.requireNonNull(space.getName())) {
            case SpaceType.NameDefault.HOME:
                return R.drawable.ic_space_home;
            case SpaceType.NameDefault.WORK:
                return R.drawable.ic_space_work;
            case SpaceType.NameDefault.IMPORTANT:
                return R.drawable.ic_space_important;
            default:
                return R.drawable.ic_space_default;
        }
    }


    public static WorkspaceDataUtil newInstance(Context ctx) {
        return new WorkspaceDataUtil(ctx);
    }

    public void getSpaces() {
        // Every emission rebuilds the group map from scratch. postValue delivers it on the main
        // thread later, so getValue on the group map does not show it right away.
        repository.getSpaces().observe((LifecycleOwner) context, (Observer<List<Space>>) spaces -> {
            Map<Integer, List<Space>> map = new HashMap<>();
            for (Space space : spaces) {
                // Sorting after each add keeps the list in ascending id order, which gives the
                // same result as one sort at the end.
                Space.SortSpace sorter = new Space.SortSpace();
                List<Space> list;
                // Only an exact match of one of the three built-in names puts a space in DEFAULT;
                // every other name goes to CUSTOM.
                if (space.getName().equals(SpaceType.NameDefault.IMPORTANT) ||
                        space.getName().equals(SpaceType.NameDefault.HOME) ||
                        space.getName().equals(SpaceType.NameDefault.WORK)
                ) {
                    list = map.containsKey(SpaceType.Type.DEFAULT) ? map.get(SpaceType.Type.DEFAULT) : new ArrayList<>();
                    list.add(space);
                    Collections.sort(list, sorter);
                    map.put(SpaceType.Type.DEFAULT, list);
                } else {
                    list = map.containsKey(SpaceType.Type.CUSTOM) ? map.get(SpaceType.Type.CUSTOM) : new ArrayList<>();
                    list.add(space);
                    Collections.sort(list, sorter);
                    map.put(SpaceType.Type.CUSTOM, list);
                }
            }
            repository.getListSpaceGroup().postValue(map);
        });
    }

    public void getWorkSpace() {
        // Removing the old observers first keeps repeated calls from stacking workspace observers
        // on the same owner.
        if (workSpaces != null) workSpaces.removeObservers((LifecycleOwner) context);
        workSpaces = repository.getWorkSpace();
        workSpaces.observe((LifecycleOwner) context, new Observer<List<WorkspaceWithAlias>>() {
            @Override
            public void onChanged(List<WorkspaceWithAlias> workspaceWithAliases) {
                Map<String, List<Space>> mapData = new HashMap<>();
                for (WorkspaceWithAlias data : workspaceWithAliases) {
                    List<Long> listSpaceIds = data.getSpaceIds();
                    // Sorts the freshly parsed list in place, so each path's spaces come out in
                    // ascending id order.
                    Collections.sort(listSpaceIds);
                    List<Space> listSpaces = new ArrayList<>();
                    for (long spaceId : listSpaceIds) {
                        // Ids not found in the group map are skipped, so a path whose ids are all
                        // unknown maps to an empty list.
                        addSpaceToGroup(spaceId, listSpaces);
                    }
                    mapData.put(data.getPath(), listSpaces);
                }
                repository.getListWorkSpace().postValue(mapData);
            }

            private void addSpaceToGroup(long spaceId, List<Space> listSpaces) {
                // Requires the group map to be published already, because getValue is read without
                // a check. The method returns at the first match, so each id adds at most one
                // space.
                for (@SpaceType.Type int type : repository.getListSpaceGroup().getValue().keySet()) {
                    List<Space> listSpacesType = repository.getListSpaceGroup().getValue().get(type);
                    for (Space space : listSpacesType) {
                        if (spaceId == space.getId()) {
                            listSpaces.add(space);
                            return;
                        }
                    }
                }
            }
        });
    }

    public void refreshWorkSpacesData() {
        this.getSpaces();
        // A second observation of the space list: each time it emits, the workspace observer is
        // replaced with a fresh one.
        repository.getSpaces().observe((LifecycleOwner) context, (Observer<List<Space>>) v -> {
            this.getWorkSpace();
        });
    }

    public void removeObserversWorkSpacesData() {
        if (repository == null) return;
        // Detaches every observer this owner has on that space LiveData and on the workspace
        // LiveData held in workSpaces.
        repository.getSpaces().removeObservers((LifecycleOwner) context);
        if (workSpaces != null) workSpaces.removeObservers((LifecycleOwner) context);
    }


    //------------------------------------------------- WorkSpaceRepository ----------------------------------------------//

    public Single<Long> addSpace(Space data) {
        // The returned Single emits the new row id, and only once it is subscribed.
        return repository.addSpace(data);
    }

    public Completable addWorkspace(List<Workspace> data) {
        // A batch insert with the default abort strategy, so one conflicting row fails the whole
        // Completable.
        return repository.addWorkspaces(data);
    }

    public MutableLiveData<Map<Integer, List<Space>>> getListSpaceGroup() {
        return repository.getListSpaceGroup();
    }

    public MutableLiveData<Map<String, List<Space>>> getListWorkSpace() {
        return repository.getListWorkSpace();
    }

    public WorkspaceRepository getWorkspaceRepository() {
        return repository;
    }
}
