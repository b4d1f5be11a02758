/*
 * Tests ParcelCreator by writing parcels by hand in a tagged layout and then parsing them. Each
 * field starts with an int whose low 16 bits hold the field id and whose high bits hold either the
 * size in bytes or all ones, in which case the size follows as a separate int. begin writes the
 * second form with a zero size, and end patches in the real size once the content is written, so
 * nested objects come from simple nested begin/end pairs. read rewinds the parcel and parses it
 * with the kind number under test. One kind is read with no headers, by position.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;

import adclient.ParcelableAdRequestInfo;
import adclient.ParcelableAdSize;
import adoptions.ParcelableMediaOptions;
import adresult.ParcelableStringInt;
import androidx.fragment.app.b0_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import floatstate.ParcelableFloatRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * JUnit makes a new instance for each test, so each test writes into its own empty parcel.
     */
    private final Parcel p = Parcel.obtain();

    /** Writes a header whose size follows as the next int; end(start) fills that size in. */
    private int begin(int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        // The returned position is just past the size placeholder, so the placeholder sits at
        // start - 4.
        return p.dataPosition();
    }

    private void end(int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        // Example: begin(0) at position 0 returns 8, an intField then moves the position to 16,
        // and this writes 8 at position 4.
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /** Writes a field whose header holds its size, 4 bytes. */
    private void intField(int id, int value) {
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    private void stringField(int id, String value) {
        int start = begin(id);
        p.writeString(value);
        end(start);
    }

    private Object read(int kind) {
        p.setDataPosition(0);
        return new ParcelCreator(kind).createFromParcel(p);
    }

    @Test
    public void typeCreatorBuildsItsKindWithANestedOne() {
        int object = begin(0);
        intField(1, 320);
        stringField(2, "banner");
        int field = begin(4);
        int inner = begin(0);
        intField(1, 50);
        end(inner);
        end(field);
        end(object);
        // The type's own CREATOR is called directly here, so the rewind that read() would do has
        // to be done by hand.
        p.setDataPosition(0);

        ParcelableAdSize size = (ParcelableAdSize) ParcelableAdSize.CREATOR.createFromParcel(p);

        assertEquals(320, size.a);
        assertEquals("banner", size.b);
        assertNull(size.c);
        assertEquals(50, size.d.a);
        assertNull(size.d.d);
        // The whole parcel must be consumed, which shows that the nested object's size was
        // honoured rather than read past.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void readsUntaggedKindByPosition() {
        // These values have no headers and are written in the order the kind reads them.
        p.writeFloat(1.5f);
        p.writeFloat(-2f);
        p.writeInt(1);
        p.writeParcelable(new Intent("go"), 0);

        ParcelableFloatRecord record = (ParcelableFloatRecord) read(9);

        assertEquals(1.5f, record.x, 0f);
        assertEquals(-2f, record.y, 0f);
        assertEquals("go", ((Intent) record.extra).getAction());
    }

    @Test
    public void readsTaggedKindWithAnArrayOfItsOwnKind() {
        int object = begin(0);
        stringField(2, "request");
        intField(5, 1);
        int field = begin(8);
        // The array field holds a count of 2. Each entry is then preceded by an int: 1 means a
        // nested object follows, and 0 leaves that entry null.
        p.writeInt(2);
        p.writeInt(1);
        int entry = begin(0);
        intField(3, 7);
        end(entry);
        p.writeInt(0);
        end(field);
        end(object);

        ParcelableAdRequestInfo info = (ParcelableAdRequestInfo) read(21);

        assertEquals("request", info.a);
        assertTrue(info.d);
        assertEquals(ParcelableAdRequestInfo[].class, info.g.getClass());
        assertEquals(7, info.g[0].b);
        assertNull(info.g[1]);
    }

    @Test
    public void kindWithoutACaseReadsMediaOptions() {
        int object = begin(0);
        intField(2, 1);
        stringField(4, "native");
        // A header with an inline size of 4, followed by a float, is read for field 6 just like an
        // int field.
        p.writeInt(4 << 16 | 6);
        p.writeFloat(0.5f);
        intField(7, 3);
        end(object);

        ParcelableMediaOptions options = (ParcelableMediaOptions) read(10);

        assertTrue(options.a);
        assertFalse(options.b);
        assertEquals("native", options.c);
        assertEquals(0.5f, options.e, 0f);
        assertEquals(3, options.f);
    }

    @Test
    public void skipsFieldIdsTheKindDoesNotKnow() {
        int object = begin(0);
        // Ids 9 and 12 are unknown to the kind and must be skipped using their sizes, or the later
        // fields 1 and 2 would be read from the wrong offsets.
        stringField(9, "unknown");
        intField(12, 99);
        stringField(1, "name");
        intField(2, 5);
        end(object);

        ParcelableStringInt result = (ParcelableStringInt) read(28);

        assertEquals("name", result.a);
        assertEquals(5, result.b);
    }

    @Test
    public void failsWhenFieldsRunPastTheObjectsEnd() {
        // The object header has an inline size of 4, so the object covers bytes 4 to 8. The int
        // field inside takes bytes 4 to 12, and reading stops at 12, which produces the message
        // below.
        p.writeInt(4 << 16);
        intField(1, 3);

        BadParcelableException e = assertThrows(BadParcelableException.class, () -> read(17));
        assertEquals("Reading ended at 12, not at 8", e.getMessage());
    }

    @Test
    public void newArrayGivesArraysOfTheKindsType() {
        assertEquals(b0_2[].class, new ParcelCreator(5).newArray(2).getClass());
        assertEquals(AdOverlayInfoParcel[].class, new ParcelCreator(27).newArray(0).getClass());
        assertEquals(ParcelableMediaOptions[].class, new ParcelCreator(10).newArray(1).getClass());
        // Kind 0 is checked only for the length of the array it creates.
        assertEquals(3, new ParcelCreator(0).newArray(3).length);
    }
}
