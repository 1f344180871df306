/*
 * Pairs a type parameter with an in projection and an out projection, and reports whether the in
 * projection is a subtype of the out projection under TypeChecker.defaultChecker.
 */
package unnamed;

public final class TypeParameterProjection {
    public final ProjectedType inProjection;
    public final ProjectedType outProjection;
    public final TypeParameterInfo typeParameter;

    public TypeParameterProjection(TypeParameterInfo typeParameter, ProjectedType inProjection, ProjectedType outProjection) {
        NullChecks.checkNotNullParameter(typeParameter, "typeParameter");
        NullChecks.checkNotNullParameter(inProjection, "inProjection");
        NullChecks.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final ProjectedType getInProjection() {
        return this.inProjection;
    }

    public final ProjectedType getOutProjection() {
        return this.outProjection;
    }

    public final TypeParameterInfo getTypeParameter() {
        return this.typeParameter;
    }

    /**
     * The check runs afresh on each call. Argument order matters: in is passed as the candidate
     * subtype and out as the supertype.
     */
    public final boolean isConsistent() {
        return TypeChecker.defaultChecker.isSubtype(this.inProjection, this.outProjection);
    }
}
