/*
 * Holds one double; the percentage-to-decimal conversion makes a new instance on each valid input.
 */
package logging;

/**
 * The percentage-to-decimal screen's last result.
 */
public final class ConversionHelper {
    public double decimal;
}
