// Stand-in for the weather API.
package net.brirelio.pmweatherapi.client.render.radar;

import java.util.ArrayList;
import java.util.List;

import net.brirelio.pmweatherapi.client.render.RadarRenderData;

public class RadarOverlays {
    private static final List<IRadarOverlay> OVERLAYS = new ArrayList<>();

    public static void registerOverlay(IRadarOverlay overlay) {
        OVERLAYS.add(overlay);
    }

    public static void render(boolean canRender, RadarRenderData renderData) {
        OVERLAYS.forEach(overlay -> overlay.render(canRender, renderData));
    }
}
