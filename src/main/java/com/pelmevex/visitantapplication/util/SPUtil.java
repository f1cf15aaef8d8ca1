/*
 * Reads and writes app-private SharedPreferences files chosen by name. It stores primitives,
 * strings, string arrays joined with '#', and Java-serialized objects saved as Base64 strings.
 * Overloads without a Context take one from ActivityManager.getAppManager().currentApp() and
 * delegate to the Context versions. Every write uses commit(). Serialized-object storage through
 * putBean and getBean underlies getAllUser, which treats every entry in a file as a possible User.
 * delUser and spDelete remove single entries or whole files.
 */
package com.pelmevex.visitantapplication.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.pelmevex.visitantapplication.app.App;
import com.pelmevex.visitantapplication.model.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 读写Preferences
 *
 */
public class SPUtil
{
	/**
	 * commit() writes synchronously and returns a success flag, which is discarded here and in the
	 * other write overloads.
	 */
	public static void write(Context context, String file, String key, int value){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void write(Context context, String file, String key, float value){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	/**
	 * Context-free overloads like this one use ActivityManager.getAppManager().currentApp() as the
	 * Context, then delegate.
	 */
	public static void write(String file, String key, int value){
		Context activity = ActivityManager.getAppManager().currentApp();
		write(activity, file, key,value);
	}

	public static void write(String file, String key, float value){
		Context activity = ActivityManager.getAppManager().currentApp();
		write(activity, file, key,value);
	}

	public static void write(Context context, String file, String key, boolean value){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public static void write(String file, String key, boolean value){
		Context activity = ActivityManager.getAppManager().currentApp();
		write(activity, file, key,value);
	}
	
	/**
	 * Cookies live under file "cookie" and key "Cookies"; readCookie reads back the same pair.
	 */
	public static void writeCookie(Context context, String value){
		write(context, "cookie", "Cookies", value);
	}
	
	public static void write(Context context, String file, String key, String value)
	{
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void write(String file, String key, String value)
	{
		Context activity = ActivityManager.getAppManager().currentApp();
		write(activity, file, key,value);
	}
	
	/**
	 * A missing key reads as 0.
	 */
	public static int readInt(Context context, String file, String key){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		return preferences.getInt(key, 0);
	}

	public static int readInt(String file, String key){
		Context activity = ActivityManager.getAppManager().currentApp();
		// Delegates to the four-argument overload with default 0, matching readInt(Context, file,
		// key).
		return readInt(activity,file, key,0);
	}

	public static int readInt(Context context, String file, String key, int value){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		return preferences.getInt(key, value);
	}

	public static int readInt(String file, String key, int value){
		Context activity = ActivityManager.getAppManager().currentApp();
		return readInt(activity,file, key,value);
	}

	public static float readFloat(Context context, String file, String key, float value){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		return preferences.getFloat(key, value);
	}

	public static float readFloat(String file, String key, float value){
		Context activity = ActivityManager.getAppManager().currentApp();
		return readFloat(activity,file, key,value);
	}
	
	/**
	 * A missing key reads as false.
	 */
	public static boolean readBoolean(Context context, String file, String key){
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		return preferences.getBoolean(key, false);
	}
	public static boolean readBoolean(Context context, String file, String key, boolean def){
		// Only this overload falls back to App.getInstance() when context is null; the other
		// Context overloads call getSharedPreferences on it directly.
		Context activity = (context==null)?App.getInstance():context;
		SharedPreferences preferences = activity.getSharedPreferences(file,Context.MODE_PRIVATE);
		return preferences.getBoolean(key, def);
	}
	public static boolean readBoolean(String file, String key){
		Context activity = ActivityManager.getAppManager().currentApp();
		return readBoolean(activity,file, key);
	}
	
	public static boolean readBoolean(String file, String key, boolean def){
		Context activity = ActivityManager.getAppManager().currentApp();
		return readBoolean(activity,file, key, def);
	}
	
	public static String readCookie(Context context){
		return readString(context, "cookie", "Cookies");
	}
	
	public static String readString(Context context, String file, String key)
	{
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		// A missing key reads as "" rather than null.
		return preferences.getString(key, "");
	}
	
	public static String readString(Context context, String file, String key,String def)
	{
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		return preferences.getString(key, def);
	}
	
	public static String readString(String file, String key){
		Context activity = ActivityManager.getAppManager().currentApp();
		return readString(activity,file, key);
	}
	
	public static String[] readArrays(Context context, String file, String key)
	{
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		// Java's split drops trailing empty strings, so the stored "a#b#" yields ["a","b"]. A
		// missing key yields "".split("#"), a one-element array holding "". An element that itself
		// contained '#' comes back as more than one element.
		return preferences.getString(key, "").split("#");
	}
	
	public static void write(Context context, String file, String key, String[] value)
	{
		SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
		// A null or empty array writes nothing and leaves any earlier value in place. For example,
		// {"a","b"} is stored as "a#b#".
		if (value != null && value.length > 0)
		{
			String datas = "";
			for (String string : value)
			{
				datas += string;
				datas += "#";
			}
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(key, datas);
			editor.commit();
		}
	}
	
	 /** 
     * 保存对象 
     * @param fileName 文件名，同时作为储存对象的key
     * @param obj 要保存的对象，只能保存实现了serializable的对象 
     */  
    public static void putBean ( Context context, String fileName, Object obj){
      // Objects that are not Serializable throw IllegalArgumentException. An IOException during
      // serialization is only printed, and nothing is stored.
      if(obj instanceof Serializable){

          try {
              //创建字节输出流
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              //创建字节对象输出流
              ObjectOutputStream out = new ObjectOutputStream(baos);
              //然后通过将对象进行64位编码写入XML
              out.writeObject(obj);
              // Base64.DEFAULT output may contain line breaks. The result is stored with fileName
              // as both the file and the key, which is the layout getBean(context, fileName)
              // reads.
              String objBase64 = new String(Base64.encode(baos.toByteArray() , Base64.DEFAULT));
              //将编码后的字符串写入fileName对应的文件
              context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().
                      putString(fileName, objBase64).commit();


          } catch (IOException e) {
              e.printStackTrace();
          }
      }else{
          throw new IllegalArgumentException( "the obj must implement Serializble");
      }
    }

	/**
	 * Same as the overload above but with an explicit key, so one file can hold many objects;
	 * getAllUser relies on this layout.
	 */
	public static void putBean ( Context context, String fileName, String key, Object obj){
		if(obj instanceof Serializable){

			try {
				//创建字节输出流
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				//创建字节对象输出流
				ObjectOutputStream out = new ObjectOutputStream(baos);
				//然后通过将对象进行64位编码写入XML
				out.writeObject(obj);
				String objBase64 = new String(Base64.encode(baos.toByteArray() , Base64.DEFAULT));
				//将编码后的字符串写入fileName对应的文件
				context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().
						putString(key, objBase64).commit();


			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			throw new IllegalArgumentException( "the obj must implement Serializble");
		}
	}
	/**
	 * Decodes every entry of the file through getBean and keeps only the User instances, sorted by
	 * User's natural ordering. Entries that are not strings, fail to decode, or are not User
	 * objects come back null or of another type and are skipped.
	 */
	public static List<User> getAllUser(Context context, String fileName){
		List<User> list = new ArrayList<User>();
		try{
			SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
			Map<String,?> map =  sp.getAll();
			if (map!=null && map.size() > 0){
				for (Map.Entry<String, ?> p : map.entrySet()) {
					// Null entries and empty keys are skipped before decoding.
					if (p!=null && !TextUtils.isEmpty(p.getKey())) {
						// Reads each value again by key rather than using p.getValue(), so each
						// entry goes through getBean's own error handling.
						Object object = getBean(context, fileName, p.getKey());
						if (object!=null && object instanceof User){
							list.add((User) object);
						}
					}
				}
			}
		}catch (Exception e){
			// An exception outside getBean stops the loop; the users collected so far are still
			// sorted and returned.
			e.printStackTrace();
		}
		Collections.sort(list);
		return list;
	}

	//通过key删除对应的Object
	public static boolean delUser(Context context, String fileName, String key){
		try {
			SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
			// Returns commit's success flag; the method returns false when an exception was
			// thrown.
			return sp.edit().remove(key).commit();
		}catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取保存的Object对象
     */
	public static Object getBean (Context context, String fileName, String key) {
			Object bean = null;
			try {
				SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

				String objBase64 = sharedPreferences.getString(key, "");

				// A missing key or an empty stored string returns null without attempting to
				// decode.
				if (objBase64.equals("")) return null;

				//将读取的字符串通过base64解码
				byte[] base64Bytes = Base64.decode(objBase64.getBytes(), Base64.NO_PADDING);
				ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);

				// Decoding or deserialization failures, such as invalid Base64 or a changed class,
				// are printed and leave bean null.
				ObjectInputStream in = new ObjectInputStream(bais);
				//读取对象
				bean = in.readObject();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return bean;
	}

	/**
     * 获取保存的Object对象，以fileName作为key
     */
    public static Object getBean (Context context, String fileName) {
        Object bean = null;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

            // Uses fileName as the key, matching putBean(context, fileName, obj).
            String objBase64 = sharedPreferences.getString(fileName, "");

            if (objBase64.equals("")) return null;

            //将读取的字符串通过base64解码
            byte[] base64Bytes = Base64.decode(objBase64.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);

            ObjectInputStream in = new ObjectInputStream(bais);
            //读取对象
            bean = in.readObject();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }
	/**
	 * Removes every key in the named file and commits synchronously.
	 */
	public static void spDelete(Context context, String file){
        SharedPreferences preferences = context.getSharedPreferences(file,Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }
}
