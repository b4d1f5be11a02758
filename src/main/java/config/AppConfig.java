package config;

/**
 * A switch that the rate and share code reads; nothing in the app sets it.
 */
public final class AppConfig {
    public static Boolean flag = false;
}
