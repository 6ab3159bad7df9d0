package com.tool.newtool18.transmissio;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.os.Environment;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.tool.newtool18.dao.DatabaseManager;
import com.tool.newtool18.entitys.DeviceRecordEntity;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.tool.newtool18.ui.transmissio.MediaListActivity;
import com.tool.newtool18.ui.transmissio.SendActivity;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;

import con.npglq.flztx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        // Granted before every test, so no screen stops at a permission prompt.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, CAMERA,
                READ_CONTACTS);
    }

    /**
     * Up to 500 passes of 20 ms, about 10 s, each idling the main looper so results posted from
     * transfer threads arrive. The test fails if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String title() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" when the latest dialog is not a ProgressDialog, including when no dialog has
        // been shown, because instanceof is false for null.
        return dialog instanceof ProgressDialog ? ((ProgressDialog) dialog).getTitleText() : "";
    }

    /** The list screen once its items are shown. */
    private MediaListActivity list(Intent intent) throws InterruptedException {
        MediaListActivity list = Robolectric.buildActivity(MediaListActivity.class, intent).setup().get();
        // Rows come from a background load, so the screen is returned only once at least one row
        // is attached.
        await(() -> ((RecyclerView) list.findViewById(R.id.rv)).getChildCount() > 0);
        return list;
    }

    private MediaListActivity list(int type) throws InterruptedException {
        return list(new Intent(app, MediaListActivity.class).putExtra("type", type));
    }

    /** Sends the selected row: the scanned text leads to a Wi-Fi request. */
    private static void scan(MediaListActivity list, String scan) {
        list.findViewById(R.id.btn_send).performClick();
        // Sending starts the scan screen for a result, and the test answers that request directly
        // instead of running a camera.
        Intent capture = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The scan text travels in the CameraScan.SCAN_RESULT extra, just as a real scan result
        // would.
        shadowOf(list).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, scan));
    }

    /** The requested Wi-Fi comes up, its peer (DNS server) being the app's receiver on 127.0.0.1. */
    private void connect(ActivityController<ReceiverActivity> peer) throws Exception {
        // The network comes up only after the receiver is ready to accept a connection.
        await(() -> "等待发送方连接".equals(peer.get().getStatusText()));
        Network network = ShadowNetwork.newInstance(1);
        LinkProperties properties = new LinkProperties();
        properties.setDnsServers(Collections.singletonList(InetAddress.getByName("127.0.0.1")));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setLinkProperties(network, properties);
        // Only the first registered callback is told the network is available, as if the requested
        // Wi-Fi had connected.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onAvailable(network);
    }

    /** Selects the first row, sends it to the scanned device (the app's receiver on 127.0.0.1), returns what arrived. */
    private File send(MediaListActivity list, String scan, int type) throws Exception {
        ActivityController<ReceiverActivity> peer = Robolectric.buildActivity(ReceiverActivity.class).setup();
        try {
            RecyclerView rv = list.findViewById(R.id.rv);
            // Only the first row is selected.
            rv.getChildAt(0).findViewById(R.id.iv_select).performClick();
            scan(list, scan);
            connect(peer);
            await(() -> "发送完成".equals(title()));
            // Taking listFiles()[0] assumes the arrived file is the only one in that type's
            // receive directory.
            return FileTransfer.getReceiveDir(app, type).listFiles()[0];
        } finally {
            peer.destroy();
        }
    }

    @Test
    public void aPictureSentFromTheHomePageArrivesWholeAndItsDeviceIsRecorded() throws Exception {
        byte[] bytes = new byte[300_000];
        new Random(1).nextBytes(bytes);
        // A file under DCIM in external storage appears in the picture list, which shows the first
        // row once loaded.
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/a.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), bytes);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_two)).setChecked(true);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_send_files).performClick();
        SendActivity send = Robolectric.buildActivity(SendActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        send.findViewById(R.id.tv_picture).performClick();

        // The scan text is WIFI:T:WPA;S:Room;P:12345678;; with ":Peer X" appended. It yields the
        // SSID Room, the key 12345678 and the device name Peer X, and the test checks these below
        // in the stored record.
        File received = send(list(shadowOf(send).getNextStartedActivity()), "WIFI:T:WPA;S:Room;P:12345678;;:Peer X", 1);
        assertEquals("a.png", received.getName());
        assertArrayEquals(bytes, Files.readAllBytes(received.toPath()));
        DeviceRecordEntity record = DatabaseManager.getInstance(app).getDeviceRecordDao().queryByDeviceName("Peer X");
        assertEquals("Room", record.getSsid());
        assertEquals("12345678", record.getKey());
    }

    @Test
    public void aContactIsSentAsJsonAndReplacesTheRecordOfItsDevice() throws Exception {
        // The stub contacts provider answers every query with one row, Ann and 123, under whatever
        // projection was asked for. The values therefore assume that the name column comes before
        // the number.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{"Ann", "123"});
                return cursor;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        DatabaseManager db = DatabaseManager.getInstance(app);
        // An existing record for Peer Y with the old SSID and key, which the send must replace.
        db.getDeviceRecordDao().insert(new DeviceRecordEntity("Peer Y", "Old", "oldkey12"));

        // List type 5 is the contact list, and its payload arrives in the type-3 receive
        // directory.
        File received = send(list(5), "WIFI:T:WPA;S:New;P:newkey12;;:Peer Y", 3);
        assertEquals("[{\"name\":\"Ann\",\"number\":\"123\"}]", new String(Files.readAllBytes(received.toPath()), "UTF-8"));
        try (Cursor cursor = db.query("SELECT ssid, key FROM DeviceRecordEntity WHERE deviceName = ?", new Object[]{"Peer Y"})) {
            // Exactly one row for Peer Y means the new scan replaced the old record instead of
            // adding a second one.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("New", cursor.getString(0));
            assertEquals("newkey12", cursor.getString(1));
        }
    }

    @Test
    public void aWifiRequestThatNeverComesUpIsReplacedByTheNextScanAndReleasedWithTheScreen() throws Exception {
        Files.write(new File(Environment.getExternalStorageDirectory(), "b.jpg").toPath(), new byte[10]);
        ActivityController<MediaListActivity> c = Robolectric.buildActivity(MediaListActivity.class,
                new Intent(app, MediaListActivity.class).putExtra("type", 1)).setup();
        RecyclerView rv = c.get().findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).findViewById(R.id.iv_select).performClick();
        scan(c.get(), "WIFI:T:WPA;S:Room;P:12345678;;:Peer X");
        // Scanning twice without a network coming up leaves one registered callback, because the
        // second request replaces the first.
        scan(c.get(), "WIFI:T:WPA;S:Room;P:12345678;;:Peer X");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        // Destroying the screen unregisters its remaining callback.
        c.destroy();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void leavingTheScreenBeforeTheSendStartsShowsNoDialog() throws Exception {
        Files.write(new File(Environment.getExternalStorageDirectory(), "b.jpg").toPath(), new byte[10]);
        MediaListActivity list = list(1);
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.iv_select).performClick();
        scan(list, "WIFI:T:WPA;S:Room;P:12345678;;:Peer X");
        ActivityController<ReceiverActivity> peer = Robolectric.buildActivity(ReceiverActivity.class).setup();
        try {
            // The screen finishes before the network comes up. The receiver still gets the whole
            // file, but no progress dialog is shown.
            list.finish();
            connect(peer);
            await(() -> peer.get().getStatusText().startsWith("接收完成"));
            assertEquals("", title());
        } finally {
            peer.destroy();
        }
    }

    @Test
    public void sendingWithNothingSelectedAsksForAFile() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "b.jpg");
        Files.write(picture.toPath(), new byte[10]);
        MediaListActivity list = list(1);
        // Pressing send with no row selected shows a toast and starts no scan screen.
        list.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivityForResult());
    }
}
