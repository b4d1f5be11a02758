package androidx.emoji2.text;

import fraction.FractionCalculator;

/**
 * The percentage-to-fraction screen's last result.
 */
public final class u_2 extends FractionCalculator {
}
