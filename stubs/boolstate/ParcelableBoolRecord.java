// Stand-in for an obfuscated library parcelable: keeps the string its constructor reads and the
// value that androidx.activity.result.ParcelCreator (case 2) reads after it.
package boolstate;

import android.os.Parcel;

public final class ParcelableBoolRecord {
    public final String a;
    public boolean value;

    public ParcelableBoolRecord(Parcel in) {
        a = in.readString();
    }
}
