// Stand-in for Brewin' and Chewin''s umpaz.brewinandchewin.integration.jei.CheeseAgingRecipe: an unripe wheel and what it ages into.
package umpaz.brewinandchewin.integration.jei;

import net.minecraft.world.item.Item;

public record CheeseAgingRecipe(Item unripe, Item ripe) {
}
