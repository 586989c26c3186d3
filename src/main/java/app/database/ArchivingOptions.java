package app.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.feature.compress.config.GetArcAdvancedFragment;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "archive_options")
public class ArchivingOptions{

    @Ignore
    public GetArcAdvancedFragment.DictRange dictRange = new GetArcAdvancedFragment.DictRange();


    @PrimaryKey
    @ColumnInfo(name = "_name")
    @NotNull
    public String profileName = "No_fill";

    @ColumnInfo(name = "_format")
    public int arcFormat =0;

    @ColumnInfo(name = "_rar4")
    public boolean rar4 = false;

    @ColumnInfo(name = "_selFiles")
    public boolean delFiles = false;
    @ColumnInfo(name = "_solid")
    public boolean solid = false;
    @ColumnInfo(name = "_method")
    public int compMethod =3;
    @ColumnInfo(name = "_dictSize")
    public int dictSize =0;

    @ColumnInfo(name = "_recSize")
    public int recoverySize =0;

    @ColumnInfo(name = "_volSize")
    public long volSize =0;
    @ColumnInfo(name = "_volPause")
    public boolean volPause = false;
    @ColumnInfo(name = "_recVolNum")
    public int recVolNum=0;
    @ColumnInfo(name = "_testArc")
    public boolean testArchived = false;
    @ColumnInfo(name = "_sepArc")
    public boolean separateArc = false;


    @ColumnInfo(name = "_blake2")
    public boolean blake2 = false;
    @ColumnInfo(name = "_showTime")
    public boolean showTime = false;

    @ColumnInfo(name = "_genName")
    public boolean genArcName = false;

    @ColumnInfo(name = "_arcMask")
    public String arcNameMask = "yyyymmddhhmmss";

    @Ignore
    public String pswCode;
    @Ignore
    public char[]  pswResult;
    @Ignore
    public String  arcName;



    @Override
    @NotNull
    public String toString() {
        return "ArchivingOptions{" +
                "profileName='" + profileName + '\'' +
                ", arcFormat=" + arcFormat +
                ", arcNameMask='" + arcNameMask + '\'' +
                ", blake2=" + blake2 +
                ", compMethod=" + compMethod +
                ", delFiles=" + delFiles +
                ", dictSize=" + dictSize +
                ", genArcName=" + genArcName +
                ", rar4=" + rar4 +
                ", recVolNum=" + recVolNum +
                ", recoverySize=" + recoverySize +
                ", separateArc=" + separateArc +
                ", showTime=" + showTime +
                ", solid=" + solid +
                ", testArchived=" + testArchived +
                ", volPause=" + volPause +
                ", volSize=" + volSize +
                ", pswCode='" + pswCode + '\'' +
                ", pswResult=" + Arrays.toString(pswResult) +
                ", dictRange=" + dictRange +
                ", arcName='" + arcName + '\'' +
                '}';
    }

    public void Clean(){
        if (pswResult != null){
            Arrays.fill(pswResult,'\u0000');
        }
    }


}
