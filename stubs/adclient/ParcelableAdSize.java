// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 16) passes to its constructor.
package adclient;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ParcelableAdSize {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final int a;
    public final String b;
    public final String c;
    public final ParcelableAdSize d;
    public final IBinder e;

    public ParcelableAdSize(int a, String b, String c, ParcelableAdSize d, IBinder e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
