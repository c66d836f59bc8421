// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<T> registryKey;
    private final Supplier<DeferredHolder<T, ?>> holders;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<T> registryKey, Supplier<DeferredHolder<T, ?>> holders) {
        this.registryKey = registryKey;
        this.holders = holders;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<T> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, DeferredHolder::new);
    }

    public static Blocks createBlocks(String namespace) {
        return new Blocks();
    }

    public static Items createItems(String namespace) {
        return new Items();
    }

    /**
     * Ignores the name, so duplicates pass silently, while NeoForge throws on a duplicate name.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = (DeferredHolder<T, I>) this.holders.get();
        this.entries.put(holder, supplier);
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(this.registryKey))
                this.entries.forEach((holder, supplier) -> holder.value = supplier.get());
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks() {
            super(Registries.BLOCK, DeferredBlock::new);
        }

        @Override
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
            return (DeferredBlock<B>) super.register(name, supplier);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items() {
            super(Registries.ITEM, DeferredItem::new);
        }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block) {
            return (DeferredItem<BlockItem>) this.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        }
    }
}
