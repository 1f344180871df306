/*
 * A named visibility with an inheritable flag. Ordering against another visibility is delegated to
 * VisibilityRelations.INSTANCE. normalize returns the object itself unless a subclass overrides
 * it, and toString reports getName.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Visibility {
   public final String name;
   public final boolean inheritable;

   @NotNull
   public String getName() {
      return this.name;
   }

   public final boolean isInheritable() {
      return this.inheritable;
   }

   /**
    * The result may be null per its annotation; its meaning is set by VisibilityRelations.
    */
   @Nullable
   public Integer compareTo(@NotNull Visibility visibility) {
      return VisibilityRelations.INSTANCE.compare(this, visibility);
   }

   @NotNull
   public Visibility normalize() {
      return this;
   }

   @Override
   @NotNull
   public final String toString() {
      return this.getName();
   }

   public Visibility(@NotNull String name, boolean inheritable) {
      super();
      this.name = name;
      this.inheritable = inheritable;
   }
}
