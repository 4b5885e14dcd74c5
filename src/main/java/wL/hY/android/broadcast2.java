/*
 * Builds a form for composing a message to send, and shows a live preview of it in editText2. On
 * creation it reads a city, a button number, a car name and an item name from the launching
 * intent's extras, then restores button labels from static fields of huoName. Each input writes
 * one static field of TidInformation2 and then rebuilds the whole preview from all of those
 * fields. The inputs are the spinners, the free-text box and the values that come back in the
 * extras. Because the fields are static, earlier choices survive when another instance of this
 * activity is started. Buttons open the province, car and item pickers, send the preview through
 * broadcast.SendNotice, or open SendHistoryActivity, whose result onActivityResult passes to
 * broadcast.ShowHistory.
 */
package wL.hY.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.ArrayList;

import wL.hY.consts.ClientTools;
import wL.hY.consts.TidInformation2;
import wL.hY.consts.huoName;
import wL.hY.selection.selectCar2;
import wL.hY.selection.selectHuo2;
import wL.hY.selection.selectProvince2;
import wL.hY.xuzhou.R;

public class broadcast2 extends Activity {	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		String selectedCity=null;

		int buttonNum = 0;
		
		String carname=null;
		String huoname=null;
		Bundle bundle = this.getIntent().getExtras();
		// If the intent has no extras, bundle is null and the NullPointerException is swallowed
		// here. That leaves selectedCity, carname and huoname null and buttonNum 0, so none of the
		// updates below run.
		try {
		
			selectedCity = bundle.getString("city");
			carname=bundle.getString("carItem");
			// getInt gives 0 when "test" is missing, and 0 reaches the default branch of the
			// switch below.
			buttonNum=bundle.getInt("test");
			huoname=bundle.getString("huoItem");
			
		}catch (Exception e) {
		}
		setContentView(R.layout.broadcast2);	
	
