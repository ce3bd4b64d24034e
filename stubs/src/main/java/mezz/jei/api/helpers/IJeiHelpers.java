// Stand-in for JEI's mezz.jei.api.helpers.IJeiHelpers: gives the GUI helper.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
