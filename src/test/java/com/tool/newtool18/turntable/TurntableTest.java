/*
 * Robolectric tests of the turntable screens, each starting from an emptied database, seeding
 * turntables through the DAO and launching TurntableActivity. Creating and editing go through the
 * edit helper. It takes the editor intent the main screen starts and builds the editor from it,
 * then fills the title and item rows and saves. If the editor accepts, the helper hands its result
 * back to the main activity. The tests check the stored comma-joined content, the title the main
 * screen shows, the toasts for refused input, the picker dialog, and the result of a stopped spin.
 */
package com.tool.newtool18.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.newtool18.dao.DatabaseManager;
import com.tool.newtool18.dao.TurntableEntityDao;
import com.tool.newtool18.entitys.TurntableEntity;
import com.tool.newtool18.ui.tools.TurntableActivity;
import com.tool.newtool18.ui.tools.TurntableEditActivity;
import com.tool.newtool18.widget.dialog.TurntableListDialog;
import com.tool.newtool18.widget.turntable.NewLuckView;

import con.npglq.flztx.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TurntableTest {
    /**
     * Taken fresh from the database in clear before each test; tests seed turntables and inspect
     * stored rows through it.
     */
    private TurntableEntityDao dao;

    @Before
    public void clear() {
        // Emptied before every test so counts such as the single row after a create start from
        // zero and no seed from another test shows up.
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.getTurntableEntityDao();
    }

    /**
     * Inserts one turntable per argument, titled t0, t1 and so on, before the activity is built,
     * so the screen finds them when it starts; open("A,", "B,") stores t0 holding "A," and t1
     * holding "B,", and open() starts with none.
     */
    private TurntableActivity open(String... contents) {
        for (int i = 0; i < contents.length; i++) {
            dao.insert(new TurntableEntity("t" + i, contents[i]));
        }
        // setup drives the activity through create, start and resume, so its views exist and can
        // be clicked.
        return Robolectric.buildActivity(TurntableActivity.class).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks id on main, runs the editor it starts, types title and items, saves and hands the result back. */
    private TurntableEditActivity edit(TurntableActivity main, int id, String title, String... items) {
        // Under Robolectric the click only records the intent; the editor is then built from that
        // same intent so it gets whatever the main screen put in it.
        main.findViewById(id).performClick();
        // Takes the intent off the recorded queue, so a later edit call reads the next one
        // started.
        Intent started = shadowOf(main).getNextStartedActivity();
        TurntableEditActivity edit = Robolectric.buildActivity(TurntableEditActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.et_title)).setText(title);
        RecyclerView rv = edit.findViewById(R.id.rv_item);
        // Rows beyond the first are added with btn_add before their item is typed; items A, B, C
        // and an empty one mean three btn_add clicks.
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                edit.findViewById(R.id.btn_add).performClick();
            }
            // Lets the RecyclerView lay out the new row, since findViewHolderForAdapterPosition
            // gives null for a row not yet laid out.
            ShadowLooper.idleMainLooper(1, SECONDS);
            ((EditText) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_title)).setText(items[i]);
        }
        edit.findViewById(R.id.iv_title_right).performClick();
        // A refused save leaves the editor open and main untouched; only an accepted one is
        // delivered to main as the result of the started intent, after which the tests expect
        // main's title to change.
        if (edit.isFinishing()) {
            shadowOf(main).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        return edit;
    }

    @Test
    public void createShowsTheTurntableAndEditRenamesItInPlace() {
        TurntableActivity main = open();
        // With no turntable stored, the wheel starts hidden.
        assertFalse(main.findViewById(R.id.luck_view).isShown());
        // The trailing empty row adds nothing: the stored content is each filled item followed by
        // a comma.
        edit(main, R.id.iv_add, "午饭", "A", "B", "C", "");
        List<TurntableEntity> all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("A,B,C,", all.get(0).getContent());
        assertEquals("午饭", text(main, R.id.tv_content));
        assertTrue(main.findViewById(R.id.luck_view).isShown());

        // Editing the same turntable must update its row: the count stays one while title and
        // content change.
        TurntableEditActivity editor = edit(main, R.id.iv_edit, "晚饭", "A", "B", "C", "D");
        // the fourth field was the blank row initData adds, so btn_add made no new row
        assertEquals(4, ((RecyclerView) editor.findViewById(R.id.rv_item)).getAdapter().getItemCount());
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("晚饭", all.get(0).getTitle());
        assertEquals("A,B,C,D,", all.get(0).getContent());
        assertEquals("晚饭", text(main, R.id.tv_content));
    }

    @Test
    public void emptyNameOrNoItemsIsRefused() {
        TurntableActivity main = open();
        // A title of a single space counts as empty, so the editor stays open and shows the name
        // toast.
        assertFalse(edit(main, R.id.iv_add, " ", "A").isFinishing());
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        // An item list holding only an empty row counts as no items.
        assertFalse(edit(main, R.id.iv_add, "午饭", "").isFinishing());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Neither refused save stored anything.
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void listDialogPicksTheSecondTurntable() {
        TurntableActivity main = open("A,", "B,");
        // The first seeded turntable is the one shown at start.
        assertEquals("t0", text(main, R.id.tv_content));
        main.findViewById(R.id.tv_content).performClick();
        TurntableListDialog dialog = (TurntableListDialog) ShadowDialog.getLatestDialog();
        // Lets the dialog's list lay out so the holder at position 1 exists.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // Position 1 is the second seed, t1; choosing it is expected to retitle the screen and
        // close the dialog.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("t1", text(main, R.id.tv_content));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void spinStoppedAtOneReportsB() {
        TurntableActivity main = open("A,B,C,");
        NewLuckView luck = main.findViewById(R.id.luck_view);
        // Touch point at the wheel's centre, taken from its laid-out size.
        int x = luck.getWidth() / 2, y = luck.getHeight() / 2;
        // the screen draws the wheel (and places its indicator) before a user can tap it
        luck.draw(new Canvas(Bitmap.createBitmap(2 * x, 2 * y, Bitmap.Config.ARGB_8888)));
        // A tap at the centre is expected to start the spin; setStop(1) then names index 1 as the
        // result, which for items A, B, C is B.
        luck.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        luck.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        luck.setStop(1);
        // Ten seconds of looper time let the spin run out before the result is read.
        ShadowLooper.idleMainLooper(10, SECONDS);
        assertEquals("B", text(main, R.id.tv_result));
        assertTrue(main.findViewById(R.id.ll_result).isShown());
    }
}
