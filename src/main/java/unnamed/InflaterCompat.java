package unnamed;

import android.view.LayoutInflater;

public abstract class InflaterCompat {

    /**
     * Set a custom factory2 on the provided {@link LayoutInflater}.
     *
     * @param inflater The inflater to set the factory.
     * @param factory  The custom factory to set.
     */
    public static void setFactory(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        // setFactory2 throws IllegalStateException if the inflater already has a factory.
        inflater.setFactory2(factory);
    }

}
