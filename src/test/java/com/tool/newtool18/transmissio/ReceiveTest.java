/*
 * Checks the receive side of file transfer. A receiver opened from the main activity gets a file
 * sent over a local socket byte for byte. The received-files screen lists files by type and
 * renames them on disk. await polls a condition up to 500 times with 20 ms sleeps, about 10 s, and
 * idles the main looper on each pass so that work posted from transfer threads runs. It fails the
 * test if the condition still does not hold at the end. The receive directory index is 1 for the
 * picture file and 2 for the video file.
 */
package com.tool.newtool18.transmissio;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.tool.newtool18.ui.transmissio.ReceiveFilesActivity;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import con.npglq.flztx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The final assertTrue reports a timeout as a test failure instead of returning silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aFileSentToTheReceiverOpenedFromTheHomePageArrivesWhole() throws Exception {
        // Granting storage and location permissions up front keeps permission prompts from
        // blocking the receiver.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_two)).setChecked(true);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_receive_files).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceiverActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReceiverActivity> receiver = Robolectric.buildActivity(ReceiverActivity.class, intent).setup();
        try {
            // Sending waits for the waiting-for-sender status, so the sender does not connect
            // before the receiver reports it is ready.
            await(() -> "等待发送方连接".equals(receiver.get().getStatusText()));
            byte[] bytes = new byte[300_000];
            // Seed 2 makes the 300,000 bytes repeatable, and random content means any dropped or
            // reordered chunk fails the final comparison.
            new Random(2).nextBytes(bytes);
            File file = new File(app.getCacheDir(), "v.mp4");
            Files.write(file.toPath(), bytes);
            FileTransfer transfer = new FileTransfer(file);
            // Type 2 selects the receive subdirectory read at the end.
            transfer.setFileType(2);
            // Every listener call returns null and does nothing, so the sender's progress reports
            // are ignored.
            OnTransferChangeListener quiet = (OnTransferChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{OnTransferChangeListener.class}, (proxy, method, args) -> null);
            new Thread(new FileSenderTask(transfer, "127.0.0.1", quiet)).start();
            await(() -> receiver.get().getStatusText().startsWith("接收完成"));
            assertArrayEquals(bytes, Files.readAllBytes(new File(FileTransfer.getReceiveDir(app, 2), "v.mp4").toPath()));
        } finally {
            // The receiver is destroyed even when an assertion fails.
            receiver.destroy();
        }
    }

    private static RecyclerView tab(ReceiveFilesActivity activity, int index, String title) {
        // The tab title is checked before selecting, so a wrong index fails here rather than
        // later.
        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index);
        assertEquals(title, ((TextView) tab.getCustomView()).getText().toString());
        tab.select();
        ShadowLooper.idleMainLooper();
        // The page fragment is tagged "f" plus its index, and its rv holds that page's rows.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index).requireView().findViewById(R.id.rv);
    }

    @Test
    public void aReceivedPictureIsListedUnderPicturesOnlyAndRenamedButNotToNothing() throws Exception {
        // Written before the screen is built, so the first load lists it.
        File picture = new File(FileTransfer.getReceiveDir(app, 1), "a.png");
        Files.write(picture.toPath(), new byte[10]);
        ReceiveFilesActivity activity = Robolectric.buildActivity(ReceiveFilesActivity.class).setup().get();
        // The video tab, index 1, does not list the png from the type-1 directory.
        assertEquals(0, tab(activity, 1, "视频").getAdapter().getItemCount());
        RecyclerView pictures = tab(activity, 0, "图片");
        assertEquals(1, pictures.getAdapter().getItemCount());
        TextView name = pictures.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("a.png", name.getText().toString());

        pictures.getChildAt(0).findViewById(R.id.tv_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_content);
        assertEquals("a.png", input.getText().toString());
        // A name of only whitespace is rejected. A toast shows, the dialog stays open and the file
        // keeps its name.
        input.setText(" ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && picture.exists());

        // A valid name renames the file in the same directory and updates the row's text in place.
        input.setText("b.png");
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing() || picture.exists());
        assertTrue(new File(picture.getParentFile(), "b.png").exists());
        name = pictures.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("b.png", name.getText().toString());
    }
}
