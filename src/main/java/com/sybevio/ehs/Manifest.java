/*
 * Holds the fully qualified name of one app-defined permission as a string constant.
 */
package com.sybevio.ehs;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.sybevio.ehs.permission.JPUSH_MESSAGE";
    }
}
