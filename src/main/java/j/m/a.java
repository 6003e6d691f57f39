package j.m;

import j.f_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscription that holds an action and runs it once when unsubscribed.
 */
public final class a implements f_2 {
    /** The constant empty action instance to indicate unsubscribed state of this Subscription class. */
    static final j.h.a c = new j.h.a() {
        @Override
        public void call() {}
    };
    
    /** The reference to the action to run on unsubscribe. */
    final AtomicReference<j.h.a> b;
    private a(j.h.a action) {
        this.b = new AtomicReference<j.h.a>(action);
    }
    /**
     * Creates a subscription that runs the given action when unsubscribed.
     * @param action the action to run when the subscription is unsubscribed
     * @return the new Subscription instance
     */
    public static a c(j.h.a action) {
        return new a(action);
    }
    @Override
    public boolean a() {
        // Unsubscribed exactly when the reference holds the sentinel c; any other action, null
        // included, reports subscribed.
        return b.get() == c;
    }
    @Override
    public final void b() {
        if (b.get() != c) {
            // getAndSet swaps in the sentinel atomically, so among racing callers only one gets
            // the action and runs it.
            j.h.a current = b.getAndSet(c);
            // A null action, allowed by c(null), is skipped rather than called.
            if (current != null && current != c) {
                current.call();
            }
        }
    }
}
