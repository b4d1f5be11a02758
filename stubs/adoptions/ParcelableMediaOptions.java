// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (its default case) passes to its constructor.
package adoptions;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ParcelableMediaOptions {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);

    public final boolean a;
    public final boolean b;
    public final String c;
    public final boolean d;
    public final float e;
    public final int f;
    public final boolean g;
    public final boolean h;
    public final boolean i;

    public ParcelableMediaOptions(boolean a, boolean b, String c, boolean d, float e, int f,
            boolean g, boolean h, boolean i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
