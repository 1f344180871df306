/*
 * Offers a static wrap that returns any object inside a new ObjectWrapper, typed as v63.
 */
package unnamed;

public abstract class ObjectWrapperBase extends BaseWrapper {

  public static v63 wrap(Object thiz) {
    return new ObjectWrapper(thiz);
  }
}
