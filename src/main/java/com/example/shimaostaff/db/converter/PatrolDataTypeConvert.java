/*
 * Lets Room keep a PatrolDetail.ValueBean in one TEXT column by writing it as JSON with Gson and
 * parsing it back. A null column reads as null. Writing null yields the text "null", which Gson
 * parses back to null.
 */
package com.example.shimaostaff.db.converter;

import androidx.room.TypeConverter;

import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PatrolDataTypeConvert {
    Gson gson = new Gson();

    @TypeConverter
    public PatrolDetail.ValueBean stringToSomeObjectList(String data){
        if(data == null){
            return null;
        }
        Type listType = new TypeToken<PatrolDetail.ValueBean>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(PatrolDetail.ValueBean someObjects){
        return gson.toJson(someObjects);
    }

}
