/*
 * Round-trips PatrolDetail.ValueBean.PatrolModelBean through a JSON TEXT column using Gson, so
 * Room can persist the nested model inside its owning row. A missing value reads back as null.
 */
package com.example.shimaostaff.db.converter;

import androidx.room.TypeConverter;

import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PatrolModelBeanTypeConvert {
    Gson gson = new Gson();

    @TypeConverter
    public PatrolDetail.ValueBean.PatrolModelBean stringToSomeObjectList(String data){
        if(data == null){
            return null;
        }
        Type listType = new TypeToken<PatrolDetail.ValueBean.PatrolModelBean>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(PatrolDetail.ValueBean.PatrolModelBean someObjects){
        return gson.toJson(someObjects);
    }

}
