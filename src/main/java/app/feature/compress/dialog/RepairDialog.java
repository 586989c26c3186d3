/*
 * Confirms repairing one or more archives and starts the repair. askRepair checks that there is
 * something to repair, then opens this activity with the names in "selnames" under request code
 * 16. onCreate turns those names into a one-file or many-files question, and the OK and Cancel
 * buttons answer with RESULT_OK or RESULT_CANCELED. doRepair packs the names and the first file's
 * folder into an AzipCore.DataCore and starts TaskActivity with cmdoptype 6 under request code 17.
 * getRepairedName looks for a "fixed." or "rebuilt." output next to an archive.
 */
package app.feature.compress.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.file_browser.adapter.FileListViewer;

import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.TaskActivity;

import unnamed.ReloadBillingClickListener;
import unnamed.StringUtil2;

import zip.unrar.R;

public class RepairDialog extends BaseActivity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.dialog_repair);
        
        Intent stin = getIntent();

        // When no names are passed, the title is left empty.
        String[] selnames = stin.getStringArrayExtra("selnames");
        
        String repstr = "";
        if (selnames != null){
        	if (selnames.length == 1){
        		String name = selnames[0];
        		// A single name ending in ".rev" is shown after PathF.setExt(name, "rar").
        		if (name.endsWith(".rev")) name = PathF.setExt(name, "rar");
                repstr = String.format(StrF.st(R.string.ask_repair_single), name);
        	}
        	else repstr = String.format(StrF.st(R.string.ask_repair_multiple), selnames.length);
        }
        
        TextView txrepair = (TextView)findViewById(R.id.cmdrepair_title);
        // The title view is null-checked before it is used.
        if (txrepair != null) txrepair.setText(repstr);

        View mainLL = findViewById(R.id.cl_dialog_repair);
        if (mainLL != null){
            mainLL.setOnClickListener(new ReloadBillingClickListener(this, 2));
        }
    }
	
	@Override
	public void finish(){
		super.finish();
		overridePendingTransition(0, 0);
	}
	
    public void btnok_clicked(View view){
        this.setResult(RESULT_OK);
        
        this.finish();
    }
	
    public void btncancel_clicked(View view){
    	this.setResult(RESULT_CANCELED);
    	this.finish();
    }
    
    
    public static void askRepair(final Activity parent, FileListViewer fileList){
        String[] files;
        // In archive mode only the open archive is offered, whatever entries are selected.
        if (fileList.arcMode){
        	files = new String[1];
        	files[0] = fileList.getArcName();
        }
        else {
        	files = fileList.getSelected(false);
        }

        // An empty selection shows a toast and opens no dialog.
        if (files.length == 0){
            Toast.makeText(parent, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        
        Intent askrep = new Intent(parent, RepairDialog.class);
        askrep.putExtra("selnames", files);
        parent.startActivityForResult(askrep, 16);
    }
	
	public static void askRepair(final Activity parent, String[] files){
        // This overload also accepts null and treats it as empty.
        if (files == null || files.length == 0){
            Toast.makeText(parent, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        
        Intent askrep = new Intent(parent, RepairDialog.class);
        askrep.putExtra("selnames", files);
        parent.startActivityForResult(askrep, 16);        
    }
    
    public static void doRepair(Activity parent, FileListViewer fileList){
        AzipCore.DataCore cmddata1 = new AzipCore.DataCore();
        
        if (fileList.arcMode){
        	cmddata1.fileNames = new String[1];
        	cmddata1.fileNames[0] = fileList.getArcName();
        }
        else {
        	cmddata1.fileNames = fileList.getSelected(false);
        }
        // With no names nothing is started, and fileNames[0] below is never read on an empty
        // array.
        if (cmddata1.fileNames.length == 0) return;
        // Every repaired file is written to the folder of the first name.
        cmddata1.destPath = PathF.removeNameFromPath(cmddata1.fileNames[0]);

        Intent intent = new Intent(parent, TaskActivity.class);
        intent.putExtra("cmdoptype", 6);
        intent.putExtra("cmddata", cmddata1);
        
        parent.startActivityForResult(intent, 17);
    }	
	
    public static void doRepair(Activity parent, String[] files){
    	// Null or empty input starts nothing.
    	if (files == null || files.length == 0) return;
    	
        AzipCore.DataCore cmddata = new AzipCore.DataCore();
        
        cmddata.fileNames = files;
        
        cmddata.destPath = PathF.removeNameFromPath(files[0]);

        Intent intent = new Intent(parent, TaskActivity.class);
        intent.putExtra("cmdoptype", 6);
        intent.putExtra("cmddata", cmddata);
        
        parent.startActivityForResult(intent, 17);
    }
    
    /**
     * For a directory part D and name part N, it checks D plus "fixed." plus N first, then D plus
     * "rebuilt." plus N, and returns the first that exists, or null.
     */
    public static String getRepairedName(String arcname){
        String path = PathF.removeNameFromPath(arcname);
    	// The end slash keeps the folder and the prefix apart when they are joined.
    	path = PathF.addEndSlash(path);

    	String name = PathF.pointToName(arcname);

    	String fixedFile = StringUtil2.concat(path, "fixed.", name);
    	if (new ExFile(fixedFile).exists()) return fixedFile;

    	String rebuiltFile = StringUtil2.concat(path, "rebuilt.", name);
    	if (new ExFile(rebuiltFile).exists()) return rebuiltFile;    	
    	
    	return null;
    }
}
