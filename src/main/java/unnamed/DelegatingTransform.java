/*
 * Passes transform straight to the wrapped Transformer and sends adapt to TransformerHelper, with
 * this object as the transformer; handler is only stored.
 */
package unnamed;

public final class DelegatingTransform implements Transformer, Adapter, Extension {

    public final Owner handler;

    public final Transformer delegate;

    public DelegatingTransform(Transformer delegate, Owner handler) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object transform(Input input, Continuation continuation) {
      return this.delegate.transform(input, continuation);

    }

    @Override
    public Adapter adapt(Source source, int chunkSize, Options options) {
        return TransformerHelper.adapt(this, source, chunkSize, options);
    }
}
