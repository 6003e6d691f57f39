package j.m;

import rx.Subscription;

/**
 * Utility class which contains convenience Subscription construction utilities.
 */
public final class c_2 {
    /** Subscription that always reports itself as unsubscribed. */
    private final static class b implements Subscription {
        /**
         * Stateless, so one shared instance serves every caller; unsubscribe() has nothing to release.
         */
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {

        }

    }

    /**
     * Creates a subscription instance that runs the given action.
     * @param action the action to call when the Subscription is terminated
     * @return the Subscription instance
     */
    public static Subscription a(rx.functions.Action0 action) {
        return a.c(action);
    }
    /**
     * Always the same instance; adding it to a composite does nothing because isUnsubscribed() is already true.
     */
    public static Subscription b()
    {
        return a_4;
    }

    private static final b a_4 = new b();
}
