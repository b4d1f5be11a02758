// Stand-in for an obfuscated androidx.fragment parcelable that androidx.activity.result.ParcelCreator
// builds from a Parcel (case 4) and reads as an array (case 6): keeps the one string it reads.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class b_2 {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public final String a;

    public b_2(Parcel in) {
        a = in.readString();
    }
}
