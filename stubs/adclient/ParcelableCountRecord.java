// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 24) passes to its constructor.
package adclient;

public final class ParcelableCountRecord {
    public final int a;

    public ParcelableCountRecord(int a) {
        this.a = a;
    }
}
