// Stand-in for the weather API.
package net.brirelio.pmweatherapi.client.render;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.core.BlockPos;

public record RadarRenderData(BlockPos radarPos, float simSize, PoseStack poseStack, List<String> drawn) {
}
