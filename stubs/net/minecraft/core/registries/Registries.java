// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Keys are typed by element, unlike Minecraft's ResourceKey<Registry<T>> registry keys.
 */
public class Registries {
    public static final ResourceKey<Block> BLOCK = key("block");
    public static final ResourceKey<Item> ITEM = key("item");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    public static final ResourceKey<MenuType<?>> MENU = key("menu");

    private static <T> ResourceKey<T> key(String path) {
        return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
