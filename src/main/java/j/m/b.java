package j.m;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed
 * together.
 */
public final class b implements Subscription {

    /**
     * Created lazily under the lock and set to null once unsubscribed; only read or written while
     * holding this monitor.
     */
    private Set<Subscription> b;
    /**
     * Volatile so the unlocked fast-path checks see a value written inside the synchronized
     * blocks.
     */
    private volatile boolean c;

    /**
     * Constructs an empty composite subscription.
     */
    public b() {
    }

    
    /**
     * Helper method for unsubscribe individually.
     *
     * @param subscriptions Set of subscriptions, can be null
     */
    private static void e(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        // Every member is unsubscribed even when one throws; the list stays null when nothing
        // failed and is then handed to Exceptions.throwIfAny.
        List<Throwable> errors = null;
        for (Subscription subscription : subscriptions) {
            try {
                subscription.unsubscribe();
            } catch (Throwable error) {
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(error);
            }
        }
        rx.exceptions.Exceptions.throwIfAny(errors);

    }

    @Override
    public boolean isUnsubscribed() {
        return c;
    }

    @Override
    public void unsubscribe() {
        if (!c) {
            Set<Subscription> toUnsubscribe;
            synchronized (this) {
                // Checked again under the lock, since another thread may have set the flag after
                // the unlocked read.
                if (c) {
                    return;
                }
                c = true;
                // The set is detached under the lock and unsubscribed after release, so member
                // callbacks never run while this monitor is held.
                toUnsubscribe = b;
                b = null;
            }

            // we will only get here once
            e(toUnsubscribe);
        }
    }

    /**
     * Adds a subscription to this composite if it is not yet unsubscribed. If the composite has already been
     * unsubscribed, the new subscription will be unsubscribed immediately.
     *
     * @param subscription The subscription to add.
     */
    public void c(Subscription subscription) {
        // A member that already reports unsubscribed is never stored.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!c) {
            synchronized(this) {
                if (!c) {
                    if (b == null) {
                        b = new HashSet<Subscription>(4);
                    }
                    b.add(subscription);
                    return;
                }
            }
        }
        // the composite is already unsubscribed so unsubscribe this Subscription immediately
        subscription.unsubscribe();
    }

    /**
     * Removes and unsubscribes the specified subscription from this composite. If the composite has already been
     * unsubscribed then the remove operation will be ignored.
     *
     * @param subscription The subscription to unsubscribe and remove.
     */
    public void d(Subscription subscription) {
        if (c) {
            return;
        }
        boolean unsubscribe = false;
        synchronized(this) {
            if (c || b == null) {
                return;
            }
            // remove returns false for a member not held, so only a member taken out here is
            // unsubscribed, and only once.
            unsubscribe = b.remove(subscription);
        }
        if (unsubscribe) {
            // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
            subscription.unsubscribe();
        }
    }
}
