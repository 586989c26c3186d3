/*
 * Asks for and carries out deletion of local files and archive entries. askDelete picks a
 * confirmation text from the selection and shows it through MessageBox under id 42. doDelete
 * either removes the paths from the workspace database and deletes them on the spot with
 * deleteItem, or, for archive entries, hands the names and archive to TaskActivity with cmdoptype
 * 4 under request code 7. deleteItem deletes depth-first, so a folder's contents go before the
 * folder itself.
 */
package app.feature.detele;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import app.database.workspace.WorkspaceRepository;
import app.feature.archive_more.FavoritesAddActivity;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.StrF;
import app.file_browser.adapter.FileListViewer;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.AzipCore;
import azip.master.jni.BackgroundAPI;
import azip.master.jni.ExFile;
import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;
import azip.master.jni.utils.SystemF;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zip.unrar.R;

public class CmdDelete {

    public static void askDelete(Activity activity, FileListViewer fileList){

        String dir = fileList.curDir;
        // This is computed before the checks so that, for a directory listing, changeFavSaved runs
        // just before the dialog is shown.
        boolean cansetfavorite = (new File(dir)).isDirectory();

        String[] files = fileList.getSelected(fileList.arcMode);
        
        if (files.length == 0) {
            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }

        String askmess;
        if (files.length != 1) {
            askmess = String.format(activity.getString(R.string.ask_del_multiple), files.length);
        } 
        else if (files[0].equals("*")){
        	askmess = activity.getString(R.string.ask_del_entire_arc);
        }
        else if (files[0].endsWith("/*")){
        	askmess = String.format(activity.getString(R.string.ask_del_entire_folder), files[0].substring(0, files[0].length() - 2));
        }
        else {
            File afile = new File(files[0]);
            // When File.getName is empty, the raw selected string is shown instead.
            String filename = !TextUtils.isEmpty(afile.getName())
                    ? afile.getName()
                    : files[0];

            askmess = String.format(activity.getString(R.string.ask_del_single), filename);
        }

        int messType = 1;

        // When every item of a real folder is selected and that folder is the external storage
        // directory or the root of a card or drive, the message is replaced with a storage-wide
        // warning.
        if (!fileList.arcMode && fileList.isAllSelected()){
			boolean issdcard = dir.equals(Environment.getExternalStorageDirectory().getAbsolutePath());
			ExternalCard.ExDirItem dirItem = ExternalCard.getDirItem(dir);
			boolean isroot = dirItem != null && dir.equals(dirItem.rootDir);

			if (issdcard) askmess = activity.getString(R.string.ask_del_int_card);
			// The usb flag of the dir item chooses the drive text over the external-card text.
			if (isroot) askmess = activity.getString(dirItem.usb ? R.string.ask_del_drive: R.string.ask_del_ext_card);

			// deleting a whole storage root gets an extra flag
			if (issdcard || isroot) messType = 1073741825;
    	}
        
        if (cansetfavorite) FavoritesAddActivity.changeFavSaved(dir, "", true);
        MessageBox.show(activity, messType, activity.getString(R.string.maincmd_delete), askmess, 42);
    }
	
	
	public static void doDelete(List<String> files){
	    // Null or empty input does nothing.
	    if (files == null || files.size() <= 0){
            return;
        }
        // update workspace database
        updateWorkSpaceData(files);

        // Each path is deleted recursively through an ExFile, after its workspace records have
        // been asked to go.
        for (String file : files) {
            File ex = new ExFile(file);
            deleteItem(ex);
        }
    }

    public static void doDelete(Activity activity, String arcName){
    	
		// The names are the keys of the picker's local items; toArray never returns null, so only
		// an empty result stops this.
		String[] files = SmartFilePickerDataUtils.getInstance().getLocalItems().keySet().toArray(new String[0]);
    	
    	if (files == null || files.length == 0) return;
    	
    	// update workspace database
        updateWorkSpaceData(new ArrayList<>(Arrays.asList(files)));
    	
    	doDelete(activity, arcName, files);
    }
    
