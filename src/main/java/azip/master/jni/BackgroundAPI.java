/*
 * Bridges a long-running background command and its on-screen host activity. Progress, titles and
 * messages are posted to the UI thread as runnables, and they are dropped or delayed while no
 * activity is attached. Questions such as password, replace and volume prompts start a dialog
 * activity and block the worker in queueTake until onActivityResult or quitWaitMessage puts an
 * answer on responseQueue. A partial wake lock is released during every blocking wait and taken
 * again afterwards.
 */
package azip.master.jni;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.widget.TextView;

import app.feature.archive_more.AskCreateVolumeActivity;
import app.feature.archive_more.AskNextVolumeActivity;
import app.feature.archive_more.AskReplaceActivity;
import app.feature.compress.dialog.GetPasswordDialog;
import app.feature.file_advanced.StrF;
import app.utils.AppKeyConstant;
import app.utils.MixFUtils;
import app.utils.PasswordCacheUtils;

import azip.master.jni.message.Messages;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

import unnamed.TaskRunnable3;
import unnamed.FileProcessRunnable;
import unnamed.WaitMessageRunnable;
import unnamed.LaunchRunnable;
import unnamed.AddMessageRunnable;
import unnamed.BenchmarkRunnable;

import zip.unrar.R;

public class BackgroundAPI
{

	public     BackgroundFragment     fragment;
	// Queue size must be greater than or equal to one
	public final             ArrayBlockingQueue<String> responseQueue = new ArrayBlockingQueue<String>(20);

	public int totalCount;

	/**
	 * When totalBytes is non-zero, totalProgress adds baseBytes to each count and measures against
	 * totalBytes, so progress spans several archives.
	 */
	public long  totalBytes, baseBytes;

	public String archiveName;

	public boolean            replyCancelled, autoRename;

	public PowerManager.WakeLock wakeLock;

	/**
	 * Filled by onActivityResult for request 10 and read by getPassword.
	 */
	public char[]  password;

	public BackgroundAPI(BackgroundFragment fragment)
	{
		this.fragment = fragment;
	}

	/**
	 * Clean
	 */
	public void clean()
	{
		// Zeroes the characters so the password does not stay in memory after the command.
		if (password != null)
			Arrays.fill(password, '\0');
	}

	/**
	 * Wait while the host activity is not available,
	 * the work may go on in background meanwhile.
	 */
	public void waitIfInBackground()
	{
		// Polls every 500 ms until an activity attaches. The wake lock is dropped meanwhile, so
		// the device may sleep, and it is taken back only if it was held before.
		if (fragment.hostActivity == null)
		{
			// Release WakeLock
			boolean is_wakelock_held = ((wakeLock != null) && wakeLock.isHeld());
			if (is_wakelock_held)
				wakeLockRelease();
			// wait ..
			while (fragment.hostActivity == null)
				SystemClock.sleep(500);
			// Re-Acquire WakeLock
			if (is_wakelock_held)
				wakeLockAcquire();
		}
	}

