// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
    }

    public ResourceKey<Level> dimension() {
        return this.dimension;
    }

    public boolean isClientSide() {
        return this.clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, AIR);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    /**
     * Always replaces the block and returns true, ignoring flags, while Minecraft returns false
     * when the state is unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.removeBlock(pos, false);
        this.blocks.put(pos, state);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            this.blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        this.blockEntities.remove(pos);
        return this.blocks.remove(pos) != null;
    }

    /**
     * Does nothing here, while Minecraft's server level sends the change to nearby players.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void tick() {
        this.blockEntities.forEach((pos, blockEntity) -> {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker<BlockEntity> ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
            if (ticker != null)
                ticker.tick(this, pos, state, blockEntity);
        });
    }
}
