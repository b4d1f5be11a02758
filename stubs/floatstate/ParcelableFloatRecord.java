// Stand-in for an obfuscated library parcelable: keeps the two floats and the nested parcelable
// that androidx.activity.result.ParcelCreator (case 9) reads into it.
package floatstate;

import android.os.Parcelable;

public final class ParcelableFloatRecord {
    public float x;
    public float y;
    public Parcelable extra;
}
