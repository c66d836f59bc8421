// Stand-in for the weather API.
package net.brirelio.pmweatherapi.metar;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.brirelio.pmweatherapi.storage.data.BlockPosData;
import net.brirelio.pmweatherapi.storage.data.StorageData;

public class MetarStorageData extends StorageData {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("pmweatherapi", "metar");

    private final float temp;
    private final float dew;
    private final float windspeed;
    private final float windAngle;
    private final float risk;

    public MetarStorageData(BlockPos pos, float temp, float dew, float windspeed, float windAngle, float risk) {
        super(pos);
        this.temp = temp;
        this.dew = dew;
        this.windspeed = windspeed;
        this.windAngle = windAngle;
        this.risk = risk;
    }

    public float getTemp() {
        return this.temp;
    }

    public float getDew() {
        return this.dew;
    }

    public float getWindspeed() {
        return this.windspeed;
    }

    public float getWindAngle() {
        return this.windAngle;
    }

    public float getRisk() {
        return this.risk;
    }

    @Override
    public ResourceLocation getId() {
        return ID;
    }

    @Override
    public CompoundTag serializeToNBT() {
        CompoundTag tag = super.serializeToNBT();
        tag.putFloat("temp", this.temp);
        tag.putFloat("dew", this.dew);
        tag.putFloat("windspeed", this.windspeed);
        tag.putFloat("windAngle", this.windAngle);
        tag.putFloat("risk", this.risk);
        return tag;
    }

    public static MetarStorageData deserializeFromNBT(CompoundTag tag, int version) {
        return new MetarStorageData(BlockPosData.deserializeFromNBT(tag, version).getPos(), tag.getFloat("temp"), tag.getFloat("dew"),
                tag.getFloat("windspeed"), tag.getFloat("windAngle"), tag.getFloat("risk"));
    }
}
