/*
 * Extracts phone numbers from a contact string passed in the intent and shows up to six of them as
 * buttons that dial on click. setSenderContact makes two passes over the text: the first counts
 * qualifying numbers to size phoneList, and the second fills it. It then copies an area code onto
 * short landline numbers and finally binds the buttons, so the layout must be set before it runs.
 * Any parsing exception is swallowed, which leaves fewer numbers or none.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class MakeACallActivity extends Activity{
	String senderContact = "";    
	int phoneCount = 0;    
	String[] phoneList;    
	public String getSenderContact(){
		return senderContact;    
	}   
	public void setSenderContact(String value){   
		String tel = "";    
		Log.d("发送电话", "[" + value + "]");
		senderContact = value;    
		Boolean hasDash = false;
		// Minimum digit count for a number without a dash: 5, or 4 when UPDATE_SERVER contains
		// that host.
		int ShortMINLen = 5;
		if (GoodInfoAPP.UPDATE_SERVER.contains("wap.freight-two.example"))
			ShortMINLen = 4; 
		
		try {
			// A run of digits and dashes forms one candidate, ended by any other character. It
			// counts when it has no dash and reaches the minimum, or has a dash and at least 11
			// characters (10 on one server). For "13800138000/0516-1234567" the slash closes an
			// 11-digit number, and the end-of-text check below counts the 12-character one, giving
			// phoneCount 2.
			for (int i = 0; i < senderContact.length(); i++) {    
				char ch = senderContact.charAt(i);
				if ((Character.isDigit(ch)) || (ch == '-')) {    
					tel += ch;  
					if (ch == '-')
						hasDash = true;
					continue;    
				}
				// 如果是已经存在的电话
				if ((!hasDash && tel.length() >= ShortMINLen) || (hasDash && tel.length() >= 11) || (hasDash && tel.length() >= 10
						&& GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example")))
					phoneCount++;
				// 重置变量继续下一轮
				tel = "";  
				hasDash = false;
			}   
			// 如果是已经存在的电话
			if ((!hasDash && tel.length() >= ShortMINLen) || (hasDash && tel.length() >= 11) || (hasDash && tel.length() >= 10
					&& GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example")))
				phoneCount++;

			tel = ""; 
			int i = 0;    
			int k = 0;  
			// When CheckSmallNo returns an index, one extra slot after the counted numbers holds
			// the text starting two characters past it.
			int preXiaoHao = ClientTools.CheckSmallNo(senderContact);
			if (preXiaoHao != -1) {
				phoneList = new String[phoneCount + 1];
				phoneList[phoneCount] = senderContact.substring(preXiaoHao + 2);
			}    
			else
				phoneList = new String[phoneCount];    
			for (i = 0; i < senderContact.length(); i++) {    
				char ch = senderContact.charAt(i);    
				if ((Character.isDigit(ch)) || (ch == '-'))    
				{    
					tel += ch;     
					// 如果有-则是固定电话   如果没有- 则是移动电话 判断电话属性
					if (ch == '-')
						hasDash = true;
				}
				else
				{
					// 如果是已经存在的电话
					if ((!hasDash && tel.length() >= ShortMINLen) || (hasDash && tel.length() >= 11) || (hasDash && tel.length() >= 10
							&& GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example")))
					{
						// On that server a qualifying number starting with 0372 loses its first
						// five characters, so "0372-1234567" is stored as "1234567".
						if (GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example") && tel.startsWith("0372"))
							tel = tel.substring(5);
						
						phoneList[k] = tel;    
						k++;
					}
					// 重置变量继续下一轮
					tel = "";    
					hasDash = false;
				}
			}   
			// Stores a number that runs to the end of the text, since the loop only stores one
			// when a separator follows it.
			try {
				if ((!hasDash && tel.length() >= ShortMINLen) || (hasDash && tel.length() >= 11) || (hasDash && tel.length() >= 10
						&& GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example"))){
					if (GoodInfoAPP.UPDATE_SERVER.contains("www.freight-three.example") && tel.startsWith("0372"))
						tel = tel.substring(5);

					phoneList[k] = tel;
					k++;
				}
			} catch (Exception e) { 
			}    
			String tempPreCodeString = "";
			// 取第一个固定电话的区号，补到之后缺少区号的固定电话前
			for(i=0; i<phoneList.length; i++)
			{ 
		    	if (!ClientTools.CheckIsMobiles(phoneList[i]))
		    	{
		    		if (tempPreCodeString.length() == 0) {
		    			if (phoneList[i].startsWith("010") ||
		    					phoneList[i].startsWith("020") ||
		    					phoneList[i].startsWith("021") ||
		    					phoneList[i].startsWith("022") ||
		    					phoneList[i].startsWith("023") ||
		    					phoneList[i].startsWith("024") ||
		    					phoneList[i].startsWith("025") ||
		    					phoneList[i].startsWith("027") ||
		    					phoneList[i].startsWith("028") ||
		    					phoneList[i].startsWith("029"))
		    				tempPreCodeString = phoneList[i].substring(0, 3);
		    			else
		    				tempPreCodeString = phoneList[i].substring(0, 4); 
		    		}
		    		else if (phoneList[i].length()<10 && phoneList[i].length()>6)
		    		{ 
		    			phoneList[i] = tempPreCodeString + phoneList[i];	
		    		}
		    	}
			}
		}
		catch (Exception e)
		{ 
		} 
		// At most six buttons, buttonCall1 to buttonCall6, are shown, one per counted number in
		// order.
		for (int jj = 0; jj < phoneCount && jj < 6; jj++) {
			Button callButton = null;
			switch(jj)
			{ 
			case 0: 
				callButton = (Button)findViewById(R.id.buttonCall1);
				break;
			case 1: 
				callButton = (Button)findViewById(R.id.buttonCall2);
				break;
			case 2: 
				callButton = (Button)findViewById(R.id.buttonCall3);
				break;
			case 3: 
				callButton = (Button)findViewById(R.id.buttonCall4);
				break;
			case 4: 
				callButton = (Button)findViewById(R.id.buttonCall5);
				break;
			case 5: 
				callButton = (Button)findViewById(R.id.buttonCall6);
				break; 
			default:
				break;
			}
			callButton.setText(phoneList[jj]);      

			callButton.setVisibility(Button.VISIBLE);
			callButton.setOnClickListener(new View.OnClickListener()      
			{
				public void onClick(View v)      
				{ 
					try {
						Intent intent = new Intent(Intent.ACTION_CALL);
						Button callButton = (Button)v;          
						CheckBox isAddPre = (CheckBox)findViewById(R.id.checkBoxAddPre);
						TextView pre = (TextView)findViewById(R.id.textViewSectionPre);   
						String phoneNo = "" + callButton.getText(); 
						// With the checkbox ticked, the prefix field's text goes before the
						// number, so "0516" and "1234567" dial tel:05161234567.
						if (isAddPre.isChecked())         
							phoneNo = pre.getText() + phoneNo;  
						intent.setData(Uri.parse("tel:" + phoneNo));	
						if (intent != null)           
							startActivity(intent);       
					}
					catch (Exception e) { 

						// Any exception while building or starting the call intent opens dialog 1.
						showDialog(1);
					} 
				}       
			});     

		}    
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)      
	{      
		ClientTools.ChangeScreenType(this);
		super.onCreate(savedInstanceState);          
		setContentView(R.layout.makeacall);  
		GoodInfoAPP.addFabu(this);
		Intent intent = getIntent();   

		try {
			// A missing extra leaves senderContact null; the first length call then throws inside
			// setSenderContact's try, phoneCount stays 0 and no button is shown.
			setSenderContact(intent.getStringExtra("senderContact"));
		} catch (Exception e) { 
		} 
		setTitle("在线拨打电话"); 
		Button buttonQuit = (Button)findViewById(R.id.buttonCallQuit); 
		buttonQuit.setOnClickListener(new View.OnClickListener()          
		{
			public void onClick(View v)      
			{  
				finish();      
			}      
		});    
		EditText textViewSectionPre = (EditText)findViewById(R.id.textViewSectionPre);
		// The prefix field is prefilled with GoodInfoAPP.RegStartQH and is used only when the
		// checkbox is ticked.
		textViewSectionPre.setText(GoodInfoAPP.RegStartQH);   
	}      

	protected Dialog onCreateDialog(int id) {         

		Dialog dialog = null; 
		switch(id) {

		case 1: 

			AlertDialog.Builder builder = new AlertDialog.Builder(this);   

			builder.setTitle("您的机器不支持电话拨打功能或者没有插入SIM卡。");                

			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int whichButton) {
				}       
			});   

			dialog = builder.create();   

			break;           
		}  

		return dialog;    
	}
}
