/*
 * Returns the body string directly when the type argument is String, and otherwise converts it
 * through the serializer.
 */
package com.example.shimaostaff.net.okhttp.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

public abstract class GenericsCallback<T> extends Callback<T>
{
    IGenericsSerializator mGenericsSerializator;

    public GenericsCallback(IGenericsSerializator genericsSerializator)
    {
        mGenericsSerializator = genericsSerializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException
    {
        String string = response.body().string();

        // Works only when the concrete class directly extends GenericsCallback with a plain class
        // argument, such as an anonymous GenericsCallback<Foo>; otherwise these casts fail.
        Class type = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) return (T) string;
        else{
            T bean = (T) mGenericsSerializator.transform(string, type);
            return bean;
        }
    }

}