	@SuppressLint({"WakelockTimeout", "WrongConstant"})
	public void wakeLockAcquire()
	{
		// Release / Clear
		wakeLockRelease();
		// Create WakeLock
		try
		{
			PowerManager power = (PowerManager) AZIPApplication.ctx().getSystemService(Context.POWER_SERVICE);
			wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"wake:azip.master.jni/BackgroundAPI" );
		}
		catch (Exception ex) {ex.printStackTrace();}
		// Acquire
		if (wakeLock != null)
		{
			// Set
			wakeLock.setReferenceCounted(false);
			// Acquire
			wakeLock.acquire();
		}
	}

	public void wakeLockRelease()
	{
		if (wakeLock != null)
		{
			wakeLock.release();
			wakeLock = null;
		}
	}

	public String lastMsgArcName  = "";

	public int msgArcNameCount;

	// Number of archives the running command works on.
	public int archiveCount;

	/**
	 * Shows the command title and the archive name
	 */
	public void startArchiveTitle(int command, String arcname)
	{

		// Counted even when no activity is attached, so the total stays right while in background.
		if (! arcname.isEmpty() )
			totalCount++;

		if (fragment.hostActivity == null)
			return;

		String cmd = "";

		// Commands are single character codes. An unmatched code leaves the title empty.
		if (command == 'A')
			cmd = StrF.st(R.string.creating);
		else
		if (command == 'D')
			cmd = StrF.st(arcname.isEmpty()? R.string.deleting : R.string.deleting_from  );
		else
		if (command == 'X')
			cmd = StrF.st(R.string.extracting_from);
		else
		if (command == 'T')
			cmd = StrF.st(R.string.testing);
		else
		if (command == 'U')
			cmd = StrF.st(R.string.updating);


		fragment.hostActivity.runOnUiThread(new TaskRunnable3(this, cmd, arcname, 0));

	}

	public String firstFileName;

	/**
	 * Called for each FilePath in command
	 */
	public boolean startFileProcess(String name, int stringid)
	{

		// Only the first name reported with the extracting string is kept.
		if ( firstFileName == null && stringid == R.string.extracting)
			firstFileName = name;

		Activity activity = fragment.hostActivity;

		// With no activity the work goes on, so true means continue.
		if (activity == null)
			return true;

		activity.runOnUiThread(new FileProcessRunnable(this, stringid, name));

		return ! fragment.isCancelled();
	}

	/**
	 * Called for Total Progress Update in command
	 */
	public void totalProgress(int action, long count, long total)
	{
		if (fragment.hostActivity == null)
			return;

		// Example: baseBytes 100, count 50, totalBytes 300 gives 150/300, which is 50%.
		if (action != 'P' && totalBytes != 0)
		{
			count += baseBytes;
			total = totalBytes;
		}

		if (count > total)
			count = total;

		// Avoid Overflow
		while( count > 0x10000000 || total > 0x10000000 )
		{
			count /= 0x1000;
			total /= 0x1000;
		}

		int percent = MixFUtils.toPercent(count, total);

		fragment.bckTask.totalProgress(percent);

		// Used to show notification
		TaskActivity activity = fragment.hostActivity;
		if (activity != null)
			activity.notifyProgress(percent);
	}


	/**
	 * to get a password
	 */
	public boolean getPassword(AppKeyConstant.UIPASSWORD_TYPE uipassword_type, String fname, char[] pswout)
	{
		// A file prompt with an empty name and a known archive looks up the cache by archive name
		// instead of file name.
		boolean for_enc = ( uipassword_type == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_FILE && fname.isEmpty() && archiveName != null);

		// Search on Password Cache if not Get Password from Header...
		PasswordCacheUtils passwordCacheHolder = PasswordCacheUtils.getInstance();

		// First search for password on Password Cache
		if (uipassword_type == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_ARCHIVE || uipassword_type == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_FILE)
		{
			if (passwordCacheHolder != null)
			{
				char[] pin = passwordCacheHolder.getPassword(for_enc?archiveName:fname);
				if ( pin != null )
				{
					// A cache hit copies at most pswout.length characters and answers without any
					// dialog.
					try
					{ System.arraycopy(pin, 0, pswout, 0, Math.min(pin.length, pswout.length));}
					catch (Exception ex)
					{ex.printStackTrace();}
					return true;
				}
			}
		}


		Intent intent = new Intent(AZIPApplication.ctx(), GetPasswordDialog.class);

		intent.putExtra("cmdoptype", 2);
		intent.putExtra("pswtype", uipassword_type.ordinal() );
		intent.putExtra("arcname", archiveName);
		intent.putExtra("fname", fname);

		// Request 10 makes onActivityResult store the dialog's characters in password before the
		// answer is queued.
		String cmdres  = launchAndWait(intent, 10);


		// "C" is queued when the dialog is cancelled or the command was already cancelled.
		if (cmdres.equals("C"))
			return false;

		try
		{ System.arraycopy( password,0, pswout,0, Math.min( password.length, pswout.length ) );}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		// Only non-empty archive passwords from the dialog are cached, under fname, with the value
		// 60000.
		if ( uipassword_type == AppKeyConstant.UIPASSWORD_TYPE.UIPASSWORD_ARCHIVE &&
				password.length > 0 && password[0] != 0 &&  passwordCacheHolder != null )
			passwordCacheHolder.addPassword(fname, password, 60000);

		return true;
	}

	/**
	 *
	 * @param request message code
	 * @param message the message itself
	 * @param hide hide flag passed on to the UI
	 */
	public void addMessage(int request, String message, boolean hide)
	{

		// Messages are dropped silently after cancel. Otherwise this waits until an activity
		// exists.
		if ( fragment.isCancelled() )
			return;

		waitIfInBackground();

		fragment.hostActivity.runOnUiThread(new AddMessageRunnable(this,archiveName,request,message,hide));

	}


	public String askReplace( String name, long packsize, long mtime, boolean anynw )
	{
		// If user chose AUTO RENAME before ...
		if ( autoRename )
			return "AR";

		if ( replyCancelled )
			return "C";

		Intent intent = new Intent( AZIPApplication.ctx(), AskReplaceActivity.class );

		intent.putExtra( "fname", name );
		intent.putExtra( "fsize", packsize );
		intent.putExtra( "fmtime", mtime );
		intent.putExtra( "fnoren",  anynw  );

		String cmdres = launchAndWait( intent, 9 );

		// Overwrite-all and skip-all are recorded in cmdData.overwriteMode, and the answer is
		// still returned to the caller.
		if ( cmdres.equals( "AY" ) )
			fragment.cmdData.overwriteMode = 'Y';

		if ( cmdres.equals( "AN" ) )
			fragment.cmdData.overwriteMode = 'N';

		if ( cmdres.equals( "AR" ) )
			autoRename = true;

		if ( cmdres.equals( "C" ) )
			replyCancelled = true;

		return cmdres;
	}

	/**
	 * This is called when an asks is generated from The Background Client
	 */
	public String launchAndWait(Intent intent, int messageid)
	{
		try
		{
			// A cancelled command gets "C" without blocking. Otherwise the worker always blocks on
			// the queue, even if posting the dialog failed.
			if ( fragment.isCancelled() )
				return "C";

			waitIfInBackground();

			if ( fragment != null && fragment.hostActivity != null)
				fragment.hostActivity.runOnUiThread( new LaunchRunnable(this, intent, messageid) );

		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return queueTake();
	}

	public void postResult(String retstr)
	{
		try
		{
			responseQueue.put(retstr);
		}
		catch( InterruptedException e )
		{
			e.printStackTrace();
		}
	}


	public String queueTake()
	{
		// "C" is returned if the wait is interrupted.
		String returnable = "C";

		// Release WakeLock
		boolean is_wakelock_held = ((wakeLock != null) && wakeLock.isHeld());

		if (is_wakelock_held)
			wakeLockRelease();
		// Wait for Response
		try
		{
			returnable = responseQueue.take();
		}
		catch (InterruptedException ignored)
		{
		}
		// Empty Queue
		if (responseQueue != null)
			responseQueue.clear();
		// Re-Acquire WakeLock
		if (is_wakelock_held)
			wakeLockAcquire();

		return returnable;

	}


	/**
	 *
	 * @param what event code
	 * @param msg text of the event
	 */
	public void eventMessage( final int what, final String msg )
	{

		if (fragment.isCancelled())
			return;

		waitIfInBackground();

		fragment.hostActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					Messages messages = Messages.getInstance();
					Messages   item   = messages.getItem(what);

					TextView tvsubtitle = fragment.hostActivity.findViewById(R.id.bckcmd_subtitle);

					// These start events save the current subtitle so the matching end event can
					// restore it.
					if (item == Messages.UIEVENT_FILESUMSTART || item == Messages.UIEVENT_PROTECTSTART || item == Messages.UIEVENT_RRTESTINGSTART)
						savedTitle = tvsubtitle.getText().toString();

					switch (item)
					{
                        case UIEVENT_SEARCHDUPFILESSTART:
                        case UIEVENT_DELADDEDSTART:
						case UIEVENT_FILESFOUND:
						case UIEVENT_FILESUMPROGRESS:
						case UIEVENT_RRTESTINGSTART:
						case UIEVENT_PROTECTSTART:

							tvsubtitle.setText(msg);
							break;

                        case UIEVENT_DELADDEDFILE:
                            TextView tvfilename = fragment.hostActivity.findViewById(R.id.bckcmd_filename);
							tvfilename.setText( msg );
							break;

						case UIEVENT_FILESUMEND:
						case UIEVENT_PROTECTEND:
						case UIEVENT_RRTESTINGEND:
							// After the subtitle is restored, savedTitle is replaced by the
							// activity title, and this field is shared with the TESTADDED pair.
							if (savedTitle != null)
								tvsubtitle.setText(savedTitle);
							savedTitle = fragment.hostActivity.getTitle().toString();
							break;

						case UIEVENT_TESTADDEDSTART:
							savedTitle = fragment.hostActivity.getTitle().toString();
							break;

						case UIEVENT_TESTADDEDEND:
							fragment.hostActivity.setTitle(savedTitle);
							break;

						default:
							break;

					}

				}
				catch (Exception ex) { ex.printStackTrace(); }
			}
		});
	
	}

	public String getElapsedTime()
	{
		// Example: 3725000 ms is 3725 s, which gives "01:02:05".
		long ms = System.currentTimeMillis() - fragment.startTime;

		ms /= 1000;

		long hours = ms / 3600;
		long minutes = (ms % 3600) / 60;
		long seconds = ms % 60;

		return String.format( Locale.US,"%02d:%02d:%02d", hours, minutes, seconds);
	}

	// Benchmark progress update
	public void benchmarkProgress(final long bytes, final long elapsedtime, final long speed, final boolean encoding)
	{
		Activity activity = fragment.hostActivity;

		if (activity == null)
			return;

		activity.runOnUiThread(new BenchmarkRunnable(this,encoding,elapsedtime,speed,bytes));

	}

	public void onActivityResult(int requestid, int retcod, Intent data)
	{
		// Ids 9 to 12 match the messageid passed by askReplace, getPassword, askCreateVolume and
		// askNextVolume. Each result posts exactly one answer to wake the waiting worker.
		switch (requestid)
		{
			case 9:
			case 10:
			case 11:
			case 12:

				// Any result other than OK counts as cancel
				if (retcod == Activity.RESULT_OK)
				{
					if (requestid == 10)
						password = data.getCharArrayExtra("respsw");


					String retstr  = data.getStringExtra("resstr");
					int    remmode = data.getIntExtra("resrempsw", 0);

					PasswordCacheUtils passwordCacheHolder = PasswordCacheUtils.getInstance();

					// A positive remember mode hands the current password to the cache.
					if (remmode > 0 && password != null && passwordCacheHolder != null)
						passwordCacheHolder.remember(password, remmode);

					postResult(retstr);

				}
				else
				{
					// res cancel
					postResult("C");

				}
				break;

			default:
				break;
		}
	}

	public void waitMessage(final String msg)
	{
		if ( ! fragment.isCancelled() )
		{
			waitIfInBackground();

			fragment.hostActivity.runOnUiThread( new WaitMessageRunnable(this,msg,1) );
			// Blocks until any answer is queued, such as the "Y" from quitWaitMessage.
			queueTake();
		}
	}

	public void quitWaitMessage()
	{
		postResult("Y");
	}

	public String askCreateVolume(String lastvol,long volsize)
	{
		Intent intent =	new Intent( AZIPApplication.ctx(), AskCreateVolumeActivity.class );

		intent.putExtra("arcname", lastvol );
		intent.putExtra("volsize", volsize );

		// Request 11: the dialog's answer string is returned as is.
		return launchAndWait(intent, 11);

	}


	public String askNextVolume(String arcname)
	{
		Intent intent =	new Intent( AZIPApplication.ctx(), AskNextVolumeActivity.class );

		intent.putExtra("arcname", arcname );

		// Request 12: blocks until the next volume dialog answers.
		return launchAndWait(intent, 12);
	}

    public int titleCount;

    public String savedTitle;

}
