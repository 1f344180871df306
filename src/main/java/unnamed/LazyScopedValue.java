/*
 * Supplies a DeclarationScope through a lazy value made by the given storage manager,
 * LockingStorage.NO_LOCKS by default; the producer is wrapped in a ValueInitializer, which unwraps
 * delegating scopes.
 */
package unnamed;

public final class LazyScopedValue extends DelegatingScope {

    public final LazyValue lazyValue;

    public LazyScopedValue(Producer getScope) {
        this(LockingStorage.NO_LOCKS, getScope);
    }

    public LazyScopedValue(ExternalSignatureResolver storageManager, Producer getScope) {
        super();
        lazyValue = storageManager.createLazyValue(new ValueInitializer(getScope));
    }

    @Override
    public DeclarationScope getDelegateScope() {
        return (DeclarationScope) lazyValue.invoke();
    }

}
