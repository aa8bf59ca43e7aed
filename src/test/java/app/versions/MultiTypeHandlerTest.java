package app.versions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import activityresult.ActivityOutcome;
import android.content.Intent;
import androidx.fragment.app.A_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.x_2;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    @Test
    public void putAllBoxesPrimitiveArraysAndRefusesObjectArrays() {
        MultiTypeHandler data = new MultiTypeHandler(12);
        HashMap<String, Object> in = new LinkedHashMap<>();
        in.put("ints", new int[] {1, 2});
        in.put("flags", new boolean[] {true});
        in.put("name", "x");
        in.put("none", null);
        data.putAll(in);
        Map<?, ?> values = (Map<?, ?>) data.payload;
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) values.get("ints"));
        assertArrayEquals(new Boolean[] {true}, (Boolean[]) values.get("flags"));
        assertEquals("x", values.get("name"));
        assertTrue(values.containsKey("none"));

        HashMap<String, Object> bad = new LinkedHashMap<>();
        bad.put("long", 5L);
        bad.put("objects", new Object[] {1});
        try {
            data.putAll(bad);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(5L, values.get("long"));
        assertFalse(values.containsKey("objects"));
    }

    @Test
    public void describeAddsRegisteredVersionsOnlyWhenThereAreSome_equalOnesOnce() {
        MultiTypeHandler registered = new MultiTypeHandler(0);
        VersionReport report = new VersionReport(
                new LinkedHashSet<>(Arrays.asList(new LibraryVersion("core", "20.0"), new LibraryVersion("ads", "23.1"))),
                registered);
        assertEquals("core/20.0 ads/23.1", report.describe());
        ((HashSet<Object>) registered.payload).add(new LibraryVersion("kotlin", "2.1"));
        ((HashSet<Object>) registered.payload).add(new LibraryVersion("kotlin", "2.1"));
        assertEquals("core/20.0 ads/23.1 kotlin/2.1", report.describe());
    }

    @Test
    public void packListKeepsListedAndCurrentPacksAndDeletesTheRest() throws Exception {
        File root = Files.createTempDirectory("packs").toFile();
        new File(root, "listed/1").mkdirs();
        new File(root, "current/7").mkdirs();
        new File(root, "stale/3").mkdirs();
        new MultiTypeHandler(new com.google.android.play.core.assetpacks.x_2(root, 7), 0)
                .onSuccess(Arrays.asList("listed"));
        assertTrue(new File(root, "listed").exists());
        assertTrue(new File(root, "current").exists());
        assertFalse(new File(root, "stale").exists());
    }

    @Test
    public void activityResultGoesToTheOldestLaunchingFragment() {
        List<String> heard = new ArrayList<>();
        A_2 manager = new A_2();
        manager.c.active.put("f1", new m_2() {
            @Override
            public void o(int requestCode, int resultCode, Intent data) {
                heard.add(requestCode + ":" + resultCode);
            }
        });
        manager.C.add(new x_2("f1", 42));
        manager.C.add(new x_2("gone", 43));
        MultiTypeHandler handler = new MultiTypeHandler(manager, 0);
        handler.onActivityResult(new ActivityOutcome(-1, null));
        handler.onActivityResult(new ActivityOutcome(0, null));
        handler.onActivityResult(new ActivityOutcome(0, null));
        assertEquals(Arrays.asList("42:-1"), heard);
        assertTrue(manager.C.isEmpty());
    }
}
