/*
 * Holds the data shared with the archive engine and the callbacks it uses while a command runs.
 * DataCore carries a command's parameters and answers callbacks by forwarding them to its
 * hostFragment: to its api, wideConverter, scanList or cancel state. Some callbacks return null,
 * false or "C" when no host fragment is set; the others assume one is attached. DataCore also
 * travels as a Parcelable, whose write and read methods must list fields in the same order. The
 * other nested types and constants carry archive details, item-read results and open-error codes.
 */
package azip.master.jni;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.feature.file_advanced.StrF;
import app.utils.AppKeyConstant;
import app.utils.PasswordCacheUtils;

import azip.master.jni.event.EventSplitArchive;
import azip.master.jni.message.Messages;
import azip.master.jni.receiver.ScanMedia;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import zip.unrar.R;

/**
 * AZip core functions and data.
 */
public class AzipCore
{
  public static final int JNI_PROGRESS_EXTRACT=0x45;
  public static final int JNI_PROGRESS_ADD    =0x41;
  public static final int JNI_PROGRESS_PROCESS=0x50;

  public static class FmtArcInfo
  {
    public int    arcFormat;
    public String arcType;
    public int    unpVer;
    public String hostOS;
    public boolean volume;
    public boolean solid;
    public boolean comment;
    public boolean encHeaders;
    public int    volumeNumber;
    public int    sfxSize;
    public long   recoverySize;
    public String algoName;
  }//FmtArcInfo
    
  public static enum FMTGETITEM_CODE
  {
    FMTGETITEM_SUCCESS,
    FMTGETITEM_EOF,
    FMTGETITEM_BROKEN,
    FMTGETITEM_UNEXPEOF,
    FMTGETITEM_READERROR,
    FMTGETITEM_CANCEL
  }//FMTGETITEM_CODE

  static public int
    LIBARCOPEN_OPENERROR=1,
    LIBARCOPEN_BADARC   =2,
    LIBARCOPEN_MAXERROR =10;

/**
 *  Container to hold parameters of command and return values
 */
  public static class DataCore implements Parcelable
  {
    public int arcFormat;
    public boolean rar4;
    public String arcName;       // Archive name
    public String arcPath;
    public String command;
    public String[] fileNames;       // Array of files to process
    public String destPath;      // Destination folder path
    public int compMethod;       // Compression method
    public int dictSize;         // Dictionary size
    public int recoverySize;     // Recovery record size
    public long volSize;         // Volume size
    public boolean volPause;     // Pause before starting new volume
    public int recVolNumber;     // Number of recovery volumes
    public char[] password=null;
    public boolean encryptHeaders;
    public boolean deleteFiles;
    public boolean solid;
    public boolean testArchived;
    public boolean separateArc;
    public boolean blake2;       // Use BLAKE2 checksums
    public boolean showTime;

    public boolean genArcName;   // Generate archive name
    public String generateMask;  // Archive name generation mask if 'genArcName' is true.

    public int overwriteMode;    // Overwrite mode at extracting
    public boolean keepBroken;   // Shall broken file be saved

    public boolean noPath;
    public boolean arcToSubfolders;
    public boolean displayExtracted;

    public long freeMem;

    public int arcNameCount=0; // Counts new archive names reported while processing; only the first one is stored in the host's command data
    public BackgroundFragment hostFragment;

    public String passwordStr;
// multithreading options
    public int threads;

// Remote storages
    public int cmdType;

    public int cloudType;
    public String cloudPath;
//constructor
    public DataCore()
    {
      // New instances default to one thread per CPU; the Parcel constructor does not call this one
      // and takes threads from the parcel instead.
      threads=SystemF.getCpuNumber();
    }//DataCore

    /**
     * Ask client (GUI) to handle the next volume being created
     * @param arcName Current volume name
     * @return Result returned by the host fragment
     */
    public String askCreateVolume(String arcName, long totalProgress)
    {
      // Unlike askNextVolume, this dereferences hostFragment directly, so a host fragment must be
      // attached before volume creation is reported.
      return hostFragment.api.askCreateVolume(arcName, totalProgress);
    }//askCreateVolume

    /**
     *
     * @param volumeName Name of the requested volume
     * @return Archive path or 'C' for cancel
     */
    public String askNextVolume(String volumeName)
    {
      // With no host fragment attached, the reply is "C", the cancel answer described above, so
      // volume processing does not wait on a missing GUI.
      return hostFragment==null ? "C" : hostFragment.api.askNextVolume(volumeName);
    }//askNextVolume
    
/**
 * Converts text from system locale to Unicode.
 */
    public String charToWide(byte[] chars, boolean oem)
    {
      // Returns null when detached; callers must accept a null conversion result.
      if (hostFragment==null) return null;
      return hostFragment.wideConverter.convertToWide(chars, oem);
    }//charToWide

