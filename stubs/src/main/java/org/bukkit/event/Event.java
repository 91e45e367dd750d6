// Stand-in for Bukkit 1.12.2's Event (stubs/): every event here keeps the cancelled flag of Bukkit's Cancellable.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
