/*
 * Integer identifiers for mipmap image resources, held as public static fields in a class with a
 * private constructor, so it is never instantiated.
 */
package com.fenlalor.tv;

public final class R$mipmap {
    public static int bf = 2131755008;
    public static int end = 2131755010;
    public static int i = 2131755011;
    public static int set = 2131755017;
    public static int swi = 2131755019;
    public static int tv = 2131755022;
    public static int wifi = 2131755023;
    public static int zt = 2131755027;

    private R$mipmap() {
    }
}
