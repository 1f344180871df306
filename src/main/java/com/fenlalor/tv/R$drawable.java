/*
 * Integer resource identifiers for drawables, kept as public static fields in a class that cannot
 * be instantiated.
 */
package com.fenlalor.tv;

public final class R$drawable {
    public static int alertdialogroun = 2131230843;

    private R$drawable() {
    }
}
