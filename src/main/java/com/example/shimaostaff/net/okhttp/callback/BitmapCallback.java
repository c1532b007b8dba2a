/*
 * Decodes the response body stream into a Bitmap with BitmapFactory; decodeStream returns null
 * when the bytes cannot be decoded.
 */
package com.example.shimaostaff.net.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap>
{

    @Override
    public Bitmap parseNetworkResponse(Response response, int id) throws Exception
    {
        InputStream is = response.body().byteStream();
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        return bitmap;
    }


}
