/*
 * A function object that steps one level up a view tree. It returns a view's parent when that
 * parent is itself a View, and null otherwise, which ends the walk in
 * OnBackPressedDispatcherOwnerKt.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParentViewFinder extends b63 implements tb2 {
   public static final ParentViewFinder INSTANCE = new ParentViewFinder();

   public ParentViewFinder() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      // Casts the argument to View and calls the typed overload below.
      return invoke((View) o);
   }

   @Nullable
   public final View invoke(@NotNull View view) {
      ft2.f(view, "it");
      ViewParent parent = view.getParent();
      return parent instanceof View ? (View)parent : null;
   }
}
