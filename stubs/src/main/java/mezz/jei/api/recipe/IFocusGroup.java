// Stand-in for JEI's mezz.jei.api.recipe.IFocusGroup: the focused ingredients (unused by the mod).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
