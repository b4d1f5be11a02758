// Stand-in for an obfuscated androidx.fragment parcelable: keeps the string and int that
// androidx.activity.result.ParcelCreator (case 5) reads into it; its lists are read through CREATOR (case 6).
package androidx.fragment.app;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class b0_2 {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public String s;
    public int t;
}
