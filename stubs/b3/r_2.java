// Stand-in for Google Mobile Ads' flag store: r_2.d.c is the reader that gives a flag's value.
package b3;

import com.google.android.gms.internal.ads.fh;

public class r_2 {

    public static final r_2 d = new r_2();

    public final Reader c = new Reader();

    public static class Reader {
        public Object a(fh flag) {
            return flag.value;
        }
    }
}
