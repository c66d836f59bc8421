/*
 * Holds one broadcaster entry: a block position, an identifying code and a color, plus optional
 * METAR data attached after construction. serializeToNBT writes the parent's tag plus code, color
 * and, only when present, a nested "metar" compound. deserializeFromNBT rebuilds the entry from
 * that same flat tag and restores the METAR data only if the key exists.
 */
package net.brirelio.radarnetwork.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.brirelio.pmweatherapi.metar.MetarStorageData;
import net.brirelio.pmweatherapi.storage.data.BlockPosData;
import net.brirelio.pmweatherapi.storage.data.StorageData;
import net.brirelio.radarnetwork.RadarNetwork;

public class BroadcasterStorageData extends StorageData {
    
    public static final ResourceLocation ID = RadarNetwork.rl("broadcaster");
    
    private final int color;
    
    private final String code;
    /**
     * Null until setMetarData stores a value; hasMetarData and serializeToNBT both branch on that
     * null.
     */
    private MetarStorageData msd;
    
    private boolean showMetarTemp;
    private boolean showMetarWind;
    private boolean showMetarRisk;
    
    public BroadcasterStorageData(BlockPos pos, String code, int color) {
        super(pos);
        this.code = code;
        this.color = color;
    }
    
    public boolean hasMetarData() {
        return msd != null;
    }
    
    public MetarStorageData getMetarData() {
        return msd;
    }
    
    public void setMetarData(MetarStorageData msd) {
        this.msd = msd;
    }
    
    public String getCode() {
        return code;
    }
    
    public int getColor() {
        return color;
    }
    
    @Override
    public ResourceLocation getId() {
        return ID;
    }
    
    @Override
    public CompoundTag serializeToNBT() {
        // Extra keys sit beside the parent's keys in one tag, because deserializeFromNBT reads the
        // position from this same top-level tag through BlockPosData.
        CompoundTag tag = super.serializeToNBT();
        
        tag.putString("code", code);
        tag.putInt("color", color);
        
        if (msd != null) {
            tag.put("metar", msd.serializeToNBT());
        }
        
        return tag;
    }
    
    public static BroadcasterStorageData deserializeFromNBT(CompoundTag tag, int version) {
        // The position is always read with format version 1, whatever version is passed in; the
        // version argument only reaches the METAR data.
        BlockPosData blockPosData = BlockPosData.deserializeFromNBT(tag, 1);
        
        // Missing keys fall back to CompoundTag defaults here instead of throwing.
        String code = tag.getString("code");
        int color = tag.getInt("color");
        
        BroadcasterStorageData bsd = new BroadcasterStorageData(blockPosData.getPos(), code, color);
        
        // A tag without "metar" leaves msd null, matching serializeToNBT, which omits the key when
        // msd is null.
        if (tag.contains("metar")) {
            bsd.setMetarData(MetarStorageData.deserializeFromNBT(tag.getCompound("metar"), version));
        }
        
        return bsd;
    }
    
}
