/*
 * Runs AbstractStore through Store, a subclass whose constructor argument picks the role under
 * test, and reads the object the role creates through the store field, cast to the type that role
 * is expected to build. The visitor callbacks record visited types in seen and feed bounds and
 * type arguments back into collectTypes, so the tests can count how often each type is visited.
 * Role 4 covers URL limits, list filtering, extras and test devices. Role 5 and the
 * MeasurementService constructor cover the session. Role 0 covers the visitor's handling of
 * recursion and failure.
 */
package com.lanrano.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adclient.RequestParams;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.measurement.internal.SessionWorker;
import com.google.android.gms.measurement.internal.MeasurementService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** AbstractStore's roles: request parameters (4), OMID session (5), service, type visitor (default). */
@RunWith(RobolectricTestRunner.class)
public class AbstractStoreTest {
    /**
     * Self-bounded type: T's bound is Node<T>, whose argument is T again, so collecting T loops
     * back to T unless collectTypes skips types it has already visited.
     */
    static class Node<T extends Node<T>> {
    }

    /**
     * Records each class, type variable and parameterized type in seen, then recurses through
     * collectTypes into bounds or type arguments; wildcards are not recorded, only their upper
     * bounds are visited. Setting fail makes visitClass throw after recording, so a test can check
     * what a failed visit leaves behind.
     */
    static class Store extends AbstractStore {
        final List<Type> seen = new ArrayList<>();
        boolean fail;

        Store(int role) {
            super(role);
        }

        Store(MeasurementService service) {
            super(service);
        }

        @Override public void visitTypeVariable(TypeVariable<?> type) {
            seen.add(type);
            collectTypes(type.getBounds());
        }

        @Override public void visitWildcard(WildcardType type) {
            collectTypes(type.getUpperBounds());
        }

        @Override public void visitClass(Class<?> type) {
            seen.add(type);
            if (fail) throw new IllegalStateException("visit failed");
        }

        @Override public void visitParameterized(ParameterizedType type) {
            seen.add(type);
            collectTypes(type.getActualTypeArguments());
        }

        @Override public AbstractStore create() { return null; }
        @Override public void handle(androidx.work.impl.model.i_2 spec) {}
        @Override public void reset() {}
        @Override public String describe() { return null; }
    }

    /**
     * Pads the 17-character base URL with 'a' up to exactly length characters, so any length of 17
     * or more is hit exactly; used for the 512-character limit and one past it.
     */
    private static String url(int length) {
        StringBuilder b = new StringBuilder("http://localhost/");
        while (b.length() < length) b.append('a');
        return b.toString();
    }

    @Test
    public void contentUrlUpTo512_andNeighbouringUrlsSkipEmpty() {
        Store store = new Store(4);
        RequestParams params = (RequestParams) store.store;
        store.setContentUrl(url(512));
        assertEquals(512, params.contentUrl.length());
        // A 513-character URL must throw and leave the 512-character value stored before.
        assertThrows(IllegalArgumentException.class, () -> store.setContentUrl(url(513)));
        assertEquals(512, params.contentUrl.length());
        // Empty and null entries are expected to be dropped while the remaining order is kept.
        store.setNeighboringUrls(Arrays.asList("http://localhost/a", "", null, "http://localhost/b"));
        assertEquals(Arrays.asList("http://localhost/a", "http://localhost/b"), params.neighboringContentURLs);
        // A null list must leave the two stored URLs in place rather than clearing them.
        store.setNeighboringUrls(null);
        assertEquals(2, params.neighboringContentURLs.size());
    }

    @Test
    public void commaExtraKeptWithAWarning_bundleUnderAdMob_liveAdsDropTheTestDevice() {
        Store store = new Store(4);
        RequestParams params = (RequestParams) store.store;
        // Clears the log so that the Ads warning count below covers only these two puts.
        ShadowLog.clear();
        store.putExtra("one", "a");
        // A value containing a comma is still stored as given, but it is the only one that logs a
        // warning, starting "Value a,b contains".
        store.putExtra("list", "a,b");
        assertEquals("a", params.customTargeting.getString("one"));
        assertEquals("a,b", params.customTargeting.getString("list"));
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("Value a,b contains"));

        Bundle extras = new Bundle();
        // The bundle itself, not a copy, is expected under the AdMob adapter's class name, and one
        // test device is added along with it.
        store.withBundle(extras);
        assertSame(extras, params.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, params.testDevices.size());
        // With _emulatorLiveAds set, a second call must leave no test devices.
        extras.putBoolean("_emulatorLiveAds", true);
        store.withBundle(extras);
        assertTrue(params.testDevices.isEmpty());
    }

    @Test
    public void omidSessionHoldsItsContext_endSessionEndsTheWorkerOrThrowsWithout() {
        Store omid = new Store(5);
        // Role 5's store must be the same object that the OMID session holds as its value.
        assertSame(omid.store, omid.getOmidSession().value);
        MeasurementService service = new MeasurementService();
        service.sessionWorker = new SessionWorker();
        // endSession must mark the worker ended; a service with no worker must throw
        // IllegalStateException instead.
        new Store(service).endSession();
        assertTrue(service.sessionWorker.ended);
        assertThrows(IllegalStateException.class, () -> new Store(new MeasurementService()).endSession());
    }

    @Test
    public void recursiveTypeVisitedOnce_failedVisitRemovedAgain() {
        Store store = new Store(0);
        TypeVariable<?> t = Node.class.getTypeParameters()[0];
        // The second call adds nothing, so T and Node<T> stay in seen once each: the visited set
        // outlives a single collectTypes call.
        store.collectTypes(t);
        store.collectTypes(t);
        assertEquals(2, store.seen.size()); // T and Node<T>, each once
        // Counts: visitClass records String before throwing (3), the failure must unmark it so the
        // retry records it again (4), and the second retry is skipped (still 4).
        store.fail = true;
        assertThrows(IllegalStateException.class, () -> store.collectTypes(String.class));
        store.fail = false;
        store.collectTypes(String.class);
        store.collectTypes(String.class);
        assertEquals(4, store.seen.size());
    }
}
