// Stand-in for an obfuscated androidx.fragment parcelable that androidx.activity.result.ParcelCreator
// builds from a Parcel (case 7) and reads as a list (case 6): keeps the one string it reads.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class i0_2 {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public final String a;

    public i0_2(Parcel in) {
        a = in.readString();
    }
}
