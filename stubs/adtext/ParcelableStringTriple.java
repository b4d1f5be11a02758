// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 25) passes to its constructor.
package adtext;

public final class ParcelableStringTriple {
    public final String a;
    public final String b;
    public final String c;

    public ParcelableStringTriple(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