    public static void updateWorkSpaceData(List<String> files) {
        // The observer ignores completion and errors, so the caller goes on deleting whatever the
        // database result is.
        WorkspaceRepository.getInstance().deleteWorkspaceByPath(files).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            }
        });
    }

    public static void doDelete(Activity activity, String arcName, String[] files){

        AzipCore.DataCore cmddata = new AzipCore.DataCore();
        cmddata.fileNames = files;
        cmddata.arcName = arcName;

        Intent intent = new Intent(activity, TaskActivity.class);
        intent.putExtra("cmdoptype", 4);
        intent.putExtra("cmddata", cmddata);

        // The entries are deleted by TaskActivity, and the caller gets the result under request
        // code 7.
        activity.startActivityForResult(intent, 7);
    }

    public static void askDelete(Activity activity) {
        // The names come from the keys of the picker's path map.
        askDelete(activity, SmartFilePickerDataUtils.getInstance().getPathFilePicker().keySet().toArray(new String[0]));
    }

    /**
     * Uses the same message rules as the list version, but does no storage-root check and no
     * favorites update, and files must not be null.
     */
    public static void askDelete(Activity activity, String[] files) {
        if (files.length == 0) {
            Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }

        String askmess;
        if (files.length != 1) {
            askmess = String.format(activity.getString(R.string.ask_del_multiple), files.length);
        }
        else if (files[0].equals("*")){
            askmess = activity.getString(R.string.ask_del_entire_arc);
        }
        else if (files[0].endsWith("/*")){
            askmess = String.format(activity.getString(R.string.ask_del_entire_folder), files[0].substring(0, files[0].length() - 2));
        }
        else {
            File afile = new File(files[0]);
            String filename = !TextUtils.isEmpty(afile.getName())
                    ? afile.getName()
                    : files[0];

            askmess = String.format(activity.getString(R.string.ask_del_single), filename);
        }

        final int messType = 1;

        MessageBox.show(activity, messType, activity.getString(R.string.maincmd_delete), askmess, 42);
    }

    public static void deleteItem(File file, AsyncTask<?, ?, ?> cancelobj, BackgroundAPI backapi){
		// Symlinked directories are deleted as links without descending into them.
		if (file.isDirectory() && !SystemF.isSymlink(file)){ //recursive delete
			File[] ffiles = file.listFiles();
			if (ffiles != null)
	    		for (File ffile : ffiles) {
	    			// Children whose absolute path is 2048 chars or longer are skipped, so their
	    			// parent folder then fails to delete.
	    			if (ffile.getAbsolutePath().length() < 2048){
	    				deleteItem(ffile, cancelobj, backapi);
	    			}
	    		}
		}
		// Cancellation is checked per item after its children have been visited, so an item whose
		// turn comes after cancelling is left in place.
		if (!(cancelobj != null && cancelobj.isCancelled())){
			boolean delok = file.delete();
			if (backapi != null) {
				backapi.startFileProcess(file.getName(), R.string.deleting);
				// When an item fails to delete, a message with its name is added.
				if (!delok) backapi.addMessage(-1, String.format(StrF.st(R.string.error_file_delete), file.getName()), true);
			}
    	}
    }
    
    public static void deleteItem(File file){
    	// Paths that do not exist are ignored; this version has no cancelling or progress
    	// reporting.
    	if (file.exists()){
        	if (file.isDirectory() && !SystemF.isSymlink(file)){
				File[] ffiles = file.listFiles();
    			if (ffiles != null)
	    			for (File ffile : ffiles) {
		    			if (ffile.getAbsolutePath().length() < 2048){
		    				deleteItem(ffile);
		    			}
	    			}
    		}
        	try {
        		// An exception from one delete is printed and does not stop the caller's loop.
        		file.delete();
        	}
        	catch (Exception e){
        		e.printStackTrace();
        	}
    	}
	}
}
