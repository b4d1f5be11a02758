// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 19) passes to its constructor.
package adclient;

public final class ParcelableFlagRecord {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public ParcelableFlagRecord(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
