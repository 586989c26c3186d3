/*
 * Touch listener for one SFPMoreAdapter row that asks the adapter's startDragListener to drag that
 * row's view holder.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.smartfilepicker.more.SFPMoreAdapter;

import java.util.Objects;

public final class DragTouchListener implements View.OnTouchListener {
   public final SFPMoreAdapter adapter;
   public final RecyclerView.ViewHolder viewHolder;

   public DragTouchListener(SFPMoreAdapter adapter, RecyclerView.ViewHolder viewHolder) {
      this.adapter = adapter;
      this.viewHolder = viewHolder;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      SFPMoreAdapter adapter = this.adapter;
      RecyclerView.ViewHolder viewHolder = this.viewHolder;
      // Throws NullPointerException when the listener was built without an adapter.
      Objects.requireNonNull(adapter);
      // Dragging starts as soon as the row is touched.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         adapter.startDragListener.requestDrag(viewHolder);
      }

      // Returning false leaves the event unconsumed, so the view's other touch and click handling
      // still runs; only ACTION_DOWN is acted on.
      return false;
   }
}
