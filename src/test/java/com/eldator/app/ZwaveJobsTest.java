/*
 * Robolectric tests that drive the hub's Z-Wave learn mode and its SmartStart list through the
 * Tools tab, then check both the screen and the hub's state as read back from StandInServer. Each
 * test signs in with mainScreen and reaches the screen through the zwaveTools or smartStartList
 * steps. It then taps or types, and waits with host.settle until a condition holds. smartStartCode
 * builds a code's text and qrCode renders it as a picture for CameraFrames, a shared singleton
 * that every test leaves pointing at nothing.
 */
package com.eldator.app;

import static com.eldator.app.ToolsAndSettingsJobsTest.ALICE;
import static com.eldator.app.ToolsAndSettingsJobsTest.TOOLS_TAB;
import static com.eldator.app.ToolsAndSettingsJobsTest.dialog;
import static com.eldator.app.ToolsAndSettingsJobsTest.mainScreen;
import static com.eldator.app.ToolsAndSettingsJobsTest.row;
import static com.eldator.app.ToolsAndSettingsJobsTest.tab;
import static com.eldator.app.ToolsAndSettingsJobsTest.tapIn;
import static com.eldator.app.ToolsAndSettingsJobsTest.tapRow;
import static com.eldator.app.ToolsAndSettingsJobsTest.textIn;
import static com.eldator.app.ToolsAndSettingsJobsTest.texts;
import static com.eldator.app.ToolsAndSettingsJobsTest.toolsViewModel;
import static com.eldator.app.ToolsAndSettingsJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import com.eldator.app.ui.qrscanner.ScannerActivity;
import com.eldator.stub.camera.CameraFrames;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 12 items 6-7: Z-Wave learn mode and the SmartStart list of Home Hub, from the Tools tab. */
@RunWith(RobolectricTestRunner.class)
public class ZwaveJobsTest {
    /**
     * Id of the hub whose state hub() reads; HOME_HUB_DSK is the DSK its learn mode is expected to
     * show.
     */
    static final String HOME_HUB = "5c3b2a10-7d4e-4f61-9a8b-0e1f2a3b4c5d";
    static final String HOME_HUB_DSK = "31562-08234-55120-40931-12877-60349-27713-04418";

    /**
     * CameraFrames keeps its scene between tests and open() delivers a non-null scene at once, so
     * without this reset a later test's scanner would see the previous test's QR code.
     */
    @After
    public void cameraOff() {
        CameraFrames.INSTANCE.pointAt(null);
    }

    @Test
    public void learnModeStartsShowsTheDskAndStops() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = zwaveTools(host);
        tapIn(tools, R.id.learnModeButton);
        // The learn mode screen replaces the tools view asynchronously, so tapping before
        // learnButton exists would find no view.
        host.settle(5000, () -> tools.findViewById(R.id.learnButton) != null);

        tapIn(tools, R.id.learnButton);
        host.settle(10000, () -> textIn(tools, R.id.dskText).contains(HOME_HUB_DSK));
        assertEquals("DSK: \n" + HOME_HUB_DSK, textIn(tools, R.id.dskText));
        assertEquals(host.current.getString(R.string.hub_in_learn_mode_message), textIn(tools, R.id.statusText));
        assertEquals("Stop learn mode", textIn(tools, R.id.learnButton));
        // Checks the hub itself, not just the screen, so a UI that changes without a server call
        // would fail here.
        assertTrue(hub().get("learning").getAsBoolean());

