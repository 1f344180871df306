/*
 * Resource ids of the app's XML resources, addressed by field name. They are public static ints,
 * and the private constructor blocks instantiation.
 */
package com.app.htgjx2026;

public final class R$xml {
    public static int activity_start_scene = 2132148224;
    public static int backup_rules = 2132148225;
    public static int data_extraction_rules = 2132148226;
    public static int network_security_config = 2132148233;
    public static int provider_paths = 2132148234;
    public static int root_preferences = 2132148235;

    private R$xml() {
    }
}
