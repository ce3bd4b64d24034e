// Stand-in for Jade's snownee.jade.api.ITooltip: tooltip lines (the mod adds none).
package snownee.jade.api;

public interface ITooltip {
}
