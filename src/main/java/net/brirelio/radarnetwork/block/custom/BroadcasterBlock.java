/*
 * Defines a block with a block entity that is drawn as a normal model. Right-clicking it on the
 * server opens the block entity's menu and sends the block position with it. Only server-side
 * block entities get a ticker, which calls the block entity's tick.
 */
package net.brirelio.radarnetwork.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.brirelio.radarnetwork.block.entity.BroadcasterBlockEntity;
import net.brirelio.radarnetwork.block.entity.RNBlockEntities;

import org.jetbrains.annotations.Nullable;

public class BroadcasterBlock extends BaseEntityBlock {
    /**
     * simpleCodec builds the block from its Properties alone, which is all the constructor takes.
     */
    public static final MapCodec<BroadcasterBlock> CODEC = simpleCodec(BroadcasterBlock::new);

    public BroadcasterBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BroadcasterBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof BroadcasterBlockEntity bbe) {
            player.openMenu(bbe, pos);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server publishes METAR data, so the client does not tick.
        if (level.isClientSide()) {
            return null;
        }
        // createTickerHelper returns this ticker only when the requested type is the broadcaster's
        // block entity type, and null for any other type.
        return createTickerHelper(type, RNBlockEntities.BROADCASTER.get(), (lvl, pos, st, bbe) -> bbe.tick(lvl, pos, st));
    }
}
