// Stand-in for Jade's snownee.jade.api.config.IPluginConfig: plugin options (unused by the mod).
package snownee.jade.api.config;

public interface IPluginConfig {
}
