/*
 * Wraps a member signature string and compares by that string alone. The shared Factory composes
 * the strings. Fields are name followed by desc, methods are name, '#', desc, and an index is
 * appended after '@'. Descriptors and proto method signatures are routed to those two forms.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public final String getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberSignature)) {
            return false;
        }
        MemberSignature memberSignature = (MemberSignature) other;
        // The XOR with true inverts the comparison, so differing strings return false.
        if (true ^ Intrinsics.areEqual(this.signature, memberSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode reads the string directly, so it needs a non-null signature.
        return this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + this.signature + ")";
    }

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    public static final class Factory {
        public Factory() {
        }

        public final MemberSignature fieldSignature(String name, String desc) {
            Intrinsics.f(name, "name");
            Intrinsics.f(desc, "desc");
            // For example, name "count" and desc "I" give "countI".
            return new MemberSignature(name + desc);
        }

        public final MemberSignature methodSignature(String name, String desc) {
            Intrinsics.f(name, "name");
            Intrinsics.f(desc, "desc");
            // For example, "run" and "()V" give "run#()V".
            return new MemberSignature(name + '#' + desc);
        }

        public final MemberSignature withIndex(MemberSignature signature, int index) {
            Intrinsics.f(signature, "signature");
            // Applied to "run#()V" with index 2, this gives "run#()V@2".
            return new MemberSignature(signature.getSignature() + '@' + index);
        }

        public final MemberSignature fromMethod(NameResolver nameResolver, SignatureProto.MethodSignature signature) {
            Intrinsics.f(nameResolver, "nameResolver");
            Intrinsics.f(signature, "signature");
            // Both indexes are resolved to strings through nameResolver before the method form is
            // built.
            return methodSignature(nameResolver.getString(signature.getNameIndex()), nameResolver.getString(signature.getDescIndex()));
        }

        public final MemberSignature fromSignature(MemberDescriptor signature) {
            Intrinsics.f(signature, "signature");
            if (signature instanceof MemberDescriptor.Field) {
                return fieldSignature(signature.getName(), signature.getDesc());
            }
            if (signature instanceof MemberDescriptor.Method) {
                return methodSignature(signature.getName(), signature.getDesc());
            }
            // Any other MemberDescriptor subtype reaches this throw.
            throw new UnmatchedBranchException();
        }
    }

    /**
     * Factory has no state, so this single instance can be shared.
     */
    public static final Factory factory = new Factory();
}
