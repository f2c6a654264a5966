package com.ralvadex.blockhexa.charge;

import android.Manifest;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.activity.qr.QrActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera sees a pile's QR code; its pile parameter is looked up and the charge screen opens for it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest extends ChargeCase {
    /** A QR code of that text, as a PNG the stand-in camera shows. */
    static void cameraSees(String text) throws Exception {
        // Dark modules become black pixels and light ones white, so the image reads like a printed
        // code.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The file name comes from the text's hash, so each code text gets its own PNG.
        File png = new File("target/qr-" + Math.abs(text.hashCode()) + ".png");
        // ImageIO cannot write into a missing folder, so target/ is made first.
        png.getParentFile().mkdirs();
        ImageIO.write(img, "png", png);
        // The camera reads the image at the path in this property; a later call replaces it, which
        // the second test relies on.
        System.setProperty("stub.camera.image", png.getAbsolutePath());
        // Each test calls this before it taps the QR button, so the permission is in place when
        // the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void scannedCodeOpensChargeScreenForItsPile() throws Exception {
        MainActivity main = start("13900000010");
        cameraSees("https://x.example/?pile=80010001");
        tap(main.findViewById(R.id.mainBtnQr));
        QrActivity qr = next(QrActivity.class);
        // A known pile makes the scanner finish itself on the way to the charge screen.
        assertTrue(qr.isFinishing());
        ChargeReadyActivity ready = next(ChargeReadyActivity.class);
        assertEquals("设备编号：80010001", ((TextView) ready.findViewById(R.id.facilityId)).getText().toString());
        assertEquals("福田CBD 1号直流桩", ((TextView) ready.findViewById(R.id.acrAddress)).getText().toString());
    }

    /** An unknown pile or a code that is no link keeps the scanner open with a hint; the torch still toggles; the scanner then reads a good code. */
    @Test
    public void unknownPileKeepsScannerAndTorchToggles() throws Exception {
        MainActivity main = start("13900000011");
        cameraSees("https://x.example/?pile=80990001");
        tap(main.findViewById(R.id.mainBtnQr));
        QrActivity qr = next(QrActivity.class);
        assertEquals("充电设备不存在或已离线", toast());
        assertFalse(qr.isFinishing());
        // Nothing opens after the scanner.
        assertNull(nextName());
        assertFalse(qr.getCameraScan().isTorchEnabled());
        tap(qr.findViewById(R.id.ivFlashlight));
        assertTrue(qr.getCameraScan().isTorchEnabled());
        tap(qr.findViewById(R.id.ivFlashlight));
        assertFalse(qr.getCameraScan().isTorchEnabled());
        // A code that is no link (a phone number's) is no pile either; the scanner stays.
        cameraSees("tel:10086");
        // The scanner keeps reading frames; a second gives it time to see the new image.
        later(1000);
        assertEquals("充电设备不存在或已离线", toast());
        assertNull(nextName());
        cameraSees("https://x.example/?pile=80010001");
        later(1000);
        assertEquals("设备编号：80010001", ((TextView) next(ChargeReadyActivity.class).findViewById(R.id.facilityId)).getText().toString());
    }
}
