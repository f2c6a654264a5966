/*
 * Drives the typed-number path from the main screen to the charge screen. With 80299 given through
 * typePile, the confirm button stays disabled. The eight-digit 80290001 is no known pile, so it
 * brings the not-found-or-offline toast and the input screen stays. The known pile 80020001 then
 * opens the charge-ready screen for that number.
 */
package com.ralvadex.blockhexa.charge;

import android.view.View;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.activity.qr.QrInputNumberActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A typed pile number opens the charge screen for that pile; a short or unknown one does not. */
public class InputNumberTest extends ChargeCase {
    @Test
    public void typedNumberOpensChargeScreenForThatPile() {
        MainActivity main = start("13900000020");
        QrInputNumberActivity input = typePile(main, "80299");
        assertFalse(input.findViewById(R.id.ipAffirmBtn).isEnabled());
        type(input.findViewById(R.id.ipEditor), "80290001");
        tap(input.findViewById(R.id.ipAffirmBtn));
        assertEquals("充电设备不存在或已离线", toast());
        type(input.findViewById(R.id.ipEditor), "80020001");
        tap(input.findViewById(R.id.ipAffirmBtn));
        ChargeReadyActivity ready = next(ChargeReadyActivity.class);
        assertEquals("设备编号：80020001", ((TextView) ready.findViewById(R.id.facilityId)).getText().toString());
        // Pile 80020001 shows the wireless node and hides the direct one, the reverse of the
        // direct pile 80010001 read in the scan test.
        assertEquals(View.VISIBLE, ready.findViewById(R.id.wirelessNode).getVisibility());
        assertEquals(View.GONE, ready.findViewById(R.id.directNode).getVisibility());
    }
}
