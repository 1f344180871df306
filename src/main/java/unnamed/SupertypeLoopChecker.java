/*
 * Contract for checking a type constructor's supertypes. It is given neighbors and reportLoop
 * functions and returns the supertype collection to use.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeLoopChecker {
    Collection checkSupertypes(TypeConstructor currentTypeConstructor, Collection superTypes,
                               Function1 neighbors, Function1 reportLoop);

    final class DefaultSupertypeLoopChecker implements SupertypeLoopChecker {
        /**
         * Stateless shared instance.
         */
        public static final DefaultSupertypeLoopChecker INSTANCE = new DefaultSupertypeLoopChecker();

        @Override
        public Collection checkSupertypes(TypeConstructor currentTypeConstructor,
                                          Collection superTypes,
                                          Function1 neighbors,
                                          Function1 reportLoop) {
            // Only null-checks the arguments: neighbors and reportLoop are never called and
            // superTypes comes back as given, so nothing is ever reported.
            Intrinsics.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            Intrinsics.checkNotNullParameter(neighbors, "neighbors");
            Intrinsics.checkNotNullParameter(reportLoop, "reportLoop");
            return superTypes;
        }
    }
}
