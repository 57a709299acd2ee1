package me.dm7.barcodescanner.zxing;

/**
 * Resource wrapper class
 */

public final class R {

    private R() {}

    public static final class attr {

        public static final int borderAlpha = 2130968678;
        public static final int borderColor = 2130968679;
        public static final int borderLength = 2130968680;
        public static final int borderWidth = 2130968681;
        public static final int cornerRadius = 2130968865;
        public static final int finderOffset = 2130969042;
        public static final int laserColor = 2130969196;
        public static final int laserEnabled = 2130969197;
        public static final int maskColor = 2130969326;
        public static final int roundedCorner = 2130969495;
        public static final int shouldScaleToFill = 2130969525;
        public static final int squaredFinder = 2130969556;

        private attr() {}
    }

    public static final class color {

        public static final int viewfinder_border = 2131100042;
        public static final int viewfinder_laser = 2131100043;
        public static final int viewfinder_mask = 2131100044;

        private color() {}
    }

    public static final class integer {

        public static final int viewfinder_border_length = 2131427366;
        public static final int viewfinder_border_width = 2131427367;

        private integer() {}
    }

    public static final class styleable {

        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;
        public static final int[] BarcodeScannerView = {2130968678, 2130968679, 2130968680, 2130968681, 2130968865,
                2130969042, 2130969196, 2130969197, 2130969326, 2130969495, 2130969525, 2130969556};

        private styleable() {}
    }
}
