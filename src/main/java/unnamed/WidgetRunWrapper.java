/*
 * Subclass of WidgetRunBase that only passes its WidgetRun to the parent constructor.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class WidgetRunWrapper extends WidgetRunBase {

	public WidgetRunWrapper(WidgetRun animatable) {
		super(animatable);
	}
}
