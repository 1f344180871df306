/*
 * Integer identifier for the app name string, held in a class that cannot be instantiated.
 */
package com.fenlalor.tv;

public final class R$string {
    public static int app_name = 2131951672;

    private R$string() {
    }
}
