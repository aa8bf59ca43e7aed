/*
 * Round-trips every record type read by ParcelCreator and MultiParcelCreator through a Parcel and
 * compares each result field by field with the original. Two more tests feed hand-written
 * SafeParcel layouts to check how unknown, repeated and zero-size fields are read. roundTrip
 * writes a marker int after each record, so a reader that consumes too much or too little fails
 * the check. assertSameRecord walks public instance fields by reflection, recursing through nested
 * records and arrays. It compares platform and JDK values with equals, and bundles, locations and
 * intents by their text. Each creator's type index is the record's position in its array, so array
 * order must follow the types the creators dispatch on.
 */
package app.ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import appshortcuts.BundleEntry;
import appshortcuts.MultiParcelCreator;
import appshortcuts.ShortcutInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    private static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("k", value);
        return b;
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * The raw Creator type lets one helper serve creators that return many record classes.
     */
    private static Object roundTrip(Parcelable.Creator creator, Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.writeInt(0x7EADBEEF);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // The record ends where it was written to end, and newArray holds what createFromParcel built.
        assertEquals(0x7EADBEEF, parcel.readInt());
        // Storing into the typed array throws ArrayStoreException if the element type does not
        // accept the object that was read.
        creator.newArray(1)[0] = read;
        parcel.recycle();
        return read;
    }

    /**
     * The path grows with each field name or array index, so a failure message names the exact
     * nested field that differs.
     */
    private static void assertSameRecord(String path, Object a, Object b) throws Exception {
        // If either side is null, both must be null.
        if (a == null || b == null) {
            assertSame(path, a, b);
            return;
        }
        // Requiring equal classes first means the casts of b below always match those of a.
        assertEquals(path, a.getClass(), b.getClass());
        if (a instanceof Object[]) {
            assertEquals(path, ((Object[]) a).length, ((Object[]) b).length);
            for (int i = 0; i < ((Object[]) a).length; i++) {
                assertSameRecord(path + "[" + i + "]", ((Object[]) a)[i], ((Object[]) b)[i]);
            }
        } else if (a instanceof boolean[]) {
            assertArrayEquals(path, (boolean[]) a, (boolean[]) b);
        } else if (a instanceof BaseBundle || a instanceof Location || a instanceof Intent) {
            // Calling size() makes each bundle unparcel its contents, so toString lists the
            // entries instead of the parcelled form and the two can be compared.
            if (a instanceof BaseBundle) {
                ((BaseBundle) a).size();
                ((BaseBundle) b).size();
            }
            assertEquals(path, a.toString(), b.toString());
        } else if (a.getClass().getName().startsWith("android.") || a.getClass().getName().startsWith("java.")) {
            assertEquals(path, a, b);
        } else {
            // getFields returns public fields, including inherited ones, and static fields are
            // skipped because they are not per-record state.
            for (Field f : a.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertSameRecord(path + "." + f.getName(), f.get(a), f.get(b));
                }
            }
        }
    }

    @Test
    public void eachCreatorTypeReadsBackWhatItsRecordWrote() throws Exception {
        Location location = new Location("gps");
        location.setLatitude(1.5);
        location.setLongitude(2.5);
        PersistableBundle persistable = new PersistableBundle();
        persistable.putInt("n", 4);
        // The inner ConfigRecord has null fields, so the null branch of the comparison and the
        // readers' handling of absent values are exercised.
        ConfigRecord config = new ConfigRecord(1, "m", "d", new ConfigRecord(2, "cause", null, null, null), new Binder());
        AdRequestParcel request = new AdRequestParcel(8, 123L, bundle("a"), 1, list("kw"), true, 1, true, "pub",
                new TokenRecord("q"), location, "url", bundle("n"), bundle("c"), list("cat"), "agent", "pkg", true,
                new KeyValue("x", "y"), 2, "G", list("n1"), 60000, "adstr", 3, 5L, 6L);
        AdSizeParcel small = new AdSizeParcel("1x1", 1, 2, true, 3, 4, null, false, true, false, true, false, true, false, true);
        // Positions 0 to 12 are the type numbers passed to ParcelCreator in the loop below.
        Parcelable[] adRecords = {
                new KeyValue("k", "v"), new CountRecord(3), config, new VersionRecord(25, 3, "25.3"),
                new AdUnitRecord("unit", 2, request, 1), new SizeRecord(320, 50), new TokenRecord("tok"),
                new FlagsRecord(true, false, true), request,
                new AdSizeParcel("320x50", 50, 150, false, 320, 960, new AdSizeParcel[]{small}, true, true, false, true, false, true, false, true),
                new ParcelableRecord(1, 2, 99L, "msg"), new AdInfoRecord("adapter", 42L, config, bundle("cred"), "s1", "s2", "s3", "s4"),
                new IdRecord(7)};
        for (int type = 0; type < adRecords.length; type++) {
            assertSameRecord("ads " + type, adRecords[type], roundTrip(new ParcelCreator(type), adRecords[type]));
        }
        PendingIntent pending = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // The positions are MultiParcelCreator type numbers, so FlagsParcel sits at index 3, the
        // type used in the zero-size test.
        Parcelable[] shortcutRecords = {
                new BundleEntry("n", persistable, true, null), new ShortcutInfo(5L, "id", 2, new ComponentName("p", "c"), "label"),
                new blank.BlankParcel(), new flags.FlagsParcel(true, false, true, null, new boolean[]{true, false}),
                new binders.BooleanParcel(true), new binders.BinderPairParcel(true, new Binder(), null),
                new options.OptionsParcel(true, false, "t", true, 0.5f, 7, false, true, false),
                new strings.TripleStringParcel("a", "b", "c"), new requests.IntentResult(1, 2, new Intent("act")),
                new requests.NamedList("n", list("i")),
                new requests.ResponseHolder(4, new com.google.android.gms.common.ConnectionResult(3, "m"), new clientbase.ResponseParcel(new Binder())),
                new named.NamedValue("n", 9), new settings.SettingsParcel("s", 1, 2, true, false),
                new pending.PendingIntentParcel(pending, true)};
        for (int type = 0; type < shortcutRecords.length; type++) {
            assertSameRecord("shortcuts " + type, shortcutRecords[type], roundTrip(new MultiParcelCreator(type), shortcutRecords[type]));
        }
    }

    @Test
    public void unknownFieldsAreSkippedAndRepeatedFieldsKeepTheLastValue() {
        Parcel parcel = Parcel.obtain();
        // The returned start position is what finishObjectHeader needs to write back the object's
        // total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, "first");
        // KeyValue does not read fields 9 and 10, so its reader must skip them by their recorded
        // sizes to reach fields 2 and 1.
        SafeParcelWriter.writeString(parcel, 9, "unknown, long header");
        SafeParcelWriter.writeLong(parcel, 10, 77L);
        SafeParcelWriter.writeString(parcel, 2, "value");
        // Field 1 appears twice, and read.key is expected to be "last", so a repeated field keeps
        // the last value written.
        SafeParcelWriter.writeString(parcel, 1, "last");
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        KeyValue read = (KeyValue) KeyValue.CREATOR.createFromParcel(parcel);
        assertEquals("last", read.key);
        assertEquals("value", read.value);
        // Ending exactly at the data size shows the reader consumed the whole object, skipped
        // fields included.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void zeroSizeBooleanArrayFieldGivesNull() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // A header with size 0 for field 4 must read back as a null firstArray, while field 5, a
        // real empty array, reads back with length 0.
        SafeParcelWriter.writeHeader(parcel, 4, 0);
        SafeParcelWriter.writeBooleanArray(parcel, 5, new boolean[0]);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        flags.FlagsParcel read = (flags.FlagsParcel) new MultiParcelCreator(3).createFromParcel(parcel);
        assertNull(read.firstArray);
        assertEquals(0, read.secondArray.length);
    }
}
