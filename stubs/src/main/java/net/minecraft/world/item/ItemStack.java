// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item with count, NBT tag (damage, name) and the item's behaviour.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public boolean m_41753_() {
        return m_41741_() > 1 && !m_41768_();
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) copy.m_41764_(count);
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = m_255036_(taken);
        m_41774_(taken);
        return part;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(m_41720_());
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    // NBT
    public boolean m_41782_() {
        // Here an empty tag counts as present. Vanilla's hasTag also requires the tag to be
        // non-empty.
        return !m_41619_() && tag != null;
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Here Count is written as an int. Vanilla writes it as a byte.
        out.m_128405_("Count", m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        if (!in.m_128441_("id")) return f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    // Damage
    public boolean m_41763_() {
        return !m_41619_() && m_41776_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    public boolean m_41768_() {
        return m_41763_() && m_41773_() > 0;
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !m_41763_() || amount <= 0) return;
        // Every point lands here. In vanilla, Unbreaking can cancel points at random, and breaking
        // the item awards a stat.
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // Food and use
    public boolean m_41614_() {
        return m_41720_().m_41472_();
    }

    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) {
        return m_41720_().getFoodProperties(this, entity);
    }

    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    public ItemStack getCraftingRemainingItem() {
        return m_41720_().getCraftingRemainingItem(this);
    }

    public boolean hasCraftingRemainingItem() {
        return m_41720_().hasCraftingRemainingItem(this);
    }

    // Names and tooltip
    @Nullable
    private String customName() {
        return tag != null && tag.m_128469_("display").m_128441_("Name") ? tag.m_128469_("display").m_128461_("Name") : null;
    }

    public Component m_41786_() {
        String name = customName();
        // On a name that does not parse, vanilla drops the stored name and falls back to the
        // item's name. This stub returns the parse result unchecked.
        return name != null ? Component.Serializer.m_130701_(name) : m_41720_().m_7626_(this);
    }

    public boolean m_41788_() {
        return customName() != null;
    }

    public ItemStack m_41714_(@Nullable Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        if (name == null) display.m_128473_("Name");
        else display.m_128359_("Name", Component.Serializer.m_130703_(name));
        m_41784_().m_128365_("display", display);
        return this;
    }

    public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        // Here the name is added plain. Vanilla colours it by rarity and also adds enchantment,
        // attribute and advanced lines.
        lines.add(m_41786_());
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
