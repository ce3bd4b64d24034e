// Stand-in for Forge's net.minecraftforge.client.ClientModLoader: posts the client events and keeps what mods register.
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import snownee.jade.impl.WailaClientRegistration;

public final class ClientModLoader {
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<Block, BlockColor> BLOCK_COLORS = new LinkedHashMap<>();
    public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new LinkedHashMap<>();
    public static final Map<Block, Predicate<RenderType>> RENDER_LAYERS = new LinkedHashMap<>();
    public static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> MENU_SCREENS = new LinkedHashMap<>();

    private ClientModLoader() {
    }

    public static void begin() {
        ModLoader.postToModBuses(new FMLClientSetupEvent());
        ModLoader.postToModBuses(new RegisterColorHandlersEvent.Block());
        ModLoader.postToModBuses(new EntityRenderersEvent.RegisterRenderers());
        ModLoader.postToModBuses(new RegisterParticleProvidersEvent());
        Minecraft minecraft = Minecraft.m_91087_();
        // Forge's ClientModLoader neither makes a client level nor loads the two imported plugin
        // registrations; this one gives the client a level with a new server when it has none,
        // then loads both.
        if (minecraft.f_91073_ == null) {
            // Joining a world: JEI reads the client level's recipes when it loads.
            minecraft.f_91073_ = new ClientLevel(new MinecraftServer());
        }
        PluginLoader.load();
        WailaClientRegistration.load();
    }
}
