package j.m;

import rx.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscription that holds an action and runs it once when unsubscribed.
 */
public final class a implements Subscription {
    /** The constant empty action instance to indicate unsubscribed state of this Subscription class. */
    static final rx.functions.Action0 c = new rx.functions.Action0() {
        @Override
        public void call() {}
    };
    
    /** The reference to the action to run on unsubscribe. */
    final AtomicReference<rx.functions.Action0> b;
    private a(rx.functions.Action0 action) {
        this.b = new AtomicReference<rx.functions.Action0>(action);
    }
    /**
     * Creates a subscription that runs the given action when unsubscribed.
     * @param action the action to run when the subscription is unsubscribed
     * @return the new Subscription instance
     */
    public static a c(rx.functions.Action0 action) {
        return new a(action);
    }
    @Override
    public boolean isUnsubscribed() {
        // Unsubscribed exactly when the reference holds the sentinel c; any other action, null
        // included, reports subscribed.
        return b.get() == c;
    }
    @Override
    public final void unsubscribe() {
        if (b.get() != c) {
            // getAndSet swaps in the sentinel atomically, so among racing callers only one gets
            // the action and runs it.
            rx.functions.Action0 current = b.getAndSet(c);
            // A null action, allowed by c(null), is skipped rather than called.
            if (current != null && current != c) {
                current.call();
            }
        }
    }
}
