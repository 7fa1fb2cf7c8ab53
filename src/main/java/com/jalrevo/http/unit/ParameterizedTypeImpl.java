package com.jalrevo.http.unit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;clazz&gt;, for Gson to read a JSON array of clazz.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> clazz;

    public ParameterizedTypeImpl(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
