// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent: common setup, posted on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
