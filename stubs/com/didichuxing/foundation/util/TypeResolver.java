// Stand-in for the foundation library's TypeResolver (outside code): finds the type argument a type token captured.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeResolver {
    private TypeResolver() {
    }

    /** The type argument of the token's generic superclass, e.g. X for {@code new BodyType<X>() {}}. */
    public static Type resolveType(Object token) {
        Type superType = token.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        throw new IllegalArgumentException("No type argument on " + token.getClass());
    }
}
