package j.m;

import j.f_2;

/**
 * Utility class which contains convenience Subscription construction utilities.
 */
public final class c_2 {
    /** Subscription that always reports itself as unsubscribed. */
    private final static class b implements f_2 {
        /**
         * Stateless, so one shared instance serves every caller; b() has nothing to release.
         */
        @Override
        public boolean a() {
            return true;
        }

        @Override
        public void b() {

        }

    }

    /**
     * Creates a subscription instance that runs the given action.
     * @param action the action to call when the Subscription is terminated
     * @return the Subscription instance
     */
    public static f_2 a(j.h.a action) {
        return a.c(action);
    }
    /**
     * Always the same instance; adding it to a composite does nothing because a() is already true.
     */
    public static f_2 b()
    {
        return a_4;
    }

    private static final b a_4 = new b();
}
