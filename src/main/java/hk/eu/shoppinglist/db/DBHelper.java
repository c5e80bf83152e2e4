/*
 * Stores shopping lists, their items, a catalogue of known item names and a list of recently used
 * names in a local SQLite database, with insert, update, delete and query methods for each. The
 * open-helper base class calls onCreate when the database file is first made, which builds the
 * four tables and seeds the catalogue, and onUpgrade when DATABASE_VERSION rises, which rebuilds
 * everything. Items point to their list only through the shoppinglistid column, so deleting a list
 * removes its items by that value. Each data method fetches the database from the helper when
 * called, and the query methods hand an open cursor to the caller.
 */
package hk.eu.shoppinglist.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import hk.eu.shoppinglist.DefaultAllItemsList;
import hk.eu.shoppinglist.common.Util;
import hk.eu.shoppinglist.listitems.Item;
import hk.eu.shoppinglist.lists.ShoppingList;

import java.util.Map;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Raising this value makes the framework call onUpgrade on the next open, which drops all
	 * stored data.
	 */
	private static final int DATABASE_VERSION = 2;
	public static final String DATABASE_NAME = "ShoppingList_HKApps.db";
	public static final String SHOPPING_LIST_TABLE = "shoppinglist";
	public static final String SHOPPING_LIST_COLUMN_ID = "_id";
	public static final String SHOPPING_LIST_COLUMN_NAME = "name";

	public static final String ITEM_TABLE = "item";
	public static final String ITEM_COLUMN_ID = "_id";
	public static final String ITEM_COLUMN_NAME = "name";
	public static final String ITEM_COLUMN_QUANTITY = "quantity";
	public static final String ITEM_COLUMN_UNIT = "unit";
	public static final String ITEM_COLUMN_CHECKED = "checked";
	public static final String ITEM_COLUMN_COLOR_CATEGORY = "colorCatrgory";
	public static final String ITEM_COLUMN_SHOPPING_LIST_ID = "shoppinglistid";

	public static final String ALL_ITEMS_TABLE = "allitems";
	public static final String ALL_ITEMS_COLUMN_ID = "_id";
	public static final String ALL_ITEMS_COLUMN_NAME = "name";
	public static final String ALL_ITEMS_COLUMN_COLOR_CATEGORY = "colorCatrgory";

	public static final String RECENT_ITEMS_TABLE = "recentitems";
	public static final String RECENT_ITEMS_COLUMN_ID = "_id";
	public static final String RECENT_ITEMS_COLUMN_NAME = "name";
	public static final String RECENT_ITEMS_COLUMN_COLOR_CATEGORY = "colorCatrgory";

	/**
	 * Passing null for the factory uses the default cursor; the database file is only opened on
	 * the first getReadableDatabase or getWritableDatabase call.
	 */
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + SHOPPING_LIST_TABLE + "("
				+ SHOPPING_LIST_COLUMN_ID + " INTEGER PRIMARY KEY, "
				+ SHOPPING_LIST_COLUMN_NAME + " TEXT)");
		// UNIQUE over name and list id lets a name appear once per list; insertItem relies on this
		// to skip duplicates.
		db.execSQL("CREATE TABLE " + ITEM_TABLE + "(" + ITEM_COLUMN_ID
				+ " INTEGER PRIMARY KEY, " + ITEM_COLUMN_NAME + " TEXT, "
				+ ITEM_COLUMN_QUANTITY + " INTEGER, " + ITEM_COLUMN_CHECKED
				+ " INTEGER, " + ITEM_COLUMN_COLOR_CATEGORY + " INTEGER, "
				+ ITEM_COLUMN_UNIT + " TEXT, " + ITEM_COLUMN_SHOPPING_LIST_ID
				+ " INTEGER" + " , UNIQUE (" + ITEM_COLUMN_NAME + ","
				+ ITEM_COLUMN_SHOPPING_LIST_ID + "))");
		// Name alone is unique here, so the catalogue holds each name once, and name-based updates
		// and deletes touch at most one row.
		db.execSQL("CREATE TABLE " + ALL_ITEMS_TABLE + "("
				+ ALL_ITEMS_COLUMN_ID + " INTEGER PRIMARY KEY, "
				+ ALL_ITEMS_COLUMN_COLOR_CATEGORY + " INTEGER, "
				+ ALL_ITEMS_COLUMN_NAME + " TEXT" + " , UNIQUE ("
				+ ALL_ITEMS_COLUMN_NAME + "))");
		// The color column is named through the all-items constant; both constants hold the same
		// string, so it matches RECENT_ITEMS_COLUMN_COLOR_CATEGORY.
		db.execSQL("CREATE TABLE " + RECENT_ITEMS_TABLE + "("
				+ RECENT_ITEMS_COLUMN_ID + " INTEGER PRIMARY KEY, "
				+ ALL_ITEMS_COLUMN_COLOR_CATEGORY + " INTEGER, "
				+ RECENT_ITEMS_COLUMN_NAME + " TEXT" + ", UNIQUE ("
				+ RECENT_ITEMS_COLUMN_NAME + "))");

		// Seeds the catalogue with the default names, all in the blue category; CONFLICT_IGNORE
		// makes a repeated name in the default list be skipped instead of failing table creation.
		for (String s : new DefaultAllItemsList().getAllItems()) {
			ContentValues values = new ContentValues();
			values.put(ALL_ITEMS_COLUMN_NAME, s);
			values.put(ALL_ITEMS_COLUMN_COLOR_CATEGORY, Util.color_blue);
			db.insertWithOnConflict(ALL_ITEMS_TABLE, null, values,
					SQLiteDatabase.CONFLICT_IGNORE);
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading discards every list, item, catalogue and recent entry, then onCreate rebuilds
		// the schema and reseeds only the default catalogue.
		db.execSQL("DROP TABLE IF EXISTS " + SHOPPING_LIST_TABLE);
		db.execSQL("DROP TABLE IF EXISTS " + ITEM_TABLE);
		db.execSQL("DROP TABLE IF EXISTS " + ALL_ITEMS_TABLE);
		db.execSQL("DROP TABLE IF EXISTS " + RECENT_ITEMS_TABLE);
		onCreate(db);
	}

	public ShoppingList insertShoppingList(ShoppingList shoppingList) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(SHOPPING_LIST_COLUMN_NAME, shoppingList.getName());
		// insert returns the new rowid; because _id is INTEGER PRIMARY KEY it aliases rowid, so
		// the row read back carries that same value as its id.
		long rowID = db.insert(SHOPPING_LIST_TABLE, null, contentValues);

		// read the stored row back to set the generated id on the list
		Cursor cursor = db.rawQuery("SELECT * FROM " + SHOPPING_LIST_TABLE
				+ " WHERE " + SHOPPING_LIST_COLUMN_ID + "=?", new String[] { Long
				.toString(rowID) });
		cursor.moveToFirst();
		shoppingList.setId(cursor.getLong(cursor
				.getColumnIndex(SHOPPING_LIST_COLUMN_ID)));
		cursor.close();

		return shoppingList;
	}

	public int numberOfShoppingListRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		// queryNumEntries returns a long count of all rows, narrowed to int here.
		int numRows = (int) DatabaseUtils.queryNumEntries(db, SHOPPING_LIST_TABLE);
		return numRows;
	}
	
	public int numberOfItemRows() {
		SQLiteDatabase db = this.getReadableDatabase();
		int numRows = (int) DatabaseUtils.queryNumEntries(db, ITEM_TABLE);
		return numRows;
	}	

	public boolean updateShoppingList(ShoppingList shoppingList) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(SHOPPING_LIST_COLUMN_NAME, shoppingList.getName());
		// The affected-row count from update is dropped, so true comes back even when no row has
		// this id; only the name column is written.
		db.update(SHOPPING_LIST_TABLE, contentValues, SHOPPING_LIST_COLUMN_ID
				+ " = ? ", new String[] { Long.toString(shoppingList.getId()) });
		return true;
	}

	public Integer deleteShoppingList(ShoppingList shoppingList) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The schema declares no foreign key, so the list's items are deleted by their
		// shoppinglistid before the list row; the returned count is that of list rows removed, 0
		// or 1.
		db.delete(ITEM_TABLE, ITEM_COLUMN_SHOPPING_LIST_ID + " = ? ",
				new String[] { Long.toString(shoppingList.getId()) });
		return db.delete(SHOPPING_LIST_TABLE, SHOPPING_LIST_COLUMN_ID
				+ " = ? ", new String[] { Long.toString(shoppingList.getId()) });
	}

	/**
	 * The caller owns the returned cursor and must close it; it is empty when no list has this id.
	 */
	public Cursor getShoppingList(long id) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT * FROM " + SHOPPING_LIST_TABLE
				+ " WHERE " + SHOPPING_LIST_COLUMN_ID + "=?", new String[] { Long
				.toString(id) });
		return res;
	}

	/**
	 * The caller owns the returned cursor and must close it.
	 */
	public Cursor getAllShoppingLists() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT * FROM " + SHOPPING_LIST_TABLE, null);
		return res;
	}

	public Item insertItem(Item item) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(ITEM_COLUMN_NAME, item.getName());
		contentValues.put(ITEM_COLUMN_QUANTITY, item.getQuantity());
		// The boolean is stored as 1 or 0 in the INTEGER column, which deleteDoneItems matches
		// with the string "1".
		contentValues.put(ITEM_COLUMN_CHECKED, item.isChecked());
		contentValues.put(ITEM_COLUMN_SHOPPING_LIST_ID,
				item.getShoppingListId());
		contentValues.put(ITEM_COLUMN_COLOR_CATEGORY, item.getColorCategory());
		contentValues.put(ITEM_COLUMN_UNIT, item.getUnit());

		// With CONFLICT_IGNORE, adding a name already present in the same list returns -1 instead
		// of throwing; inserting Milk twice into list 3 gives a rowid the first time and -1 the
		// second.
		long rowId = db.insertWithOnConflict(ITEM_TABLE, null, contentValues,
				SQLiteDatabase.CONFLICT_IGNORE);
		// The raw result, -1 included, is kept as the item's db code, recording whether the row
		// was stored.
		item.setDbCode(rowId);

		// On -1 nothing was written and the item's id is left as it was.
		if (rowId != -1) {

			// read the stored row back to set the generated id on the item
			Cursor cursor = db.rawQuery("SELECT * FROM " + ITEM_TABLE
					+ " WHERE " + ITEM_COLUMN_ID + "=?", new String[] { Long
					.toString(rowId) });
			cursor.moveToFirst();
			item.setId(cursor.getLong(cursor.getColumnIndex(ITEM_COLUMN_ID)));
			cursor.close();

		}

		return item;
	}

	public boolean updateItem(Item item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(ITEM_COLUMN_NAME, item.getName());
		contentValues.put(ITEM_COLUMN_QUANTITY, item.getQuantity());
		contentValues.put(ITEM_COLUMN_CHECKED, item.isChecked());
		contentValues.put(ITEM_COLUMN_SHOPPING_LIST_ID,
				item.getShoppingListId());
		contentValues.put(ITEM_COLUMN_COLOR_CATEGORY, item.getColorCategory());
		contentValues.put(ITEM_COLUMN_UNIT, item.getUnit());

		// Every column is rewritten from the item, with the row chosen by the item's id; the
		// return is true whether or not a row matched.
		db.update(ITEM_TABLE, contentValues, ITEM_COLUMN_ID + " = ? ",
				new String[] { Long.toString(item.getId()) });
		return true;
	}

	public boolean changeColorCodeOfItemTable() {
		//replace each stored color value in "colorCatrgory" of the item table by its code
		
		SQLiteDatabase db = this.getWritableDatabase();

		// Each map entry pairs a key with a value; for an entry (k, v), every item row whose
		// colorCatrgory equals v gets k, and rows matching no value are left alone.
		for (Map.Entry<Integer, Integer> entry : Util.getCode2ColorMap().entrySet()) {
			ContentValues contentValues = new ContentValues();
			contentValues.put(ITEM_COLUMN_COLOR_CATEGORY, entry.getKey());
			db.update(ITEM_TABLE, contentValues, ITEM_COLUMN_COLOR_CATEGORY
					+ " = ? ", new String[] { Integer.toString(entry
					.getValue()) });
		}
		return true;
	}

	
	public boolean updateNameColorCatOfItemsInAllShoppingList(String oldName,
			String newName, int colorcat) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(ITEM_COLUMN_COLOR_CATEGORY, colorcat);
		contentValues.put(ITEM_COLUMN_NAME, newName);
		// Matches by name across every list, so one call renames and recolors the item everywhere;
		// a list already holding newName makes the update fail on the UNIQUE (name, list id)
		// constraint.
		db.update(ITEM_TABLE, contentValues, ITEM_COLUMN_NAME + " = ? ",
				new String[] { oldName });
		return true;
	}

	public Integer deleteItem(Item item) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(ITEM_TABLE, ITEM_COLUMN_ID + " = ? ",
				new String[] { Long.toString(item.getId()) });
	}

	public Integer deleteDoneItems(long shoppingListId) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes only the checked items of one list and returns how many rows went.
		return db.delete(ITEM_TABLE, ITEM_COLUMN_SHOPPING_LIST_ID
				+ " = ? AND " + ITEM_COLUMN_CHECKED + " = ? ", new String[] {
				Long.toString(shoppingListId), "1" });
	}

	public Integer deleteItemsOfShoppingList(long shoppingListId) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(ITEM_TABLE, ITEM_COLUMN_SHOPPING_LIST_ID + " = ? ",
				new String[] { Long.toString(shoppingListId) });
	}

	public Cursor getItem(long id) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The caller owns the returned cursor and must close it.
		Cursor res = db.rawQuery("SELECT * FROM " + ITEM_TABLE + " WHERE "
				+ ITEM_COLUMN_ID + "=?", new String[] { Long.toString(id) });
		return res;
	}

	public Cursor getAllItems() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Returns items of every list; the caller must close the cursor.
		Cursor res = db.rawQuery("SELECT * FROM " + ITEM_TABLE, null);
		return res;
	}

	public Cursor getAllItemsForShoppingList(long shoppingListId) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The caller owns the returned cursor; it is empty for a list with no items.
		Cursor res = db.rawQuery("SELECT * FROM " + ITEM_TABLE + " WHERE "
				+ ITEM_COLUMN_SHOPPING_LIST_ID + "=?",
				new String[] { Long.toString(shoppingListId) });
		return res;
	}

	public long insertToAllItemsList(String name, int colorCat) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(ALL_ITEMS_COLUMN_NAME, name);
		contentValues.put(ALL_ITEMS_COLUMN_COLOR_CATEGORY, colorCat);
		// Returns the new rowid, or -1 when the name is already in the catalogue and the insert is
		// ignored.
		long id = db.insertWithOnConflict(ALL_ITEMS_TABLE, null,
				contentValues, SQLiteDatabase.CONFLICT_IGNORE);
		return id;
	}

	public boolean updateToAllItemsList(Item item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(ALL_ITEMS_COLUMN_NAME, item.getName());
		// Writes only the name, leaving the color category unchanged; the row is chosen by the
		// item's id.
		db.update(ALL_ITEMS_TABLE, contentValues, ALL_ITEMS_COLUMN_ID + " = ? ",
				new String[] { Long.toString(item.getId()) });
		return true;
	}
	
	public boolean updateToAllItemsList(String oldName, String newName, int colorcat) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(ALL_ITEMS_COLUMN_NAME, newName);
		contentValues.put(ALL_ITEMS_COLUMN_COLOR_CATEGORY, colorcat);
		// Since names are unique in this table, at most one row is renamed and recolored.
		db.update(ALL_ITEMS_TABLE, contentValues, ALL_ITEMS_COLUMN_NAME + " = ? ",
				new String[] { oldName });
		return true;
	}
	
	public boolean changeColorCodeOfAllItemTable() {
		//replace each stored color value in "colorCatrgory" of the all items table by its code
		
		SQLiteDatabase db = this.getWritableDatabase();
		
		// Same key-for-value remap as changeColorCodeOfItemTable, applied to the catalogue.
		for (Map.Entry<Integer, Integer> entry : Util.getCode2ColorMap().entrySet()) {
			ContentValues contentValues = new ContentValues();
			contentValues.put(ALL_ITEMS_COLUMN_COLOR_CATEGORY, entry.getKey());
			db.update(ALL_ITEMS_TABLE, contentValues,
					ALL_ITEMS_COLUMN_COLOR_CATEGORY + " = ? ",
					new String[] { Integer.toString(entry.getValue()) });
		}
		return true;
	}

	public Integer deleteItemFromAllItemList(String name) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns 0 or 1, as name is unique in this table.
		return db.delete(ALL_ITEMS_TABLE, ALL_ITEMS_COLUMN_NAME + " = ? ",
				new String[] { name });
	}

	public Cursor getFromAllItemsList() {
		SQLiteDatabase db = this.getReadableDatabase();
		// The caller owns the returned cursor and must close it.
		Cursor res = db.rawQuery("SELECT * FROM " + ALL_ITEMS_TABLE, null);
		return res;
	}

	public long insertToRecentItemsList(String name, int colorCat) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(RECENT_ITEMS_COLUMN_NAME, name);
		contentValues.put(RECENT_ITEMS_COLUMN_COLOR_CATEGORY, colorCat);
		// As with the catalogue, an existing name yields -1 and leaves that row untouched.
		long id = db.insertWithOnConflict(RECENT_ITEMS_TABLE, null,
				contentValues, SQLiteDatabase.CONFLICT_IGNORE);
		return id;
	}

	public boolean updateToRecentItemsList(Item item) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(RECENT_ITEMS_COLUMN_NAME, item.getName());
		// Writes only the name, keeping the color category; the row is chosen by the item's id.
		db.update(RECENT_ITEMS_TABLE, contentValues, RECENT_ITEMS_COLUMN_ID
				+ " = ? ", new String[] { Long.toString(item.getId()) });
		return true;
	}
	public boolean updateToRecentItemsList(String oldName, String newName, int colorcat) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(RECENT_ITEMS_COLUMN_NAME, newName);
		contentValues.put(RECENT_ITEMS_COLUMN_COLOR_CATEGORY, colorcat);
		// Names are unique here, so at most one recent entry is renamed and recolored.
		db.update(RECENT_ITEMS_TABLE, contentValues, RECENT_ITEMS_COLUMN_NAME + " = ? ",
				new String[] { oldName });
		return true;
	}

	public boolean changeColorCodeOfRecentItemTable() {
		//replace each stored color value in "colorCatrgory" of the recent items table by its code
		
		SQLiteDatabase db = this.getWritableDatabase();

		
		// Same key-for-value remap as the other two tables, over the recent items.
		for (Map.Entry<Integer, Integer> entry : Util.getCode2ColorMap().entrySet()) {

			ContentValues contentValues = new ContentValues();
			contentValues.put(RECENT_ITEMS_COLUMN_COLOR_CATEGORY, entry.getKey());
			db.update(RECENT_ITEMS_TABLE, contentValues,
					RECENT_ITEMS_COLUMN_COLOR_CATEGORY + " = ? ",
					new String[] { Integer.toString(entry.getValue()) });
		}
		return true;
	}

	public Integer deleteItemFromRecentItemList(String name) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes at most one row, since recent names are unique.
		return db.delete(RECENT_ITEMS_TABLE, RECENT_ITEMS_COLUMN_NAME
				+ " = ? ", new String[] { name });
	}

	public Cursor getFromRecentItemsList() {
		SQLiteDatabase db = this.getReadableDatabase();
		// The caller owns the returned cursor and must close it.
		Cursor res = db.rawQuery("SELECT * FROM " + RECENT_ITEMS_TABLE, null);
		return res;
	}
}
