// Stand-in for Google Mobile Ads' request configuration parcel: wraps the configuration that is
// sent to the ads service.
package b3;

import u2.r_2;

public class v2_2 {

    public final r_2 a;

    public v2_2(r_2 configuration) {
        this.a = configuration;
    }
}
