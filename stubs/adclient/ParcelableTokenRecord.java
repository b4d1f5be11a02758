// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 18) passes to its constructor.
package adclient;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ParcelableTokenRecord {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final String a;

    public ParcelableTokenRecord(String a) {
        this.a = a;
    }
}
