// Stand-in for androidx.databinding:databinding-runtime (not served): the binding-adapter component; none is ever set.
package androidx.databinding;

public interface DataBindingComponent {
}
