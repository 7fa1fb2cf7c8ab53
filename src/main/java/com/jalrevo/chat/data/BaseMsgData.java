/*
 * Holds a message's type code and an untyped payload, and turns that payload into typed objects on
 * demand. Each reader re-serializes msg to JSON and parses it with Gson into the requested class,
 * either whole or after picking one top-level key. Failures and missing keys end in null rather
 * than an exception, so callers must null-check.
 */
package com.jalrevo.chat.data;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jalrevo.common.ReleaseSwitch;
import com.jalrevo.http.unit.ParameterizedTypeImpl;
import com.socks.library.KLog;

import java.util.List;
import java.util.Map;

public class BaseMsgData {

    public int type;
    /**
     * Payload of any shape; it is re-encoded on every read and nothing is cached.
     */
    public Object msg;

    public <D> D getData(Class<? extends D> clazz ) {
        try {

            // fastjson writes the payload and Gson reads it back.
            String data = JSON.toJSONString( msg );
            Gson gson = new Gson();
            return gson.fromJson(data, clazz) ;
        } catch ( Exception e ) {
            if(ReleaseSwitch.isDebug()) {
                KLog.e( e.getMessage());
            }
        }
        // Reached only after a caught failure, which is logged only in debug builds.
        return null;
    }

    public <D> D getData(Class<? extends D> clazz,String dataKey) {
        try {
            Gson gson = new Gson();
            String temp = gson.toJson( msg );
            Map map = gson.fromJson( temp,Map.class );
            // An absent key returns null, the same as a parse error.
            if(map.containsKey( dataKey )) {
                temp = gson.toJson( map.get( dataKey ) );
                return gson.fromJson( temp,clazz );
            }
        } catch ( Exception e ) {
            KLog.e("BaseData", "get data error ! " + e.getMessage());
        }

        return null;
    }

    public <D> List<D> getListData(Class<? extends D> clazz,String dataKey) {
        try {
            Gson gson = new Gson();
            Map map = gson.fromJson( gson.toJson( msg ),Map.class );
            if(map.containsKey( dataKey )) {
                String data = gson.toJson( map.get( dataKey ) );
                // The list's element type is built from clazz.
                ParameterizedTypeImpl type = new ParameterizedTypeImpl( clazz );
                return gson.fromJson( data,type) ;
            }
        } catch ( Exception e ) {
            KLog.e("get List data error ! " + e.getMessage());
        }

        return null;
    }


    public <D> List<D> getListData(Class<? extends D> clazz) {
        try {
            Gson gson = new Gson();
            String data = gson.toJson( msg );
            ParameterizedTypeImpl type = new ParameterizedTypeImpl( clazz );
            return gson.fromJson( data,type) ;
        } catch ( Exception e ) {
            // Fails without logging, unlike the keyed variant.
            return null;
        }
    }

}
