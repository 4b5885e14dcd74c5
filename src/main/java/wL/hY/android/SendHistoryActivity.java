/*
 * Lists previously sent messages read from the send-history table of SQDBHelper and hands a chosen
 * one back to the calling activity. Each row is shown as its data text followed by "序号:" and the
 * row id; a tap strips that suffix and returns the text as the "historyContent" result extra. A
 * long press deletes the row after confirmation, and the clear button empties the whole table. The
 * back button and the back key both return an empty "historyContent". RefushData rebuilds the list
 * from a fresh query after every change.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import wL.hY.consts.SQDBHelper;
import wL.hY.xuzhou.R;

//已发信息查看界面
public class SendHistoryActivity extends Activity {
	
    private ListView BooksList;
    private ListView listView;
    private Button m_Back;
    private Button m_Add;
    private Button m_Del;
    private Button m_Clear;
    private EditText infocontent;
    private String  infocontentStr;
    
    private SQDBHelper mSQDBHelper;
    /**
     * The cursor is reassigned on each query in getData and closed there before that method
     * returns.
     */
    private Cursor mCursor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendhistory);
       
        mSQDBHelper =new SQDBHelper(this);
        
        GoodInfoAPP.addFabu(this);
        setTitle("点击可选；长按删除");
      
        m_Back = (Button)this.findViewById(R.id.sendHistoryBack);
    	m_Back.setOnClickListener(new View.OnClickListener(){
   		@Override
   		public  void onClick(View v) {
    			// The helper is closed before finishing, and the empty "historyContent" tells the
    			// caller that nothing was chosen.
    			mSQDBHelper.close();
    			// The launching intent is reused as the result intent, so its other extras go back
    			// along with the new bundle.
    			Intent intent=getIntent();
    			Bundle bundle2=new Bundle();
    			bundle2.putString("historyContent", "");
    			intent.putExtras(bundle2);
    			setResult(RESULT_OK, intent);
   			finish();
   			
   		}
    });
    	
    	 m_Clear = (Button)this.findViewById(R.id.sendHistoryClear);
    	 m_Clear.setOnClickListener(new View.OnClickListener(){
     		@Override
     		public  void onClick(View v) {
    
        		Dialog alertDialog = new AlertDialog.Builder(SendHistoryActivity.this).
     			    setTitle("确定清空").
     			    setMessage("您确定历史信息库吗？").
     			    setPositiveButton("确定", new DialogInterface.OnClickListener() {
     			     @Override
     			     public void onClick(DialogInterface dialog, int which) {
     			    	 
     			    	// After clearing the table, the list is reloaded so the screen shows it
     			    	// empty.
     			    	mSQDBHelper.deleteAll(SQDBHelper.TABLE_NAME_SENDHISTORY);
     			    	RefushData();
     			     }
     			    }).
     			    setNegativeButton("取消", 
     			      new DialogInterface.OnClickListener() {
     			     @Override
     			     public void onClick(DialogInterface dialog, int which) {
     			     }
     			    }).
     			    create();
     			   alertDialog.show();
  				    }
         });
    	
    	 // RefushData is what assigns listView, so it has to run before the two listener
    	 // registrations below, which would otherwise dereference null.
    	 RefushData();
    	 
    	 
    	 listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
    	 
     		 
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			

    	
    		    String name = SendHistoryActivity.this.listView.getItemAtPosition(position).toString();
    		    Intent intent=getIntent();
    			Bundle bundle2=new Bundle();
    			// The cut is made at the last "序号:" marker, the one getData appended. For example,
    			// "货到付款序号:7" becomes "货到付款", and an earlier marker inside the text is kept.
    			name= name.substring(0, name.lastIndexOf("序号:",name.length()));	
    			bundle2.putString("historyContent", name);
    			intent.putExtras(bundle2);
    			setResult(RESULT_OK, intent);
    			mSQDBHelper.close();
    			finish();
    		
    		  }
    		
    		});

    	 

    		  listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

    		  

    		  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is copied into a final local so the dialog's inner listener can
                // read it later.
                final int pid = position;
    		    Dialog alertDialog = new AlertDialog.Builder(SendHistoryActivity.this).
    			    setTitle("确定删除？").
    			    setMessage("您确定删除该条信息吗？").
    			    setPositiveButton("删除", new DialogInterface.OnClickListener() {
    			     @Override
    			     public void onClick(DialogInterface dialog, int which) {
    			    	 

    			    		// The label passed to delete still carries its "序号:" id suffix.
    			    		String name = SendHistoryActivity.this.listView.getItemAtPosition(pid).toString();
    			    		mSQDBHelper.delete(name,SQDBHelper.TABLE_NAME_SENDHISTORY);
    			    		Log.d("aa", "已经删除");
    			    		RefushData(); 
    			    	
    			     }
    			    }).
    			    setNegativeButton("取消", 
    			      new DialogInterface.OnClickListener() {
    			     @Override
    			     public void onClick(DialogInterface dialog, int which) {
    			     }
    			    }).
    			    create();
    			   alertDialog.show();


    		  // Returning true consumes the long press, so the item-click handler does not also
    		  // fire and close the screen.
    		  return true;

    		  }

    		  });
     }
    private void RefushData()
    {
    	listView = (ListView) findViewById(R.id.sendedhistorylist);
   	   // A new adapter is built on each refresh using the single-choice row layout; this replaces
   	   // the previous list contents.
   	   ArrayAdapter adapter = new ArrayAdapter(this,
	        android.R.layout.simple_list_item_single_choice, getData());
      listView.setAdapter(adapter);
    }
    
    /**
     * Inserts a message into the history table and reloads the list so the new row appears.
     */
    private void  AddContent(String content)
    {
		mSQDBHelper.insert(content,SQDBHelper.TABLE_NAME_SENDHISTORY);
    	Log.d("aa", "已经添加"+content);	
    	RefushData();
    }
    
    private  List<String> getData() {

	     List<String> data = new ArrayList<String>();
	    
	    //通过调用SQDBHelper 的select()方法来获取sendedhistory_data表中所有数据  
	     mCursor = mSQDBHelper.select(SQDBHelper.TABLE_NAME_SENDHISTORY);
		// A null cursor or an empty table skips the loop and yields an empty list.
		if ( mCursor != null && mCursor.moveToFirst()){  
		 do {
			//得到data列数据
			int numC = mCursor.getColumnIndex("data");
			String name = mCursor.getString(numC);
			int numD = mCursor.getColumnIndex("id");
	       	// A row with data "abc" and id 12 is shown as "abc序号:12".
	       	name=name + "序号:"+String.valueOf(mCursor.getInt(numD));
			
	     	data.add(name);	
	         
	       //如果mCursor没有数据可读，则返回false，循环结束  	
		 } while (mCursor.moveToNext());
	      }
		if (mCursor != null)
			mCursor.close();

      return data;

      }

  

    public boolean onKeyDown(int keyCode, KeyEvent event) {

    	  // The back key returns the same empty result as the back button.
    	  if (keyCode == KeyEvent.KEYCODE_BACK) {
    		  mSQDBHelper.close();
    		  Intent intent=getIntent();
  			Bundle bundle2=new Bundle();
  			bundle2.putString("historyContent", "");
  			intent.putExtras(bundle2);
  			setResult(RESULT_OK, intent);
  			
  			finish();
  			return true;
    	   }

    	 // Keys other than back fall through to the default handling.
    	 return super.onKeyDown(keyCode, event);

    	 }
    
}
