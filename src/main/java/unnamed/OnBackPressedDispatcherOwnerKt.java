/*
 * Stores and looks up a qt4 under the view_tree_on_back_pressed_dispatcher_owner tag. The setter
 * writes the owner on one view. The finder starts at a view and steps upward with
 * ParentViewFinder, reading each view with DispatcherOwnerTagReader.
 */
package unnamed;

import android.view.View;

import androidx.activity.R$id;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OnBackPressedDispatcherOwnerKt {
    @Nullable
    public static final qt4 findOnBackPressedDispatcherOwner(@NotNull View view) {
        ft2.f(view, "<this>");
        // Follows the parent chain and reads the owner tag of each view
        return (qt4) vu5.B(vu5.I(su5.o(view, ParentViewFinder.INSTANCE), DispatcherOwnerTagReader.INSTANCE));
    }

    public static final void setOnBackPressedDispatcherOwner(@NotNull View view, @NotNull qt4 onBackPressedDispatcherOwner) {
        ft2.f(view, "<this>");
        ft2.f(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // Uses the same tag key that DispatcherOwnerTagReader reads, so a lookup from this view or
        // any view below it reaches this owner.
        view.setTag(R$id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }
}
