// Stand-in for Google Mobile Ads' mediation adapter creator, handed to the settings service.
package com.google.android.gms.internal.ads;

public class fo {
}
