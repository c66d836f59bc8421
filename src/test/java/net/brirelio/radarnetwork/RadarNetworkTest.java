package net.brirelio.radarnetwork;

import static example.RadarNetworkExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import dev.protomanly.pmweather.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.brirelio.pmweatherapi.client.data.PMWClientStorages;
import net.brirelio.pmweatherapi.data.PMWStorages;
import net.brirelio.pmweatherapi.metar.MetarStorageData;
import net.brirelio.pmweatherapi.radar.RadarStorageData;
import net.brirelio.pmweatherapi.wsr.WSRStorageData;
import net.brirelio.radarnetwork.block.RNBlocks;
import net.brirelio.radarnetwork.block.entity.BroadcasterBlockEntity;
import net.brirelio.radarnetwork.client.storage.RNClientStorages;
import net.brirelio.radarnetwork.item.RNItems;
import net.brirelio.radarnetwork.network.C2SBroadcasterUpdatePacket;
import net.brirelio.radarnetwork.screen.custom.BroadcasterMenu;
import net.brirelio.radarnetwork.screen.custom.BroadcasterScreen;
import net.brirelio.radarnetwork.storage.RNStorages;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RadarNetworkTest {
    private final Minecraft mc = Minecraft.getInstance();
    private final Player far = new Player(null, new Vec3(20, 64, 0));
    private ServerLevel level;

    @BeforeEach
    void start() {
        boot();
        this.level = newWorld();
        ClientConfig.metric = true;
        PMWStorages.metars().get(this.level.dimension()).add(new MetarStorageData(STATION, 22, 15, 100, 270, 0.6f));
        place(this.level, BROADCASTER);
    }

    private BroadcasterBlockEntity at(Level side) {
        return (BroadcasterBlockEntity) side.getBlockEntity(BROADCASTER);
    }

    private String drawn() {
        return render(open(this.level, BROADCASTER)).toString();
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            this.level.tick();
    }

    private static CompoundTag tag(String key, String value) {
        CompoundTag tag = new CompoundTag();
        tag.putString(key, value);
        return tag;
    }

    @Test
    void startRegistersBlockItemAndStorages() {
        assertSame(RNBlocks.BROADCASTER.get(), RNItems.BROADCASTER.get().getBlock());
        assertNotNull(RNStorages.getBroadcasters(this.level));
        assertNotNull(RNClientStorages.getBroadcasters());
    }

    @Test
    void rightClickOpensScreenFilledFromBlockEntity() {
        assertEquals(this.at(this.level).getColor(), this.at(this.mc.level).getColor());
        this.at(this.level).setCode("AB");
        this.at(this.level).setColor(0xff102030);
        BroadcasterScreen screen = open(this.level, BROADCASTER);
        assertInstanceOf(BroadcasterMenu.class, this.mc.serverPlayer.containerMenu);
        assertEquals("AB", ((EditBox) screen.children().get(0)).getValue());
        assertEquals(0x20, ((ExtendedSlider) screen.children().get(3)).getValueInt());
        assertTrue(this.drawn().contains("broadcaster.png at 125,37 size 176x166, fill 187,66 to 195,106 colour ff102030"));
    }

    @Test
    void typedCodeIsCutFilteredUpperCasedAndSynced() {
        type(open(this.level, BROADCASTER), "a\u0007b1cd");
        assertEquals("AB1", this.at(this.level).getCode());
        assertEquals("AB1", this.at(this.mc.level).getCode());
        assertEquals("AB1", RNClientStorages.getBroadcasters().get(BROADCASTER).getCode());
    }

    @Test
    void typedNameIsCutAt20() {
        BroadcasterScreen screen = open(this.level, BROADCASTER);
        type(screen, "ab");
        screen.setFocused(screen.children().get(1));
        type(screen, "Tower One of the Plains");
        assertEquals("Tower One of the Pla", this.at(this.mc.level).getName());
        // Each packet carries one key; the others keep their values.
        assertEquals("AB", this.at(this.mc.level).getCode());
    }

    @Test
    void slidersChangeOnlyTheirChannel() {
        this.at(this.level).setColor(0x80102030);
        BroadcasterScreen screen = open(this.level, BROADCASTER);
        // The sliders span x 133 to 184 on the 427 pixel wide screen.
        screen.children().get(2).onClick(133, 0);
        screen.children().get(4).onClick(184, 0);
        assertEquals(0x800020ff, this.at(this.mc.level).getColor());
    }

    @Test
    void metarIsPublishedEvery100Ticks() {
        this.tick(99);
        assertFalse(this.drawn().contains("Broadcasting Metar"));
        this.tick(1);
        assertTrue(this.drawn().contains("text \"Broadcasting Metar\" at 198,65"));
    }

    @Test
    void overlayMarksWsrAndRadarWithMetarLines() {
        PMWClientStorages.wsrs().get().add(new WSRStorageData(WSR, true));
        PMWClientStorages.radars().get().add(new RadarStorageData(RADAR, true));
        this.at(this.level).setColor(0xff102030);
        this.at(this.level).setCode("KX");
        this.tick(100);
        String drawn = renderRadar(OTHER_RADAR, true).toString();
        for (String line : List.of("wsr.png", "radar.png", "\"KX\"", "\"Moderate Risk\"", "\"22°C (15°C)\"", "\"100km/h @ 270°\""))
            assertTrue(drawn.contains(line + " colour ff102030"), line);
    }

    @Test
    void blockEntityAndStorageSurviveSaveAndReload() {
        this.at(this.level).setCode("KX");
        this.at(this.level).setName("Tower");
        this.at(this.level).setColor(0x80102030);
        BroadcasterBlockEntity copy = new BroadcasterBlockEntity(BROADCASTER, this.at(this.level).getBlockState());
        copy.loadWithComponents(this.at(this.level).saveWithoutMetadata(null), null);
        assertEquals(List.of("KX", "Tower", 0x80102030), List.of(copy.getCode(), copy.getName(), copy.getColor()));
        copy.loadWithComponents(tag("broadcast_name", "Other"), null);
        assertEquals(List.of("", 0), List.of(copy.getCode(), copy.getColor()));

        this.tick(100);
        PMWStorages.onLevelUnload(this.level);
        assertNull(RNStorages.getBroadcasters(this.level));
        PMWStorages.onLevelLoad(this.level);
        assertEquals(15, RNStorages.getBroadcasters(this.level).get(BROADCASTER).getMetarData().getDew());
        RNStorages.removeBroadcasters(this.level);
        assertEquals("KX", RNStorages.getOrCreateBroadcasters(this.level).get(BROADCASTER).getCode());
    }

    @Test
    void menuMovesStacksChecksValidityClosesAndKeepsTextOnResize() {
        BroadcasterScreen screen = open(this.level, BROADCASTER);
        Player player = this.mc.serverPlayer;
        BroadcasterMenu menu = (BroadcasterMenu) player.containerMenu;
        player.getInventory().setItem(0, new ItemStack(RNItems.BROADCASTER.get(), 5));
        menu.quickMoveStack(player, 0);
        assertEquals(5, player.getInventory().getItem(9).getCount());
        menu.quickMoveStack(player, 9);
        assertEquals(5, player.getInventory().getItem(0).getCount());
        assertThrows(IndexOutOfBoundsException.class, () -> menu.quickMoveStack(player, 36));

        assertTrue(menu.stillValid(player));
        assertFalse(menu.stillValid(this.far));
        type(screen, "ab");
        screen.resize(this.mc, 500, 300);
        assertEquals("ab", ((EditBox) screen.children().get(0)).getValue());
        screen.keyPressed(256, 0, 0);
        assertNull(this.mc.screen);
        assertNull(player.containerMenu);
        this.level.removeBlock(BROADCASTER, false);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void updatePacketDropsWhatItMustNot() {
        CompoundTag wrongTypes = tag("broadcast_color", "red");
        wrongTypes.putInt("broadcast_code", 1);
        new C2SBroadcasterUpdatePacket(BROADCASTER, tag("broadcast_code", "FAR")).handle(this.far);
        new C2SBroadcasterUpdatePacket(STATION, tag("broadcast_code", "KX")).handle(this.mc.serverPlayer);
        for (CompoundTag tag : List.of(tag("broadcast_code", "ABCDE"), tag("broadcast_name", "x".repeat(21)), wrongTypes, tag("colour", "red")))
            new C2SBroadcasterUpdatePacket(BROADCASTER, tag).handle(this.mc.serverPlayer);
        // Every accepted update publishes the broadcaster, so nothing was accepted.
        assertNull(RNStorages.getBroadcasters(this.level).get(BROADCASTER));
    }

    @Test
    void overlaySkipsUnreadyRadarsAndConvertsUnits() {
        PMWClientStorages.wsrs().get().add(new WSRStorageData(WSR, false));
        PMWClientStorages.radars().get().add(new RadarStorageData(RADAR, true));
        this.tick(100);
        assertEquals(List.of(), renderRadar(RADAR, true));
        PMWClientStorages.radars().get().add(new RadarStorageData(RADAR, false));
        PMWClientStorages.wsrs().get().add(new WSRStorageData(WSR, true));
        assertEquals(List.of(), renderRadar(OTHER_RADAR, false));
        ClientConfig.metric = false;
        String drawn = renderRadar(OTHER_RADAR, true).toString();
        assertFalse(drawn.contains("radar.png"));
        assertTrue(drawn.contains("\"72°F (59°F)\"") && drawn.contains("\"62MPH @ 270°\""));
        this.mc.level = null;
        assertEquals(List.of(), renderRadar(OTHER_RADAR, true));
    }
}
