// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 14) passes to its constructor.
package adclient;

public final class ParcelableSingleInt {
    public final int a;

    public ParcelableSingleInt(int a) {
        this.a = a;
    }
}
