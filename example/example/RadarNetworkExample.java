// The start: plays the loader and the game, uses each feature once and prints what came of it.
package example;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.brirelio.pmweatherapi.client.data.PMWClientStorages;
import net.brirelio.pmweatherapi.client.render.RadarRenderData;
import net.brirelio.pmweatherapi.client.render.radar.RadarOverlays;
import net.brirelio.pmweatherapi.data.PMWStorages;
import net.brirelio.pmweatherapi.metar.MetarStorageData;
import net.brirelio.pmweatherapi.radar.RadarStorageData;
import net.brirelio.pmweatherapi.wsr.WSRStorageData;
import net.brirelio.radarnetwork.RadarNetwork;
import net.brirelio.radarnetwork.block.entity.BroadcasterBlockEntity;
import net.brirelio.radarnetwork.client.RNClientEvents;
import net.brirelio.radarnetwork.client.storage.RNClientStorages;
import net.brirelio.radarnetwork.item.RNItems;
import net.brirelio.radarnetwork.screen.custom.BroadcasterScreen;

/**
 * Holds the fixed block positions and the one server level that the helpers share; every member is
 * static, so this state carries over between calls made in the same JVM.
 */
public class RadarNetworkExample {
    /**
     * All positions are offsets from BROADCASTER at (0,64,0): STATION is at (1,64,1), WSR at
     * (0,64,-1) and RADAR at (-1,64,0), right beside it, while OTHER_RADAR at (100,64,100) lies
     * 100 blocks out on both x and z.
     */
    public static final BlockPos BROADCASTER = new BlockPos(0, 64, 0);
    public static final BlockPos STATION = BROADCASTER.offset(1, 0, 1);
    public static final BlockPos WSR = BROADCASTER.offset(0, 0, -1);
    public static final BlockPos RADAR = BROADCASTER.offset(-1, 0, 0);
    public static final BlockPos OTHER_RADAR = BROADCASTER.offset(100, 0, 100);

    /**
     * Set as soon as boot starts, before any event is posted, so a boot that throws part way
     * through is not run again.
     */
    private static boolean booted;
    /**
     * The server level made by the last newWorld call, kept so that the next call can unload its
     * storages first.
     */
    private static ServerLevel server;

