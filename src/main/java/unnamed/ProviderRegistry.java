/*
 * Builds a fresh list of provider objects, creating each one only when its static isSupported()
 * check passes. Entries keep the fixed order of the checks below, with TonemapFeature sixth of
 * twelve. An unsupported provider is skipped rather than left as a gap, so list positions shift
 * with device support.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ProviderRegistry {
    public static List getSupportedInstances() {
        ArrayList providers = new ArrayList();
        if (FirstRegisteredProvider.isSupported()) {
            providers.add(new FirstRegisteredProvider());
        }
        if (SecondRegisteredProvider.isSupported()) {
            providers.add(new SecondRegisteredProvider());
        }
        if (ThirdRegisteredProvider.isSupported()) {
            providers.add(new ThirdRegisteredProvider());
        }
        if (FourthRegisteredProvider.isSupported()) {
            providers.add(new FourthRegisteredProvider());
        }
        if (FifthRegisteredProvider.isSupported()) {
            providers.add(new FifthRegisteredProvider());
        }
        if (TonemapFeature.isSupported()) {
            providers.add(new TonemapFeature());
        }
        if (SeventhRegisteredProvider.isSupported()) {
            providers.add(new SeventhRegisteredProvider());
        }
        if (EighthRegisteredProvider.isSupported()) {
            providers.add(new EighthRegisteredProvider());
        }
        if (NinthRegisteredProvider.isSupported()) {
            providers.add(new NinthRegisteredProvider());
        }
        if (TenthRegisteredProvider.isSupported()) {
            providers.add(new TenthRegisteredProvider());
        }
        if (EleventhRegisteredProvider.isSupported()) {
            providers.add(new EleventhRegisteredProvider());
        }
        if (TwelfthRegisteredProvider.isSupported()) {
            providers.add(new TwelfthRegisteredProvider());
        }
        // A new ArrayList on every call, possibly empty; callers may modify it without affecting
        // later calls.
        return providers;
    }
}
