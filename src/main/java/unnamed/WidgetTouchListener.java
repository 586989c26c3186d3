/*
 * Touch listener that passes every touch event on a view to the onTouchEvent of the ad widget's q
 * field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.warren.ui.view.FullAdWidget;

public final class WidgetTouchListener implements View.OnTouchListener {
    public final FullAdWidget widget;


    public WidgetTouchListener(final FullAdWidget widget) {
        this.widget = widget;
    }


    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        widget.q.onTouchEvent(event);
        // Returning true consumes the event, so the view keeps getting the rest of the gesture.
        return true;
    }
}
