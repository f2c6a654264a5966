// Stand-in for zxing-lite's DecodeConfig (com.king.zxing.DecodeConfig): hints and the scan area. Unless full-area
// scan is on, only a centred square of side areaRectRatio * min(width, height), moved by the offsets, is decoded.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    public Map<DecodeHintType, Object> hints;
    public boolean fullAreaScan;
    public float areaRectRatio = 0.8f;
    public int areaRectVerticalOffset;
    public int areaRectHorizontalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        areaRectVerticalOffset = offset;
        return this;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
        areaRectHorizontalOffset = offset;
        return this;
    }
}