    /**
     * Batches extracted paths for media scanning; isDir is not used, so directories are queued
     * like files.
     */
    public void fileNotify(String actualPath, boolean isDir)
    {
      if (hostFragment!=null)
      {
        hostFragment.scanList.add(actualPath);
        // The check runs after each add, so the batch is flushed when the list reaches 101
        // entries; up to 100 paths can remain in scanList after any call.
        if (hostFragment.scanList.size()>100)
        {
          ScanMedia.scanMedia(hostFragment.scanList.toArray(new String[hostFragment.scanList.size()]));
          // A fresh list replaces the old one rather than clearing it, because the array handed to
          // ScanMedia was copied out before the swap.
          hostFragment.scanList=new ArrayList<>();
        }
      }
    }//fileNotify

    /**
     * Forward message to GUI
     * @param messageCode ordinal of the Messages entry
     */
    public void addMessage(int messageCode, String[] params, int[] values)
    {
      // Checksum and bad-password codes clear the password cache whether or not a host fragment is
      // attached, so a cached password is not offered again after these codes.
      if (messageCode==Messages.UIERROR_CHECKSUM.ordinal() ||
          messageCode==Messages.UIERROR_CHECKSUMENC.ordinal() ||
          messageCode==Messages.UIERROR_BADPSW.ordinal() ||
          messageCode==Messages.UIWAIT_BADPSW.ordinal())
      {
        PasswordCacheUtils pcu=PasswordCacheUtils.getInstance();
        if (pcu!=null) pcu.reset();
      }
      if (hostFragment!=null)
      {
        // Post-increment makes only the first UIEVENT_NEWARCHIVE store its name: count 0 stores
        // params[0] and becomes 1, later ones only increment. This assumes params has at least one
        // entry for that code.
        if (messageCode==Messages.UIEVENT_NEWARCHIVE.ordinal() && arcNameCount++==0) hostFragment.cmdData.arcName=params[0];
        String stringMessage=Messages.getInstance().getMsgStr(messageCode, params, values);
        // An EventSplitArchive is posted for every string in params, for every message code and
        // before the text is checked, so params must be non-null whenever a host fragment is set.
        for (String tmpVolName: params) EventBus.getDefault().post(new EventSplitArchive(tmpVolName));
        // A message is dispatched only when text was resolved, except UIERROR_INCERRCOUNT, which
        // is forwarded even with null text.
        if (stringMessage!=null || messageCode==Messages.UIERROR_INCERRCOUNT.ordinal())
        {
          // Routing depends on ordinal ranges in Messages, checked top-down: codes at or above
          // UIEVENT_FIRST go to eventMessage, then those at or above UIWAIT_FIRST to waitMessage,
          // the rest to addMessage. The last flag is true only for codes below UIMSG_FIRST other
          // than UIERROR_SYSERRMSG.
          if (messageCode>=Messages.UIEVENT_FIRST.ordinal()) hostFragment.api.eventMessage(messageCode, stringMessage);
          else
          if (messageCode>=Messages.UIWAIT_FIRST.ordinal()) hostFragment.api.waitMessage(stringMessage);
          else hostFragment.api.addMessage(messageCode, stringMessage, messageCode!=Messages.UIERROR_SYSERRMSG.ordinal() && messageCode<Messages.UIMSG_FIRST.ordinal());
        }
      }
    }//addMessage

    public byte[] wideToChar(String str, boolean oem)
    {
      // Same detached behaviour as charToWide: null is returned and no conversion is done.
      if (hostFragment==null) return null;
      return hostFragment.wideConverter.convertFromWide(str, oem);
    }//wideToChar

    /**
     * Returns the localized name of the month with the given zero-based index
     */
    public String getMonthName(int month)
    {
      // month must be 0 to 11, e.g. 0 gives January's string; any other index throws
      // ArrayIndexOutOfBoundsException.
      return StrF.st(new int[]{R.string.month_jan, R.string.month_feb, R.string.month_mar, R.string.month_apr, R.string.month_may, R.string.month_jun, R.string.month_jul, R.string.month_aug, R.string.month_sep, R.string.month_oct, R.string.month_nov, R.string.month_dec}[month]);
    }//getMonthName

    public boolean getPassword(int id, String fileName, char[] pswBuf)
    {
      if (hostFragment==null) return false;
      // id is taken as an ordinal of UIPASSWORD_TYPE, so it must lie within that enum's value
      // count or values()[id] throws.
      return hostFragment.api.getPassword(AppKeyConstant.UIPASSWORD_TYPE.values()[id], fileName, pswBuf);
    }//getPassword

    public boolean startFileExtract(String longName, boolean truncateLongName, boolean testing, boolean skip)
    {
      if (hostFragment==null) return false;
      // Skip wins over testing: skip=true with testing=true still shows the skipping label;
      // truncateLongName is not used here.
      return hostFragment.api.startFileProcess(longName, skip? R.string.skipping : testing? R.string.testing : R.string.extracting);
    }//startFileExtract

