// Stand-in for an obfuscated Google Mobile Ads parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 22) passes to its constructor.
package adclient;

public final class ParcelableEventInfo {
    public final int a;
    public final int b;
    public final long c;
    public final String d;

    public ParcelableEventInfo(int a, int b, long c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
