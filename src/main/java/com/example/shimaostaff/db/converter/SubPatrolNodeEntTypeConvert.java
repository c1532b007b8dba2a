/*
 * Stores a list of PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean as a JSON array in
 * one TEXT column via Gson. A list is written as its JSON array, and an empty list becomes "[]".
 */
package com.example.shimaostaff.db.converter;

import androidx.room.TypeConverter;

import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SubPatrolNodeEntTypeConvert {
    Gson gson = new Gson();

    @TypeConverter
    public List<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean> stringToSomeObjectList(String data){
        // A SQL NULL gives an immutable empty list, so adding to it throws. A stored "null" string
        // still parses to null rather than an empty list.
        if(data == null){
            return Collections.emptyList();
        }
        // The generic TypeToken keeps the element type, so Gson builds SubPatrolNodeEntBean
        // objects instead of maps.
        Type listType = new TypeToken<List<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean>>(){}.getType();
        return gson.fromJson(data,listType);
    }

    @TypeConverter
    public String someObjectListToString(List<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean> someObjects){
        return gson.toJson(someObjects);
    }
}
