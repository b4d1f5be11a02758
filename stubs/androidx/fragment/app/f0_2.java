// Stand-in for an obfuscated androidx.fragment parcelable: keeps the fields that
// androidx.activity.result.ParcelCreator (case 6) reads into it, in its read order.
package androidx.fragment.app;

import java.util.ArrayList;

public final class f0_2 {
    public ArrayList s;
    public ArrayList t;
    public Object[] u;
    public int v;
    public String w;
    public ArrayList x;
    public ArrayList y;
    public ArrayList z;
}
