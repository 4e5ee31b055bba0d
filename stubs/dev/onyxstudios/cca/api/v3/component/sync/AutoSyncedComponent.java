// Stand-in for Cardinal Components' AutoSyncedComponent.
package dev.onyxstudios.cca.api.v3.component.sync;

public interface AutoSyncedComponent {
    void readFromNbt(net.minecraft.class_2487 tag);
    void writeToNbt(net.minecraft.class_2487 tag);
}
