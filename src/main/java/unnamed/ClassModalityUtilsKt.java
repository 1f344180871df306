/*
 * Tests whether a class descriptor is final: modality FINAL and kind other than ENUM_CLASS.
 */
package unnamed;

public abstract class ClassModalityUtilsKt {
    public static final boolean isFinalClass(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
        return classDescriptor.getModality() == Modality.FINAL && classDescriptor.getKind() != ClassKind.ENUM_CLASS;
    }
}
