/*
 * Abstract unchecked exception that keeps the fragment involved next to the message, exposed by
 * getFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentUsageException extends RuntimeException {

    public final Fragment fragment;

    public FragmentUsageException(Fragment fragment, String str) {
        super(str);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
