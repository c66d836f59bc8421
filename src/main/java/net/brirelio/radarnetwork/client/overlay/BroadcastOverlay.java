/*
 * Radar overlay that marks each wsr and each other radar within the viewing radar's sim range that
 * has a broadcaster entry adjacent to it. render walks both client storages, finds the first
 * adjacent broadcaster for each station and calls renderBroadcasterMarker. That method places a
 * tinted icon and the broadcaster's code on the radar. When METAR data is present it adds three
 * lines: risk, temperature with dew point, and wind. A height offset shared by both passes lifts
 * each successive marker slightly above the one before.
 */
package net.brirelio.radarnetwork.client.overlay;

import com.google.common.util.concurrent.AtomicDouble;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.protomanly.pmweather.config.ClientConfig;
import dev.protomanly.pmweather.util.Util;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.brirelio.pmweatherapi.client.data.PMWClientStorages;
import net.brirelio.pmweatherapi.client.render.RadarRenderData;
import net.brirelio.pmweatherapi.client.render.radar.IRadarOverlay;
import net.brirelio.pmweatherapi.metar.MetarStorageData;
import net.brirelio.pmweatherapi.util.PMWUtils;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.client.storage.BroadcasterClientStorage;
import net.brirelio.radarnetwork.client.storage.RNClientStorages;
import net.brirelio.radarnetwork.storage.BroadcasterStorageData;

public class BroadcastOverlay implements IRadarOverlay {
    /**
     * The private constructor makes this the only instance, and RNClientEvents registers it.
     */
    public static final IRadarOverlay INSTANCE = new BroadcastOverlay();
    public static final ResourceLocation RADAR_TEXTURE = RadarNetwork.rl("textures/radar/radar.png");
    public static final ResourceLocation WSR_TEXTURE = RadarNetwork.rl("textures/radar/wsr.png");

    private BroadcastOverlay() {}

    @Override
    public void render(boolean canRender, RadarRenderData renderData, Object... args) {
        if (!canRender)
            return;

        BlockPos pos = renderData.radarPos();

        // The method returns without drawing when no client broadcaster storage is available.
        BroadcasterClientStorage bcs = RNClientStorages.getBroadcasters();
        if (bcs == null)
            return;

        // An AtomicDouble is used so the lambdas below can advance the offset. It starts at 0.01
        // and grows by 0.005 per drawn marker, so the third marker gets 0.02.
        AtomicDouble heightOffset = new AtomicDouble(0.01f);

        // Find and render wsr broadcast icons
        PMWClientStorages.wsrs().get().forAllWithinRange(pos, renderData.simSize(), (wsr) -> {
            Set<BroadcasterStorageData> broadcasters = PMWUtils.storageCornerAdjacent(bcs, wsr.getPos());
            // A wsr with no broadcaster, or one that is not completed, is skipped without
            // advancing the height offset.
            if (broadcasters.isEmpty() || !wsr.isCompleted())
                return;

            BroadcasterStorageData broadcaster = broadcasters.iterator().next();

            renderBroadcasterMarker(wsr.getPos().getCenter(), broadcaster, renderData, heightOffset.floatValue(), WSR_TEXTURE);
            heightOffset.getAndAdd(0.005f);
        });

        // Find and render radar broadcast icons
        PMWClientStorages.radars().get().forAllWithinRange(pos, renderData.simSize(), (rsd) -> {
            // The radar doing the rendering is excluded so that it never marks itself.
            if (rsd.getPos().equals(pos))
                return;

            Set<BroadcasterStorageData> broadcasters = PMWUtils.storageCornerAdjacent(bcs, rsd.getPos());
            if (broadcasters.isEmpty() || !rsd.isOn())
                return;

            BroadcasterStorageData broadcaster = broadcasters.iterator().next();

            renderBroadcasterMarker(rsd.getPos().getCenter(), broadcaster, renderData, heightOffset.floatValue(), RADAR_TEXTURE);
            heightOffset.getAndAdd(0.005f);
        });
    }

