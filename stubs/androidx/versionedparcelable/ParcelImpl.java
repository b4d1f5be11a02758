// Stand-in for androidx.versionedparcelable.ParcelImpl, whose Parcel constructor is protected in
// the real library: keeps the one string it reads, for androidx.activity.result.ParcelCreator (case 8).
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final String a;

    public ParcelImpl(Parcel in) {
        a = in.readString();
    }
}
