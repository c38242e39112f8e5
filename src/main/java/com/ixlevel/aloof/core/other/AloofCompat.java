/*
 * Offers a static registerCompat hook whose body runs no statements.
 */
package com.ixlevel.aloof.core.other;

public class AloofCompat {

    public static void registerCompat() {
    }
}
