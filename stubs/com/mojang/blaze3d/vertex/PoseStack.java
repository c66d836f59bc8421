// Stand-in for Mojang.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new Matrix4f());
    }

    public void pushPose() {
        this.poses.push(new Matrix4f(this.last()));
    }

    public void popPose() {
        this.poses.pop();
    }

    public void translate(float x, float y, float z) {
        this.last().translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        this.last().scale(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        this.last().rotate(rotation);
    }

    /**
     * Returns a bare Matrix4f, unlike Minecraft, where last() gives a Pose that also holds a
     * normal matrix.
     */
    public Matrix4f last() {
        return this.poses.peek();
    }
}
