/*
 * Robolectric tests for two unlock screens: the slide screen, which uses a ViewPager, and the zip
 * screen, which uses a dragged image. Each test builds its activity through setup() and then acts
 * on it by changing the pager page, sending synthetic move events or faking a ringing call.
 * Results are read from isFinishing, from the shown views' text and from the resource id that the
 * zip image's drawable was made from. The ring and move helpers are shared across tests and keep
 * no state between them.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import com.evritec.lockscreen.foriphonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SlideAndZipTest {

    /**
     * Sets the shadow TelephonyManager's call state to ringing; Robolectric's shadow passes the
     * new state to listeners registered with the service, which is how an open screen learns of
     * the call.
     */
    private static void ring() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
    }

    @Test
    public void theSlideScreenShowsTimeAndDateAndASlideUnlocksIt() {
        ActivitySlide slide = Robolectric.buildActivity(ActivitySlide.class).setup().get();
        ViewPager pager = (ViewPager) slide.findViewById(R.id.pagerSlider);
        CustomDigitalClock clock = (CustomDigitalClock) pager.findViewById(R.id.CustomdigitalClock);
        // Hours need one or two digits and minutes exactly two, so both "9:05" and "21:05" match.
        assertTrue(clock.getText().toString().matches("\\d{1,2}:\\d{2}"));
        String date = ((android.widget.TextView) pager.findViewById(R.id.Newdatetime)).getText().toString();
        // Passing the date text as the message shows the actual value when the check against
        // "current year followed by a slash" fails.
        assertTrue(date, date.startsWith(Calendar.getInstance().get(Calendar.YEAR) + "/"));
        // Takes whichever dialog was shown last during setup; the test only requires that it is
        // still showing.
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());

        // One page back counts as the slide. This relies on the pager starting past page 0:
        // ViewPager clamps -1 to 0, so no page change would fire and the activity would not
        // finish.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        assertTrue(slide.isFinishing());
    }

    @Test
    public void aRingingCallClosesTheSlideScreen() {
        ActivitySlide slide = Robolectric.buildActivity(ActivitySlide.class).setup().get();
        ring();
        assertTrue(slide.isFinishing());

        // a call after the screen is gone reaches none of its listeners
        Robolectric.buildActivity(ActivitySlide.class).setup().pause().stop().destroy();
        // There is no assertion here; the test passes as long as this second ring throws nothing
        // once the second activity is destroyed.
        ring();
    }

    /**
     * Down time and event time are both now, and meta state is 0. No ACTION_DOWN is sent first, so
     * the view receives bare moves.
     */
    private static MotionEvent move(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    @Test
    public void draggingTheZipDownToTheLastFrameUnlocks() {
        ZipanimtionActivity zip = Robolectric.buildActivity(ZipanimtionActivity.class).setup().get();
        // Touch points are taken as fractions of the view's measured size, so the expected frames
        // do not depend on screen pixels.
        float x = zip.animImage.getWidth() / 2f;
        float height = zip.animImage.getHeight();
        zip.animImage.dispatchTouchEvent(move(x, height * 0.05f));
        // A drag from 5% to 45% of the height should land on the zip4 frame without unlocking.
        zip.animImage.dispatchTouchEvent(move(x, height * 0.45f));
        assertEquals(R.drawable.zip4, shadowOf(zip.animImage.getDrawable()).getCreatedFromResId());
        assertFalse(zip.isFinishing());

        // Reaching 95% of the height should show zip9, the last frame, and finish the activity.
        zip.animImage.dispatchTouchEvent(move(x, height * 0.95f));
        assertEquals(R.drawable.zip9, shadowOf(zip.animImage.getDrawable()).getCreatedFromResId());
        assertTrue(zip.isFinishing());
    }

    @Test
    public void aDragThatMissesTheZipPullDoesNotUnlock() {
        ZipanimtionActivity zip = Robolectric.buildActivity(ZipanimtionActivity.class).setup().get();
        // A single move straight to 95%, with no earlier touch near the top of the pull, must
        // leave the screen open.
        zip.animImage.dispatchTouchEvent(move(zip.animImage.getWidth() / 2f, zip.animImage.getHeight() * 0.95f));
        assertFalse(zip.isFinishing());
    }

    @Test
    public void aRingingCallClosesTheZipScreen() {
        ZipanimtionActivity zip = Robolectric.buildActivity(ZipanimtionActivity.class).setup().get();
        ring();
        assertTrue(zip.isFinishing());
    }
}
