package com.vuforia.engine.app;

/**
 * Wrapper class for resources.
 */
public final class R {

    private R() {
        // Explicit constructor for accidental instantiation
    }

    /**
     * Basic String resource for Share intents.
     */
    public static final class string {

        private string() {
            // Explicit constructor for accidental instantiation
        }

        public static final int vuforia_share_chooser_title = 2131887167;
    }

    public static final class xml {

        private xml() {
            // Explicit constructor for accidental instantiation
        }

        public static final int filepaths = 2132082690;
    }

}
