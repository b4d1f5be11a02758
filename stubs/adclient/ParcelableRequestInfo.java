// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 23) passes to its constructor.
package adclient;

import android.os.Bundle;

public final class ParcelableRequestInfo {
    public final String a;
    public final long b;
    public final ParcelableAdSize c;
    public final Bundle d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;

    public ParcelableRequestInfo(String a, long b, ParcelableAdSize c, Bundle d, String e, String f,
            String g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