    public void startFileAdd(String longName, boolean truncateLongName, boolean move, boolean testing)
    {
      // Labels are chosen by precedence testing, then move, then truncateLongName; for example
      // testing=false, move=false, truncateLongName=true gives R.string.updating. Requires an
      // attached host fragment.
      hostFragment.api.startFileProcess(longName, testing? R.string.analyzing : move? R.string.repacking : truncateLongName? R.string.updating : R.string.adding);
    }//startFileAdd

    public void startFileDelete(String longName, boolean move, boolean testing)
    {
      // move takes precedence over testing, so move=true always shows repacking; with both false
      // the label is deleting.
      hostFragment.api.startFileProcess(longName, move? R.string.repacking : testing? R.string.copying : R.string.deleting);
    }//startFileDelete

    public void startArchiveTitle(int titleResId, String archiveName)
    {
      // Like askCreateVolume, this requires hostFragment to be set.
      hostFragment.api.startArchiveTitle(titleResId, archiveName);
    }

    public boolean isAborted()
    {
      // A detached host counts as aborted, so long operations stop once the fragment is gone.
      return hostFragment==null||hostFragment.isCancelled();
    }//isAborted

    public void setAbort()
    {
      // Cancellation is requested through the fragment; isAborted then reports it via isCancelled.
      if (hostFragment!=null) hostFragment.cancel();
    }//setAbort

    public void totalProgress(int percent, long processedBytes, long totalBytes)
    {
      if (hostFragment!=null) hostFragment.api.totalProgress(percent, processedBytes, totalBytes);
    }//totalProgress

    /**
     * Forwards benchmark progress to the host fragment
     */
    public void benchmarkProgress(long runIO, long runTotal, long dataSize, boolean canStop)
    {
      // No null check: a host fragment must be attached while benchmarking.
      hostFragment.api.benchmarkProgress(runIO, runTotal, dataSize, canStop);
    }//benchmarkProgress

    public void alarm()
    {
      SystemF.alarm();
    }//alarm

    @Override
    public String toString()
    {
      return "DataCore{"+
            "arcFormat=" + arcFormat+
            ", arcName='" + arcName + '\''+
            ", arcPath='" + arcPath + '\''+
            ", arcToSubfolders=" + arcToSubfolders+
            ", blake2=" + blake2+
            ", command='" + command + '\'' +
            ", compMethod=" + compMethod+
            ", deleteFiles=" + deleteFiles+
            ", destPath='" + destPath + '\''+
            ", dictSize=" + dictSize+
            ", displayExtracted=" + displayExtracted+
            ", encryptHeaders=" + encryptHeaders+
            ", fileNames=" + Arrays.toString(fileNames)+
            ", freeMem=" + freeMem+
            ", genArcName=" + genArcName+
            ", generateMask='" + generateMask + '\'' +
            ", hostFragment=" + hostFragment+
            ", keepBroken=" + keepBroken+
            ", noPath=" + noPath+
            ", overwriteMode=" + overwriteMode+
            ", password=" + Arrays.toString(password)+
            ", rar4=" + rar4+
            ", recVolNumber=" + recVolNumber+
            ", recoverySize=" + recoverySize+
            ", separateArc=" + separateArc+
            ", showTime=" + showTime+
            ", solid=" + solid+
            ", testArchived=" + testArchived+
            ", passwordStr=" + passwordStr+
            ", threads=" + threads+
            ", volPause=" + volPause+
            ", volSize=" + volSize+
            ", arcNameCount=" + arcNameCount+
            ", cmdType=" + cmdType+
            ", cloudPath='" + cloudPath + '\''+
            ", cloudType=" + cloudType+
      '}';
    }//toString

    public String askReplace(String path, long currSize, long newSize, boolean isDirectory)
    {
      // The reply string comes straight from the host fragment, which must be attached.
      return hostFragment.api.askReplace(path, currSize, newSize, isDirectory);
    }//askReplace

    public boolean delete(String path)
    {
      // File operations go through ExFile rather than java.io.File alone, so paths are handled by
      // that class.
      return new ExFile(path).delete();
    }//delete

    @RequiresApi(api = 21)
    public boolean rename(String oldPath, String newPath)
    {
      // Only the source path is wrapped in ExFile; the target is passed as a plain File.
      return new ExFile(oldPath).renameTo(new File(newPath));
    }//rename

    public void debugLog(String message)
    {
      Log.v("rardebug", message);
    }

/** Creates a file through ExFile and returns its descriptor */
    @RequiresApi(api = 21)
    public int createExFile(String name)
    {
      // The returned int is the descriptor produced by ExFile.
      return ExFile.createExFile(name);
    }

