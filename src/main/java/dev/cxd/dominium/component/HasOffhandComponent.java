/*
 * Holds one per-player flag, saved to and read from NBT under the key hasOffhand, and registered
 * through Cardinal Components under the id has_offhand.
 */
package dev.cxd.dominium.component;

import dev.cxd.dominium.Dominium;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class HasOffhandComponent implements AutoSyncedComponent {
    public static final ComponentKey<HasOffhandComponent> KEY =
            ComponentRegistry.getOrCreate(new class_2960(Dominium.MOD_ID, "has_offhand"), HasOffhandComponent.class);

    /**
     * A fresh component reports true until NBT is read into it.
     */
    private boolean hasOffhand = true;

    public boolean hasOffhand() {
        return hasOffhand;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // A tag without the key reads as false, so loading empty data turns the flag off.
        hasOffhand = tag.method_10577("hasOffhand");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10556("hasOffhand", hasOffhand);
    }
}
