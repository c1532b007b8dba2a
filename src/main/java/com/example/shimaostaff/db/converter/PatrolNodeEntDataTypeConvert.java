/*
 * Converts PatrolDetail.ValueBean.PatrolModelBean.InitDataBean.PatrolNodeEntBean to and from JSON
 * text with Gson so Room can store it in a single column.
 */
package com.example.shimaostaff.db.converter;

import androidx.room.TypeConverter;

import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PatrolNodeEntDataTypeConvert {

    Gson gson = new Gson();

    @TypeConverter
    public PatrolDetail.ValueBean.PatrolModelBean.InitDataBean.PatrolNodeEntBean stringToSomeObjectList(String data){
        // A null column is returned as null without calling Gson. A non-null value that is not
        // valid JSON for this bean makes fromJson throw.
        if(data == null){
            return null;
        }
        Type listType = new TypeToken<PatrolDetail.ValueBean.PatrolModelBean.InitDataBean.PatrolNodeEntBean>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(PatrolDetail.ValueBean.PatrolModelBean.InitDataBean.PatrolNodeEntBean someObjects){
        return gson.toJson(someObjects);
    }
}
