/*
 * Holds two integer ids for boolean resources, read through Resources.getBoolean.
 */
package com.app.htgjx2026;

public final class R$bool {
    public static int config_preference_allowDivider = 0x7f050003;
    public static int config_preference_iconSpaceReserved = 0x7f050004;

    private R$bool() {}
}
