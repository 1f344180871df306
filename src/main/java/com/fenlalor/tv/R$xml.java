/*
 * Integer identifiers for XML resources, kept as public static fields in a class that cannot be
 * instantiated.
 */
package com.fenlalor.tv;

public final class R$xml {
    public static int file_provider = 2132148228;
    public static int network_config = 2132148232;

    private R$xml() {
    }
}
