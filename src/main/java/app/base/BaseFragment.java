/*
 * Empty base type for the app's fragments, adding nothing beyond Fragment.
 */
package app.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
