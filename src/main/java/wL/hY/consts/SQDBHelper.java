/*
 * Keeps text records in a local SQLite database whose table has an autoincrement id and a data
 * text column, created when the database is first made. Each public method opens the database
 * through the helper and takes the table name from the caller. Rows are added with insert, listed
 * newest first with select, and removed by matching text, by an id cut out of a text, or all
 * together.
 */
package wL.hY.consts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQDBHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "glwl_56888.db";
	private static final int DATABASE_VERSION = 3;


	public static final String TABLE_NAME_SENDHISTORY = "sendedhistory_data";
	
	public SQDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Any exception from execSQL is caught and dropped, so a caller cannot tell whether the
	 * statement ran.
	 */
	private void ExecSQL(SQLiteDatabase db, String sql) {
		try {
			db.execSQL(sql);
		} catch (Exception E) {			
		}		
	}
	
	public void createTables(SQLiteDatabase db) {

		ExecSQL(db, "CREATE TABLE if not exists sendedhistory_data(id integer primary key autoincrement,data TEXT)");		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	/**
	 * The body is empty, so raising DATABASE_VERSION keeps the existing tables and rows as they
	 * are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	public long insert(String content, String TABLE_NAME){
		
		SQLiteDatabase db = getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("data", content);
		long row=db.insert(TABLE_NAME, null, cv);
		return row;
	}
		public Cursor select(String TABLE_NAME) {

		SQLiteDatabase db = getReadableDatabase();
		// Rows come back ordered by id descending, newest first, and the caller owns the returned
		// Cursor and must close it.
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, "id desc");
		
		return cursor;
	}
		public void deletemsg0(String content, String TABLE_NAME) {
	
			SQLiteDatabase db = getWritableDatabase();
			String where = " data = ?";
			String[] whereValue={content};
			db.delete(TABLE_NAME, where, whereValue);
		}	
		public void delete(String content, String TABLE_NAME) {
			
			SQLiteDatabase db = getWritableDatabase();
			String where = " id = ?";
			// The id is whatever follows the last "序号:" marker, which is three characters long:
			// for "x序号:12", lastIndexOf gives 1, plus 3 is 4, so the id is "12". Without the
			// marker, lastIndexOf gives -1 and the text is taken from index 2.
			String id=content.substring(content.lastIndexOf("序号:")+3);
			String[] whereValue={id};
			db.delete(TABLE_NAME, where, whereValue);
		}	
		public void deleteAll(String TABLE_NAME) {
			
			SQLiteDatabase db = getWritableDatabase();
			db.delete(TABLE_NAME, null, null);
		}
		public void update(int id, String bookname,String author, String TABLE_NAME){
			SQLiteDatabase db = getWritableDatabase();
			String where = " ID = ?";
			String[] whereValue={Integer.toString(id)};
			ContentValues cv = new ContentValues();
			cv.put("data", bookname);
			db.update(TABLE_NAME, cv, where, whereValue);
		} 
	
}
