// Stand-in for Minecraft.
package net.minecraft.network.codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<FriendlyByteBuf, CompoundTag> COMPOUND_TAG = new StreamCodec<>(FriendlyByteBuf::writeNbt, FriendlyByteBuf::readNbt);
}
