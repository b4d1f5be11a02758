// Stand-in for an obfuscated library parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 12) passes to its constructor.
package binders;

import android.os.IBinder;

public final class ParcelableBinderPair {
    public final boolean a;
    public final IBinder b;
    public final IBinder c;

    public ParcelableBinderPair(boolean a, IBinder b, IBinder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
