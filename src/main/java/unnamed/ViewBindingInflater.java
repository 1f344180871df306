/*
 * Creates an activity's view binding by reflection. It walks up from the given class through its
 * superclasses and stops at the first generic superclass whose first type argument is a
 * ViewBinding class. It then calls that class's static inflate(LayoutInflater) and returns the
 * result. If a reflective call fails, or no class in the chain names a binding, it throws
 * IllegalStateException.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view binding that a BaseBindingActivity subclass names as its type argument, through the
 * binding's static inflate(LayoutInflater).
 */
public abstract class ViewBindingInflater {

    public static ViewBinding inflate(Class<?> activityClass, LayoutInflater inflater) {
        // Starting at activityClass itself finds the argument even several levels below the
        // generic base; the loop ends after Object, whose superclass is null.
        for (Class<?> c = activityClass; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A type variable, as declared by a generic intermediate class, is not a Class, so it
            // is skipped and the search moves one class further up.
            if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                try {
                    // A null receiver works only because inflate is static; an exception thrown
                    // inside inflate arrives wrapped in InvocationTargetException and is rethrown
                    // below.
                    return (ViewBinding) ((Class<?>) argument)
                            .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inflate " + argument, e);
                }
            }
        }
        throw new IllegalStateException(activityClass + " names no view binding");
    }
}
