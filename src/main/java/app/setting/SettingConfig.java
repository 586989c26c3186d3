/*
 * Mutable model for one settings row. SettingAdapter reads it to pick the layout and the visible
 * views, and SettingsActivity reads it to dispatch on action and to keep toggle state.
 */
package app.setting;

public class SettingConfig {

	public boolean switchEnabled; // use switch button
	/**
	 * Current switch state. The constructor does not set it, so it starts false until setSelected,
	 * for example from a stored preference.
	 */
	public boolean selected;
	public int action;
	/**
	 * Adapter view type, ITEM_ICON or ITEM_DETAIL.
	 */
	public int type;
	/**
	 * A value of 0 in resIcon, headerRes or titleRes makes the adapter hide that view.
	 */
	public int resIcon;
	public int headerRes;
	public int titleRes;
	public String summary;

	public SettingConfig(boolean isSwitch, int action, int type, int resIcon, int headerRes, int titleRes, String summary) {
		this.switchEnabled = isSwitch;
		this.action = action;
		this.type = type;
		this.resIcon = resIcon;
		this.headerRes = headerRes;
		this.titleRes = titleRes;
		this.summary = summary;
	}

	public int getAction() {
		return action;
	}

	public int getHeaderRes() {
		return headerRes;
	}

	public int getResIcon() {
		return resIcon;
	}

	public String getSummary() {
		return summary;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getType() {
		return type;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isSwitch() {
		return switchEnabled;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setHeaderRes(int headerRes) {
		this.headerRes = headerRes;
	}

	public void setResIcon(int resIcon) {
		this.resIcon = resIcon;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setSwitch(boolean aSwitch) {
		this.switchEnabled = aSwitch;
	}

	public void setTitleRes(int titleRes) {
		this.titleRes = titleRes;
	}

	public void setType(int type) {
		this.type = type;
	}
}
