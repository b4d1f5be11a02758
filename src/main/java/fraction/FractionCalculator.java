/*
 * Runs Euclid's algorithm on doubles to find the divisor, then leaves the reduced parts and their
 * text in public fields that callers read after simplify.
 */
package fraction;

import util.AppUtils;

/**
 * Reduces a fraction by the greatest common divisor of its parts.
 */
public class FractionCalculator {
    public double simplifiedNumerator;
    public double simplifiedDenominator;
    public String simplifiedText;

    /**
     * For example, 6 and 8 give 3, 4 and "3/4".
     */
    public final void simplify(double numerator, double denominator) {
        double divisor = Math.abs(numerator);
        double rest = denominator;
        // Tracing 6 and 8: (6,8) becomes (8,6), then (6,2), then (2,0), leaving a divisor of 2. A
        // zero denominator skips the loop, so the divisor is |numerator|.
        while (rest != 0) {
            double remainder = divisor % rest;
            divisor = Math.abs(rest);
            rest = remainder;
        }
        simplifiedNumerator = numerator / divisor;
        simplifiedDenominator = denominator / divisor;
        simplifiedText = AppUtils.formatNumber(simplifiedNumerator) + "/" + AppUtils.formatNumber(simplifiedDenominator);
    }
}
