// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod names, registered by id.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only these sounds, under the minecraft namespace; Minecraft's class declares every vanilla
 * sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11675_ = register("item.armor.equip_generic");
    public static final SoundEvent f_11769_ = register("item.bottle.empty");
    public static final SoundEvent f_11770_ = register("item.bottle.fill");
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    public static final SoundEvent f_11781_ = register("item.bucket.fill");
    public static final SoundEvent f_11784_ = register("block.campfire.crackle");
    public static final SoundEvent f_11911_ = register("entity.generic.drink");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_11942_ = register("item.flintandsteel.use");
    public static final SoundEvent f_11967_ = register("block.honey_block.place");
    public static final SoundEvent f_12013_ = register("entity.item_frame.add_item");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12025_ = register("block.lantern.break");
    public static final SoundEvent f_12028_ = register("block.lantern.place");
    public static final SoundEvent f_12457_ = register("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent f_12635_ = register("block.wood.place");
    public static final SoundEvent f_12639_ = register("block.wool.break");

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        Registry.register(BuiltInRegistries.f_256894_, id, sound);
        return sound;
    }
}
