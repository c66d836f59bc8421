// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A record holding one encoder and one decoder here, whereas Minecraft's StreamCodec is an
 * interface.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public V decode(B buf) {
        return this.decoder.apply(buf);
    }

    public void encode(B buf, V value) {
        this.encoder.accept(buf, value);
    }

    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>((buf, value) -> codec1.encode(buf, getter1.apply(value)), buf -> factory.apply(codec1.decode(buf)));
    }

    public static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
            StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> factory) {
        return new StreamCodec<>((buf, value) -> {
            codec1.encode(buf, getter1.apply(value));
            codec2.encode(buf, getter2.apply(value));
        }, buf -> factory.apply(codec1.decode(buf), codec2.decode(buf)));
    }
}
