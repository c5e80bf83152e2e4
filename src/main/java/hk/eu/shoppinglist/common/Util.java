/*
 * Persists app settings and holds colour-code lookups. Pinned list names are stored twice, once in
 * the default shared preferences and once as a serialized file in app-private storage.
 * setPinnedList writes both copies, readPinnedList prefers the file and copies its result back
 * into the preference, and getPinnedList reads only the preference. A boolean sort flag lives in
 * the same preferences. Twelve integer colour codes are mapped lazily to colour resource ids, and
 * the reverse map is derived from the forward one.
 */
package hk.eu.shoppinglist.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import hk.eu.shoppinglist.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Util {

    /**
     * Both maps are built on first use by their getters and then reused; the reverse map is
     * derived from the forward map.
     */
    private static HashMap<Integer, Integer> code2ColorMap;
    private static HashMap<Integer,Integer> color2CodeMap;


    /**
     * Private file name and preference key under which the two copies of the pinned set are kept.
     */
    public static String pinned_list_set_file = "pinned_list_set_file.hk";
    public static String pinned_list_set_pref = "pinned_list_set_pref";

    public static String sort_list_bool_pref = "sort_list_bool_pref";


    /**
     * Colour codes 1 to 12; the maps are keyed by these values, so each must stay distinct.
     */
    public static Integer color_blue = 1;
    public static Integer color_green =2;
    public static Integer color_orange =3;
    public static Integer color_purple =4;
    public static Integer color_red =5;
    public static Integer color_gray =6;
    public static Integer color_blue_bright =7;
    public static Integer color_black =8;
    public static Integer color_yellow =9;
    public static Integer color_turquoise =10;
    public static Integer color_pink =11;
    public static Integer color_brown =12;

    public static void setPinnedList(Set<String> pinnedList, Activity activity) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putStringSet(pinned_list_set_pref,pinnedList);
        // commit writes synchronously before the file is touched, so if the file write fails the
        // preference still holds the new set and readPinnedList falls back to it.
        editor.commit();
        try {
            // MODE_PRIVATE replaces any earlier file contents rather than appending.
            FileOutputStream fileOutputStream = activity.openFileOutput(pinned_list_set_file, Context.MODE_PRIVATE);
            if (fileOutputStream!=null) {
                ObjectOutputStream objectOutputStream =new ObjectOutputStream(fileOutputStream);
                objectOutputStream.writeObject(pinnedList);
                objectOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Set<String> getPinnedList(Activity activity) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Returns an empty set when the key has never been written.
        Set<String> pinnedSet = sharedPrefs.getStringSet(pinned_list_set_pref,new HashSet<String>());
        return pinnedSet;
    }

    /**
     * The file is read first. If it is missing or unreadable, the set in the preference is
     * returned and kept.
     */
    public static Set<String> readPinnedList(Activity activity) {
        // A new HashSet keeps the fallback separate from the instance getStringSet returned, which
        // Android says must not be modified.
        HashSet<String> pinnedSet = new HashSet<>(getPinnedList(activity));
        try (FileInputStream fileInputStream = activity.openFileInput(pinned_list_set_file)) {
            if (fileInputStream!=null) {
                ObjectInputStream objectInputStream =new ObjectInputStream(fileInputStream);
                // A successful read replaces the preference fallback entirely.
                pinnedSet = (HashSet<String>) objectInputStream.readObject();
                objectInputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Writing the result back keeps the preference in step with the file, so a later
        // getPinnedList sees the same names.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putStringSet(pinned_list_set_pref,pinnedSet);
        editor.commit();
        return pinnedSet;
    }


    public static void setDefaultSortBool(boolean sort, Activity activity) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(sort_list_bool_pref,sort);
        editor.commit();
    }


    public static Boolean getDefaultSortBool(Activity activity) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Sorting defaults to true until setDefaultSortBool stores a value.
        return sharedPrefs.getBoolean(sort_list_bool_pref,true);
    }


    public static HashMap<Integer,Integer> getCode2ColorMap() {
    if (code2ColorMap ==null) {
        code2ColorMap = new HashMap<Integer, Integer>();
        code2ColorMap.put(color_blue, R.color.color_blue);
        code2ColorMap.put(color_green,R.color.color_green);
        code2ColorMap.put(color_orange,R.color.color_orange);
        code2ColorMap.put(color_purple,R.color.color_purple);
        code2ColorMap.put(color_red,R.color.color_red);
        code2ColorMap.put(color_gray,R.color.color_gray);
        code2ColorMap.put(color_blue_bright,R.color.color_blue_bright);
        code2ColorMap.put(color_black,R.color.color_black);
        code2ColorMap.put(color_yellow,R.color.color_yellow);
        code2ColorMap.put(color_turquoise,R.color.color_turquoise);
        code2ColorMap.put(color_pink,R.color.color_pink);
        code2ColorMap.put(color_brown,R.color.color_brown);

    }
       return code2ColorMap;
    }

    public static HashMap<Integer,Integer> getColor2CodeMap() {
        if (color2CodeMap==null) {
            // Reverse of the code-to-color map
            color2CodeMap = new HashMap<Integer,Integer>();
            // Swaps key and value, so for example R.color.color_red maps back to code 5; the
            // twelve resource ids are distinct, so no entry is overwritten.
            for(Map.Entry<Integer, Integer> entry : getCode2ColorMap().entrySet()) {
                color2CodeMap.put(entry.getValue(),entry.getKey());
            }
        }
        return color2CodeMap;
    }
}
