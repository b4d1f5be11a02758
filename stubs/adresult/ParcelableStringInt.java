// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 28) passes to its constructor.
package adresult;

public final class ParcelableStringInt {
    public final String a;
    public final int b;

    public ParcelableStringInt(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
