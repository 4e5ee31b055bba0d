// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;

public class EntityComponentFactoryRegistry {
    /**
     * Stores the factory on the key; Cardinal Components keeps it in the registry instead.
     */
    public <C> void registerForPlayers(ComponentKey<C> key, java.util.function.Function<net.minecraft.class_1657, ? extends C> factory) { key.playerFactory = factory; }
}
