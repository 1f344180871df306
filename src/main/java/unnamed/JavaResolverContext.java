/*
 * Bundles the objects a resolution step needs: an iy2, a zs6 type parameter resolver, a v63 for
 * the default type qualifiers, and an az2 member resolver built from this context. Every field is
 * final and set in the constructor. getModule and getExternalSignatureResolver forward to the
 * iy2's m and u methods on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class JavaResolverContext {
   @NotNull
   public final iy2 components;
   @NotNull
   public final zs6 typeParameterResolver;
   @NotNull
   public final v63 delegateForDefaultTypeQualifiers;
   @NotNull
   public final v63 defaultTypeQualifiersLazy;
   @NotNull
   public final az2 memberResolver;

   public JavaResolverContext(@NotNull iy2 components, @NotNull zs6 typeParameterResolver, @NotNull v63 delegateForDefaultTypeQualifiers) {
      super();
      ft2.f(components, "components");
      ft2.f(typeParameterResolver, "typeParameterResolver");
      ft2.f(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
      this.components = components;
      this.typeParameterResolver = typeParameterResolver;
      this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
      // Both qualifier fields refer to the same v63, so getDelegate and getDefaultTypeQualifiers
      // read from one source.
      this.defaultTypeQualifiersLazy = delegateForDefaultTypeQualifiers;
      // Built last because it receives this context while the constructor is still running. The
      // fields assigned above are already set when az2 sees the context.
      this.memberResolver = new az2(this, typeParameterResolver);
   }

   @NotNull
   public final iy2 getComponents() {
      return this.components;
   }

   @NotNull
   public final zy2 getDefaultTypeQualifiers() {
      // Calls getValue on each request and casts the result to zy2. A value of any other type
      // fails the cast.
      return (zy2)this.defaultTypeQualifiersLazy.getValue();
   }

   @NotNull
   public final v63 getDelegate() {
      return this.delegateForDefaultTypeQualifiers;
   }

   @NotNull
   public final vb4 getModule() {
      return this.components.m();
   }

   @NotNull
   public final g86 getExternalSignatureResolver() {
      return this.components.u();
   }

   @NotNull
   public final zs6 getTypeParameterResolver() {
      return this.typeParameterResolver;
   }

   @NotNull
   public final az2 getMemberResolver() {
      return this.memberResolver;
   }
}
