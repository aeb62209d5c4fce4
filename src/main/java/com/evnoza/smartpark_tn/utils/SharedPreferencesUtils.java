/*
 * Stores and reads single values in one private preferences file. It picks the typed
 * SharedPreferences call from the runtime class of the value or default passed in, and handles
 * only String, Integer, Boolean, Float and Long.
 */
package com.evnoza.smartpark_tn.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Android存储数据到SharedPreferences工具类
 */

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "tnyq_date";

    /**
     * A null object throws on getClass. Any other type, such as Double, matches no branch, and the
     * commit then writes nothing for the key.
     */
    public static void setParam(Context context,String key ,Object object){

        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("String".equals(type)){
            editor.putString(key, (String) object);
        }else if ("Integer".equals(type)){
            editor.putInt(key,(Integer) object);
        }else if ("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean) object);
        }else if ("Float".equals(type)){
            editor.putFloat(key, (Float) object);
        }else if ("Long".equals(type)){
            editor.putLong(key,(Long) object);
        }

        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object getParam(Context context,String key,Object defaultObject){
        // The default decides which getter runs, so reading a key saved as an Integer with a
        // String default makes the platform throw ClassCastException.
        String type = defaultObject.getClass().getSimpleName();

        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);

        //defValue为为默认值，如果当前获取不到数据就返回它
        if ("String".equals(type)){
            return preferences.getString(key, (String) defaultObject);
        }else if ("Integer".equals(type)){
            return preferences.getInt(key, (Integer)defaultObject);
        }else if ("Boolean".equals(type)){
            return preferences.getBoolean(key, (Boolean)defaultObject);
        }else if ("Float".equals(type)){
            return preferences.getFloat(key, (Float)defaultObject);
        }else if ("Long".equals(type)){
            return preferences.getLong(key, (Long)defaultObject);
        }
        // Reached only for an unsupported default type; the caller gets null instead of its
        // default.
        return null;
    }
}
