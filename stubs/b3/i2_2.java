// Stand-in for Google Mobile Ads' initialization listener: the callback handed to the ads service,
// holding the settings manager it reports to.
package b3;

public class i2_2 {

    public final j2_2 a;

    public i2_2(j2_2 manager) {
        this.a = manager;
    }
}
