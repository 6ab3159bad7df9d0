/*
 * Checks the launcher's privacy dialog and the main screen's tabs under Robolectric. The launcher
 * tests go through launch, which runs the activity to resumed and picks up the dialog it showed;
 * each dialog button then starts MainActivity, finishes, or opens an agreement page. The tab test
 * drives MainActivity's radio buttons and its ViewPager2 in both directions.
 */
package com.tool.newtool18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.tool.newtool18.ui.mime.launcher.LauncherActivity;
import com.tool.newtool18.ui.mime.main.MainActivity;
import com.tool.newtool18.ui.mime.main.fra.MyMainFragment;
import com.tool.newtool18.ui.mime.main.fra.OneMainFragment;
import com.tool.newtool18.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newtool18.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import con.npglq.flztx.R;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private PermissionsDialog launch(ActivityController<LauncherActivity> controller) {
        // setup runs the activity through create, start and resume, so a dialog shown on start is
        // already recorded.
        controller.setup();
        return (PermissionsDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeLeadsToMainAndASecondLaunchSkipsTheDialog() {
        ActivityController<LauncherActivity> first = Robolectric.buildActivity(LauncherActivity.class);
        PermissionsDialog dialog = launch(first);
        assertTrue(dialog.isShowing());
        dialog.tvAgree.performClick();
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        // Clearing the dialog record makes the null check below prove the second launch showed no
        // dialog; the agreement stored by the first launch lasts within this test, while
        // Robolectric resets state between tests.
        ShadowDialog.reset();
        ActivityController<LauncherActivity> second = Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeExits() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        launch(controller).tvDisagree.performClick();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheAgreementAndPrivacyPages() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        PermissionsDialog dialog = launch(controller);
        dialog.tvAgreement.performClick();
        // getNextStartedActivity removes the intent it returns, so each read gets the page opened
        // by the click just before.
        assertEquals("agreement", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("type"));
        dialog.tvPrivacy.performClick();
        assertEquals("privacy", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void tabsSwitchPagesAndAPageChangeChecksItsButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Buttons and pages do not share an order: rb_one shows TwoMainFragment and rb_two shows
        // OneMainFragment.
        Class<?>[] pages = {TwoMainFragment.class, OneMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        for (int i = 0; i < 4; i++) {
            ((RadioButton) main.findViewById(buttons[i])).setChecked(true);
            // Running the looper lets the pager lay out and attach the new page's fragment before
            // the checks.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's adapter tags each fragment "f" plus its item id, which here equals the
            // position.
            assertTrue(pages[i].isInstance(main.getSupportFragmentManager().findFragmentByTag("f" + i)));
        }
        // The reverse direction: moving the pager checks the matching button.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
        // gotoMines checks the last button at once, with no looper run needed.
        main.gotoMines();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
    }
}
