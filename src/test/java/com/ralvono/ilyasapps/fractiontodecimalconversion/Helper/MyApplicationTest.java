/*
 * Checks that starting the application leaves the object from j2_2.d() with b and c set and with f
 * holding a listener and an adapter creator. It then calls onCreate a second time and checks that
 * f and its listener are left as they were.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion.Helper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import b3.c1_2;
import b3.j2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appStartInitializesAdsOnceAndSecondCallReturnsAtGuard() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        j2_2 manager = j2_2.d();
        // The default flags post initialization to a background executor: wait for it, bounded.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 10 ms until c is set or five seconds pass. The asserts after the loop then
        // fail on a timeout instead of the test hanging.
        while (!manager.c && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(manager.b);
        assertTrue(manager.c);
        c1_2 service = manager.f;
        assertSame(manager, service.initializationListener.a);
        assertTrue(service.adapterCreator != null);

        // Past the guard, onCreate would hand the service a new listener.
        service.initializationListener = null;
        app.onCreate();
        assertSame(service, manager.f);
        // The listener is still null and f is the same object, so the second onCreate stopped at
        // the guard.
        assertNull(service.initializationListener);
        assertTrue(manager.c);
    }
}
