/*
 * Lets Room store PatrolDetail.ValueBean.PatrolModelBean.InitDataBean as JSON text in one column,
 * with Gson doing both directions.
 */
package com.example.shimaostaff.db.converter;

import androidx.room.TypeConverter;

import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PatrolInitDataTypeConvert {
    Gson gson = new Gson();

    @TypeConverter
    public PatrolDetail.ValueBean.PatrolModelBean.InitDataBean stringToSomeObjectList(String data){
        // A SQL NULL becomes null here, while a stored "null" string reaches Gson, which also
        // returns null.
        if(data == null){
            return null;
        }
        Type listType = new TypeToken<PatrolDetail.ValueBean.PatrolModelBean.InitDataBean>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(PatrolDetail.ValueBean.PatrolModelBean.InitDataBean someObjects){
        return gson.toJson(someObjects);
    }

}