        // The button and DSK text reset right away, without waiting, while the hub only reports
        // stopped later, hence the settle after these checks.
        tapIn(tools, R.id.learnButton);
        assertEquals("Start learn mode", textIn(tools, R.id.learnButton));
        assertEquals("", textIn(tools, R.id.dskText));
        host.settle(10000, () -> !hubLearning());
    }

    /** Learn mode left running by an earlier visit: the hub refuses a new start and its reason shows. */
    @Test
    public void learnModeShowsTheHubsRefusal() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = zwaveTools(host);
        // Backing out and re-entering leaves learn mode running on the hub, so the second start is
        // refused; the finally block stops it so later tests begin with the hub not learning.
        try {
            tapIn(tools, R.id.learnModeButton);
            host.settle(5000, () -> tools.findViewById(R.id.learnButton) != null);
            tapIn(tools, R.id.learnButton);
            host.settle(10000, () -> textIn(tools, R.id.dskText).contains(HOME_HUB_DSK));
            tapIn(tools, R.id.backButton);
            host.settle(5000, () -> tools.findViewById(R.id.learnModeButton) != null);
            tapIn(tools, R.id.learnModeButton);
            host.settle(5000, () -> tools.findViewById(R.id.learnButton) != null);

            tapIn(tools, R.id.learnButton);
            host.settle(10000, () -> textIn(tools, R.id.statusText).equals("Learn mode is already running"));
            assertEquals("Start learn mode", textIn(tools, R.id.learnButton));
            assertEquals("", textIn(tools, R.id.dskText));
        } finally {
            // The user stops it at the hub itself.
            StandInServer.post("https://127.0.0.1/mobileapi/zwave/learnmode/stop", null, "");
        }
    }

    @Test
    public void smartStartEntryIsAddedByItsDskEditedAndDeleted() throws Exception {
        String dsk = "54321-65432-76543-87654-98765-10987-21098-32109";
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = smartStartList(host);
        assertTrue(texts(tools).contains("Porch Sensor"));

        tapIn(tools, R.id.manualButton);
        View dialog = dialog();
        assertEquals("Add SmartStart Device", textIn(dialog, R.id.currentModeText));
        // typeDsk gets the eight blocks split on the dashes.
        typeDsk(dialog, dsk.split("-"));
        type(dialog, R.id.nodeNameEdit, "Attic Sensor");
        type(dialog, R.id.nodeLocationEdit, "Attic");
        tapIn(dialog, R.id.saveSecKeysButton);
        // Saving goes through the hub, so the row appears only after its reply; the next line
        // checks the hub kept the typed name.
        host.settle(10000, () -> row(tools, dsk) != null);
        assertEquals("Attic Sensor", entry(dsk).get("nodeName").getAsString());

        tapRow(tools, dsk);
        dialog = dialog();
        assertEquals("Edit SmartStart Device", textIn(dialog, R.id.currentModeText));
        assertEquals("Attic Sensor", textIn(dialog, R.id.nodeNameEdit));
        type(dialog, R.id.nodeNameEdit, "Attic Motion");
        tapIn(dialog, R.id.saveSecKeysButton);
        host.settle(10000, () -> row(tools, dsk) != null && texts(row(tools, dsk)).contains("Attic Motion"));
        assertEquals("Attic Motion", entry(dsk).get("nodeName").getAsString());

        tapIn(row(tools, dsk), R.id.deleteImage);
        // Confirms the delete prompt; the entry is gone only once the hub has answered, so settle
        // waits for the row to go.
        host.tapText("OK");
        host.settle(10000, () -> row(tools, dsk) == null);
        assertNull(entry(dsk));
    }

    @Test
    public void smartStartEntryIsAddedByScanningItsQrCode() throws Exception {
        String dsk = "13579-24680-11223-34455-66778-89900-10293-84756";
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = smartStartList(host);
        // The user holds the device's code in front of the camera and, when asked, lets the app use it.
        CameraFrames.INSTANCE.pointAt(qrCode(smartStartCode("01", "135", dsk.replace("-", ""))));

        tapIn(tools, R.id.scannerButton);
        // Grants the camera permission the scanner asks for; the camera already points at the
        // code, so its first frame is read as soon as it opens.
        host.answerPermissions(true);
        host.settle(10000, () -> row(tools, dsk) != null);
        assertEquals("pending", entry(dsk).get("status").getAsString());
        // grantKeys matches the keys field "135" put into the code, so the app passes the
        // requested keys on as a number.
        assertEquals(135, entry(dsk).get("grantKeys").getAsInt());
    }

    /** A DSK block that is too short, codes the app does not take (an unknown version, three characters), and a scan given up. */
    @Test
    public void smartStartShowsTheCodesErrors() throws Exception {
        AppHost host = mainScreen(ALICE, "Alice-pass1", "Home Hub");
        View tools = smartStartList(host);
        int entries = hub().getAsJsonArray("smartStart").size();

        tapIn(tools, R.id.manualButton);
        View dialog = dialog();
        // The first block has only four digits, so saving stops at validation and the dialog shows
        // the error instead of closing.
        typeDsk(dialog, "1234-23456-34567-45678-56789-67890-78901-89012".split("-"));
        tapIn(dialog, R.id.saveSecKeysButton);
        assertEquals("DSK has to be 5 digits per block", textIn(dialog, R.id.errorText));
        // Back dismisses the dialog; idling the main looper runs that dismissal before the scanner
        // is tapped.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Granting ahead means the loop's scans open without a permission prompt.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        for (String code : new String[] {smartStartCode("02", "135", "1111122222333334444455555666667777788888"), "abc"}) {
            CameraFrames.INSTANCE.pointAt(qrCode(code));
            tapIn(tools, R.id.scannerButton);
            host.settle(10000, () -> host.dialogTexts().contains("QR Code not valid"));
            host.tapText("OK");
            host.settle();
            // A rejected code must add nothing to the hub's list.
            assertEquals(entries, hub().getAsJsonArray("smartStart").size());
        }

        // With no picture no frame is ever delivered, so the scanner waits until back is pressed,
        // which yields the read error toast.
        CameraFrames.INSTANCE.pointAt(null);
        tapIn(tools, R.id.scannerButton);
        host.settleOn(ScannerActivity.class);
        host.pressBack();
        host.settle(10000, () -> "Error reading the code".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- steps ----

    /** Tools tab, then its Z-Wave tools row (shown for this hub, on its network). */
    static View zwaveTools(AppHost host) throws Exception {
        View tools = tab(host, TOOLS_TAB);
        // The Z-Wave row is only tapped after the view model reports the hub as local.
        host.settle(10000, () -> Boolean.TRUE.equals(toolsViewModel(host).isHubLocal().getValue()));
        tapRow(tools, "Z-Wave tools");
        host.settle(5000, () -> tools.findViewById(R.id.learnModeButton) != null);
        return tools;
    }

    static View smartStartList(AppHost host) throws Exception {
        View tools = zwaveTools(host);
        tapIn(tools, R.id.smartStartButton);
        // The list view may exist before loading ends, so it also waits for the progress bar to be
        // gone.
        host.settle(10000, () -> tools.findViewById(R.id.smartstartListRV) != null
                && tools.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return tools;
    }

    static void typeDsk(View dialog, String[] blocks) {
        int[] ids = {R.id.dskEdit01, R.id.dskEdit02, R.id.dskEdit03, R.id.dskEdit04,
                R.id.dskEdit05, R.id.dskEdit06, R.id.dskEdit07, R.id.dskEdit08};
        // blocks needs at least eight entries or this throws ArrayIndexOutOfBoundsException; extra
        // entries are ignored.
        for (int i = 0; i < ids.length; i++) type(dialog, ids[i], blocks[i]);
    }

    /**
     * A Z-Wave SmartStart QR code's text: "90", the version ("01" SmartStart, "00" S2 only), the
     * checksum (the first two bytes of SHA-1 of the rest, 5 decimal digits), the requested keys,
     * the 40-digit DSK and a product type TLV.
     */
    static String smartStartCode(String version, String keys, String dsk) throws Exception {
        // Everything after the version and checksum, which is exactly what the checksum covers.
        String rest = keys + dsk + "0010" + "0000100002";
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(rest.getBytes(StandardCharsets.US_ASCII));
        // Java bytes are signed, so & 0xff stops sign extension; for bytes 0x12 and 0x34 this
        // gives 0x1234 = 4660, formatted as "04660". The result is 0 to 65535, so five digits
        // always suffice.
        int checksum = ((sha1[0] & 0xff) << 8) | (sha1[1] & 0xff);
        return "90" + version + String.format("%05d", checksum) + rest;
    }

    static Bitmap qrCode(String text) throws Exception {
        // Renders at 400 by 400 pixels and copies each module to a black or white pixel, giving
        // the scanner a plain picture.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return bitmap;
    }

    static JsonObject hub() throws Exception {
        // Fetches the hub's state afresh on each call, so assertions see what the server holds
        // now, not what the UI shows.
        return StandInServer.hook("state", "hubId", HOME_HUB);
    }

    /**
     * Wraps any checked failure in an AssertionError so it can be called without declaring
     * exceptions, as in the settle condition of learnModeStartsShowsTheDskAndStops, and still fail
     * the test.
     */
    static boolean hubLearning() {
        try {
            return hub().get("learning").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first entry whose dsk matches exactly, or null when none does, which the delete
     * check relies on.
     */
    static JsonObject entry(String dsk) throws Exception {
        for (JsonElement e : hub().getAsJsonArray("smartStart")) {
            if (e.getAsJsonObject().get("dsk").getAsString().equals(dsk)) return e.getAsJsonObject();
        }
        return null;
    }
}