    public int openExFile(String name, boolean truncate)
    {
      // truncate is passed through unchanged to ExFile.openExFile.
      return ExFile.openExFile(name, truncate);
    }

    public String[] readDir(String path)
    {
      // The directory listing comes unchanged from ExFile.readDir.
      return ExFile.readDir(path);
    }

    @RequiresApi(api = 21)
    public boolean mkdir(String path)
    {
      return new ExFile(path).mkdir();
    }//mkdir

    @Override
    public int describeContents()
    {
      return 0;
    }//describeContents

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
      // Field order here must match the Parcel constructor exactly. Booleans are written as single
      // bytes, 1 or 0. hostFragment, passwordStr and arcNameCount are not written, so a restored
      // object has no host, a null passwordStr and a count of 0.
      dest.writeString(this.command);
      dest.writeStringArray(this.fileNames);
      dest.writeInt(this.arcFormat);
      dest.writeByte(this.rar4 ? (byte) 1 : (byte) 0);
      dest.writeString(this.arcName);
      dest.writeString(this.arcPath);
      dest.writeString(this.destPath);
      dest.writeInt(this.compMethod);
      dest.writeInt(this.dictSize);
      dest.writeInt(this.recoverySize);
      dest.writeLong(this.volSize);
      dest.writeByte(this.volPause ? (byte) 1 : (byte) 0);
      dest.writeInt(this.recVolNumber);
      dest.writeCharArray(this.password);
      dest.writeByte(this.encryptHeaders ? (byte) 1 : (byte) 0);
      dest.writeByte(this.deleteFiles ? (byte) 1 : (byte) 0);
      dest.writeByte(this.solid ? (byte) 1 : (byte) 0);
      dest.writeByte(this.testArchived ? (byte) 1 : (byte) 0);
      dest.writeByte(this.separateArc ? (byte) 1 : (byte) 0);
      dest.writeByte(this.blake2 ? (byte) 1 : (byte) 0);
      dest.writeByte(this.showTime ? (byte) 1 : (byte) 0);
      dest.writeByte(this.genArcName ? (byte) 1 : (byte) 0);
      dest.writeString(this.generateMask);
      dest.writeInt(this.overwriteMode);
      dest.writeByte(this.keepBroken ? (byte) 1 : (byte) 0);
      dest.writeByte(this.noPath ? (byte) 1 : (byte) 0);
      dest.writeByte(this.arcToSubfolders ? (byte) 1 : (byte) 0);
      dest.writeByte(this.displayExtracted ? (byte) 1 : (byte) 0);
      dest.writeLong(this.freeMem);
      dest.writeInt(this.threads);
      dest.writeInt(this.cmdType);
      dest.writeInt(this.cloudType);
      dest.writeString(this.cloudPath);
    }//writeToParcel

    public DataCore(Parcel in)
    {
      // Reads mirror writeToParcel in the same order; adding or moving a field in one method
      // without the other shifts every later value.
      this.command = in.readString();
      this.fileNames = in.createStringArray();
      this.arcFormat = in.readInt();
      // Only a byte equal to 1 reads as true; every other value reads as false.
      this.rar4 = in.readByte() == 1;
      this.arcName = in.readString();
      this.arcPath = in.readString();
      this.destPath = in.readString();
      this.compMethod = in.readInt();
      this.dictSize = in.readInt();
      this.recoverySize = in.readInt();
      this.volSize = in.readLong();
      this.volPause = in.readByte() == 1;
      this.recVolNumber = in.readInt();
      this.password = in.createCharArray();
      this.encryptHeaders = in.readByte() == 1;
      this.deleteFiles = in.readByte() == 1;
      this.solid = in.readByte() == 1;
      this.testArchived = in.readByte() == 1;
      this.separateArc = in.readByte() == 1;
      this.blake2 = in.readByte() == 1;
      this.showTime = in.readByte() == 1;
      this.genArcName = in.readByte() == 1;
      this.generateMask = in.readString();
      this.overwriteMode = in.readInt();
      this.keepBroken = in.readByte() == 1;
      this.noPath = in.readByte() == 1;
      this.arcToSubfolders = in.readByte() == 1;
      this.displayExtracted = in.readByte() == 1;
      this.freeMem = in.readLong();
      this.threads = in.readInt();
      this.cmdType = in.readInt();
      this.cloudType = in.readInt();
      this.cloudPath = in.readString();
    }//DataCore

    /**
     * Lets Android rebuild DataCore from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<DataCore> CREATOR = new Parcelable.Creator<DataCore>()
    {
      @Override
      public DataCore createFromParcel(Parcel source)
      {
        return new DataCore(source);
      }

      @Override
      public DataCore[] newArray(int size)
      {
        return new DataCore[size];
      }
    };

  }//DataCore

}//AzipCore
