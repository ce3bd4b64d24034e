// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes: the attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7D);
}
