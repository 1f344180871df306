/*
 * A single-argument function object that reads the back-pressed dispatcher owner tag from a view.
 * It returns the tag only when the tag is a qt4, and null otherwise.
 * OnBackPressedDispatcherOwnerKt applies it to each view on the parent chain.
 */
package unnamed;

import android.view.View;

import androidx.activity.R$id;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DispatcherOwnerTagReader extends b63 implements tb2 {
   public static final DispatcherOwnerTagReader INSTANCE = new DispatcherOwnerTagReader();

   public DispatcherOwnerTagReader() {
      super(1);
   }

   @Nullable
   public final qt4 getDispatcherOwner(@NotNull View view) {
      ft2.f(view, "it");
      Object tag = view.getTag(R$id.view_tree_on_back_pressed_dispatcher_owner);
      return tag instanceof qt4 ? (qt4)tag : null;
   }

   @Override
   public Object invoke(Object o) {
      return getDispatcherOwner((View) o);
   }
}
