package cz.alrenex.phoneformatter.lib;

/**
 * Resource wrapper class
 */

public final class R {

    private R() {}

    public static final class string {

        public static final int app_name = 2131886232;

        private string() {}
    }
}
