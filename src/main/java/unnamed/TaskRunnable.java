/*
 * Runnable whose kind code picks one action on the target: 0 clears a file browser's back-press
 * flag, 1 resets a file list's item decorations, and any other value publishes a purchase view
 * model's products. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import app.adapter.decoration.CustomDecoration;
import app.file_browser.FileBrowserActivity;
import app.file_browser.SelectFileActivity;

import java.util.ArrayList;

import zip.unrar.billing.viewmodel.PurchaseViewModel;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;


    public TaskRunnable(final Object _target, final int _kind) {
        kind = _kind;
        target = _target;
    }


    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ((FileBrowserActivity) target).backPressedOnce = false;

                break;
            }
            case 1: {
                final SelectFileActivity.ActivityFileList listTask = (SelectFileActivity.ActivityFileList) target;
                // Drop every existing decoration before adding the single shared one
                try {
                    // Removing index 0 until the count reaches zero clears the list however many
                    // decorations it holds.
                    while (listTask.recyclerView.getItemDecorationCount() > 0) {
                        listTask.recyclerView.removeItemDecorationAt(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try block lets the add still run when the removal fails.
                try {
                    // The decoration is built once and then reused, so repeated runs add the same
                    // instance.
                    if (listTask.decoration == null) {
                        listTask.decoration = new CustomDecoration(0, 0, 140);
                    }
                    listTask.recyclerView.addItemDecoration(listTask.decoration);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            default: {
                PurchaseViewModel viewModel = (PurchaseViewModel) target;
                // Copying the map's values gives the posted list its own snapshot.
                final ArrayList products = new ArrayList<>(viewModel.productMap.values());
                if (!products.isEmpty()) {
                    // postValue may be called from any thread; an empty map posts nothing and
                    // leaves the last list in place.
                    viewModel.listProduct.postValue(products);
                }
                break;
            }
        }
    }
}
