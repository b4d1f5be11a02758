// Stand-in for Google Mobile Ads' RequestConfiguration: two request settings, -1 while unset.
package u2;

public class r_2 {

    public int a = -1;
    public int b = -1;
}
