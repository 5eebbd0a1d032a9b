package com.pritatec.sdk.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.Logger;
import com.pritatec.sdk.oppo.ad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchAsksForPrivacyThenInitReportsTrue() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(first.adProvider);
        first.findViewById(R.id.mili_privacy_agree).performClick();
        assertNull(first.getWindow().getDecorView().findViewById(R.id.mili_privacy_agree));
        assertTrue(AppUtils.getBoolean(first, "isPrivacyShown", false));
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNull(main.findViewById(R.id.mili_privacy_agree));
        AppTestBase.idle();
        assertNotNull(main.adProvider);
        assertTrue(main.adProvider.ready);
        assertEquals("init => true", ShadowLog.getLogsForTag(Logger.TAG).get(ShadowLog.getLogsForTag(Logger.TAG).size() - 1).msg);
    }
}
