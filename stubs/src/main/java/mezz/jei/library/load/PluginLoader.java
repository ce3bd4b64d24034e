// Stand-in for JEI's mezz.jei.library.load.PluginLoader: runs the @JeiPlugin classes and keeps what they register.
package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.placement.IPlaceable;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;

public final class PluginLoader {
    public static final List<IModPlugin> plugins = new ArrayList<>();
    public static final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public static final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public static final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    // JEI's order: every plugin's categories, then recipes, then catalysts.
    public static synchronized void load() {
        // Plugins run once, however often load is called; JEI runs registration again each time it
        // starts, such as on joining a world.
        if (!plugins.isEmpty()) {
            return;
        }
        for (Class<?> type : ModLoader.annotatedClasses(JeiPlugin.class)) {
            try {
                plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create JEI plugin " + type.getName(), e);
            }
        }
        Registration registration = new Registration();
        plugins.forEach(plugin -> plugin.registerCategories(registration));
        plugins.forEach(plugin -> plugin.registerRecipes(registration));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(registration));
    }

    @SuppressWarnings("unchecked")
    public static <T> IRecipeCategory<T> category(RecipeType<T> type) {
        return (IRecipeCategory<T>) categories.stream().filter(category -> category.getRecipeType().equals(type)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No JEI category for " + type.getUid()));
    }

    // Lays one recipe out through its category's setRecipe and createRecipeExtras.
    public static <T> Layout layout(RecipeType<T> type, T recipe) {
        IRecipeCategory<T> category = category(type);
        Layout layout = new Layout();
        // The layout itself is passed as the focus group, so nothing is ever focused; in JEI the
        // focuses come from the ingredient the player looked up.
        category.setRecipe(layout, recipe, layout);
        category.createRecipeExtras(layout, recipe, layout);
        return layout;
    }

    public static final class Layout implements IRecipeLayoutBuilder, IRecipeExtrasBuilder, IFocusGroup {
        public final List<Slot> slots = new ArrayList<>();
        public final List<Flame> flames = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }

        @Override
        public Flame addAnimatedRecipeFlame(int cookTime) {
            Flame flame = new Flame(cookTime);
            flames.add(flame);
            return flame;
        }
    }

    public static final class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x;
        public final int y;
        public final List<ItemStack> stacks = new ArrayList<>();
        public final List<Ingredient> ingredients = new ArrayList<>();

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            stacks.add(itemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.add(ingredient);
            return this;
        }
    }

    public static final class Flame implements IPlaceable<Flame> {
        public final int cookTime;
        public int x;
        public int y;

        Flame(int cookTime) {
            this.cookTime = cookTime;
        }

        @Override
        public Flame setPosition(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }
    }

    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(GuiGraphics graphics, int xOffset, int yOffset) {
            graphics.m_280218_(texture, xOffset, yOffset, u, v, width, height);
        }
    }

    public record ItemStackDrawable(ItemStack stack) implements IDrawable {
        @Override
        public int getWidth() {
            return 16;
        }

        @Override
        public int getHeight() {
            return 16;
        }

        @Override
        public void draw(GuiGraphics graphics, int xOffset, int yOffset) {
            graphics.m_280480_(stack, xOffset, yOffset);
        }
    }

    private static final class Registration implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
        @Override
        public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
            categories.addAll(List.of(recipeCategories));
        }

        @Override
        public IJeiHelpers getJeiHelpers() {
            return this;
        }

        @Override
        public IGuiHelper getGuiHelper() {
            return this;
        }

        @Override
        public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
            recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list);
        }

        @Override
        public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
            for (RecipeType<?> type : recipeTypes) {
                catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(ingredient);
            }
        }

        @Override
        public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            return new TextureDrawable(texture, u, v, width, height);
        }

        @Override
        public IDrawable createDrawableItemStack(ItemStack ingredient) {
            return new ItemStackDrawable(ingredient);
        }
    }
}
