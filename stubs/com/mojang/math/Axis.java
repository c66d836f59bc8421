// Stand-in for Mojang.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    /**
     * This stub defines only XP, unlike Minecraft's Axis, which has six axes.
     */
    Axis XP = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees));

    Quaternionf rotationDegrees(float degrees);
}
