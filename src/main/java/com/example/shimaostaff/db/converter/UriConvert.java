package com.example.shimaostaff.db.converter;

import android.net.Uri;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class UriConvert {

    Gson gson = new Gson();

    @TypeConverter
    public List<Uri> stringToSomeObjectList(String data){
        if(data == null){
            return null;
        }
        // The TypeToken keeps the Uri element type that erasure would drop.
        Type listType = new TypeToken<List<Uri>>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(List<Uri> someObjects){
        // A null list is stored as the JSON text null, which reads back as a null list.
        return gson.toJson(someObjects);
    }
}
