/*
 * Shows the advanced archive settings (compression level, dictionary size, volume splitting,
 * recovery record and volumes, and several flags), fills them from the host activity's current
 * ArchivingOptions, and reads them back into a fresh ArchivingOptions. onAttach stores the host
 * activity, which onViewCreated then uses to build the compression and volume-unit menus before
 * calling setFromProfile and setControlState. Dictionary choices come from free memory through
 * getDictRange and are consecutive powers of two, so list index i always means minDictMB << i
 * megabytes. The minDictSizeMB and defaultDictSizeMB fields keep the last computed range so that
 * getArchiveConfig can still convert an index when the activity's options are absent.
 */
package app.feature.compress.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.BottomConfigAdapter;
import app.base.BaseFragment;
import app.database.ArchivingOptions;
import app.dialog.CustomPopupMenu;
import app.feature.file_advanced.StrF;
import app.utils.VolumeSizeUtils;

import azip.master.jni.utils.SystemF;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AboutClickListener;
import unnamed.MultiClickListener2;
import unnamed.CheckedChangeListener;
import unnamed.ConfigItemClickListener;
import unnamed.DispatchClickListener;
import unnamed.ClickListenerWrapper;

import zip.unrar.R;
import zip.unrar.databinding.FragmentGetarcnameAdvancedBinding;

public class GetArcAdvancedFragment extends BaseFragment{

    public FragmentGetarcnameAdvancedBinding binding;
    /**
     * Dictionary sizes in megabytes; defaultDictPos is the index of defaultDictSizeMB in the
     * doubling list that starts at minDictMB.
     */
    public static class DictRange {
        public int minDictMB;
        public int maxDictMB;
        public int defaultDictSizeMB;
        public int defaultDictPos;
    }

    public CustomPopupMenu dictSizeMenu;
    public CustomPopupMenu compressionMenu;
    public CustomPopupMenu volumeTypeMenu;

