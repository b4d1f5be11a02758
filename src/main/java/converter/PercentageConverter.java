/*
 * Holds one double; the decimal-to-percentage conversion makes a new instance each time.
 */
package converter;

/**
 * The last percentage that a screen worked out.
 */
public final class PercentageConverter {
    public double percentage;
}
