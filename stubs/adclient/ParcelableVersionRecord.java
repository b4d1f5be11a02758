// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 15) passes to its constructor.
package adclient;

public final class ParcelableVersionRecord {
    public final int a;
    public final int b;
    public final String c;

    public ParcelableVersionRecord(int a, int b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