    public OnChangeSettingAdvancedCallback callback;
    /**
     * Copied from the range each time initDictSizeMenu runs, and used as the base for
     * index-to-size conversion in getArchiveConfig and selectDictSize.
     */
    public int minDictSizeMB;
    public int defaultDictSizeMB;
    /**
     * Read in onViewCreated and setControlState, so it must be set before the view is created to
     * affect the checkbox's enabled state.
     */
    public boolean disableOptionDelete = false;
    public GetArcNameActivity activity;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // Any Activity context is cast to GetArcNameActivity, so the fragment expects to be hosted
        // by that activity.
        if(context instanceof Activity){
            activity = (GetArcNameActivity)context;
        }
    }

    public void setCallback(OnChangeSettingAdvancedCallback callback) {
        this.callback = callback;
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentGetarcnameAdvancedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<String> compressions = new ArrayList<>();
        compressions.add(getString(R.string.comp_store));
        compressions.add(getString(R.string.comp_fastest));
        compressions.add(getString(R.string.comp_fast));
        compressions.add(getString(R.string.comp_normal));
        compressions.add(getString(R.string.comp_good));
        compressions.add(getString(R.string.comp_best));
        compressionMenu = new CustomPopupMenu(activity, binding.itemCompressionspinner);
        compressionMenu.setDatas(compressions, false);
        compressionMenu.setItemConfigListener(new AdvancedItemClickListener(this));

        // Index 3 is the fourth entry added above, the normal level, and it matches the fallback
        // used in getArchiveConfig when the menu is absent.
        compressionMenu.setCurrentValue(3);//set default compression level
        binding.tvNameCompressionspinner.setText(compressionMenu.getCurrentValue());

        List<String> volSizeTypes = new ArrayList<>();
        volSizeTypes.add(StrF.st(R.string.b));
        volSizeTypes.add(StrF.st(R.string.kb));
        volSizeTypes.add(StrF.st(R.string.mb));
        volSizeTypes.add(StrF.st(R.string.gb));
        volumeTypeMenu = new CustomPopupMenu(activity, binding.itemVoltype);
        volumeTypeMenu.setDatas(volSizeTypes, false);
        // Index 2 selects megabytes in the B, KB, MB, GB list, so a bare number typed for volume
        // size is read as MB by default.
        volumeTypeMenu.setCurrentValue(2);
        volumeTypeMenu.setItemConfigListener(new ConfigItemClickListener(this));
        binding.tvNameVoltype.setText(volumeTypeMenu.getCurrentValue());

        // Runs after both menus exist, because setFromProfile writes into them; its values then
        // replace the defaults set above.
        setFromProfile(activity, activity.currArchiving);//init value for controls
        // Runs after loading values, so format-specific controls are disabled and their checks
        // cleared when the current format does not support them.
        setControlState(activity);

        //disable delete file option
        binding.cbDelFiles.setEnabled(! disableOptionDelete);
        binding.cbDelFiles.setAlpha(disableOptionDelete ? 0.5f : 1.0f);

        binding.itemVoltype.setOnClickListener(new MultiClickListener2(this, 2));
        binding.itemDictsizespinner.setOnClickListener(new DispatchClickListener(this, 1));
        binding.itemCompressionspinner.setOnClickListener(new ClickListenerWrapper(this, 3));
        binding.cbVolpause.setOnClickListener(new AboutClickListener(this, 2));

        CheckBox [] arrayCheckBox= {
                binding.cbTestarchived,
                binding.cbBlake2,
                binding.cbShowtime,
                binding.cbDelFiles,
                binding.cbSolid
        };

        // All five checkboxes share one listener type, and each one receives its own instance
        // bound to this fragment.
        for(CheckBox checkBox:arrayCheckBox){
            try {
                checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final void initDictSizeMenu(@NotNull GetArcNameActivity activity) {
        ArchivingOptions conf = activity.currArchiving;
        DictRange DR = conf.dictRange;

        // Recomputes the range in place on the options' own DictRange, so a change in free memory
        // or in the rar4 flag gives a new list each time.
        getDictRange(DR, conf.rar4);

        minDictSizeMB = DR.minDictMB;
        defaultDictSizeMB = DR.defaultDictSizeMB;

        ArrayList<String> arrSizes = new ArrayList<>();
        // Doubles from min to max, so with min 1 and max 32 the list holds 1, 2, 4, 8, 16, 32 MB.
        for (int s_MB = DR.minDictMB; s_MB <= DR.maxDictMB; s_MB *= 2) {
            arrSizes.add(String.format(StrF.st(R.string.arcopt_dictionary), s_MB));
        }

//dict size
        dictSizeMenu = new CustomPopupMenu(activity, binding.itemDictsizespinner);
        dictSizeMenu.setDatas(arrSizes, false);
        dictSizeMenu.setItemConfigListener(new BottomConfigAdapter.OnItemConfigListener() {
            @Override
            public void onClick(String value, int position) {
                // The callback fires before the new position is stored, so the receiver should not
                // read the dictionary selection back from this menu inside onChange.
                if (GetArcAdvancedFragment.this.callback != null) {
                    GetArcAdvancedFragment.this.callback.onChange();
                }

                dictSizeMenu.setCurrentValue(position);
                binding.tvNameDictsizespinner.setText(value);
                dictSizeMenu.dismiss();
            }

            @Override
            public void onDelete(String value, int position) {

            }
        });
        // defaultDictPos is at most k - 1, where k is the list length, so this index stays within
        // the list.
        String value = arrSizes.get(DR.defaultDictPos);

        dictSizeMenu.setCurrentValue(DR.defaultDictPos);
        binding.tvNameDictsizespinner.setText(value);
    }


    /**
     * Derives the dictionary range from free memory: each threshold in memInfo that free memory
     * exceeds doubles the maximum, starting from 1 MB. For example, 600 MB free passes 96, 160,
     * 256, 320 and 512, giving a 32 MB maximum, a 1 MB minimum, six sizes, default position 2 and
     * a 4 MB default.
     */
    public static void getDictRange(@NotNull DictRange DR, boolean rar4) {
        long s_MB;
        s_MB = SystemF.getFreeMem() / 1024 / 1024;
        int memInfo[] = new int[]{96, 160, 256,
                320, 512, 640,
                1024, 2048};
        DR.maxDictMB = 1;
        for (int m : memInfo) {
            if (s_MB > m) {
                DR.maxDictMB *= 2;
            }
        }
        // The rar4 format is capped at 4 MB, giving sizes 1, 2 and 4 with a 4 MB default.
        if (rar4) {
            if (DR.maxDictMB > 4) {
                DR.maxDictMB = 4;
            }
        }
        // The list spans at most six sizes (a factor of 32), and the minimum is never below 1 MB;
        // with all eight thresholds passed, the sizes are 8 through 256 MB.
        DR.minDictMB = Math.max(DR.maxDictMB / 32, 1);

        int k = 0;
        for (s_MB = DR.minDictMB; s_MB <= DR.maxDictMB; s_MB *= 2) {
            ++k;
        }
        // The default is the third size, or the largest size if the list is shorter; with only 1
        // MB available, the position is 0.
        DR.defaultDictPos = Math.min(k - 1, 2);
        DR.defaultDictSizeMB = DR.minDictMB << DR.defaultDictPos;
    }

    /**
     * Builds a new options object purely from the widgets; fields without a control here are reset
     * to fixed values.
     */
    public ArchivingOptions getArchiveConfig() {
        ArchivingOptions conf = new ArchivingOptions();


        conf.delFiles = binding.cbDelFiles.isChecked();
        conf.solid = binding.cbSolid.isChecked();
        conf.compMethod = compressionMenu == null ? 3 : compressionMenu.getCurrentValuePosition();

        // A missing menu counts as index 0, the smallest size; -1 means no selection and falls
        // back to the default size.
        int dictIdx = dictSizeMenu == null ? 0 : dictSizeMenu.getCurrentValuePosition();

        if (activity != null && activity.currArchiving != null) {
            if (dictIdx == -1) {
                conf.dictSize = activity.currArchiving.dictRange.defaultDictSizeMB * 1024 * 1024;
            } else {
                // Converts index to bytes, for example minDictMB 1 and index 3 give 8 MB, which is
                // 8388608.
                conf.dictSize = (activity.currArchiving.dictRange.minDictMB << dictIdx) * 1024 * 1024;
            }
        } else {
            if(dictIdx == -1) {
                conf.dictSize = defaultDictSizeMB * 1024 * 1024;
            } else {
                conf.dictSize = (minDictSizeMB << dictIdx) * 1024 * 1024;
            }
        }

        conf.recoverySize = 0;

        // Text that does not parse as an integer leaves recoverySize at 0.
        try {
            Editable edit = binding.edtNameRecrecpercent.getText();
            if (edit != null && !TextUtils.isEmpty(edit)) {
                conf.recoverySize = Integer.parseInt(edit.toString());
            } else {
                conf.recoverySize = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The unit index 0 to 3 (B, KB, MB, GB) is passed along with the raw text, and
        // VolumeSizeUtils computes the byte count.
        int volType = volumeTypeMenu.getCurrentValuePosition();
        conf.volSize = VolumeSizeUtils.getVolSize(binding.editVolsize.getText(), volType);

        conf.volPause = binding.cbVolpause.isChecked();

        //number of recovery volume
        {
            Editable edit = binding.editRecvolnum.getText();
            // A null Editable becomes "0", and an empty string is treated the same way below, so
            // both give zero recovery volumes.
            String text = edit == null ? "0" : edit.toString();

            conf.recVolNum = 0;

            try {
                if (TextUtils.isEmpty(text)) {
                    conf.recVolNum = 0;
                } else {
                    conf.recVolNum = Integer.parseInt(text);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        conf.testArchived = binding.cbTestarchived.isChecked();
        conf.separateArc = false;
        conf.blake2 = binding.cbBlake2.isChecked();
        conf.showTime = binding.cbShowtime.isChecked();
        conf.genArcName = false;
        conf.arcNameMask = "";
        return conf;
    }



    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

    }

    public void setControlState(GetArcNameActivity activity) {
        try {
            if(binding == null){
                return;
            }
            ArchivingOptions conf = activity.currArchiving;
            // Format 0 is the only format for which the dictionary, recovery, volume and solid
            // controls stay enabled; for other formats they are dimmed to half alpha.
            boolean att = conf.arcFormat == 0;
            View[] arr = {binding.itemDictsizespinner, binding.itemRecrecpercent, binding.llVolumeSizeGroup, binding.cbVolpause,
                    binding.itemRecvolnum,
                    binding.cbSolid, binding.itemVoltype, binding.itemVolsize, binding.edtNameRecrecpercent, binding.editVolsize};
            for (View v : arr) {
                if (v != null) {
                    v.setEnabled(att);
                    v.setAlpha(att ? 1 : 0.5f);
                }
            }
            // BLAKE2 needs format 0 and a non-rar4 archive; otherwise the box is unchecked and
            // disabled, whatever the stored flag says.
            boolean enabledBlake = att & ! conf.rar4;

            binding.cbBlake2.setChecked(conf.blake2 && enabledBlake);
            binding.cbBlake2.setEnabled(enabledBlake);
            binding.cbBlake2.setAlpha(enabledBlake ? 1.0f : 0.5f);

            binding.cbVolpause.setChecked(conf.volPause && att);
            // The recovery volume count can be edited only while the pause-between-volumes box is
            // both enabled and checked.
            binding.editRecvolnum.setEnabled(binding.cbVolpause.isEnabled() && binding.cbVolpause.isChecked());

            binding.cbTestarchived.setChecked(conf.testArchived);
            binding.cbShowtime.setChecked(conf.showTime);
            binding.cbDelFiles.setChecked(conf.delFiles && ! disableOptionDelete);
            binding.cbSolid.setChecked(conf.solid && att);
            // The current choice is saved in megabytes before the menu is rebuilt, because
            // initDictSizeMenu resets to the default and the minimum may shift, which would change
            // what each index means.
            int prevDictMB = (dictSizeMenu == null || dictSizeMenu.getCurrentValuePosition() < 0)
                    ? -1 : minDictSizeMB << dictSizeMenu.getCurrentValuePosition();
            initDictSizeMenu(activity);
            // A size of -1, or a size missing from the new list, matches nothing, so the default
            // chosen by initDictSizeMenu stays selected.
            selectDictSize(prevDictMB);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectDictSize(int sizeMB) {
        List<String> sizes = dictSizeMenu.getListDataSize();
        for (int i = 0; sizes != null && i < sizes.size(); i++) {
            // Compares in megabytes using the range just stored in minDictSizeMB; a size that fits
            // a position in the new list is selected there.
            if ((minDictSizeMB << i) == sizeMB) {
                dictSizeMenu.setCurrentValue(i);
                binding.tvNameDictsizespinner.setText(sizes.get(i));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setFromProfile(GetArcNameActivity activity, @NotNull ArchivingOptions src_conf) {
        compressionMenu.setCurrentValue(src_conf.compMethod);
        binding.tvNameCompressionspinner.setText(compressionMenu.getCurrentValue());

        // Rebuilding first makes the menu list match src_conf.dictRange when src_conf is the
        // activity's current options, as it is when called from onViewCreated.
        initDictSizeMenu(activity);

        List<String> listValue = dictSizeMenu.getListDataSize();

        int adapterCount = listValue == null ? 0:listValue.size();
        for (int i = 0; i < adapterCount; i++) {
            try {
                // Only an exact byte match with a list entry changes the selection; any other
                // stored size keeps the default set by initDictSizeMenu.
                if (src_conf.dictSize == (src_conf.dictRange.minDictMB << i) * 1024 * 1024) {
                    String s = listValue.get(i);
                    dictSizeMenu.setCurrentValue(i);
                    binding.tvNameDictsizespinner.setText(s);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final int rp = src_conf.recoverySize;
        if (rp > 0) {
            binding.edtNameRecrecpercent.setText(Integer.toString(rp));
        } else {
            binding.edtNameRecrecpercent.setText("");
        }

        // Picks the largest unit that divides the size exactly, up to GB: 5242880 becomes 5120 and
        // then 5 with iterNum 2 (MB), while 1536 stays 1536 B because it is not a multiple of
        // 1024.
        long val = src_conf.volSize;
        if (val > 0) {
            int iterNum = 0;
            for (int i = 0; i < 3; i++) {
                if (val % 1024 == 0) {
                    ++iterNum;
                    val /= 1024;
                } else {
                    break;
                }
            }
            binding.editVolsize.setText("");
            binding.editVolsize.append(String.valueOf(val));

            volumeTypeMenu.setCurrentValue(iterNum);
            binding.tvNameVoltype.setText(volumeTypeMenu.getCurrentValue());
        } else {
            // The unit menu is left unchanged here, so it keeps whatever unit was last selected.
            binding.editVolsize.setText("");//empty
        }
        binding.cbVolpause.setChecked(src_conf.volPause);
//number of recovery volume
        int v = src_conf.recVolNum;
        if (v > 0) {
            binding.editRecvolnum.setText(Integer.toString(v));
        } else {
            binding.editRecvolnum.setText("");
        }
    }

    public void setDisableOptionDelete(boolean disableOptionDelete) {
        this.disableOptionDelete = disableOptionDelete;
    }

    /**
     * Notified when the user picks a dictionary size from the menu built in initDictSizeMenu.
     */
    public interface OnChangeSettingAdvancedCallback{
        void onChange();
    }
}
