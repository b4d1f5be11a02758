// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 20) passes to its constructor.
package adclient;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;

public final class ParcelableSettings {
    public final int a;
    public final long b;
    public final Bundle c;
    public final int d;
    public final ArrayList e;
    public final boolean f;
    public final int g;
    public final boolean h;
    public final String i;
    public final ParcelableTokenRecord j;
    public final Location k;
    public final String l;
    public final Bundle m;
    public final Bundle n;
    public final ArrayList o;
    public final String p;
    public final String q;
    public final boolean r;
    public final ParcelableIdentity s;
    public final int t;
    public final String u;
    public final ArrayList v;
    public final int w;
    public final String x;
    public final int y;

    public ParcelableSettings(int a, long b, Bundle c, int d, ArrayList e, boolean f, int g,
            boolean h, String i, ParcelableTokenRecord j, Location k, String l, Bundle m, Bundle n,
            ArrayList o, String p, String q, boolean r, ParcelableIdentity s, int t, String u,
            ArrayList v, int w, String x, int y) {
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
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
