package unnamed;

/**
 * invoke casts the producer's result, so getScope must yield a DeclarationScope.
 */
public final class ValueInitializer extends BaseLambda implements Producer {

    public final Producer getScope;

    public ValueInitializer(Producer scopeProducer) {
        super(0);
        getScope = scopeProducer;
    }

    // Unwraps the produced scope when it is itself a delegating scope.
    @Override
    public final DeclarationScope invoke() {
        DeclarationScope scope = (DeclarationScope) getScope.invoke();
        return scope instanceof DelegatingScope ? ((DelegatingScope) scope).unwrap() : scope;
    }
}
