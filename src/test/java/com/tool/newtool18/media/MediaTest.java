/*
 * Runs the media page's image, video and audio lists against files placed in Robolectric's
 * external storage. Helpers write one-byte files, register fake durations with the shadow metadata
 * reader, open a list by clicking its entry on the third main page, then poll until the list is
 * laid out, since the lists fill asynchronously. Each test then reads rows, taps them and checks
 * the started intent, select mode, a pull refresh or the empty case.
 */
package com.tool.newtool18.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tool.newtool18.ui.adapter.LocalMediaAdapter;
import com.tool.newtool18.ui.dkplayer.DkPlayerActivity;
import com.tool.newtool18.ui.mime.main.MainActivity;

import con.npglq.flztx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** FileProvider keeps its roots across tests, while each test has its own external storage. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // sCache is a private static map, so it is reached by reflection and read with a null
        // instance.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static File file(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(1);
        }
        return f;
    }

    /** A file whose length the media reader reports as ms. */
    private static File media(String name, long ms) throws Exception {
        File f = file(name);
        // The shadow reader answers by absolute path, so this must be the same path the app passes
        // in.
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        return f;
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Polls for at most ten seconds, draining the main looper and sleeping between checks so
        // background work can reach it; the assert fails the test at the deadline.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Clicks the entry on the media page and starts the screen it opens. */
    private static Activity open(int entry, int items) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_three shows the page at position 2, whose fragment tag is therefore f2.
        main.findViewById(R.id.rb_three).performClick();
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The audio screen, opened by iv_03, names its list rv; the others use ry.
        RecyclerView rv = a.findViewById(entry == R.id.iv_03 ? R.id.rv : R.id.ry);
        // Both the adapter count and the laid-out child count must match, so rows exist for
        // findViewHolderForAdapterPosition; a screen that closes itself also ends the wait, which
        // is how a count of -1 waits only for that.
        await(() -> a.isFinishing() || rv.getAdapter().getItemCount() == items && rv.getChildCount() == items);
        return a;
    }

    private static String name(Activity a, int list, int i, int id) {
        RecyclerView rv = a.findViewById(list);
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    /** Row 0's view, bound again to row 1's file as when scrolling reuses it, shows row 1's length. */
    private static void aReusedRowShowsItsNewFilesLength(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        String other = name(a, list, 1, R.id.tv_media_length);
        // The two lengths must differ, or the rebind check would pass without proving anything.
        assertNotEquals(name(a, list, 0, R.id.tv_media_length), other);
        // Rebinding a live holder to another position mimics recycling; a length left over from
        // the first binding would fail the check.
        rv.getAdapter().bindViewHolder(row, 1);
        assertEquals(other, ((TextView) row.itemView.findViewById(R.id.tv_media_length)).getText().toString());
    }

    @Test
    public void imagesAndVideosAreListedAndAVideoPlays() throws Exception {
        file("a.png");
        // One image at the root and one in a folder show that folders are searched; the regex
        // allows either order.
        file("DCIM/b.jpg");
        media("Movies/c.mp4", 3000);
        // 3000 and 70000 ms give different length texts, which the reused-row check needs.
        media("Movies/d.mp4", 70000);
        Activity images = open(R.id.iv_02, 2);
        assertEquals("本地图片", ((TextView) images.findViewById(R.id.tv_title)).getText().toString());
        assertTrue((name(images, R.id.ry, 0, R.id.name) + name(images, R.id.ry, 1, R.id.name)).matches("a.pngb.jpg|b.jpga.png"));

        Activity videos = open(R.id.iv_01, 2);
        String first = name(videos, R.id.ry, 0, R.id.name);
        assertTrue((first + name(videos, R.id.ry, 1, R.id.name)).matches("c.mp4d.mp4|d.mp4c.mp4"));
        ((RecyclerView) videos.findViewById(R.id.ry)).getChildAt(0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the tapped file's absolute path, built from whichever name came first.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Movies/" + first).getAbsolutePath(), play.getStringExtra("path"));
        aReusedRowShowsItsNewFilesLength(videos, R.id.ry);
    }

    @Test
    public void anImageTapOpensTheViewerSelectModeMarksAndRefreshReloads() throws Exception {
        File png = file("a.png");
        Activity a = open(R.id.iv_02, 1);
        RecyclerView rv = a.findViewById(R.id.ry);
        rv.getChildAt(0).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());

        TextView right = a.findViewById(R.id.tv_title_right);
        // This title button toggles select mode; in it a row tap marks the file instead of
        // starting a viewer.
        right.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("取消", right.getText().toString());
        rv.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        LocalMediaAdapter adapter = (LocalMediaAdapter) rv.getAdapter();
        assertEquals(png.getAbsolutePath(), adapter.getSelectedData().get(0).getFilePath());

        // Pull to refresh reloads after a second and leaves select mode.
        file("b.jpg");
        // The refresh listener is private, so it is taken by reflection and called as a pull
        // would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.swipe_fresh))).onRefresh();
        // Moves the main clock on by one second so the delayed reload can start; await then waits
        // for it to finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> adapter.getItemCount() == 2);
        assertEquals("选择", right.getText().toString());
        assertTrue(adapter.getSelectedData().isEmpty() && !adapter.isEdit());
    }

    @Test
    public void anEmptyFolderToastsAndCloses() throws Exception {
        file("notes.txt");
        // A text file is no video, so the list stays empty and the screen closes with a toast; -1
        // lets only the closing end the wait.
        Activity a = open(R.id.iv_01, -1);
        assertTrue(a.isFinishing());
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAudioListShowsEachMp3WithItsLength() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The image is there to show that the audio list takes only the two mp3 files.
        file("a.png");
        media("Music/song.mp3", 61000);
        media("Music/tune.mp3", 5000);
        Activity a = open(R.id.iv_03, 2);
        // Row 0 may be either file, so the regex pairs each name with its length: 61000 ms shows
        // as 01:01 and 5000 ms as 00:05.
        assertTrue((name(a, R.id.rv, 0, R.id.tv_media_name) + name(a, R.id.rv, 0, R.id.tv_media_length))
                .matches("song.mp301:01|tune.mp300:05"));
        ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0).performClick();
        assertEquals("audio/mpeg", shadowOf(a).getNextStartedActivity().getType());
        aReusedRowShowsItsNewFilesLength(a, R.id.rv);
    }
}
