// Stand-in for Google Mobile Ads' flag: a named setting with its value.
package com.google.android.gms.internal.ads;

public class fh {

    public final String name;
    public volatile Object value;

    public fh(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
