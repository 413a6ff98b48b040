/*
 * Checks through the package manager that GridWidgetService is declared and guarded by the
 * BIND_REMOTEVIEWS permission. getServiceInfo throws if the service is not declared.
 */
package com.brisatec.timetable;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void widgetServiceIsRegisteredForRemoteViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Manifest.permission.BIND_REMOTEVIEWS, context.getPackageManager()
                .getServiceInfo(new ComponentName(context, GridWidgetService.class), 0).permission);
    }
}
