/*
 * A Completable source that moves stored file entries from one path prefix to another. It loads
 * the entities that getEntyties returns for oldPath and computes every replacement path first.
 * Then it writes each one with updateEntity, keyed by the entity's old path, and completes. A null
 * or empty result signals an error instead.
 */
package unnamed;

import android.content.Context;

import app.database.AppDatabase;
import app.database.DAO;
import app.database.FileEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class RenamePathsSubscriber implements CompletableOnSubscribe {
    public final Context context;
    public final String newPath;
    public final String oldPath;

    public RenamePathsSubscriber(Context context, String oldPath, String newPath) {
        this.context = context;
        this.oldPath = oldPath;
        this.newPath = newPath;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        Context context = this.context;
        String oldPath = this.oldPath;
        String newPath = this.newPath;
        DAO dao = AppDatabase.getInstance(context).queryDB();
        List<FileEntity> entyties = dao.getEntyties(oldPath);
        if (entyties == null || entyties.isEmpty()) {
            // The error is a bare Throwable with no message, so subscribers learn only that the
            // lookup returned nothing.
            completableEmitter.onError(new Throwable());
        } else {
            ArrayList newPaths = new ArrayList();
            for (FileEntity entity : entyties) {
                // Only the leading oldPath, ending at a path boundary, is changed. For example,
                // "/a/c/a" with "/a"→"/b" becomes "/b/c/a"; "/ab" stays as it is.
                String path = entity.path;
                boolean under = path.startsWith(oldPath) && (path.length() == oldPath.length()
                        || oldPath.endsWith("/") || path.charAt(oldPath.length()) == '/');
                // An entry exactly equal to oldPath becomes newPath, and an entry outside it is
                // written back unchanged.
                newPaths.add(under ? newPath + path.substring(oldPath.length()) : path);
            }
            // newPaths was filled in the same order as entyties, so index i pairs each entity with
            // its own new path.
            for (int i = 0; i < newPaths.size(); i++) {
                dao.updateEntity(entyties.get(i).path, (String) newPaths.get(i));
            }
            completableEmitter.onComplete();
        }
    }
}
