// Stand-in for an obfuscated library parcelable: keeps, in order, what
// androidx.activity.result.ParcelCreator (case 11) passes to its constructor.
package binders;

import android.os.IBinder;

public final class ParcelableBinderFlag {
    public final boolean a;
    public final IBinder b;

    public ParcelableBinderFlag(boolean a, IBinder b) {
        this.a = a;
        this.b = b;
    }
}
