// Stand-in for NeoForge.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();

    /**
     * No default here; NeoForge defaults to both client and dedicated server.
     */
    Dist[] value();

    Bus bus() default Bus.GAME;

    enum Bus { GAME, MOD }
}
