/*
 * A single static call installs the crash handler from a Context; the class is abstract, holds no
 * state and is used only through init.
 */
package unnamed;

import android.content.Context;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * Starts the library components that their own manifests would start through an init provider
 * (library manifests are not merged into this app's): CustomActivityOnCrash's crash handler, which
 * MyApplication then configures.
 */
public abstract class ComponentInitializer {

    public static void init(Context context) {
        CustomActivityOnCrash.install(context);
    }
}
