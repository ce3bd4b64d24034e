// Stand-in for JEI's mezz.jei.api.gui.ingredient.IRecipeSlotsView: the laid-out slots handed to draw (unused by the mod).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
