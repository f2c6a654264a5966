// Stand-in for zxing-lite's MultiFormatAnalyzer (com.king.zxing.analyze.MultiFormatAnalyzer): decodes one frame's
// ARGB pixels with zxing core's MultiFormatReader inside the configured scan area.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    /** The decoded code, or null when the frame holds none in the scan area. */
    public Result analyze(int[] argb, int width, int height) {
        LuminanceSource source = new RGBLuminanceSource(width, height, argb);
        if (!config.fullAreaScan) {
            int size = (int) (Math.min(width, height) * config.areaRectRatio);
            int left = Math.max(0, Math.min(width - size, (width - size) / 2 + config.areaRectHorizontalOffset));
            int top = Math.max(0, Math.min(height - size, (height - size) / 2 + config.areaRectVerticalOffset));
            source = source.crop(left, top, size, size);
        }
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), config.hints);
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
