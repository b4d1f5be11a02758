// Stand-in for the obfuscated reader of the tagged parcel layout that androidx.activity.result.ParcelCreator
// reads, written from ParcelCreator's calls and comments. An object starts with a header that gives its size,
// so its end; each field starts with a header int whose low 16 bits are its id and whose high 16
// bits are its size in bytes, or 0xFFFF when the size follows as the next int.
package parcelreader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class AppUtils {
    /** The size that a header gives: its high 16 bits, or the next int when they are 0xFFFF. */
    private static int readSize(Parcel in, int tag) {
        return (tag >>> 16) == 0xFFFF ? in.readInt() : tag >>> 16;
    }

    /** Reads the size that a header gives and gives the position where that data ends. */
    private static int readEnd(Parcel in, int tag) {
        int size = readSize(in, tag);
        return in.dataPosition() + size;
    }

    /** Reads a field's value with reader, leaving the parcel at the field's end. */
    private static <T> T read(Parcel in, int tag, Function<Parcel, T> reader) {
        int end = readEnd(in, tag);
        T value = reader.apply(in);
        in.setDataPosition(end);
        return value;
    }

    /** Reads an object's header and gives the position where its fields end. */
    public static int readEndPosition(Parcel in) {
        return readEnd(in, in.readInt());
    }

    public static void checkSize(Parcel in, int tag, int size) {
        int actual = readSize(in, tag);
        if (actual != size) {
            throw new BadParcelableException("Field " + (tag & 0xFFFF) + " holds " + actual
                    + " bytes, not " + size);
        }
    }

    public static int readInt(Parcel in, int tag) {
        checkSize(in, tag, 4);
        return in.readInt();
    }

    public static long readLong(Parcel in, int tag) {
        checkSize(in, tag, 8);
        return in.readLong();
    }

    public static boolean readBoolean(Parcel in, int tag) {
        return readInt(in, tag) != 0;
    }

    public static String readString(Parcel in, int tag) {
        return read(in, tag, Parcel::readString);
    }

    public static IBinder readBinder(Parcel in, int tag) {
        return read(in, tag, Parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel in, int tag) {
        return read(in, tag, Parcel::readBundle);
    }

    public static ArrayList readList(Parcel in, int tag) {
        return read(in, tag, p -> p.readArrayList(AppUtils.class.getClassLoader()));
    }

    public static Object readParcelable(Parcel in, int tag, Parcelable.Creator creator) {
        return read(in, tag, creator::createFromParcel);
    }

    /** The array comes from creator.newArray, so it has the creator's element type. */
    public static Object[] readParcelableArray(Parcel in, int tag, Parcelable.Creator creator) {
        return read(in, tag, p -> p.createTypedArray(creator));
    }

    public static void skipUnknown(Parcel in, int tag) {
        in.setDataPosition(readEnd(in, tag));
    }

    /** Fails unless reading ended exactly at end. */
    public static void finishReading(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Reading ended at " + in.dataPosition() + ", not at "
                    + end);
        }
    }
}
