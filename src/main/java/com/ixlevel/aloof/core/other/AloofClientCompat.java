package com.ixlevel.aloof.core.other;

public class AloofClientCompat {

    /**
     * Client-side counterpart of AloofCompat. The body is empty, so calling this registers nothing.
     */
    public static void registerCompat() {
    }
}
