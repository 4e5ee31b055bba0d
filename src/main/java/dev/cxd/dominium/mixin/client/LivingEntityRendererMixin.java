/*
 * Client-side mixin that changes how some players are drawn by hooking two points of class_922's
 * method_4054. The head injection may cancel the whole draw for a player in Dominium.GHOST_UUIDS,
 * depending on held effigy items, the viewer's identity and
 * GhostRelatedStuff.calculateGhostEffect, which also gets the matrix stack. The second injection
 * runs before the class_583.method_2828 call. It sets field_3665 on two parts of a class_591 model
 * from the player's HasOffhandComponent, so those parts follow the component on that draw.
 */
package dev.cxd.dominium.mixin.client;

import dev.cxd.dominium.Dominium;
import dev.cxd.dominium.component.HasOffhandComponent;
import dev.cxd.dominium.init.ModItems;
import dev.cxd.dominium.utils.math.GhostRelatedStuff;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin <T extends class_1309, M extends class_583<T>> extends class_897<T> {

    /**
     * Needed only because the mixin extends class_897; it passes ctx straight to super.
     */
    protected LivingEntityRendererMixin(class_5617.class_5618 ctx) {
        super(ctx);
    }

    /**
     * Only players whose UUID is in Dominium.GHOST_UUIDS are affected. An off-hand
     * effigy leaves them drawn as normal.
     */
    @Inject(method = "method_4054", at = @At("HEAD"), cancellable = true )
    private <T extends class_1309> void ghost$getPosOnScreen(T livingEntity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci){
        // Any entity that is not a class_1657 returns here and renders unchanged.
        if(!(livingEntity instanceof class_1657 player)) return;
        if(!Dominium.GHOST_UUIDS.contains(player.method_5667())) return;
        if(player.method_6079().method_7909() == ModItems.DOMINIC_EFFIGY) return;
        // A main-hand effigy cancels the render but does not return, so the checks and
        // calculateGhostEffect below still run.
        if(player.method_6047().method_7909() == ModItems.DOMINIC_EFFIGY) ci.cancel();
        // The local player may be null, and a ghost seen by its own client is skipped, so
        // calculateGhostEffect runs only for other viewers.
        class_1657 localPlayer = class_310.method_1551().field_1724;
        if(localPlayer == null || localPlayer.method_5667().equals(player.method_5667())) return;
       // A true result skips the rest of the original method for this entity.
       if(GhostRelatedStuff.calculateGhostEffect(matrices, player)) ci.cancel();
    }

    /**
     * cancellable is false, so this hook can only change model state before the call, never stop
     * it.
     */
    @Inject(method = "method_4054", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_583;method_2828(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;IIFFFF)V" ), cancellable = false)
    private <T extends class_1309> void hideOffhandArm(T livingEntity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci){
       if(livingEntity instanceof class_742 player){
           class_922<?, ?> self = (class_922<?,?>) (Object) this;
           if(self.method_4038() instanceof class_591<?> model){
               // A player without the component defaults to true, keeping both parts visible.
               boolean hasOffhand = HasOffhandComponent.KEY.maybeGet(player).map(HasOffhandComponent::hasOffhand).orElse(true);
                // Both parts are assigned on every call, true or false, so a value set while
                // drawing one player is overwritten for the next rather than carried over.
                model.field_27433.field_3665 = hasOffhand;
                model.field_3484.field_3665 = hasOffhand;
           }
       }
    }

}
