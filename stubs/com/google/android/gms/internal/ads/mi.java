// Stand-in for Google Mobile Ads' build-time switches: a picks the first background executor path
// (on), b the second one (off); l() gives the value.
package com.google.android.gms.internal.ads;

public class mi {

    public static final mi a = new mi(Boolean.TRUE);
    public static final mi b = new mi(Boolean.FALSE);

    public volatile Boolean value;

    public mi(Boolean value) {
        this.value = value;
    }

    public Boolean l() {
        return value;
    }
}
