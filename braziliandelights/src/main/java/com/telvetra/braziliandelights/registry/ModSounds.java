/*
 * Registers three music disc sound events under "brazilian_delights". Each event's registry name
 * and sound location come from the same "music_disc." id.
 */
package com.telvetra.braziliandelights.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    private ModSounds() {}
    /**
     * SOUND_EVENTS must stay above the fields that call registerDisc, since static fields
     * initialize in order and register would otherwise be called on null.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "brazilian_delights");

    public static final RegistryObject<SoundEvent> BRAZILS_NATIONAL_ANTHEM =
            SOUND_EVENTS.register("music_disc.brazils_national_anthem",
                    () -> SoundEvent.m_262824_(new ResourceLocation("brazilian_delights", "music_disc.brazils_national_anthem")));

    public static final RegistryObject<SoundEvent> INDEPENDENCE_ANTHEM = registerDisc("independence_anthem");
    public static final RegistryObject<SoundEvent> FLAG_ANTHEM = registerDisc("flag_anthem");

    private static RegistryObject<SoundEvent> registerDisc(String name) {
        // For "flag_anthem" the id becomes "music_disc.flag_anthem", used both as the registry
        // name and as the ResourceLocation path, the shape the first entry spells out by hand.
        String id = "music_disc." + name;
        return SOUND_EVENTS.register(id,
                () -> SoundEvent.m_262824_(new ResourceLocation("brazilian_delights", id)));
    }
}
