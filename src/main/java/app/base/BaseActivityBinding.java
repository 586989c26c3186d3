/*
 * Base activity that, in onCreate, optionally requests a window feature, gets the subclass's view
 * binding, shows its root as the content view and then calls initViews. The binding is dropped in
 * onDestroy.
 */
package app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BaseActivityBinding<T extends ViewBinding> extends BaseActivity {
    public T binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int windowFeature = onRequestWindowFeature();
        // Window features must be requested before setContentView. The default of -1 skips the
        // request.
        if (windowFeature > 0) {
            requestWindowFeature(windowFeature);
        }
        try {
            binding = (T) binding();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(binding.getRoot());
        initViews(savedInstanceState);
    }

    public int onRequestWindowFeature() {
        return -1;
    }

    public abstract ViewBinding binding();
    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
