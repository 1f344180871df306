package unnamed;

public final class TypeEqualityChecker {
    /**
     * Shared instance; the class holds no state.
     */
    public static final TypeEqualityChecker instance = new TypeEqualityChecker();

    // Compares both types using the default checker context.
    public final boolean isCompatible(TypeModel a, TypeModel b) {
        Intrinsics.f(a, "a");
        Intrinsics.f(b, "b");
        // Every call uses the same DEFAULT context.
        return TypeComparison.instance.typesEqual(TypeCheckerContext.DEFAULT, a, b);
    }
}
