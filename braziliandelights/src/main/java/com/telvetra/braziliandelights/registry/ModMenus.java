/*
 * Registers the fish trap's menu type under "brazilian_delights".
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.inventory.FishTrapMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "brazilian_delights");

    /**
     * IForgeMenuType.create wraps a factory that also receives the network buffer sent when the
     * menu opens. FishTrapMenu::new must therefore resolve to a constructor taking the window id,
     * the player inventory and that buffer.
     */
    public static final RegistryObject<MenuType<FishTrapMenu>> FISH_TRAP =
            TYPES.register("fish_trap",
                    () -> IForgeMenuType.create(FishTrapMenu::new));

    private ModMenus() {}
}
