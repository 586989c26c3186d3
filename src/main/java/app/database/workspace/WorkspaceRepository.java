/*
 * Process-wide holder of the workspace DAO and of the two maps that WorkspaceDataUtil publishes:
 * spaces grouped by type and spaces per path. Each write wraps the matching DAO call so the
 * database work runs on the io scheduler and the result arrives on the Android main thread.
 * Nothing runs until the caller subscribes. Reads return the DAO's LiveData directly.
 */
package app.database.workspace;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.database.AppDatabase;

import azip.master.jni.AZIPApplication;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkspaceRepository {

    /**
     * Created on the first getInstance call with the app-wide database's DAO.
     */
    public static WorkspaceRepository rInstance;
    /**
     * Keyed by SpaceType.Type and filled by WorkspaceDataUtil.getSpaces. Every WorkspaceDataUtil
     * shares it because all of them use the singleton.
     */
    public MutableLiveData<Map<Integer, List<Space>>> listSpaceGroup = new MutableLiveData<>();
    /**
     * Keyed by path, with each path's spaces in id order, and filled by
     * WorkspaceDataUtil.getWorkSpace.
     */
    public MutableLiveData<Map<String, List<Space>>> listWorkSpace = new MutableLiveData<>();
    public final WorkspaceDao workspaceDao;

    public WorkspaceRepository(WorkspaceDao dao) {
        // A repository built directly, rather than through getInstance, has its own empty maps
        // that WorkspaceDataUtil never fills.
        workspaceDao = dao;
    }

    public static WorkspaceRepository getInstance() {
        if (rInstance == null) {
            rInstance = new WorkspaceRepository(
                    AppDatabase.getInstance(AZIPApplication.ctx()).getWorkspaceDao());
        }
        return rInstance;
    }


    // ----------------------------------- WORKSPACE TABLE ---------------------------------//
    public MutableLiveData<Map<Integer, List<Space>>> getListSpaceGroup() {
        return listSpaceGroup;
    }

    public MutableLiveData<Map<String, List<Space>>> getListWorkSpace() {
        return listWorkSpace;
    }

    public LiveData<List<Space>> getSpaces() {
        return workspaceDao.getSpaces();
    }

    public LiveData<List<WorkspaceWithAlias>> getWorkSpace() {
        return workspaceDao.getWorkspaces();
    }

    public Completable addWorkspace(Workspace data) {
        // subscribeOn puts the insert on the io pool, and observeOn delivers completion or error
        // on the main thread.
        return workspaceDao.addWorkspace(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable addWorkspaces(List<Workspace> data) {
        return workspaceDao.addWorkspaces(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteWorkspace(String path, int spaceId) {
        return workspaceDao.deleteWorkspace(path, spaceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteWorkspaceByPath(List<String> listPath) {
        // Removes the listed paths from every space they belong to.
        return workspaceDao.deleteWorkspacesByPath(listPath).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteWorkspaces(List<String> listPath, List<Long> spaceIdsForDelete) {
        // Removes only the rows that pair one of these paths with one of these space ids.
        return workspaceDao.deleteWorkspaces(listPath, spaceIdsForDelete).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Completable updateWorkspace(Workspace workspace) {
        return workspaceDao.updateWorkspace(workspace).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable updateWorkspacePath(String oldPath, String newPath) {
        return workspaceDao.updateWorkspacePath(oldPath, newPath).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //----------------------------------- SPACE TABLE ---------------------------------//
    public Single<Long> addSpace(Space data) {
        return workspaceDao.addSpace(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable updateSpace(List<Space> spaces) {
        // This overload takes a list and updates several rows in one call.
        return workspaceDao.updateSpaces(spaces).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable updateSpace(Space space) {
        return workspaceDao.updateSpace(space).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteSpaces(Set<Long> spaceIdsForDelete) {
        // Copies the set into a list because the DAO query takes a List. The delete goes by id
        // alone, so no Space objects are needed.
        return workspaceDao.deleteSpacesById(new ArrayList<>(spaceIdsForDelete)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteSpaces(List<Space> spaceIdsForDelete) {
        // Deletes by each Space's primary key.
        return workspaceDao.deleteSpaces(spaceIdsForDelete).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Completable deleteSpace(long spaceId) {
        return workspaceDao.deleteSpace(spaceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Space> getSpace(String name) {
        // Fails on the main thread with an error when no space has that name.
        return workspaceDao.getSpace(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public WorkspaceDao getWorkspaceDao() {
        return workspaceDao;
    }
}
