/*
 * Gives every player its own HasOffhandComponent, built fresh by the factory, so each one starts
 * with the flag set to true.
 */
package dev.cxd.dominium.init;

import dev.cxd.dominium.component.HasOffhandComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

public class ModComponents implements EntityComponentInitializer {
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(HasOffhandComponent.KEY, player -> new HasOffhandComponent());
    }
}
