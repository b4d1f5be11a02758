// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 13) passes to its constructor.
package adclient;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ParcelableIdentity {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public final String a;
    public final String b;

    public ParcelableIdentity(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
