// Stand-in for an obfuscated Google Mobile Ads parcelable that androidx.activity.result.ParcelCreator
// (case 27) reads through its own CREATOR: keeps the one string that creator reads.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class dv {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new dv(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new dv[size];
        }
    };

    public final String a;

    public dv(String a) {
        this.a = a;
    }
}
