/*
 * Reads a passport chip over IsoDep and stores each file's raw bytes and parsed form on the
 * activity, then runs chip and passive authentication through activity methods. The steps run in a
 * fixed order: open the card service, open the passport service, access control, file reads, then
 * authentication. Any exception at any step marks the read as failed, and the resulting state is
 * posted on the main dispatcher.
 */
package com.jalrolix.ekyc.ui.nfc_scan

import android.nfc.tech.IsoDep
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sf.scuba.smartcards.CardService
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG15File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File

suspend fun readPassportCoroutine(
    dep: IsoDep?,
    activity: MyNfcScanActivity,
    spec: BACKeySpec?
) {
    var isNfcSuccess = false

    try {
        val cs = CardService.getInstance(dep)
        cs.open();
        val service =
            PassportService(cs, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, false, true);
        service.open();

        // BAC is used as a fallback when PACE did not succeed
        val paceSucceeded = activity.handlePace(service, spec);

        // Applet selection takes the PACE result, so it has to come after the PACE attempt.
        service.sendSelectApplet(paceSucceeded)

        if (!paceSucceeded) {
            // Reading EF_COM tests whether the chip can be read without BAC. If that read fails,
            // BAC runs. If BAC also throws, the exception reaches the outer catch.
            try {
                val comIn = service.getInputStream(PassportService.EF_COM)
                activity.comBytes = comIn.readBytes()
                activity.comFile = COMFile(ByteArrayInputStream(activity.comBytes));
            } catch (e: Exception) {
                service.doBAC(spec);
            }
        }

        val dg1In = service.getInputStream(PassportService.EF_DG1);
        // The raw bytes are kept on the activity and parsed from an in-memory copy, so both forms
        // stay available.
        activity.dg1Bytes = dg1In.readBytes();
        activity.dg1File = DG1File(ByteArrayInputStream(activity.dg1Bytes));

        val dg2In = service.getInputStream(PassportService.EF_DG2);
        activity.dg2Bytes = dg2In.readBytes();
        activity.dg2File = DG2File(ByteArrayInputStream(activity.dg2Bytes));


        val dg15In = service.getInputStream(PassportService.EF_DG15)
        activity.dg15Bytes = dg15In.readBytes();
        activity.dg15File = DG15File(ByteArrayInputStream(activity.dg15Bytes));

        val sodIn = service.getInputStream(PassportService.EF_SOD);
        activity.sodBytes = sodIn.readBytes();
        activity.sodFile = SODFile(ByteArrayInputStream(activity.sodBytes));

        val dg13In = service.getInputStream(PassportService.EF_DG13);
        activity.readDg13Info(dg13In)

        activity.readDg14AndDoChipAuth(service);
        activity.doPassiveAuth()

        isNfcSuccess = true
    } catch (ex: Exception) {
        // The exception is dropped here, so callers see only the failure state and not its cause.
        isNfcSuccess = false;
    }

    if (isNfcSuccess) {
        withContext(Dispatchers.Main) {
            activity.updateState(NfcState.STATE_SUCCESS)
            // Scanning is cancelled only after a successful read.
            activity.cancelScanning()
        }
    } else {
        withContext(Dispatchers.Main) {
            activity.updateState(NfcState.STATE_FAILURE)
        }
    }


}