    // The loader's part, once per JVM: the mod on its bus, then the events in the loader's order.
    public static void boot() {
        if (booted)
            return;
        booted = true;
        // A fresh bus is passed to the RadarNetwork constructor before any event is posted, so any
        // listener the constructor adds hears every post below.
        IEventBus bus = BusBuilder.builder().build();
        new RadarNetwork(bus, new ModContainer());
        // The game bus is not modelled.
        if (RNClientEvents.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD)
            bus.register(RNClientEvents.class);
        // Posts one RegisterEvent for each registry in this order: blocks first, then items, block
        // entity types and menus.
        for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU))
            bus.post(new RegisterEvent(registry));
        // Payload, common setup, client setup and menu screen events all go on one bus, because
        // this single process acts as both client and server.
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        bus.post(new RegisterMenuScreensEvent());
    }

    // A new single-player world: both overworlds and both halves of the player, 2 blocks away.
    public static ServerLevel newWorld() {
        Minecraft minecraft = Minecraft.getInstance();
        // Both worlds use the OVERWORLD dimension, and unloading drops the storages held for that
        // dimension, so the new world does not pick up the old world's data.
        if (server != null)
            PMWStorages.onLevelUnload(server);
        server = new ServerLevel(Level.OVERWORLD);
        minecraft.level = new ClientLevel(Level.OVERWORLD);
        // getCenter gives (2.5,64.5,0.5), two blocks east of the broadcaster, and both halves of
        // the player stand there.
        var spot = BROADCASTER.offset(2, 0, 0).getCenter();
        minecraft.player = new Player(minecraft.level, spot);
        minecraft.serverPlayer = new Player(server, spot);
        // Runs last, so the storages are created for the level that was just made.
        PMWStorages.onLevelLoad(server);
        return server;
    }

    // Places a broadcaster from its block item.
    public static void place(ServerLevel level, BlockPos pos) {
        // Flag 3 is block update (1) plus send to clients (2), so the client level also gets the
        // block; the state is the default of whatever block the broadcaster item places.
        level.setBlock(pos, RNItems.BROADCASTER.get().getBlock().defaultBlockState(), 3);
    }

    // Right-clicks the block as the server player; returns the screen the client opened.
    public static BroadcasterScreen open(ServerLevel level, BlockPos pos) {
        // useWithoutItem acts only on the server side, so the click goes to the server level with
        // the server player; the cast then takes whatever screen the client holds, or null if none
        // opened.
        level.getBlockState(pos).useWithoutItem(level, Minecraft.getInstance().serverPlayer, new BlockHitResult(pos));
        return (BroadcasterScreen) Minecraft.getInstance().screen;
    }

    public static void type(BroadcasterScreen screen, String text) {
        // Sends one charTyped per char, with no modifiers, so the focused widget sees each key on
        // its own, as it would with real typing.
        for (char c : text.toCharArray())
            screen.charTyped(c, 0);
    }

    public static List<String> render(BroadcasterScreen screen) {
        GuiGraphics graphics = new GuiGraphics();
        // Draws with the mouse at 0,0 and partial tick 0; the result is the list of strings this
        // GuiGraphics recorded.
        screen.render(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    // Renders the overlays on the display of the radar at pos; returns what they drew.
    public static List<String> renderRadar(BlockPos pos, boolean canRender) {
        // simSize 2048 is the scale placeOnRadar divides by; for example, a point 100 blocks off
        // the radar on x moves the pose by 100/2048, about 0.049.
        RadarRenderData data = new RadarRenderData(pos, 2048, new PoseStack(), new ArrayList<>());
        // Runs every overlay registered so far, in registration order, and each one adds to data's
        // list.
        RadarOverlays.render(canRender, data);
        return data.drawn();
    }

    public static void main(String[] args) {
        boot();
        ServerLevel level = newWorld();
        // Adds a METAR at STATION: temperature 22, dew 15, wind 100 at 270 degrees, risk 0.6.
        // Util.riskToString turns 0.6 into index (int)(0.6*4) = 2, which is Moderate Risk.
        PMWStorages.metars().get(level.dimension()).add(new MetarStorageData(STATION, 22, 15, 100, 270, 0.6f));
        // Must come after newWorld: the client storages are rebuilt whenever Minecraft's level
        // changes, so any entries added earlier would be lost.
        PMWClientStorages.wsrs().get().add(new WSRStorageData(WSR, true));
        PMWClientStorages.radars().get().add(new RadarStorageData(RADAR, true));

        place(level, BROADCASTER);
        BroadcasterScreen screen = open(level, BROADCASTER);
        type(screen, "ab1");
        // Moves focus to the second child, so the next typing goes into it instead of the first
        // box.
        screen.setFocused(screen.children().get(1));
        type(screen, "Tower One");
        // The red slider starts 133 pixels from the screen's left edge and is 51 wide.
        screen.children().get(2).onClick(133 + 40, 0);
        // Runs 100 server ticks; the broadcaster ticker exists only on the server (see getTicker),
        // so all of its work happens on this level.
        for (int i = 0; i < 100; i++)
            level.tick();

        // Reopens the block, so the printed box values come from a new opening rather than from
        // the screen that was typed into.
        screen = open(level, BROADCASTER);
        System.out.println("Screen: code box " + ((EditBox) screen.children().get(0)).getValue() + ", name box " + ((EditBox) screen.children().get(1)).getValue());
        render(screen).forEach(line -> System.out.println("  " + line));
        System.out.println("Overlay of the radar at " + OTHER_RADAR + ":");
        renderRadar(OTHER_RADAR, true).forEach(line -> System.out.println("  " + line));

        // Prints the block entity on each side, server first, so the two sides can be compared.
        for (Level side : List.of(level, Minecraft.getInstance().level)) {
            BroadcasterBlockEntity bbe = (BroadcasterBlockEntity) side.getBlockEntity(BROADCASTER);
            System.out.printf("%s block entity: code %s, name %s, colour %x%n", side.isClientSide() ? "Client" : "Server", bbe.getCode(), bbe.getName(), bbe.getColor());
        }
        // The client storage is keyed by the broadcaster's block position.
        var entry = RNClientStorages.getBroadcasters().get(BROADCASTER);
        System.out.printf("Client storage entry: code %s, colour %x, METAR %s%n", entry.getCode(), entry.getColor(), entry.hasMetarData());
    }
}
