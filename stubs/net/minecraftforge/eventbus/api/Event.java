// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    public boolean isCanceled() { return canceled; }
    /**
     * Any event can be canceled in this stub, unlike Forge, which throws
     * UnsupportedOperationException when the event is not cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
