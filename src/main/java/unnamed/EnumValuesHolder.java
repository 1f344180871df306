/*
 * Serializes a set of enum entries by recording only their enum class. On deserialization, Java
 * calls readResolve, which replaces the holder with entries rebuilt from that class's constants
 * through EnumEntriesHelper.create.
 */
package unnamed;

import java.io.Serializable;

public final class EnumValuesHolder implements Serializable {
    public static final Companion COMPANION = new Companion(null);
    private static final long serialVersionUID = 0;
    public final Class enumType;

    public EnumValuesHolder(Enum[] entries) {
        NullChecks.checkNotNullParameter(entries, "entries");
        // The array's component type is the enum class, such as Color.class for a Color[] array.
        Class<?> cls = entries.getClass().getComponentType();
        NullChecks.checkNotNull(cls);
        this.enumType = cls;
    }

    private final Object readResolve() {
        // getEnumConstants returns null when enumType is not an enum class, as for a plain Enum[]
        // array.
        Object[] enumConstants = this.enumType.getEnumConstants();
        NullChecks.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesHelper.create((Enum[]) enumConstants);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
