// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 26) passes to its constructor.
package adlink;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ParcelableLinkInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(26);

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final Intent h;
    public final IBinder i;
    public final boolean j;

    public ParcelableLinkInfo(String a, String b, String c, String d, String e, String f, String g,
            Intent h, IBinder i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
