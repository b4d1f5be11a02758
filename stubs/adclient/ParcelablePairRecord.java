// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 17) passes to its constructor.
package adclient;

public final class ParcelablePairRecord {
    public final int a;
    public final int b;

    public ParcelablePairRecord(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
