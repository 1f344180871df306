/*
 * Maps array names to integer ids for lookups such as Resources.getStringArray. Every value shares
 * the 0x7f03 prefix, which keeps these ids apart from the other resource classes.
 */
package com.app.htgjx2026;

public final class R$array {
    public static int colors = 0x7f030000;
    public static int completeExportItems = 0x7f030001;
    public static int completeItems = 0x7f030002;
    public static int dinnerFoodName = 0x7f030003;
    public static int downloadErrorItems = 0x7f030004;
    public static int downloadItems = 0x7f030005;
    public static int start = 0x7f030007;
    public static int start_values = 0x7f030008;
    public static int theme = 0x7f030009;
    public static int theme_values = 0x7f03000a;

    private R$array() {}
}