		GoodInfoAPP.addFabu(this);
   
		
		// The spinner3 listener wraps each length as 求<length>米, so "4.2" becomes 求4.2米 in the
		// preview.
		final String item[] = {"3.5","4","4.2","4.3","4.5","4.8","5","5.8","6","6.2","6.6","6.8",
				"7.2","7.6","7.8","8","8.6","8.8","9","9.6","12.5","13","13.5","14","15","16","17"};   //车长
  // The spinner4 listener appends 量 to the chosen count, so "3" becomes 3量.
  String carnumitem[]={"1","2","3","4","5","6","多"};                       //车数量
		String weightitem[]={"2","3","4","5","6","7","8","9","10","12","15","20","25","30","40",
				"多"};                                               //货物重量
		// The chosen unit is stored unchanged and placed right after the weight, so 10 and 吨 read
		// 10吨.
		String unititem[]={"吨","公斤","公里","立方","台","部","件","车","米","张","箱"};  
		Button button1=(Button)findViewById(R.id.button1);
		// Labels come from static huoName fields, so a freshly started screen shows the choices
		// made on an earlier one.
		button1.setText(huoName.target);
		Button button2=(Button)findViewById(R.id.button2);
		button2.setText(huoName.sourceplace);
		Button button3=(Button)findViewById(R.id.button3);
		button3.setText(huoName.targetplace);
		final Button button5=(Button)findViewById(R.id.button5);
		button5.setText(huoName.carName);
		final EditText editText2=(EditText)findViewById(R.id.editText2);
		final EditText editText1=(EditText)findViewById(R.id.editText1);
		// A carItem extra updates the label, the static label field and the preview field
		// together, so later rebuilds keep the car.
		if (carname != null) {
			huoName.carName=carname;
			button5.setText(huoName.carName);
			TidInformation2.carItem=carname;
			// The preview joins nine fields in this order: source, target, item, weight, unit,
			// length, car, count, free text. Every rebuild in this method repeats the same
			// expression, so a new field must be added to each copy.
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);
		}
		editText1.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			public void afterTextChanged(Editable s) {
				
				// The whole box is copied on every edit, so the free text always reflects the
				// current contents and stays last in the preview.
				TidInformation2.exten=editText1.getText().toString();
				editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);
				
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(broadcast2.this, selectCar2.class);
				startActivity(intent);//跳转到指定Activity
			}
		});
	final	Button button4=(Button)findViewById(R.id.button4);
	button4.setText(huoName.huoname);
	if (huoname != null) {	
		huoName.huoname=huoname;
		button4.setText(huoName.huoname);
		// The item is prefixed with 有, so an item X is shown as 有X in the preview.
		TidInformation2.huoItem="有"+huoname;
		editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);
}
		
	button4.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent=new Intent(broadcast2.this, selectHuo2.class);
				startActivity(intent);//跳转到指定Activity
			}
		});
	button3.setText(huoName.targetplace);
	if (selectedCity!=null) {
		// Case 1 only relabels button1 and leaves the preview alone. Case 2 stores the bare city
		// as the source. Case 3 stores "---->" plus the city, so source A and target B read
		// A---->B.
		switch (buttonNum) {
		case 1:
			// Labels are padded with two spaces on each side, while the preview fields hold the
			// unpadded city.
			button1.setText("  "+selectedCity+"  ");
			huoName.target="  "+selectedCity+"  ";
			break;
		case 2:
			button2.setText("  "+selectedCity+"  ");
			huoName.sourceplace="  "+selectedCity+"  ";
			TidInformation2.sourcePlace=selectedCity;
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);
			break;
		case 3:
			button3.setText("  "+selectedCity+"  ");
			huoName.targetplace="  "+selectedCity+"  ";
			TidInformation2.targetPlace="---->"+selectedCity;
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);
			break;
		default:
			// Any number other than 1–3 that arrives with a city only changes the title.
			setTitle("未得到按钮号码");
			break;
		}
	}
	// The three place buttons each send their own number 1, 2 or 3 under "target", matching the
	// case values of the switch above.
	button1.setOnClickListener(new View.OnClickListener() {
		
		
		public void onClick(View v) {

			Intent i=new Intent();
			i.setClass(broadcast2.this,selectProvince2.class);
			Bundle m=new Bundle();
			m.putInt("target", 1);
			i.putExtras(m);
			startActivity(i);
		}
	});
	button2.setOnClickListener(new View.OnClickListener() {
		
		
		public void onClick(View v) {
		
			Intent i=new Intent();
			i.setClass(broadcast2.this,selectProvince2.class);
			Bundle m=new Bundle();
			m.putInt("target", 2);
			i.putExtras(m);
			startActivity(i);
		}
	});
	button3.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			Intent i=new Intent();
			i.setClass(broadcast2.this,selectProvince2.class);
			Bundle m=new Bundle();
			m.putInt("target", 3);
			i.putExtras(m);
			startActivity(i);
		}
	});
	final Spinner   caritem=(Spinner)findViewById(R.id.spinner3);
	
	// A Spinner also reports its initial selection, so carLength gets the first length even if the
	// user never opens this list.
	caritem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// The value is read from the spinner's current selection rather than from position, so
			// it is the same string that the adapter shows.
			String getcarlength=caritem.getSelectedItem().toString();
			TidInformation2.carLength="求"+getcarlength+"米";
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);
        
		}

		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	});

	// What is sent is editText2's current text, not a fresh rebuild, so hand edits to the preview
	// are sent too. Any later field change overwrites those edits.
	findViewById(R.id.button6).setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			broadcast.SendNotice(broadcast2.this, TypeHelper.TYPEINFO[2], TidInformation2.sourcePlace,
					TidInformation2.targetPlace, editText2.getText().toString());
		}
	});
	findViewById(R.id.buttonHis).setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// The result is routed back through onActivityResult, which matches this request code.
			startActivityForResult(new Intent(broadcast2.this, SendHistoryActivity.class), broadcast.REQUEST_HISTORY);
		}
	});
	Button button7=(Button)findViewById(R.id.button7);
	button7.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			Intent i=new Intent(broadcast2.this, mainActivity.class);		
			startActivity(i);//跳转到指定Activity
		}
	});
	final  Spinner carnumSp=(Spinner)findViewById(R.id.spinner4);	
	carnumSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// 解析Spinner传过来的值
			String getcarnum = carnumSp.getSelectedItem().toString();
			TidInformation2.carNum=getcarnum+"量";
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);

		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	});
	
	final  Spinner huoweightSp=(Spinner)findViewById(R.id.spinner1);	
	huoweightSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// 解析Spinner传过来的值
			String gethuonum = huoweightSp.getSelectedItem().toString();
			TidInformation2.huoNum=gethuonum;
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);

		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	});
	final  Spinner unitSp=(Spinner)findViewById(R.id.spinner2);	
	unitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// 解析Spinner传过来的值
			String gethuounit = unitSp.getSelectedItem().toString();
			TidInformation2.huoUnit=gethuounit;
			editText2.setText(TidInformation2.sourcePlace+TidInformation2.targetPlace+TidInformation2.huoItem+TidInformation2.huoNum+TidInformation2.huoUnit+TidInformation2.carLength+TidInformation2.carItem+TidInformation2.carNum+TidInformation2.exten);

		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	});
	// Each array is copied into its own list with one shared counter, which must be reset to 0
	// between the loops.
	ArrayList<String> itemArray = new ArrayList<String>();
	ArrayList<String> carnumArray = new ArrayList<String>(); 
	ArrayList<String> weightArray = new ArrayList<String>();
	ArrayList<String> unitArray = new ArrayList<String>();  
	int i=0;
	
		while(i<item.length){   
			itemArray.add(item[i]);
            i=i+1;
    
		}i=0;
		while(i<carnumitem.length)
		{
			carnumArray.add(carnumitem[i]);
			i=i+1;	
		}i=0;
		while(i<weightitem.length)
		{
			weightArray.add(weightitem[i]);
			i=i+1;	
		}i=0;
		while (i<unititem.length) {
			unitArray.add(unititem[i]);
			i=i+1;
		}
   // All four adapters use the platform's simple item layout, both for the closed spinner and,
   // below, for the dropdown rows.
   ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, itemArray);
   ArrayAdapter<String> carnumAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, carnumArray);
   ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, weightArray);
   ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, unitArray);
   
   
   itemAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
   carnumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
   weightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
   unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
  
   caritem.setAdapter(itemAdapter);
   carnumSp.setAdapter(carnumAdapter);
   huoweightSp.setAdapter(weightAdapter);
   unitSp.setAdapter(unitAdapter);
   // This finds the same view as editText1, since the id is the same, and limits it to one line.
   EditText ed=(EditText)findViewById(R.id.editText1);
	ed.setLines(1);
	final	RadioButton rb1=(RadioButton)findViewById(R.id.radioButton1);
	final   RadioButton rb2=(RadioButton)findViewById(R.id.radioButton2);
	// rb1 switches to the other form, broadcast, and is unchecked right away so it is not left
	// selected when the user returns to this screen.
	rb1.setOnClickListener(new View.OnClickListener() {

		//从发布页面跳转到发布车源页面
		public void onClick(View v) {
			Intent i=new Intent(broadcast2.this,broadcast.class);
			startActivity(i);
			rb1.setChecked(false);	
		}
	});
			
	// rb2 has an empty handler, so clicking it only changes its checked state.
	rb2.setOnClickListener(new View.OnClickListener() {		
		public void onClick(View v) {
			
		}
	});
	
	
	super.onCreate(savedInstanceState);
}	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a history request that returns RESULT_OK with data is handled, and its result is
		// written into the preview box. Every other result is ignored.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == broadcast.REQUEST_HISTORY && resultCode == RESULT_OK && data != null)
			broadcast.ShowHistory(data, (EditText) findViewById(R.id.editText2));
	}
}
