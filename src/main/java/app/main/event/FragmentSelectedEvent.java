/*
 * Carries a Fragment as an event payload, exposed by field and getter.
 */
package app.main.event;

import androidx.fragment.app.Fragment;

public class FragmentSelectedEvent {

    public final Fragment fragment;

    public FragmentSelectedEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
