/*
 * Renders SettingConfig rows in two layouts chosen by each row's type: an icon row, and a detail
 * row with an optional header. A resource id of 0 or an empty summary hides the matching view, and
 * the switch appears only on rows flagged as switches. SettingsActivity swaps the whole list
 * through setListItem and registers itself as the ItemSettingCallback. Row and switch listeners
 * are rebuilt on each bind from the holder, position and config.
 */
package app.setting;

import static app.setting.SettingUtils.*;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolderBinding;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.DetailClickListener;
import unnamed.CheckChangeListener;

import zip.unrar.databinding.ItemSettingDetailBinding;
import zip.unrar.databinding.ItemSettingIconBinding;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Context context;

	/**
	 * Stored by reference, not copied; null counts as an empty list in getItemCount.
	 */
	public List<SettingConfig> items;

	public ItemSettingCallback callback;

	public SettingAdapter(Context context) {
		this.context = context;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Every bind resets each view's visibility and content, because a recycled holder still
		// carries the state of the row it showed last.
		if (holder instanceof IconViewHolder) {
			IconViewHolder iconViewHolder = (IconViewHolder) holder;
			final SettingConfig config = items.get(position);
			if (config == null) {
				return;
			}
			if (config.getResIcon() == 0) {
				iconViewHolder.binding.ivSettingIcon.setVisibility(View.GONE);
			} else {
				iconViewHolder.binding.ivSettingIcon.setImageResource(config.getResIcon());
				iconViewHolder.binding.ivSettingIcon.setVisibility(View.VISIBLE);
			}
			if (TextUtils.isEmpty(config.getSummary())) {
				iconViewHolder.binding.tvSettingDes.setVisibility(View.GONE);
			} else {
				iconViewHolder.binding.tvSettingDes.setText(config.getSummary());
				iconViewHolder.binding.tvSettingDes.setVisibility(View.VISIBLE);
			}
			if (config.getTitleRes() == 0) {
				iconViewHolder.binding.tvSettingTitle.setVisibility(View.GONE);
			} else {
				iconViewHolder.binding.tvSettingTitle.setText(config.getTitleRes());
				iconViewHolder.binding.tvSettingTitle.setVisibility(View.VISIBLE);
			}
			if (config.isSwitch()) {
				iconViewHolder.binding.swSettingOpt.setVisibility(View.VISIBLE);
				iconViewHolder.binding.swSettingOpt.setChecked(config.isSelected());
			} else {
				iconViewHolder.binding.swSettingOpt.setVisibility(View.GONE);
			}
			// A fresh listener on each bind captures this row's current position and config.
			iconViewHolder.binding.getRoot().setOnClickListener(
					new ItemClickListener(iconViewHolder, config, position)
			);
		}
		if (holder instanceof DetailViewHolder) {
			DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
			final SettingConfig config = items.get(position);
			if (config == null) {
				return;
			}
			final boolean isSwitch = config.isSwitch();
			if (isSwitch) {
				detailViewHolder.binding.swSettingOpt.setVisibility(View.VISIBLE);
				detailViewHolder.binding.swSettingOpt.setChecked(config.isSelected());
			} else {
				detailViewHolder.binding.swSettingOpt.setVisibility(View.GONE);
			}
			if (config.getHeaderRes() == 0) {
				detailViewHolder.binding.tvSettingHeader.setVisibility(View.GONE);
			} else {
				detailViewHolder.binding.tvSettingHeader.setText(config.getHeaderRes());
				detailViewHolder.binding.tvSettingHeader.setVisibility(View.VISIBLE);
			}
			if (TextUtils.isEmpty(config.getSummary())) {
				// Only the startup-folder row (action 24) keeps the space of an empty description
				// by using INVISIBLE. All other rows collapse it with GONE.
				detailViewHolder.binding.tvSettingDes.setVisibility(config.getAction() == ACTION_SETUP_STARUP_FOLDER
								? View.INVISIBLE : View.GONE);
			} else {
				detailViewHolder.binding.tvSettingDes.setText(config.getSummary());
				detailViewHolder.binding.tvSettingDes.setVisibility(View.VISIBLE);
			}
			if (config.getTitleRes() == 0) {
				detailViewHolder.binding.tvSettingTitle.setVisibility(View.GONE);
			} else {
				detailViewHolder.binding.tvSettingTitle.setText(config.getTitleRes());
				detailViewHolder.binding.tvSettingTitle.setVisibility(View.VISIBLE);
			}
			// Both listeners are replaced on every bind, so they refer to the config bound last
			// rather than to a row this holder showed earlier.
			detailViewHolder.binding.swSettingOpt.setOnCheckedChangeListener(
					new CheckChangeListener(detailViewHolder, isSwitch, config)
			);
			detailViewHolder.binding.getRoot().setOnClickListener(
					new DetailClickListener(detailViewHolder, position, config)
			);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// View types are the SettingUtils ids (115 for detail, 113 for icon). Any type other than
		// ITEM_DETAIL falls back to the icon layout.
		if (viewType == ITEM_DETAIL) {
			ItemSettingDetailBinding detailBinding = ItemSettingDetailBinding
					.inflate(inflater, parent, false);
			return new DetailViewHolder(detailBinding);
		}
		ItemSettingIconBinding settingIconBinding = ItemSettingIconBinding
				.inflate(inflater, parent, false);
		return new IconViewHolder(settingIconBinding);
	}

	/**
	 * Replaces the backing list and redraws all rows. The activity uses this to switch between its
	 * main, file-list and path lists.
	 */
	public void setListItem(List<SettingConfig> listItem) {
		this.items = listItem;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return this.items == null ? 0 : items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the config's own type, so the view types seen by onCreateViewHolder are 113 or
		// 115, not IconViewHolder.VIEW_TYPE.
		return items.get(position).getType();
	}

	public void setCallback(ItemSettingCallback callback) {
		this.callback = callback;
	}

	/**
	 * SettingsActivity's onSwichItem writes config.isSelected() as it is, so the value must
	 * already be updated before that call. onClickSettingItem dispatches on config.getAction().
	 */
	public interface ItemSettingCallback {

		void onSwichItem(SettingConfig config);

		void onClickSettingItem(int position, SettingConfig config);

	}

	/**
	 * As non-static inner classes, both holders keep a reference to this adapter, so a listener
	 * given a holder can reach the adapter's callback.
	 */
	public final class IconViewHolder extends BaseViewHolderBinding<ItemSettingIconBinding> {
		public static final int VIEW_TYPE = 0;

		public IconViewHolder(ItemSettingIconBinding binding) {
			super(binding);
		}
	}

	public final class DetailViewHolder extends BaseViewHolderBinding<ItemSettingDetailBinding> {
		public DetailViewHolder(ItemSettingDetailBinding binding) {
			super(binding);
		}
	}
}
