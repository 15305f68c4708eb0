/*
 * Exposes one permission name, a fixed prefix joined to the package name.
 */
package com.fenlatra.car;

public final class Manifest {
    public static final class permission {
        /**
         * Both parts are literals, so this is a compile-time constant.
         */
        public static final String car="getui.permission.GetuiService."+"com.fenlatra.car";
    }
}
