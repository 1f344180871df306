/*
 * Lists four modality kinds and derives one of them from three boolean flags through the
 * Companion's fromFlags.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final Companion Companion = new Companion(null);

    /**
     * Builds a fresh array in declaration order on each call, so a caller can change it without
     * affecting later calls.
     */
    public static final Modality[] getAll() {
        Modality[] modalityArr = new Modality[4];
        modalityArr[0] = FINAL;
        modalityArr[1] = SEALED;
        modalityArr[2] = OPEN;
        modalityArr[3] = ABSTRACT;
        return modalityArr;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this simply delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Flags are checked in a fixed order, sealed then abstract then open: (false, true, true)
         * gives ABSTRACT, and all false gives FINAL.
         */
        public final Modality fromFlags(boolean isSealed, boolean isAbstract, boolean isOpen) {
            return isSealed ? Modality.SEALED : isAbstract ? Modality.ABSTRACT : isOpen ? Modality.OPEN : Modality.FINAL;
        }
    }
}
