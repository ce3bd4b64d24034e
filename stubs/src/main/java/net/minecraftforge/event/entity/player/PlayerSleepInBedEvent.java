// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerSleepInBedEvent: a listener may forbid sleeping.
package net.minecraftforge.event.entity.player;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class PlayerSleepInBedEvent extends PlayerEvent {
    @Nullable private Player.BedSleepingProblem result;

    /**
     * Drops the position, which Forge's event keeps for getOptionalPos.
     */
    public PlayerSleepInBedEvent(Player player, Optional<BlockPos> pos) {
        super(player);
    }

    @Nullable
    public Player.BedSleepingProblem getResultStatus() {
        return result;
    }

    public void setResult(Player.BedSleepingProblem result) {
        this.result = result;
    }
}
