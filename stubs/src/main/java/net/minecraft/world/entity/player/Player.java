// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: inventory, abilities, food, messages, tick events, and the right click / use / break helpers.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.level.BlockEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final List<Component> messages = new ArrayList<>();
    @Nullable public AbstractContainerMenu f_36096_;
    private int containerCounter;

    protected Player(Level level) {
        super(null, level);
        m_21051_(Attributes.f_22279_).m_22100_(0.1D);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public abstract boolean m_7500_();

    public boolean m_36341_() {
        return m_6144_();
    }

    public boolean m_36391_(boolean canAlwaysEat) {
        return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_();
    }

    public void m_36220_(ResourceLocation stat) {
    }

    public void m_36246_(Stat<?> stat) {
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    // Stand-in: the messages shown to this player, oldest first.
    public List<Component> getMessages() {
        return messages;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        // The drop keeps ItemEntity's small random motion and gets no pickup delay, while
        // Minecraft's drop throws it forward along the look direction.
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + eyeHeight() - 0.3D, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }

    @Override
    protected double eyeHeight() {
        return 1.62D;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Invulnerable players take no damage at all here, while Minecraft still lets through
        // sources tagged to bypass invulnerability, such as the void.
        return !abilities.f_35934_ && super.m_6469_(source, amount);
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.getFoodProperties(this);
        if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
        m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
        if (this instanceof ServerPlayer serverPlayer) CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
        return super.m_5584_(level, stack);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    // Forge: mining speed for a block, after the BreakSpeed event (-1 if cancelled).
    public float getDigSpeed(BlockState state, @Nullable BlockPos pos) {
        // Only the held tool's speed goes into the event here, while Minecraft first applies
        // efficiency, haste, mining fatigue and the underwater and airborne penalties.
        float speed = m_21205_().m_41720_().m_8102_(m_21205_(), state);
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, speed, pos);
        return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
    }

    // Stand-in for startSleepInBed: the problem that keeps the player awake (PlayerSleepInBedEvent), or empty.
    public Optional<BedSleepingProblem> startSleepInBed(BlockPos pos) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, Optional.of(pos));
        MinecraftForge.EVENT_BUS.post(event);
        return Optional.ofNullable(event.getResultStatus());
    }

    /**
     * This acts like ServerPlayer's openMenu, but it does not close a menu that is already open,
     * send the open packet or post the container open event.
     */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        return OptionalInt.of(menu.f_38840_);
    }

    // Stand-in for a right click on a block: the block's use unless crouching with something in hand, then the item's useOn.
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        Level level = m_9236_();
        ItemStack stack = m_21120_(hand);
        // No Forge RightClickBlock event or onItemUseFirst runs before the block here, unlike the
        // server's handling of the click.
        if (!(m_36341_() && (!m_21205_().m_41619_() || !m_21206_().m_41619_()))) {
            InteractionResult result = level.m_8055_(hit.m_82425_()).m_60664_(level, this, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        int count = stack.m_41613_();
        InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
        if (m_7500_()) stack.m_41764_(count);
        return result;
    }

    // Stand-in for a right click in the air: the held item's use; the use ticks then run on the level's tick.
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        ItemStack held = result.m_19095_();
        if (held != stack || held.m_41619_()) m_21008_(hand, held.m_41619_() ? ItemStack.f_41583_ : held);
        return result.m_19089_();
    }

    // Stand-in for breaking a block: BreakEvent, playerWillDestroy, removal, then the block's drops (none in creative).
    public boolean breakBlock(BlockPos pos) {
        Level level = m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) return false;
        state.m_60734_().m_5707_(level, pos, state, this);
        if (!level.m_7471_(pos, false)) return false;
        // Drops here ignore whether the tool can harvest the block, and the tool takes no wear,
        // while Forge's break path checks both and drops experience.
        if (!abilities.f_35937_ && level instanceof ServerLevel serverLevel) {
            LootParams.Builder builder = new LootParams.Builder(serverLevel)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                    .m_287286_(LootContextParams.f_81463_, m_21205_())
                    .m_287286_(LootContextParams.f_81455_, this);
            for (ItemStack drop : state.m_60734_().m_49635_(state, builder)) Block.m_49840_(level, pos, drop);
        }
        return true;
    }

    public enum BedSleepingProblem {
        OTHER_PROBLEM
    }
}
