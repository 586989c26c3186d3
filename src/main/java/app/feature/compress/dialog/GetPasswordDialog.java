/*
 * Shows a password prompt as an activity and returns the typed password to the caller as an
 * activity result. onCreate reads the intent extras "cmdoptype", "pswtype", "fname", "arcname" and
 * "arcfmt" to build the info text and decide which options are visible. It restores the
 * show-password, encrypt-names and remember-minutes settings from shared preferences.
 * btnok_clicked sends back the password chars in "respsw", a "Y"/"YH" flag in "resstr" and, when
 * asked for, a minute count in "resrempsw", and saves the settings again.
 */
package app.feature.compress.dialog;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.utils.AppKeyConstant;

import azip.master.jni.utils.SystemF;

import java.util.Arrays;

import unnamed.ClickDispatcher2;
import unnamed.MimeUtils;
import unnamed.StringUtil2;

import zip.unrar.R;

public class GetPasswordDialog extends BaseActivity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_password);

        Intent stin = getIntent();

        // cmdoptype defaults to 2 when absent; 2 keeps the remember controls and hides the
        // encrypt-names box, any other value hides the remember controls.
        int cmdoptype = stin.getIntExtra("cmdoptype", 2);

        int pswtype = stin.getIntExtra("pswtype", AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_FILE.ordinal());
        String fname = stin.getStringExtra("fname");

        String info = StrF.st(R.string.get_password_hint) + "\r\n\r\n";
        // pswtype is used as an ordinal index into UIPASSWORD_TYPE, so a value outside its range
        // throws ArrayIndexOutOfBoundsException.
        AppKeyConstant.UIPASSWORD_TYPE typ = AppKeyConstant.UIPASSWORD_TYPE.values()[pswtype];

        TextView txinfo = (TextView)findViewById(R.id.getpsw_info);
        // For a file password the text is the hint, a blank line, then the archive part from
        // arcname, ": " only when both names are present, then the formatted file string.
        if (typ == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_FILE){
        	String arcname = stin.getStringExtra("arcname");
            if (arcname != null){
                info = StringUtil2.newBuilder(info).append(PathF.pointToName(arcname)).toString();
            	if (fname != null && !fname.isEmpty()) info = MimeUtils.concat(info, ": ");
            }
            if (fname != null && !fname.isEmpty()){
                info = StringUtil2.newBuilder(info).append(String.format(StrF.st(R.string.file_string), fname)).toString();
            }
        }
        else if (typ == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_ARCHIVE){
        	info = StringUtil2.newBuilder(info).append(String.format(StrF.st(R.string.archive_string), PathF.pointToName(fname))).toString();
        }
        else if (typ == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_GLOBAL){
        	// The global type hides the info view; setText below still runs, holding only the
        	// hint.
        	txinfo.setVisibility(View.GONE);
        }
        txinfo.setText(info);

        EditText pswtxt = (EditText)findViewById(R.id.getpsw_edit);
        // The field starts masked; the ShowPassword preference below may switch it to visible.
        pswtxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pswtxt.setOnEditorActionListener(new EditText.OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actid, KeyEvent ev) {
				// The keyboard's Done action runs the same code as the OK button and consumes the
				// event.
				if(actid == EditorInfo.IME_ACTION_DONE) {
					btnok_clicked(v);
					return true;
				}
				return false;
        }});

        int arcfmt = stin.getIntExtra("arcfmt", 0);

        // The encrypt-names checkbox is also hidden when arcfmt is 1.
        if (cmdoptype == 2 || arcfmt == 1){
        	findViewById(R.id.getpsw_encnames).setVisibility(View.GONE);
        }

        boolean ShowPassword = SystemF.getSharedPref().getBoolean("ShowPassword", false);
        if (ShowPassword){
            pswtxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ((CheckBox)findViewById(R.id.getpsw_showpsw)).setChecked(true);
        }

        boolean EncryptNames = SystemF.getSharedPref().getBoolean("EncryptNames", false);
        if (EncryptNames){
            ((CheckBox)findViewById(R.id.getpsw_encnames)).setChecked(true);
        }

        EditText texpmin = (EditText)findViewById(R.id.getpsw_minutes);
        if (cmdoptype == 2){
        	// When nothing is saved, the minutes field shows 5.
        	int RememberMinutes = SystemF.getSharedPref().getInt("PswRememberMinutes", 5);
        	texpmin.setText(String.valueOf(RememberMinutes));
        	// Returning here means the click listener below is only attached when cmdoptype is not
        	// 2.
        	return;
        }
        texpmin.setVisibility(View.GONE);
        findViewById(R.id.getpsw_remember).setVisibility(View.GONE);
        findViewById(R.id.getpsw_minutes_text).setVisibility(View.GONE);

        findViewById(R.id.cl_dialog_password).setOnClickListener(new ClickDispatcher2(this, 2));
    }
	
	@Override
	public void finish(){
		super.finish();
		// Passing 0 for both animations closes the activity without a transition.
		overridePendingTransition(0, 0);
	}
	
    public void btnshowpsw_clicked(View view){
        EditText pswtxt = ((EditText)findViewById(R.id.getpsw_edit));
        boolean showpsw = ((CheckBox)findViewById(R.id.getpsw_showpsw)).isChecked();
        try {
        	// The cursor position is saved so it can be put back after the input type changes.
        	int cursor = pswtxt.getSelectionStart();
	        if (showpsw)
	        	pswtxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
	        else
	        	pswtxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	        pswtxt.setSelection(cursor);
        }
        catch (Exception e){
        	e.printStackTrace();
        }
        
        // Saving the choice makes the next prompt open in the same masked or visible mode.
        Editor edt = SystemF.getSharedPref().edit();
        edt.putBoolean("ShowPassword", showpsw);
        edt.apply();
    }
	
    public void btnok_clicked(View view){
    	Intent stout = new Intent();
    	
    	EditText texpsw = (EditText)findViewById(R.id.getpsw_edit);
    	// The password is copied into a char array of exactly len chars rather than made into a
    	// String.
    	int len = texpsw.length();
        char[] fpswchar = new char[len];
        Editable edpsw = texpsw.getText();
        edpsw.getChars(0, len, fpswchar, 0);
        
        // strip a leading byte order mark
        if (len > 0 && fpswchar[0] == 0xFEFF)
    		fpswchar = Arrays.copyOfRange(fpswchar, 1, len);

    	// The caller receives a char array, not a String.
    	stout.putExtra("respsw", fpswchar);
    	
        boolean cryptfn = ((CheckBox)findViewById(R.id.getpsw_encnames)).isChecked();
        // "YH" is sent when the encrypt-names box is checked, otherwise "Y".
        stout.putExtra("resstr", cryptfn ? "YH": "Y");
        
        int srtRemMin = 0;
        EditText texpmin = (EditText)findViewById(R.id.getpsw_minutes);
        // Empty or non-numeric text leaves srtRemMin at 0; for example "10" gives 10, "abc" gives
        // 0.
        try {
            srtRemMin = Integer.parseInt(texpmin.getText().toString());
        }
        catch (NumberFormatException e){} 
        
        Editor edt = SystemF.getSharedPref().edit();
        edt.putBoolean("EncryptNames", cryptfn);
        // Only a positive count is saved; 0 or a negative number leaves the stored minutes
        // unchanged.
        if (srtRemMin > 0){
            edt.putInt("PswRememberMinutes", srtRemMin);
        }
        else {
        	srtRemMin = 0;
        }        
        edt.apply();
        
        boolean remminc = ((CheckBox)findViewById(R.id.getpsw_remember)).isChecked();
        // The minutes extra is added only when the remember box is checked and the password is not
        // empty, and it may be 0.
        if (remminc && len > 0) stout.putExtra("resrempsw", srtRemMin);
        
        this.setResult(RESULT_OK, stout);
        
		this.finish();
		// Clears the local password buffer once the result has been set.
		Arrays.fill(fpswchar, (char)0);
    }
    
    public void btncancel_clicked(View view){
    	// Cancelling sends no extras.
    	this.setResult(RESULT_CANCELED);
    	this.finish();
    }
    
}
