package com.example.shimaostaff.db.converter;

import android.net.Uri;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class UriConvert {

    /**
     * Uri is abstract and real values are subclasses, so a hierarchy adapter is needed for Gson to
     * apply this adapter to them.
     */
    Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(Uri.class, new TypeAdapter<Uri>() {
        @Override
        public void write(JsonWriter out, Uri value) throws IOException {
            out.value(value == null ? null : value.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            // A JSON null token must be consumed with nextNull before returning, or the reader
            // would stay on it and fail on the next element.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return Uri.parse(in.nextString());
        }
    }).create();

    @TypeConverter
    public List<Uri> stringToSomeObjectList(String data){
        if(data == null){
            return null;
        }
        Type listType = new TypeToken<List<Uri>>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(List<Uri> someObjects){
        return gson.toJson(someObjects);
    }
}
