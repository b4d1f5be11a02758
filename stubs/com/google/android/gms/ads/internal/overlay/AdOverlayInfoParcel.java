// Stand-in for the Google Mobile Ads AdOverlayInfoParcel: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 27) passes to its constructor.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import adlink.ParcelableLinkInfo;
import adoptions.ParcelableMediaOptions;
import com.google.android.gms.internal.ads.dv;

/**
 * Unlike the Google Mobile Ads AdOverlayInfoParcel, which is a safe parcelable that writes itself
 * to a Parcel, this class implements no Parcelable and has no writeToParcel or CREATOR of its own.
 */
public final class AdOverlayInfoParcel {
    public final ParcelableLinkInfo a;
    public final IBinder b;
    public final IBinder c;
    public final IBinder d;
    public final IBinder e;
    public final String f;
    public final boolean g;
    public final String h;
    public final IBinder i;
    public final int j;
    public final int k;
    public final String l;
    public final dv m;
    public final String n;
    public final ParcelableMediaOptions o;
    public final IBinder p;
    public final String q;
    public final String r;
    public final String s;
    public final IBinder t;
    public final IBinder u;
    public final IBinder v;
    public final boolean w;

    public AdOverlayInfoParcel(ParcelableLinkInfo a, IBinder b, IBinder c, IBinder d, IBinder e,
            String f, boolean g, String h, IBinder i, int j, int k, String l, dv m, String n,
            ParcelableMediaOptions o, IBinder p, String q, String r, String s, IBinder t, IBinder u,
            IBinder v, boolean w) {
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
    }
}
