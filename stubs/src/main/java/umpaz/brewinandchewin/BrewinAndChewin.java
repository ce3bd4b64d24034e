// Stand-in for Brewin' and Chewin''s umpaz.brewinandchewin.BrewinAndChewin: the mod class registering the Tipsy effect.
package umpaz.brewinandchewin;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import umpaz.brewinandchewin.common.registry.BnCEffects;

@Mod(BrewinAndChewin.MODID)
public class BrewinAndChewin {
    public static final String MODID = "brewinandchewin";

    public BrewinAndChewin() {
        BnCEffects.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
