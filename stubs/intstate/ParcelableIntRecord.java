// Stand-in for an obfuscated library parcelable: keeps the string its constructor reads and the
// value that androidx.activity.result.ParcelCreator (case 3) reads after it.
package intstate;

import android.os.Parcel;

public final class ParcelableIntRecord {
    public final String a;
    public int value;

    public ParcelableIntRecord(Parcel in) {
        a = in.readString();
    }
}
