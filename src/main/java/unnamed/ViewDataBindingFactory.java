/*
 * Contract for building a DataBindingResult from a root binding, a layout resource id and a
 * reference queue of bindings.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ViewDataBindingFactory {
	DataBindingResult create(ViewDataBinding rootBinding, int layoutResId, ReferenceQueue<ViewDataBinding> arg);

}
