// Stand-in for the weather mod.
package dev.protomanly.pmweather.util;

public class Util {
    private static final String[] RISKS = {"No Risk", "Low Risk", "Moderate Risk", "High Risk"};

    public static float celsiusToFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }

    public static String riskToString(float risk) {
        return RISKS[Math.clamp((int) (risk * RISKS.length), 0, RISKS.length - 1)];
    }
}
