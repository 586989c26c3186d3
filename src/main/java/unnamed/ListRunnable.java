package unnamed;

import java.util.ArrayList;

/**
 * When run, hands the stored list and the constant 4 to the static method o of
 * androidx.fragment.app.t.
 */
public final class ListRunnable implements Runnable {

    public final ArrayList items;

    public ListRunnable(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void run() {
        androidx.fragment.app.t.o(this.items, 4);
    }

}
