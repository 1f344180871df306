/*
 * Wraps a delegate type so that it prints as the delegate followed by " & Any", and keeps a
 * boolean flag beside it. Most overrides forward to the delegate or build a new wrapper around a
 * changed delegate with the same flag; Y0 always answers false. The Companion decides when to
 * wrap. wrapNonNull returns an existing wrapper as it is, builds a new one when forced to or when
 * needsWrapping agrees, and otherwise returns null.
 */
package unnamed;

/**
 * A type wrapping a delegate type, shown as `T & Any`.
 */
public final class NonNullableType extends la1 implements lt0, da1 {
    public static final Companion Companion = new Companion(null);

    public final e06 delegate;
    /**
     * Copied unchanged into each wrapper built by i1 and f1_2 and passed on by J0; wrapNonNull
     * fills it from its isTypeParameter argument.
     */
    public final boolean markedNullable;

    public NonNullableType(e06 delegate, boolean markedNullable, o31 marker) {
        this(delegate, markedNullable);
    }

    public NonNullableType(
            e06 delegate,
            boolean markedNullable
    ) {
        this.delegate = delegate;
        this.markedNullable = markedNullable;
    }

    public final e06 getDelegate() {
        return this.delegate;
    }

    @Override
    public e06 g1() {
        return this.delegate;
    }

    @Override
    public NonNullableType i1(e06 delegate) {
        ft2.f(delegate, "delegate");
        return new NonNullableType(delegate, this.markedNullable);
    }

    @Override
    public e06 e1_2(boolean newAttributes) {
        // With true, the result is the delegate's own e1_2(true), so the wrapper is dropped; with
        // false, this wrapper is returned unchanged.
        return newAttributes ? g1().e1_2(newAttributes) : this;
    }

    @Override
    public e06 f1_2(xr6 newAttributes) {
        ft2.f(newAttributes, "newAttributes");
        return new NonNullableType(g1().f1_2(newAttributes), this.markedNullable);
    }

    @Override
    public boolean Y0() {
        return false;
    }

    @Override
    public ny6 b1(boolean newAttributes) {
        return e1_2(newAttributes);
    }

    @Override
    public ny6 d1(xr6 newAttributes) {
        return f1_2(newAttributes);
    }

    @Override
    public boolean K0() {
        g1().X0();
        return g1().X0().d() instanceof us6;
    }

    @Override
    public j53 J0(j53 replacement) {
        ft2.f(replacement, "replacement");
        // Builds the result from the replacement's a1() and this wrapper's flag; the delegate
        // plays no part.
        return b56.e(replacement.a1(), this.markedNullable);
    }

    @Override
    public String toString() {
        return g1() + " & Any";
    }

    public static final class Companion {
        public Companion(o31 marker) {
            this();
        }

        public Companion() {
        }

        public final boolean isSpecialType(ny6 type) {
            type.X0();
            return type.X0().d() instanceof us6 || type instanceof gn4;
        }

        /**
         * Returns false at once for types that isSpecialType rejects. Otherwise the first matching
         * case decides: a vs6 descriptor whose d1() is false needs wrapping, a us6 descriptor with
         * isTypeParameter set defers to rt6.l, and any other type needs wrapping unless ar4.a.a
         * accepts it.
         */
        public final boolean needsWrapping(ny6 type, boolean isTypeParameter) {
            if (!isSpecialType(type)) {
                return false;
            }
            final xg0 declarationDescriptor = type.X0().d();
            final vs6 asTypeParameter = declarationDescriptor instanceof vs6 ? (vs6) declarationDescriptor : null;
            if (asTypeParameter != null && !asTypeParameter.d1()) {
                return true;
            }
            if (isTypeParameter && type.X0().d() instanceof us6) {
                return rt6.l(type);
            }
            return !ar4.a.a(type);
        }

        public final NonNullableType wrapNonNull(ny6 type, boolean isTypeParameter, boolean skipEqualBoundsCheck) {
            ft2.f(type, "type");
            // A type that is already wrapped comes back as it is, so wrappers are never nested.
            if (type instanceof NonNullableType) {
                return (NonNullableType) type;
            }

            if (skipEqualBoundsCheck || needsWrapping(type, isTypeParameter)) {
                if (type instanceof j32) {
                    final j32 jvm = (j32) type;
                    ft2.a(jvm.f1().X0(), jvm.g1().X0());
                }
                // The new delegate is o32.c(type) after e1_2(false), and isTypeParameter is stored
                // as markedNullable.
                return new NonNullableType(o32.c(type).e1_2(false), isTypeParameter, (o31) null);
            }
            // Null means no wrapper was needed, so callers must check for it.
            return null;
        }

        // Uses false for each argument whose bit is set in mask.
        public static NonNullableType wrapNonNull$default(Companion companion, ny6 type, boolean isTypeParameter, boolean skipEqualBoundsCheck, int mask, Object obj) {
            if ((mask & 2) != 0) {
                isTypeParameter = false;
            }
            if ((mask & 4) != 0) {
                skipEqualBoundsCheck = false;
            }
            return companion.wrapNonNull(type, isTypeParameter, skipEqualBoundsCheck);
        }

    }

}
