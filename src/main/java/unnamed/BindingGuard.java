/*
 * Throws a NullPointerException, with no message, when a screen's view binding is null; otherwise
 * does nothing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * R8's null check on a screen's view binding (Objects.requireNonNull): throws a
 * NullPointerException when the binding was never inflated.
 */
public final class BindingGuard {

    private BindingGuard() {
    }

    public static void check(ViewBinding binding) {
        Objects.requireNonNull(binding);
    }
}
