// Stand-in for Jade's snownee.jade.api.IWailaPlugin: a plugin's client registration.
package snownee.jade.api;

public interface IWailaPlugin {
    default void registerClient(IWailaClientRegistration registration) {
    }
}
