// Stand-in for an obfuscated androidx.activity parcelable that ParcelCreator (case 1) builds from a
// Parcel: keeps the one string it reads.
package androidx.activity.result;

import android.os.Parcel;

public final class i_2 {
    public final String a;

    public i_2(Parcel in) {
        a = in.readString();
    }
}