    private void renderBroadcasterMarker(Vec3 pos, BroadcasterStorageData broadcaster, RadarRenderData rrd, float heightOffset, ResourceLocation texture) {
        PoseStack pose = rrd.poseStack();

        // The matching popPose at the end undoes every transform, so markers do not inherit each
        // other's placement.
        pose.pushPose();

        int color = broadcaster.getColor();
        String code = broadcaster.getCode();
        float codeWidth = Minecraft.getInstance().font.width(code);
        final float codeOffset = 4f;


        // Render radar symbol and code + metar data
        {
            placeOnRadar(pos, pose, rrd);
            // Subtracting 0.01 cancels the starting offset. The first marker sits at 0, the second
            // at 0.005, and so on.
            pose.translate(0, heightOffset - 0.01f, 0);

            {
                pose.pushPose();

                // The icon is drawn at 0.075 scale inside its own push/pop, so the text transforms
                // below start from the placed pose.
                scale(pose, 0.075f);
                orientUpwards(pose);
                renderTexture(texture, rrd, pose, color);

                pose.popPose();
            }

            scale(pose, 0.01f);
            orientUpwards(pose);
            // Unlike the icon, the text pose is also flipped about the X axis after being oriented
            // upward.
            flipPose(pose, Axis.XP);

            pose.pushPose();
            // Shifting left by half the code's font width centers the code horizontally. It is
            // also moved codeOffset (4) units along Y.
            pose.translate(-codeWidth / 2f, codeOffset, 0);
            // 0x88000000 is a semi-transparent black passed as the extra color argument to
            // renderText.
            renderText(Component.literal(code).withColor(color), rrd, pose, 0x88000000);
            pose.popPose();

            if (broadcaster.hasMetarData()) {
                MetarStorageData msd = broadcaster.getMetarData();
                String tempSymbol = "°C";
                String windSymbol = "km/h";

                float temp = msd.getTemp();
                float dew = msd.getDew();
                float windspeed = msd.getWindspeed();
                float windAngle = msd.getWindAngle();

                if (!ClientConfig.metric) {
                    temp = Util.celsiusToFahrenheit(temp);
                    dew = Util.celsiusToFahrenheit(dew);

                    tempSymbol = "°F";

                    // Dividing by 1.609 converts km/h to mph: 100 km/h becomes 62.15 and displays
                    // as 62MPH. The wind angle is not converted.
                    windspeed = windspeed / 1.609f;
                    windSymbol = "MPH";
                }

                String riskData = Util.riskToString(msd.getRisk());
                // For example, temp 21.6 and dew 14.4 in metric mode render as "22°C (14°C)".
                String tempData = Math.round(temp) + tempSymbol + " (" + Math.round(dew) + tempSymbol + ")";
                String windData = Math.round(windspeed) + windSymbol + " @ " + Math.round(windAngle) + "°";

                // The three lines sit at Y 14, 19 and 24 in the 0.01-scaled text space, and each
                // is drawn at half size by renderMetarLine.
                float yOffset = codeOffset + 10.0f;
                renderMetarLine(rrd, pose, riskData, color, yOffset);
                yOffset += 5.0f;
                renderMetarLine(rrd, pose, tempData, color, yOffset);
                yOffset += 5.0f;
                renderMetarLine(rrd, pose, windData, color, yOffset);
            }
        }

        pose.popPose();
    }

    private void renderMetarLine(RadarRenderData rrd, PoseStack pose, String text, int color, float yOffset) {
        float width = Minecraft.getInstance().font.width(text);

        pose.pushPose();
        pose.translate(0, yOffset, 0);
        // The Y offset is applied before the 0.5 scale, so line spacing is in the caller's units.
        // The centering shift comes after the scale, so it matches the half-size text width.
        scale(pose, 0.5F);
        pose.translate(-width / 2f, 0, 0);
        renderText(Component.literal(text).withColor(color), rrd, pose, 0x88000000);
        pose.popPose();
    }

    @Override
    public String getModID() {
        return RadarNetwork.MODID;
    }

    @Override
    public String getIDPath() {
        // This path is returned alongside getModID's mod ID to identify the overlay.
        return "radar";
    }
}
