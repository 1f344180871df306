/*
 * Integer identifier for the base theme style, held in a class that cannot be instantiated.
 */
package com.fenlalor.tv;

public final class R$style {
    public static int AppBaseTheme = 2132017163;

    private R$style() {
    }
}
