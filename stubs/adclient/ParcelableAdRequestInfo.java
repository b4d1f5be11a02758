// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 21) passes to its constructor.
package adclient;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ParcelableAdRequestInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public final String a;
    public final int b;
    public final int c;
    public final boolean d;
    public final int e;
    public final int f;
    public final ParcelableAdRequestInfo[] g;
    public final boolean h;
    public final boolean i;
    public final boolean j;
    public final boolean k;
    public final boolean l;
    public final boolean m;
    public final boolean n;
    public final boolean o;

    public ParcelableAdRequestInfo(String a, int b, int c, boolean d, int e, int f,
            ParcelableAdRequestInfo[] g, boolean h, boolean i, boolean j, boolean k, boolean l,
            boolean m, boolean n, boolean o) {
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
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
