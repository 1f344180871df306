/*
 * Contract for listing supported types, fetching one type's implementation and reading settings;
 * Factory builds a registry from a context, providers and settings.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public interface ModuleRegistry {

    Set getSupportedTypes();

    ModuleImplementation getImplementation(String type) throws ImplementationUnavailableException;

    Object getSettings();

    public static interface Factory {

        ModuleRegistry create(Context context, ModuleProviders providers, ModuleSettings settings) throws ModuleInitException;
    }
}
