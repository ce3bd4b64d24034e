// Stand-in for JEI's mezz.jei.api.gui.widgets.IRecipeExtrasBuilder: adds widgets such as the cooking flame.
package mezz.jei.api.gui.widgets;

import mezz.jei.api.gui.placement.IPlaceable;

public interface IRecipeExtrasBuilder {
    IPlaceable<?> addAnimatedRecipeFlame(int cookTime);
}
