/*
 * Plain holder of two public float fields, with no behaviour of its own.
 */
package converter;

/**
 * The fraction-to-decimal screen's last result.
 */
public final class FractionConverter {
    public float numerator;
    public float decimal;
}
