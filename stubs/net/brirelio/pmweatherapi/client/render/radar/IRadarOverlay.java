// Stand-in for the weather API.
package net.brirelio.pmweatherapi.client.render.radar;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.brirelio.pmweatherapi.client.render.RadarRenderData;
import org.joml.Vector3f;

public interface IRadarOverlay {
    void render(boolean canRender, RadarRenderData renderData, Object... args);

    String getModID();

    String getIDPath();

    default void placeOnRadar(Vec3 pos, PoseStack pose, RadarRenderData rrd) {
        Vec3 centre = rrd.radarPos().getCenter();
        pose.translate((float) ((pos.x() - centre.x()) / rrd.simSize()), 0, (float) ((pos.z() - centre.z()) / rrd.simSize()));
    }

    default void scale(PoseStack pose, float scale) {
        pose.scale(scale, scale, scale);
    }

    default void orientUpwards(PoseStack pose) {
        pose.mulPose(Axis.XP.rotationDegrees(90));
    }

    default void flipPose(PoseStack pose, Axis axis) {
        pose.mulPose(axis.rotationDegrees(180));
    }

    default void renderTexture(ResourceLocation texture, RadarRenderData rrd, PoseStack pose, int color) {
        if (IRadarOverlay.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        rrd.drawn().add("texture " + texture + " colour " + Integer.toHexString(color) + " at " + at(pose));
    }

    default void renderText(Component text, RadarRenderData rrd, PoseStack pose, int background) {
        rrd.drawn().add("text \"" + text.getString() + "\" colour " + Integer.toHexString(text.color()) + " at " + at(pose));
    }

    private static String at(PoseStack pose) {
        Vector3f v = pose.last().getTranslation(new Vector3f());
        return String.format("%.3f,%.3f,%.3f", v.x, v.y, v.z);
    }
}
