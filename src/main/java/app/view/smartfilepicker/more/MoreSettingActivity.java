/*
 * Edit screen for the more-action list, where entries are dragged into order and switched on or
 * off. initViews loads the stored list, puts the adapter in drag mode and wires an ItemTouchHelper
 * to the RecyclerView. Drag starts when the adapter calls requestDrag, which forwards to that
 * helper. Toggles and moves change the loaded objects in place. Only Save writes them back to
 * preferences, while Back just leaves.
 */
package app.view.smartfilepicker.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivityBinding;
import app.utils.AppPreference;
import app.utils.AppUtil;

import java.util.List;

import zip.unrar.databinding.ActivityMoreSettingBinding;

public class MoreSettingActivity extends BaseActivityBinding<ActivityMoreSettingBinding> implements SFPMoreAdapter.StartDragListener {
    public static final int DEFAULT_POSITION = 0;
    public List<SFPMoreObject> moreObjects;
    public SFPMoreAdapter adapter;
    public ItemTouchHelper touchHelper;


    @Override
    public ViewBinding binding() {
        return ActivityMoreSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        AppPreference.getInstance().setEditAction(true);
        adapter = new SFPMoreAdapter(this);
        adapter.setStartDragListener(this);
        // Drag mode shows each row with its switch and handle and hides the group spacers.
        adapter.setStartDrag(true);
        // Left empty; in drag mode the adapter drops item clicks before reaching the callback
        // anyway.
        adapter.setCallback((sfpMoreObject) -> {

        });

        // ItemMoveCallback routes row moves to the adapter's onRowMoved, which reorders the shared
        // list.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.rvMoreAction);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMoreAction.setLayoutManager(linearLayoutManager);
        binding.rvMoreAction.setAdapter(adapter);

        moreObjects = SFPMoreUtils.parseSFPObject();
        // All entries are enabled here, so none is drawn at the dimmed 30% alpha on this screen.
        for (SFPMoreObject o : moreObjects) {
            o.setEnable(true);
        }
        // The adapter keeps this same list instance, so its reordering and toggles are what Save
        // later stores. The notify is needed because the RecyclerView was bound before the list
        // arrived.
        adapter.setOriginalList(moreObjects);
        adapter.notifyDataSetChanged();

        binding.ivBack.setOnClickListener(this::onClickBack);
        binding.tvSave.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Save and back both leave through onBackPressed, so both log the back event. Save first
     * stores the order and switches, as the cart's finishEditMode does.
     */
    public void onSaveClicked(View view) {
        SFPMoreUtils.saveSFPObject(adapter.getOriginalList());
        onBackPressed();
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AppUtil.logEvent(this,"edit_action_btn_back");
        super.onBackPressed();
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is created in initViews before any row exists, so the check only matters if
        // a drag is requested earlier.
        if (touchHelper != null) {
            touchHelper.startDrag(viewHolder);
        }
    }
}
