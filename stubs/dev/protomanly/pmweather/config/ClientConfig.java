// Stand-in for the weather mod.
package dev.protomanly.pmweather.config;

public class ClientConfig {
    public static boolean metric = true;
}
