/*
 * Static helpers that call ViewGroup's nested-scroll-axes and transition-group methods directly.
 * The outer isTransitionGroup forwards to the nested class, which makes the call.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupCompat {

    public abstract static class ViewGroupCompatImpl {

        public static int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }

        public static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
            viewGroup.setTransitionGroup(z);
        }

    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return ViewGroupCompatImpl.isTransitionGroup(viewGroup);
    }

}
